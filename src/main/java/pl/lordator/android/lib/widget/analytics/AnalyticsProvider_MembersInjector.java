/*
 * Fills the public injected fields of an existing AnalyticsProvider from three providers.
 * injectMembers resolves all three at once. The static setters let other code, such as the
 * factory's get(), assign a single field directly. Each setter is a plain field assignment with no
 * checks, so what the provider returns is exactly what AnalyticsProvider later sees.
 */
package pl.lordator.android.lib.widget.analytics;

import androidx.annotation.Nullable;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetLayoutPicker;

public final class AnalyticsProvider_MembersInjector implements MembersInjector<AnalyticsProvider> {
  private final Provider<WidgetConfiguration> widgetConfigurationProvider;

  private final Provider<WidgetConfigStorage> widgetConfigStorageProvider;

  private final Provider<WidgetLayoutPicker> widgetLayoutPickerProvider;

  public AnalyticsProvider_MembersInjector(
      Provider<WidgetConfiguration> widgetConfigurationProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider,
      Provider<WidgetLayoutPicker> widgetLayoutPickerProvider) {
    this.widgetConfigurationProvider = widgetConfigurationProvider;
    this.widgetConfigStorageProvider = widgetConfigStorageProvider;
    this.widgetLayoutPickerProvider = widgetLayoutPickerProvider;
  }

  public static MembersInjector<AnalyticsProvider> create(
      Provider<WidgetConfiguration> widgetConfigurationProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider,
      Provider<WidgetLayoutPicker> widgetLayoutPickerProvider) {
    return new AnalyticsProvider_MembersInjector(widgetConfigurationProvider, widgetConfigStorageProvider, widgetLayoutPickerProvider);
  }

  /**
   * Resolves each provider again on every call, so injecting twice replaces all three fields with
   * freshly obtained values.
   */
  @Override
  public void injectMembers(AnalyticsProvider instance) {
    injectWidgetConfiguration(instance, widgetConfigurationProvider.get());
    injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    injectWidgetLayoutPicker(instance, widgetLayoutPickerProvider.get());
  }

  /**
   * Null passes straight through; AnalyticsProvider treats a null configuration as "send nothing".
   */
  public static void injectWidgetConfiguration(AnalyticsProvider instance,
      @Nullable WidgetConfiguration widgetConfiguration) {
    instance.widgetConfiguration = widgetConfiguration;
  }

  /**
   * No null check here; a null storage would fail later, when trackRefreshOnceOfDay reads or saves
   * a date.
   */
  public static void injectWidgetConfigStorage(AnalyticsProvider instance,
      WidgetConfigStorage widgetConfigStorage) {
    instance.widgetConfigStorage = widgetConfigStorage;
  }

  /**
   * Also unchecked; both refresh-tracking methods call this picker before anything else.
   */
  public static void injectWidgetLayoutPicker(AnalyticsProvider instance,
      WidgetLayoutPicker widgetLayoutPicker) {
    instance.widgetLayoutPicker = widgetLayoutPicker;
  }
}
