/*
 * Dagger factory that builds a WidgetLayoutPicker from providers of its context and configuration
 * storage.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import pl.lordator.android.lib.widget.data.WidgetConfigStorage;

public final class WidgetLayoutPicker_Factory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<WidgetConfigStorage> widgetConfigStorageProvider;

  public WidgetLayoutPicker_Factory(Provider<Context> contextProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider) {
    this.contextProvider = contextProvider;
    this.widgetConfigStorageProvider = widgetConfigStorageProvider;
  }

  @Override
  public WidgetLayoutPicker get() {
    return newInstance(contextProvider.get(), widgetConfigStorageProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static WidgetLayoutPicker_Factory create(Provider<Context> contextProvider,
      Provider<WidgetConfigStorage> widgetConfigStorageProvider) {
    return new WidgetLayoutPicker_Factory(contextProvider, widgetConfigStorageProvider);
  }

  /**
   * Builds a picker directly from already obtained dependencies, bypassing the providers.
   */
  public static WidgetLayoutPicker newInstance(Context context,
      WidgetConfigStorage widgetConfigStorage) {
    return new WidgetLayoutPicker(context, widgetConfigStorage);
  }
}
