/*
 * Supplies SneakPeekRepository to Dagger by feeding a SneakPeekListDataRepository into
 * RepositoryModule.providesSneakPeekListRepository. The binding type and the dependency type
 * differ, so that module method is where the list data repository is exposed as the domain
 * repository. Each get() resolves the dependency anew and runs that method through the static
 * helper.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.data.onet.repository.SneakPeekListDataRepository;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;

public final class RepositoryModule_ProvidesSneakPeekListRepositoryFactory implements Factory<SneakPeekRepository> {
  private final RepositoryModule module;

  private final Provider<SneakPeekListDataRepository> repositoryProvider;

  public RepositoryModule_ProvidesSneakPeekListRepositoryFactory(
      RepositoryModule module,
      Provider<SneakPeekListDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SneakPeekRepository get() {
    return providesSneakPeekListRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvidesSneakPeekListRepositoryFactory create(
      RepositoryModule module,
      javax.inject.Provider<SneakPeekListDataRepository> repositoryProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider so both overloads reach the same
    // constructor.
    return new RepositoryModule_ProvidesSneakPeekListRepositoryFactory(module, Providers.asDaggerProvider(repositoryProvider));
  }

  public static RepositoryModule_ProvidesSneakPeekListRepositoryFactory create(
      RepositoryModule module,
      Provider<SneakPeekListDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesSneakPeekListRepositoryFactory(module, repositoryProvider);
  }

  public static SneakPeekRepository providesSneakPeekListRepository(RepositoryModule instance,
      SneakPeekListDataRepository sneakPeekListDataRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // injection fails at once.
    return Preconditions.checkNotNullFromProvides(instance.providesSneakPeekListRepository(sneakPeekListDataRepository));
  }
}
