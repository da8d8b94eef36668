/*
 * Pairs a captured target with each consumed value, with the selector fixing which of six pairings
 * applies. In cases 0, 1, 4 and the default, the target receives or holds the value. In cases 2
 * and 3, the consumed listener is told about the target. Both fields are untyped, so the types
 * depend on the selector matching the target given at construction.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import android.widget.LinearLayout;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.AbstractMap;
import java.util.ArrayList;

import com.annimon.stream.function.Consumer;

import pl.lordator.android.lib.apptemplate.internal.ads.NativeAdProvider;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.lib.sponsoring.internal.network.AdUrlBuilder;

// Consumer whose action on the captured target is chosen by the selector.
public final class MultiActionConsumer implements Consumer {

    /**
     * Runtime type must match the selector: ArrayList for 0, LinearLayout for 1, SubcategoryModel
     * for 2, SponsoringBannerModel for 3, PredefinedListPresenter for 4, and AdUrlBuilder
     * otherwise.
     */
    public final Object target;
    public final int selector;

    public MultiActionConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (selector) {
            case 0:
                AdOnScrollListener.addProvider((ArrayList) target, (NativeAdProvider) value);
                break;
            case 1:
                ((LinearLayout) target).removeView((AdManagerAdView) value);
                break;
            case 2:
                ((NewsListFragment.OnNewsListFragmentListener) value).onSubcategoryClicked((SubcategoriesModel.SubcategoryModel) target);
                break;
            case 3:
                ((NewsListFragment.OnNewsListFragmentListener) value).onSponsoringBannerClicked((SponsoringBannerModel) target);
                break;
            case 4:
                ((PredefinedListPresenter) target).applyArea((BaseSneakPeekModel) value);
                break;
            default:
                // Selector 5 and above, and any negative selector, reach this
                // entry-to-URL-parameter case.
                SponsoringBannerRenderer.addUserParamFromEntry((AdUrlBuilder) target, (AbstractMap.SimpleEntry) value);
                break;
        }
    }
}
