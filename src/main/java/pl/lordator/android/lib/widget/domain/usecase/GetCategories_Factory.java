/*
 * A Dagger factory for GetCategories. create stores the provider, and each get call resolves it
 * and passes the result to newInstance to build a new use case.
 */
package pl.lordator.android.lib.widget.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.data.WidgetContentProvider;

public final class GetCategories_Factory implements Factory<GetCategories> {
  private final Provider<WidgetContentProvider> widgetContentProvider;

  public GetCategories_Factory(Provider<WidgetContentProvider> widgetContentProvider) {
    this.widgetContentProvider = widgetContentProvider;
  }

  @Override
  public GetCategories get() {
    // No instance is cached, so each call returns a separate object.
    return newInstance(widgetContentProvider.get());
  }

  public static GetCategories_Factory create(
      Provider<WidgetContentProvider> widgetContentProvider) {
    return new GetCategories_Factory(widgetContentProvider);
  }

  public static GetCategories newInstance(WidgetContentProvider widgetContentProvider) {
    return new GetCategories(widgetContentProvider);
  }
}
