/*
 * Package-private class with only an empty constructor; it holds no state and has no behaviour.
 */
package pl.lordator.android.lib.widget.ui.configuration;

class WidgetSettingsPresenter {

    public WidgetSettingsPresenter() {
    }
}
