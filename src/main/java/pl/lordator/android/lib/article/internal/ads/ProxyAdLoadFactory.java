/*
 * Chooses the ad loader for a model. It returns the model's own proxy loader when one exists;
 * otherwise it returns a default that calls loadAd on the view and ignores the third argument.
 */
package pl.lordator.android.lib.article.internal.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProxyAdLoadFactory {

    private static final ProxyAdLoader DEFAULT = (adManagerAdView, adManagerAdRequest, ad) ->
            adManagerAdView.loadAd(adManagerAdRequest);

    @NonNull
    public static ProxyAdLoader create(@Nullable ProxyAdLoadable model) {

        if (model != null && model.getProxyAdLoader() != null) {
            return model.getProxyAdLoader();
        }
        else {
            return DEFAULT;
        }
    }
}
