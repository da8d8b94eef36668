/*
 * Dagger factory that exposes an AppTemplateWidgetRepository as the WidgetRepository binding via
 * RepositoryModule.providesWidgetRepository. get() pulls the concrete repository from its provider
 * on each call and passes it, with the stored module, to the static helper. Nothing is cached, so
 * the module method runs once per request.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.apptemplate.widget.AppTemplateWidgetRepository;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

public final class RepositoryModule_ProvidesWidgetRepositoryFactory implements Factory<WidgetRepository> {
  private final RepositoryModule module;

  private final Provider<AppTemplateWidgetRepository> repositoryProvider;

  public RepositoryModule_ProvidesWidgetRepositoryFactory(
      RepositoryModule module,
      Provider<AppTemplateWidgetRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WidgetRepository get() {
    return providesWidgetRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvidesWidgetRepositoryFactory create(
      RepositoryModule module,
      javax.inject.Provider<AppTemplateWidgetRepository> repositoryProvider) {
    // javax.inject providers are wrapped with Providers.asDaggerProvider to match the
    // constructor's Dagger Provider parameter.
    return new RepositoryModule_ProvidesWidgetRepositoryFactory(module, Providers.asDaggerProvider(repositoryProvider));
  }

  public static RepositoryModule_ProvidesWidgetRepositoryFactory create(
      RepositoryModule module,
      Provider<AppTemplateWidgetRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesWidgetRepositoryFactory(module, repositoryProvider);
  }

  public static WidgetRepository providesWidgetRepository(RepositoryModule instance,
      AppTemplateWidgetRepository appTemplateWidgetRepository) {
    // A null from the module triggers a NullPointerException in checkNotNullFromProvides instead
    // of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesWidgetRepository(appTemplateWidgetRepository));
  }
}
