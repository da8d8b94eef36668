/*
 * Targets that SubscriptionPresenter calls once a purchase attempt has finished.
 */
package pl.lordator.android.lib.apptemplate.paywall.subscription;

import pl.lordator.android.lib.baseui.view.UiView;

public interface SubscriptionView extends UiView {

    void refreshSuccessPage();

    void refreshPayableContent();
}
