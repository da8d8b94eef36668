/*
 * Callback contract for adjusting an ad view once an ad object has been obtained for it.
 */
package pl.lordator.android.lib.article.internal.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public interface AfterAdLoadDecorator {

    void decorate(@NonNull AdManagerAdView adManagerAdView, @NonNull Object ad);
}
