/*
 * Dagger factory that builds a VideoHeaderDomainMapper from an ArticleKindDomainMapper provider.
 * create only wraps the provider. Each get call takes a kind mapper from the provider and returns
 * a new VideoHeaderDomainMapper through newInstance. Callers can also call newInstance directly
 * with a kind mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper;

public final class VideoHeaderDomainMapper_Factory implements Factory<VideoHeaderDomainMapper> {

  private final Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider;

  @Override
  public VideoHeaderDomainMapper get() {
    // The provider is asked again on every call, so whether kind mappers are shared depends on its
    // scope.
    return newInstance(articleKindDomainMapperProvider.get());
  }

  public VideoHeaderDomainMapper_Factory(Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider) {
    this.articleKindDomainMapperProvider = articleKindDomainMapperProvider;
  }

  public static VideoHeaderDomainMapper_Factory create(Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider) {
    return new VideoHeaderDomainMapper_Factory(articleKindDomainMapperProvider);
  }

  public static VideoHeaderDomainMapper newInstance(ArticleKindDomainMapper articleKindDomainMapper) {
    return new VideoHeaderDomainMapper(articleKindDomainMapper);
  }
}
