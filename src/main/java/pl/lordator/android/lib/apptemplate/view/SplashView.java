/*
 * Splash screen contract: advance to the next step, show partner text with an optional icon URL,
 * or open a URL in a web view.
 */
package pl.lordator.android.lib.apptemplate.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.baseui.view.UiView;

public interface SplashView extends UiView {
    void goToNextStep();
    void onPartnerTextUpdate(@NonNull final String text, @Nullable final String iconUrl);
    void openWebView(@NonNull final String url);
}
