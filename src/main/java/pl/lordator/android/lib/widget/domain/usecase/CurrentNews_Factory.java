/*
 * A Dagger factory for CurrentNews. create wraps a provider of the content provider, and each get
 * call resolves that provider and builds a new instance through newInstance.
 */
package pl.lordator.android.lib.widget.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.data.WidgetContentProvider;

public final class CurrentNews_Factory implements Factory<CurrentNews> {
  private final Provider<WidgetContentProvider> widgetContentProvider;

  public CurrentNews_Factory(Provider<WidgetContentProvider> widgetContentProvider) {
    this.widgetContentProvider = widgetContentProvider;
  }

  @Override
  public CurrentNews get() {
    // A new CurrentNews on every call; this factory keeps no instance.
    return newInstance(widgetContentProvider.get());
  }

  public static CurrentNews_Factory create(
      Provider<WidgetContentProvider> widgetContentProvider) {
    return new CurrentNews_Factory(widgetContentProvider);
  }

  /**
   * Builds an instance straight from a content provider, skipping the Provider indirection.
   */
  public static CurrentNews newInstance(WidgetContentProvider widgetContentProvider) {
    return new CurrentNews(widgetContentProvider);
  }
}
