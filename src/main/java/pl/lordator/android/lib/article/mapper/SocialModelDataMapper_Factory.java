/*
 * Dagger factory for the sharing model mapper, which receives the date mapper and the
 * configuration through its constructor. get resolves both providers on every call and builds a
 * fresh mapper with them, date mapper first, then configuration.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;

public final class SocialModelDataMapper_Factory implements Factory<SocialModelDataMapper> {
  private final dagger.internal.Provider<ArticleDateMapper> articleDateMapperProvider;

  private final dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider;

  public SocialModelDataMapper_Factory(
      dagger.internal.Provider<ArticleDateMapper> articleDateMapperProvider,
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.articleDateMapperProvider = articleDateMapperProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public SocialModelDataMapper get() {
    return newInstance(articleDateMapperProvider.get(), articleConfigurationProvider.get());
  }

  /**
   * Overload taking plain javax.inject providers; each is wrapped with Providers.asDaggerProvider,
   * so the factory stores only Dagger providers, the same as with the other overload.
   */
  public static SocialModelDataMapper_Factory create(
      Provider<ArticleDateMapper> articleDateMapperProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new SocialModelDataMapper_Factory(Providers.asDaggerProvider(articleDateMapperProvider), Providers.asDaggerProvider(articleConfigurationProvider));
  }

  public static SocialModelDataMapper_Factory create(
      dagger.internal.Provider<ArticleDateMapper> articleDateMapperProvider,
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new SocialModelDataMapper_Factory(articleDateMapperProvider, articleConfigurationProvider);
  }

  /**
   * Constructs the mapper directly from values already resolved; get delegates to this method.
   */
  public static SocialModelDataMapper newInstance(ArticleDateMapper articleDateMapper,
      ArticleConfiguration articleConfiguration) {
    return new SocialModelDataMapper(articleDateMapper, articleConfiguration);
  }
}
