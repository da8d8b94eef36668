/*
 * Adapts one NewsListFragment to three callback interfaces: the AutoPlay query, a one-argument
 * RxJava action and a two-argument RxJava action. Only the one-argument call reads the selector.
 * canAutoPlay and the two-argument call ignore it, so any instance works in those two roles.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import pl.lordator.android.lib.apptemplate.internal.audio.VideoPlayerItemController;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.lib.widget.webview.domain.WidgetActionCallback;

import rx.functions.Action1;
import rx.functions.Action2;

// Forwards callbacks to the captured NewsListFragment.
public final class NewsListFragmentCallback implements VideoPlayerItemController.AutoPlay, Action1, Action2 {

    public final NewsListFragment fragment;
    public final int selector;

    public NewsListFragmentCallback(NewsListFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public boolean canAutoPlay() {
        // The fragment is asked on every call, so the answer follows its current state rather than
        // anything captured at construction.
        return this.fragment.canVideoAutoPlay();
    }

    @Override
    public void call(Object o) {
        switch (selector) {
            // Although the default label comes first, matching is by value, so 1 and 2 still reach
            // their own cases, while 0 and all other values open the widget link.
            default:
                this.fragment.openWidgetLink((WidgetActionCallback) o);
                break;
            case 1:
                this.fragment.openBannerWebsite((SponsoringBannerModel) o);
                break;
            case 2:
                this.fragment.openSubcategory((SubcategoriesModel.SubcategoryModel) o);
                break;
        }
    }

    @Override
    public void call(Object o, Object o2) {
        // The first argument must be a DeepLinkNavigator.Action and the second a String; both
        // casts are unchecked.
        this.fragment.handleCustomElementAction((DeepLinkNavigator.Action) o, (String) o2);
    }
}
