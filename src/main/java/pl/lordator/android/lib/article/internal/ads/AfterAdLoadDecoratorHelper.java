/*
 * Applies a model's optional after-load decorator to an ad view. It does nothing unless the ad,
 * the model and that decorator are all non-null.
 */
package pl.lordator.android.lib.article.internal.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public class AfterAdLoadDecoratorHelper {

    public static void decorate(@NonNull AdManagerAdView adManagerAdView,
                                @Nullable AfterAdLoadable model,
                                @Nullable Object ad) {

        if (ad != null && model != null && model.getAfterAdLoadDecorator() != null) {
            model.getAfterAdLoadDecorator().decorate(adManagerAdView, ad);
        }
    }
}
