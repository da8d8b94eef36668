/*
 * Dagger factory for the RelatedRepository binding, produced by
 * RepositoryModule.providesRelatedRepository from a RelatedDataRepository. It stores the module
 * and a Dagger provider. get() asks the provider each time and passes the result through the
 * static helper, so the module method is invoked on every request.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.data.onet.repository.RelatedDataRepository;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;

public final class RepositoryModule_ProvidesRelatedRepositoryFactory implements Factory<RelatedRepository> {
  private final RepositoryModule module;

  private final Provider<RelatedDataRepository> repositoryProvider;

  public RepositoryModule_ProvidesRelatedRepositoryFactory(
      RepositoryModule module,
      Provider<RelatedDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RelatedRepository get() {
    // Any exception from the provider propagates out of get() before the module is called.
    return providesRelatedRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvidesRelatedRepositoryFactory create(
      RepositoryModule module,
      javax.inject.Provider<RelatedDataRepository> repositoryProvider) {
    // This overload adapts a javax.inject provider with Providers.asDaggerProvider; the other
    // overload stores a Dagger provider unchanged.
    return new RepositoryModule_ProvidesRelatedRepositoryFactory(module, Providers.asDaggerProvider(repositoryProvider));
  }

  public static RepositoryModule_ProvidesRelatedRepositoryFactory create(
      RepositoryModule module,
      Provider<RelatedDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesRelatedRepositoryFactory(module, repositoryProvider);
  }

  public static RelatedRepository providesRelatedRepository(RepositoryModule instance,
      RelatedDataRepository relatedDataRepository) {
    // The module's result must be non-null; checkNotNullFromProvides throws NullPointerException
    // otherwise.
    return Preconditions.checkNotNullFromProvides(instance.providesRelatedRepository(relatedDataRepository));
  }
}
