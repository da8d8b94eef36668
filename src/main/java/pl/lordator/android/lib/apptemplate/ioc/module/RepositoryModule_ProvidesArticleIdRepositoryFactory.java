/*
 * Provides ArticleIdRepository for Dagger by fetching an ArticleIdDataRepository and passing it
 * through RepositoryModule.providesArticleIdRepository, which returns it unchanged. The result is
 * therefore the data repository object itself, checked for null. Any single-instance behaviour
 * comes from how the repository provider and this factory are scoped in the component.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.data.onet.repository.ArticleIdDataRepository;
import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;

public final class RepositoryModule_ProvidesArticleIdRepositoryFactory implements Factory<ArticleIdRepository> {
  private final RepositoryModule module;

  private final Provider<ArticleIdDataRepository> repositoryProvider;

  public RepositoryModule_ProvidesArticleIdRepositoryFactory(
      RepositoryModule module,
      Provider<ArticleIdDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ArticleIdRepository get() {
    // The data repository is requested afresh on every call, and this factory stores no result
    // between calls.
    return providesArticleIdRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvidesArticleIdRepositoryFactory create(
      RepositoryModule module,
      javax.inject.Provider<ArticleIdDataRepository> repositoryProvider) {
    // Adapts a javax.inject provider into Dagger's provider type before storing it.
    return new RepositoryModule_ProvidesArticleIdRepositoryFactory(
        module,
        Providers.asDaggerProvider(repositoryProvider));
  }

  public static RepositoryModule_ProvidesArticleIdRepositoryFactory create(
      RepositoryModule module,
      Provider<ArticleIdDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesArticleIdRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Proxies {@link RepositoryModule#providesArticleIdRepository(ArticleIdDataRepository)}.
   */
  public static ArticleIdRepository providesArticleIdRepository(RepositoryModule instance,
      ArticleIdDataRepository repository) {
    // Because the module returns its argument, a null here can only come from the upstream
    // provider; it is reported as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesArticleIdRepository(repository));
  }
}
