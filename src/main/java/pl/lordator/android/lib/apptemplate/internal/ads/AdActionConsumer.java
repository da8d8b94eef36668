/*
 * Applies one of eight ad actions to a single value, chosen by the type code given at
 * construction, so one class can stand in for several stream Consumer callbacks. Each branch casts
 * the value to the type its action needs, so a value of the wrong type throws ClassCastException.
 */
package pl.lordator.android.lib.apptemplate.internal.ads;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import com.annimon.stream.function.Consumer;

import pl.lordator.android.lib.apptemplate.view.fragment.news.DfpAdModel;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NativeAdModel;
import pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdItemView;

// Shared consumer; the type selects which ad action is applied to the value.
public final class AdActionConsumer implements Consumer {

    /**
     * Fixed at construction: 0 to 6 pick the listed actions, and any other code falls through to
     * the default branch.
     */
    public final int type;

    public AdActionConsumer(int type) {
        this.type = type;
    }

    @Override
    public final void accept(Object value) {
        switch (type) {
            case 0: ((DfpAdData) value).requestForAd(); break;
            case 1: NativeAdData$1.markAdFailed((NativeAdItemView) value); break;
            case 2: NativeAdData$1.markAdLoaded((NativeAdItemView) value); break;
            case 3: ((NativeAdData) value).requestForAd(); break;
            case 4: ((AdManagerAdView) value).destroy(); break;
            case 5: DfpAdProvider.clearModel((DfpAdModel) value); break;
            case 6: NativeAdProvider.clearModel((NativeAdModel) value); break;
            // Reached for every code outside 0 to 6, for example 7 or -1, and destroys a
            // NativeAdItemView.
            default: ((NativeAdItemView) value).destroy(); break;
        }
    }
}
