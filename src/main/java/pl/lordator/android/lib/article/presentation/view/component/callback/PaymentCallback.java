/*
 * Receives paywall actions from article views: a purchase by paywall id, a login, a web link, and
 * a paywall shown to the user.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import androidx.annotation.NonNull;

public interface PaymentCallback {

    void onPurchaseButtonClicked(@NonNull String paywallId);

    void onLoginButtonClicked();

    void onWebLinkClicked(@NonNull String link);

    void onPaywallVisibleToUser(@NonNull String paywallName);

}
