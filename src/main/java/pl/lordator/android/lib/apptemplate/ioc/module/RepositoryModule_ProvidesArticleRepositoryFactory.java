/*
 * Dagger factory for ArticleRepository: the module's providesArticleRepository combines an
 * ArticleDataRepository with an OnetApiConfig to produce it. A component builds the factory via
 * create, and each get() resolves both providers and hands them, with the module, to the static
 * helper, which can also be called without a factory instance. Nothing is cached here, so every
 * get() runs the module method again.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.data.onet.repository.ArticleDataRepository;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.lib.api.onet.OnetApiConfig;

public final class RepositoryModule_ProvidesArticleRepositoryFactory implements Factory<ArticleRepository> {
  private final RepositoryModule module;

  private final Provider<ArticleDataRepository> repositoryProvider;

  private final Provider<OnetApiConfig> onetApiConfigProvider;

  public RepositoryModule_ProvidesArticleRepositoryFactory(
      RepositoryModule module,
      Provider<ArticleDataRepository> repositoryProvider,
      Provider<OnetApiConfig> onetApiConfigProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.onetApiConfigProvider = onetApiConfigProvider;
  }

  @Override
  public ArticleRepository get() {
    // Arguments are evaluated left to right, so the data repository is obtained before the config;
    // a failure in either provider propagates before the module method runs.
    return providesArticleRepository(module, repositoryProvider.get(), onetApiConfigProvider.get());
  }

  public static RepositoryModule_ProvidesArticleRepositoryFactory create(
      RepositoryModule module,
      javax.inject.Provider<ArticleDataRepository> repositoryProvider,
      javax.inject.Provider<OnetApiConfig> onetApiConfigProvider) {
    return new RepositoryModule_ProvidesArticleRepositoryFactory(module, Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(onetApiConfigProvider));
  }

  public static RepositoryModule_ProvidesArticleRepositoryFactory create(
      RepositoryModule module,
      Provider<ArticleDataRepository> repositoryProvider,
      Provider<OnetApiConfig> onetApiConfigProvider) {
    return new RepositoryModule_ProvidesArticleRepositoryFactory(module, repositoryProvider, onetApiConfigProvider);
  }

  public static ArticleRepository providesArticleRepository(RepositoryModule instance, ArticleDataRepository repository, OnetApiConfig onetApiConfig) {
    // checkNotNullFromProvides throws if the module method returns null, turning a bad binding
    // into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesArticleRepository(repository, onetApiConfig));
  }
}
