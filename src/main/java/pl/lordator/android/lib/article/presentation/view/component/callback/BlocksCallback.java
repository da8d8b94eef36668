/*
 * Groups the per-block listener contracts with PaywallWebViewRouter; because TextCallback and
 * WebCallback both extend UrlCallback, implementers write a single showPage.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import pl.lordator.android.lib.data.onet.common.router.PaywallWebViewRouter;

public interface BlocksCallback extends
    TextCallback,
    VideoCallback,
    WebCallback,
    ImageCallback,
    GalleryCallback,
    ExtraButtonCallback,
    PromotionCallback,
        PaywallWebViewRouter {
}
