/*
 * Creates a GalleryHeaderDataMapper for Dagger in two steps. First the constructor runs with the
 * image url provider, then the article configuration is set by field injection through the members
 * injector. Both providers are read on each get(), giving a new mapper every time.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class GalleryHeaderDataMapper_Factory implements Factory {
  private final dagger.internal.Provider imageUrlProvider;

  private final dagger.internal.Provider articleConfigurationProvider;

  public GalleryHeaderDataMapper_Factory(dagger.internal.Provider imageUrlProvider,
      dagger.internal.Provider articleConfigurationProvider) {
    this.imageUrlProvider = imageUrlProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public GalleryHeaderDataMapper get() {
    // Construction must come before injection. Returning the instance between the two steps would
    // leave articleConfiguration null.
    GalleryHeaderDataMapper instance = newInstance((ImageUrlProvider) imageUrlProvider.get());
    GalleryHeaderDataMapper_MembersInjector.injectArticleConfiguration(
        instance, (ArticleConfiguration) articleConfigurationProvider.get());
    return instance;
  }

  /**
   * Overload for javax.inject providers, which are wrapped into Dagger's type. The other overload
   * takes Dagger providers directly.
   */
  public static GalleryHeaderDataMapper_Factory create(Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new GalleryHeaderDataMapper_Factory(
        Providers.asDaggerProvider(imageUrlProvider), Providers.asDaggerProvider(articleConfigurationProvider));
  }

  public static GalleryHeaderDataMapper_Factory create(dagger.internal.Provider<ImageUrlProvider> imageUrlProvider,
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new GalleryHeaderDataMapper_Factory(imageUrlProvider, articleConfigurationProvider);
  }

  /**
   * Performs only the constructor step. A caller that uses it directly has to set
   * articleConfiguration before calling map.
   */
  public static GalleryHeaderDataMapper newInstance(ImageUrlProvider imageUrlProvider) {
    return new GalleryHeaderDataMapper(imageUrlProvider);
  }
}
