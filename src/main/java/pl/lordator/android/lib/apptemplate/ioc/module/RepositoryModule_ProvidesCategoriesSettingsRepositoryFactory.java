/*
 * Produces the CategoriesSettingsRepository binding for Dagger by handing a
 * CategoriesDataSettingsRepository to the module's providesCategoriesSettingsRepository. The
 * factory holds the module and one provider. get() asks that provider for a value each time and
 * forwards both to the static helper, so the module method runs once per get() with no memoisation
 * in this class. The module instance must be non-null, since the helper calls a method on it.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.data.onet.repository.CategoriesDataSettingsRepository;
import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;

public final class RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory implements Factory<CategoriesSettingsRepository> {
  private final RepositoryModule module;

  private final Provider<CategoriesDataSettingsRepository> categoriesDataSettingsRepositoryProvider;

  public RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory(
      RepositoryModule module,
      Provider<CategoriesDataSettingsRepository> categoriesDataSettingsRepositoryProvider) {
    this.module = module;
    this.categoriesDataSettingsRepositoryProvider = categoriesDataSettingsRepositoryProvider;
  }

  @Override
  public CategoriesSettingsRepository get() {
    // Resolving the provider here rather than in the constructor defers building the data
    // repository until the binding is actually requested.
    return providesCategoriesSettingsRepository(module, categoriesDataSettingsRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory create(
      RepositoryModule module,
      javax.inject.Provider<CategoriesDataSettingsRepository> categoriesDataSettingsRepositoryProvider) {
    return new RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory(module, Providers.asDaggerProvider(categoriesDataSettingsRepositoryProvider));
  }

  public static RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory create(
      RepositoryModule module,
      Provider<CategoriesDataSettingsRepository> categoriesDataSettingsRepositoryProvider) {
    return new RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory(module, categoriesDataSettingsRepositoryProvider);
  }

  public static CategoriesSettingsRepository providesCategoriesSettingsRepository(
      RepositoryModule instance,
      CategoriesDataSettingsRepository categoriesDataSettingsRepository) {
    // Rejects a null return via checkNotNullFromProvides, which throws NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providesCategoriesSettingsRepository(categoriesDataSettingsRepository));
  }
}
