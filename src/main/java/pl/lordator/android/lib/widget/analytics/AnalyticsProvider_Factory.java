/*
 * Builds AnalyticsProvider objects for Dagger from one Provider per dependency. get() calls the
 * no-argument constructor and then fills the three public fields through the static setters of
 * AnalyticsProvider_MembersInjector. Construction and field injection therefore stay in one place,
 * so callers never see a half-filled instance.
 */
package pl.lordator.android.lib.widget.analytics;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetLayoutPicker;

public final class AnalyticsProvider_Factory implements Factory<AnalyticsProvider> {
  private final Provider<WidgetConfiguration> widgetConfigurationProvider;

  private final Provider<WidgetConfigStorage> widgetConfigStorageProvider;

  private final Provider<WidgetLayoutPicker> widgetLayoutPickerProvider;

  public AnalyticsProvider_Factory(
      Provider<WidgetConfiguration> widgetConfigurationProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider,
      Provider<WidgetLayoutPicker> widgetLayoutPickerProvider) {
    this.widgetConfigurationProvider = widgetConfigurationProvider;
    this.widgetConfigStorageProvider = widgetConfigStorageProvider;
    this.widgetLayoutPickerProvider = widgetLayoutPickerProvider;
  }

  /**
   * Asks each provider for a value on every call, in the order configuration, storage, picker. The
   * configuration value may be null, which AnalyticsProvider allows.
   */
  @Override
  public AnalyticsProvider get() {
    AnalyticsProvider instance = newInstance();
    AnalyticsProvider_MembersInjector.injectWidgetConfiguration(instance, widgetConfigurationProvider.get());
    AnalyticsProvider_MembersInjector.injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    AnalyticsProvider_MembersInjector.injectWidgetLayoutPicker(instance, widgetLayoutPickerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the three providers; nothing is resolved until get() runs.
   */
  public static AnalyticsProvider_Factory create(
      Provider<WidgetConfiguration> widgetConfigurationProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider,
      Provider<WidgetLayoutPicker> widgetLayoutPickerProvider) {
    return new AnalyticsProvider_Factory(widgetConfigurationProvider, widgetConfigStorageProvider, widgetLayoutPickerProvider);
  }

  /**
   * Leaves all injected fields null, so a caller using this directly must inject them before
   * tracking anything.
   */
  public static AnalyticsProvider newInstance() {
    return new AnalyticsProvider();
  }
}
