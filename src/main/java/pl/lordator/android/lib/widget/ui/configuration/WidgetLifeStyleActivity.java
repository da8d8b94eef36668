/*
 * Settings screen variant that saves the chosen category with the LIFESTYLE layout as the widget's
 * default.
 */
package pl.lordator.android.lib.widget.ui.configuration;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.widget.domain.model.WidgetLayoutType;

public class WidgetLifeStyleActivity extends WidgetSettingsActivity {
    @NonNull
    @Override
    public WidgetLayoutType getLayoutType() {
        return WidgetLayoutType.LIFESTYLE;
    }
}
