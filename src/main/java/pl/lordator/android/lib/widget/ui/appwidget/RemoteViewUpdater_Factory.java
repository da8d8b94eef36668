/*
 * Supplies RemoteViewUpdater instances to Dagger. get() takes a Context and a WidgetLayoutPicker
 * from the providers on every call and passes them to newInstance, so each call yields a new
 * updater. create wraps the two providers, while newInstance builds an updater from plain values.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RemoteViewUpdater_Factory implements Factory<RemoteViewUpdater> {
  private final Provider<Context> contextProvider;

  private final Provider<WidgetLayoutPicker> widgetLayoutPickerProvider;

  public RemoteViewUpdater_Factory(Provider<Context> contextProvider,
      Provider<WidgetLayoutPicker> widgetLayoutPickerProvider) {
    this.contextProvider = contextProvider;
    this.widgetLayoutPickerProvider = widgetLayoutPickerProvider;
  }

  @Override
  public RemoteViewUpdater get() {
    return newInstance(contextProvider.get(), widgetLayoutPickerProvider.get());
  }

  public static RemoteViewUpdater_Factory create(Provider<Context> contextProvider,
      Provider<WidgetLayoutPicker> widgetLayoutPickerProvider) {
    return new RemoteViewUpdater_Factory(contextProvider, widgetLayoutPickerProvider);
  }

  public static RemoteViewUpdater newInstance(Context context,
      WidgetLayoutPicker widgetLayoutPicker) {
    return new RemoteViewUpdater(context, widgetLayoutPicker);
  }
}
