package pl.lordator.android.lib.apptemplate.view;

import pl.lordator.android.lib.baseui.view.UiView;

/**
 * Push settings screen: shows the in-app push switch and sends the user to the system settings
 * when notifications are off there.
 */
public interface PushSettingsView extends UiView {
    void renderContent(boolean pushEnabled);

    void showAppSettings();
}
