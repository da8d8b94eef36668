/*
 * Callbacks through which paywall logic switches the article screen between error, content, login,
 * paywall, adult and audio states.
 */
package pl.lordator.android.lib.article.configuration.paywall;

import androidx.annotation.NonNull;

public interface PaywallBehaviour {

    void showError();

    void showContent();

    void showLogin();

    void showPaywall(@NonNull String paywallType);

    void setStateShowAdult();

    void showAudioEnabled();

    void showAudioDisabled();
}
