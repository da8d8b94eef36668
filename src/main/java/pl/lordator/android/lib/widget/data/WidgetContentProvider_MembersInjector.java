/*
 * Dagger members injector that fills the context and widgetRepository fields of a
 * WidgetContentProvider from two providers. injectMembers asks each provider for a value on every
 * call. The static inject methods let a caller set one field directly with a value it already
 * holds.
 */
package pl.lordator.android.lib.widget.data;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

public final class WidgetContentProvider_MembersInjector implements MembersInjector<WidgetContentProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<WidgetRepository> widgetRepositoryProvider;

  public WidgetContentProvider_MembersInjector(Provider<Context> contextProvider,
      Provider<WidgetRepository> widgetRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
  }

  public static MembersInjector<WidgetContentProvider> create(
      Provider<Context> contextProvider, Provider<WidgetRepository> widgetRepositoryProvider) {
    return new WidgetContentProvider_MembersInjector(contextProvider, widgetRepositoryProvider);
  }

  @Override
  public void injectMembers(WidgetContentProvider instance) {
    // Each get call happens here, not in the constructor, so the providers are resolved once per
    // injected instance. The context is set before the repository.
    injectContext(instance, contextProvider.get());
    injectWidgetRepository(instance, widgetRepositoryProvider.get());
  }

  public static void injectContext(WidgetContentProvider instance, Context context) {
    instance.context = context;
  }

  public static void injectWidgetRepository(WidgetContentProvider instance,
      WidgetRepository widgetRepository) {
    instance.widgetRepository = widgetRepository;
  }
}
