/*
 * Exposes the host app's widget settings, which may be absent (null).
 */
package pl.lordator.android.lib.widget;

import androidx.annotation.Nullable;

public interface WidgetConfigurationProvider {
    @Nullable
    WidgetConfiguration widgetConfiguration();
}
