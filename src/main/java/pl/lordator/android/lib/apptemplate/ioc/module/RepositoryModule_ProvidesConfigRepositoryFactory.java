/*
 * Dagger factory for ConfigRepository, built by RepositoryModule.providesConfigRepository from a
 * ConfigDataRepository and an OnetApiConfig. Two create overloads accept either javax.inject or
 * Dagger providers and convert both to Dagger providers before construction. Each get() resolves
 * both dependencies anew and routes them through the static helper, so the result is whatever the
 * module method returns on that call.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.data.onet.repository.ConfigDataRepository;
import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.lib.api.onet.OnetApiConfig;

public final class RepositoryModule_ProvidesConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final RepositoryModule module;

  private final Provider<ConfigDataRepository> repositoryProvider;

  private final Provider<OnetApiConfig> onetApiConfigProvider;

  public RepositoryModule_ProvidesConfigRepositoryFactory(
      RepositoryModule module,
      Provider<ConfigDataRepository> repositoryProvider,
      Provider<OnetApiConfig> onetApiConfigProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.onetApiConfigProvider = onetApiConfigProvider;
  }

  @Override
  public ConfigRepository get() {
    // The data repository provider is invoked before the config provider; if either throws, the
    // module method is never reached.
    return providesConfigRepository(module, repositoryProvider.get(), onetApiConfigProvider.get());
  }

  public static RepositoryModule_ProvidesConfigRepositoryFactory create(
      RepositoryModule module,
      javax.inject.Provider<ConfigDataRepository> repositoryProvider,
      javax.inject.Provider<OnetApiConfig> onetApiConfigProvider) {
    return new RepositoryModule_ProvidesConfigRepositoryFactory(module, Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(onetApiConfigProvider));
  }

  public static RepositoryModule_ProvidesConfigRepositoryFactory create(
      RepositoryModule module,
      Provider<ConfigDataRepository> repositoryProvider,
      Provider<OnetApiConfig> onetApiConfigProvider) {
    // Dagger providers are stored as given, with no wrapping.
    return new RepositoryModule_ProvidesConfigRepositoryFactory(module, repositoryProvider, onetApiConfigProvider);
  }

  public static ConfigRepository providesConfigRepository(RepositoryModule instance,
      ConfigDataRepository configDataRepository, OnetApiConfig onetApiConfig) {
    // checkNotNullFromProvides guards against a null from the module, failing at injection time
    // with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigRepository(configDataRepository, onetApiConfig));
  }
}
