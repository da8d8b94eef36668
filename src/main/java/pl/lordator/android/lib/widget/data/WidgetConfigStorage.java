/*
 * Keeps per-widget settings, keyed by app widget id, in a private SharedPreferences file. The
 * constructor loads them once into an in-memory map that every read uses. Each add or remove
 * changes the map and then rewrites the whole map as one Moshi JSON string. A separate long entry
 * per widget records its once-a-day refresh date.
 */
package pl.lordator.android.lib.widget.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.widget.domain.model.WidgetConfiguration;

@Singleton
public class WidgetConfigStorage {

    private static final String WIDGET_PREFERENCES_FILE = "widget_settings";
    private static final String WIDGET_CONFIGURATIONS = "widgetConfigurations";
    private static final String WIDGET_REFRESH_ONCE_OF_DAY = "widgetRefreshOnceOfDay";

    private final SharedPreferences sharedPreferences;
    private final JsonAdapter<Map<Integer, WidgetConfiguration>> configurationSerializer;

    /**
     * Working copy of the stored JSON; a change must be followed by the save method, or it is lost
     * when the process restarts.
     */
    private Map<Integer, WidgetConfiguration> widgetConfigurations;

    private static boolean matchesCategory(
            final String categoryId,
            final WidgetConfiguration widgetConfiguration
    ) {
        return widgetConfiguration.getCategoryId().equals(categoryId);
    }

    @Inject
    public WidgetConfigStorage(Context context) {
        this.sharedPreferences = context.getSharedPreferences(WIDGET_PREFERENCES_FILE, Context.MODE_PRIVATE);
        this.configurationSerializer = new Moshi.Builder().build().adapter(Types.newParameterizedType(
                Map.class,
                Integer.class,
                WidgetConfiguration.class));
        // Storage is read only here, so later edits made to the preferences file by other code are
        // not seen.
        this.widgetConfigurations = getWidgetConfigurationsFromStorage();
    }

    private Map<Integer, WidgetConfiguration> getWidgetConfigurationsFromStorage() {
        String readWidgetConfigurations = sharedPreferences.getString(WIDGET_CONFIGURATIONS, null);
        // A missing entry, as on first run, and unreadable JSON both yield an empty map instead of
        // failing construction.
        if (readWidgetConfigurations == null) return new HashMap<>();

        try {
            return (Map<Integer, WidgetConfiguration>) configurationSerializer.fromJson(readWidgetConfigurations);
        } catch (IOException e) {
            L.e("impossibru", e);
            return new HashMap<>();
        }
    }

    /**
     * Per-widget key; for example, widget 42 gives "widgetRefreshOnceOfDay:42".
     */
    private String prepareKeyRefreshOnceOfDay(final int appWidgetId) {
        return WIDGET_REFRESH_ONCE_OF_DAY + ":" + appWidgetId;
    }

    private void saveWidgetConfigurationsToPersistentStorage() {
        final String jsonWidgetConfigurations = configurationSerializer.toJson(widgetConfigurations);
        // apply() writes asynchronously and reports no failure; the in-memory map is already
        // updated either way.
        sharedPreferences
                .edit()
                .putString(WIDGET_CONFIGURATIONS, jsonWidgetConfigurations)
                .apply();
    }

    public void addUpdateWidgetConfig(final WidgetConfiguration widgetConfiguration) {
        // The key is the widget id taken from the configuration, so saving again for the same
        // widget replaces its entry.
        widgetConfigurations.put(widgetConfiguration.getWidgetId(), widgetConfiguration);
        saveWidgetConfigurationsToPersistentStorage();
    }

    public void removeWidgetConfiguration(final int appWidgetId) {
        widgetConfigurations.remove(appWidgetId);
        saveWidgetConfigurationsToPersistentStorage();
    }

    @Nullable
    public WidgetConfiguration getWidgetConfiguration(final int appWidgetId) {
        return widgetConfigurations.get(appWidgetId);
    }

    public List<WidgetConfiguration> allWidgets() {
        // Builds a new list on each call, in the map's iteration order; an empty map gives an
        // empty list.
        return Stream.of(widgetConfigurations)
                .map(Map.Entry::getValue)
                .collect(Collectors.toList());
    }

    public List<WidgetConfiguration> widgetsForCategory(String categoryId) {
        return Stream.of(widgetConfigurations)
                .map(entry -> entry.getValue())
                .filter(it -> matchesCategory(categoryId, it))
                .collect(Collectors.toList());
    }

    public Date getDateWidgetRefreshOnceOfDay(final int appWidgetId) {
        // -1 is the "never saved" marker and yields null.
        final long dateMillis = sharedPreferences.getLong(prepareKeyRefreshOnceOfDay(appWidgetId), -1L);
        if (dateMillis == -1L) return null;
        return new Date(dateMillis);
    }

    public void saveDateWidgetRefreshOnceOfDay(final int appWidgetId, final Date date) {
        // date must be non-null; it is stored as epoch milliseconds under the per-widget key.
        sharedPreferences.edit()
                .putLong(prepareKeyRefreshOnceOfDay(appWidgetId), date.getTime())
                .apply();
    }
}
