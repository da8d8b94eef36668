/*
 * Dagger factory supplying NewsOfTheDayRepository from a NewsOfTheDayDataRepository through
 * RepositoryModule.providesNewsOfTheDayRepository. The module and provider are fixed at
 * construction. Every get() pulls the data repository from the provider and runs the module method
 * again, so whether repeated calls share an instance depends entirely on that provider and that
 * module method.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.data.onet.repository.NewsOfTheDayDataRepository;
import pl.lordator.android.lib.domain.onet.repository.NewsOfTheDayRepository;

public final class RepositoryModule_ProvidesNewsOfTheDayRepositoryFactory implements Factory<NewsOfTheDayRepository> {
  private final RepositoryModule module;

  private final Provider<NewsOfTheDayDataRepository> repositoryProvider;

  public RepositoryModule_ProvidesNewsOfTheDayRepositoryFactory(
      RepositoryModule module,
      Provider<NewsOfTheDayDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsOfTheDayRepository get() {
    return providesNewsOfTheDayRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvidesNewsOfTheDayRepositoryFactory create(
      RepositoryModule module,
      javax.inject.Provider<NewsOfTheDayDataRepository> repositoryProvider) {
    // javax.inject providers are adapted with Providers.asDaggerProvider so the stored field is
    // always a Dagger Provider.
    return new RepositoryModule_ProvidesNewsOfTheDayRepositoryFactory(module, Providers.asDaggerProvider(repositoryProvider));
  }

  public static RepositoryModule_ProvidesNewsOfTheDayRepositoryFactory create(
      RepositoryModule module,
      Provider<NewsOfTheDayDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesNewsOfTheDayRepositoryFactory(module, repositoryProvider);
  }

  public static NewsOfTheDayRepository providesNewsOfTheDayRepository(RepositoryModule instance,
      NewsOfTheDayDataRepository newsOfTheDayDataRepository) {
    // A null module result is rejected by checkNotNullFromProvides with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesNewsOfTheDayRepository(newsOfTheDayDataRepository));
  }
}
