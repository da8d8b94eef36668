/*
 * Bridges RepositoryModule.providesMagazineRepository into Dagger's Factory interface, exposing a
 * MagazineDataRepository as the MagazineRepository binding. get() resolves the data repository
 * from its provider on every call and forwards it, with the stored module, to the static helper.
 * The module method's result is returned unchanged unless it is null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.data.onet.repository.MagazineDataRepository;
import pl.lordator.android.lib.domain.onet.repository.MagazineRepository;

public final class RepositoryModule_ProvidesMagazineRepositoryFactory implements Factory<MagazineRepository> {
  private final RepositoryModule module;

  private final Provider<MagazineDataRepository> repositoryProvider;

  public RepositoryModule_ProvidesMagazineRepositoryFactory(
      RepositoryModule module,
      Provider<MagazineDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MagazineRepository get() {
    return providesMagazineRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvidesMagazineRepositoryFactory create(
      RepositoryModule module,
      javax.inject.Provider<MagazineDataRepository> repositoryProvider) {
    // Wrapping with Providers.asDaggerProvider lets a javax.inject provider feed the constructor,
    // which only takes Dagger's Provider type.
    return new RepositoryModule_ProvidesMagazineRepositoryFactory(module, Providers.asDaggerProvider(repositoryProvider));
  }

  public static RepositoryModule_ProvidesMagazineRepositoryFactory create(
      RepositoryModule module,
      Provider<MagazineDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesMagazineRepositoryFactory(module, repositoryProvider);
  }

  public static MagazineRepository providesMagazineRepository(RepositoryModule instance,
      MagazineDataRepository magazineDataRepository) {
    // Throws NullPointerException via checkNotNullFromProvides when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMagazineRepository(magazineDataRepository));
  }
}
