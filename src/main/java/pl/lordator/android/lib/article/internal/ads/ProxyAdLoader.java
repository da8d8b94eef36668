/*
 * Strategy for loading a request into an ad view, given an extra object an implementation may use;
 * the default ignores it.
 */
package pl.lordator.android.lib.article.internal.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public interface ProxyAdLoader {

    void loadAd(
            @NonNull AdManagerAdView adManagerAdView,
            @NonNull AdManagerAdRequest adManagerAdRequest,
            @NonNull Object position);
}
