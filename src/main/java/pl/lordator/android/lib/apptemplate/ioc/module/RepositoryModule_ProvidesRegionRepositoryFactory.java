/*
 * Turns RepositoryModule.providesRegionRepository into a Dagger Factory for RegionRepository, with
 * RegionDataRepository as its only dependency. An instance is made through create or the
 * constructor. After that, each get() fetches the dependency from its provider and delegates to
 * the static helper, which generated code may also call directly with a resolved argument.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.data.onet.repository.RegionDataRepository;
import pl.lordator.android.lib.domain.onet.repository.RegionRepository;

public final class RepositoryModule_ProvidesRegionRepositoryFactory implements Factory<RegionRepository> {
  private final RepositoryModule module;

  private final Provider<RegionDataRepository> repositoryProvider;

  public RepositoryModule_ProvidesRegionRepositoryFactory(
      RepositoryModule module,
      Provider<RegionDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegionRepository get() {
    // The provider is consulted lazily, so no RegionDataRepository is requested until the first
    // get().
    return providesRegionRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvidesRegionRepositoryFactory create(
      RepositoryModule module,
      javax.inject.Provider<RegionDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesRegionRepositoryFactory(module, Providers.asDaggerProvider(repositoryProvider));
  }

  public static RepositoryModule_ProvidesRegionRepositoryFactory create(
      RepositoryModule module,
      Provider<RegionDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesRegionRepositoryFactory(module, repositoryProvider);
  }

  public static RegionRepository providesRegionRepository(RepositoryModule instance,
      RegionDataRepository regionDataRepository) {
    // checkNotNullFromProvides throws when the module yields null, so the binding is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesRegionRepository(regionDataRepository));
  }
}
