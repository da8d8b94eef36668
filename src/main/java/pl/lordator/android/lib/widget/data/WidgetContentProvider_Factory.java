/*
 * Dagger factory for WidgetContentProvider: get() calls the no-argument constructor and then sets
 * context and widgetRepository through WidgetContentProvider_MembersInjector.
 */
package pl.lordator.android.lib.widget.data;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

public final class WidgetContentProvider_Factory implements dagger.internal.Factory<WidgetContentProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<WidgetRepository> widgetRepositoryProvider;

  public WidgetContentProvider_Factory(Provider<Context> contextProvider,
      Provider<WidgetRepository> widgetRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
  }

  public static WidgetContentProvider_Factory create(Provider<Context> contextProvider,
      Provider<WidgetRepository> widgetRepositoryProvider) {
    return new WidgetContentProvider_Factory(contextProvider, widgetRepositoryProvider);
  }

  public static WidgetContentProvider newInstance() {
    return new WidgetContentProvider();
  }

  @Override
  public WidgetContentProvider get() {
    // Fields are set only after construction, so the constructor must not use context or
    // widgetRepository; if the repository provider supplies null, every fetch yields an empty
    // observable.
    WidgetContentProvider instance = newInstance();
    WidgetContentProvider_MembersInjector.injectContext(instance, contextProvider.get());
    WidgetContentProvider_MembersInjector.injectWidgetRepository(instance, widgetRepositoryProvider.get());
    return instance;
  }
}
