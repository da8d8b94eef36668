/*
 * Adapts a MagazineFragment to three callback interfaces so the fragment's methods can be handed
 * out as listeners. Autoplay queries go to the fragment's audio and video mediator. One-argument
 * calls are routed by type to open a widget link, a subcategory or a banner website. Two-argument
 * calls go to custom element handling.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import pl.lordator.android.lib.apptemplate.internal.audio.VideoPlayerItemController;
import pl.lordator.android.lib.apptemplate.model.SubcategoriesModel;
import pl.lordator.android.lib.apptemplate.view.fragment.news.SponsoringBannerModel;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.lib.widget.webview.domain.WidgetActionCallback;

import rx.functions.Action1;
import rx.functions.Action2;

/**@see MagazineFragment*/
public final class MagazineFragmentAction implements VideoPlayerItemController.AutoPlay, Action1, Action2 {
  public final MagazineFragment fragment;

  public final int type;

  public MagazineFragmentAction(final MagazineFragment fragment, final int type) {
      this.type = type;
      this.fragment = fragment;
  }

  @Override
  public boolean canAutoPlay() {
    // Does not depend on type and asks the fragment's audioVideoMediator again on every query.
    return this.fragment.audioVideoMediator.canVideoAutoPlay();
  }

  @Override
  public void call(final Object o) {
    // Only types 1 and 2 are matched explicitly; any other value, 0 for instance, opens a widget
    // link, so the argument must then be a WidgetActionCallback.
    switch (type) {
      default: {
        this.fragment.openWidgetLink((WidgetActionCallback) o);
        break;
      }
      case 2: {
          this.fragment.openSubcategory((SubcategoriesModel.SubcategoryModel) o);
          break;
      }
      case 1: {
          this.fragment.openBannerWebsite((SponsoringBannerModel) o);
        break;
      }
    }
  }

  @Override
  public void call(final Object o, final Object o2) {
    // Ignores type; the first argument must be a DeepLinkNavigator.Action and the second a String.
    this.fragment.handleCustomElementAction((DeepLinkNavigator.Action) o, (String) o2);
  }
}
