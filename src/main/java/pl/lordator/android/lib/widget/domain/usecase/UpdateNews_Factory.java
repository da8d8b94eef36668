/*
 * A Dagger factory for UpdateNews. create wraps a provider, and each get call resolves it and
 * builds a new use case through newInstance.
 */
package pl.lordator.android.lib.widget.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.data.WidgetContentProvider;

public final class UpdateNews_Factory implements Factory<UpdateNews> {
  private final Provider<WidgetContentProvider> widgetContentProvider;

  public UpdateNews_Factory(Provider<WidgetContentProvider> widgetContentProvider) {
    this.widgetContentProvider = widgetContentProvider;
  }

  @Override
  public UpdateNews get() {
    // Resolves the provider on every call and returns a new UpdateNews without caching it.
    return newInstance(widgetContentProvider.get());
  }

  public static UpdateNews_Factory create(Provider<WidgetContentProvider> widgetContentProvider) {
    return new UpdateNews_Factory(widgetContentProvider);
  }

  public static UpdateNews newInstance(WidgetContentProvider widgetContentProvider) {
    return new UpdateNews(widgetContentProvider);
  }
}
