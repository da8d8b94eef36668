/*
 * Dagger factory for the image header mapper: on each call to get it builds the mapper through its
 * constructor and then sets the field-injected configuration, in that order. Both create overloads
 * yield the same kind of factory, one of them adapting plain javax providers first.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class ImageHeaderDataMapper_Factory implements Factory<ImageHeaderDataMapper> {
  private final dagger.internal.Provider<ImageUrlProvider> imageUrlProvider;

  private final dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider;

  public ImageHeaderDataMapper_Factory(
      dagger.internal.Provider<ImageUrlProvider> imageUrlProvider,
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.imageUrlProvider = imageUrlProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public ImageHeaderDataMapper get() {
    // newInstance alone leaves the configuration field unset. The injector call on the next line
    // completes the object before it is handed out; without it, map would throw on its first
    // non-null header.
    ImageHeaderDataMapper instance = newInstance(imageUrlProvider.get());
    ImageHeaderDataMapper_MembersInjector.injectArticleConfiguration(instance, articleConfigurationProvider.get());
    return instance;
  }

  public static ImageHeaderDataMapper_Factory create(
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider, so both create overloads
    // store the same provider type.
    return new ImageHeaderDataMapper_Factory(Providers.asDaggerProvider(imageUrlProvider), Providers.asDaggerProvider(articleConfigurationProvider));
  }

  public static ImageHeaderDataMapper_Factory create(
      dagger.internal.Provider<ImageUrlProvider> imageUrlProvider,
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ImageHeaderDataMapper_Factory(imageUrlProvider, articleConfigurationProvider);
  }

  public static ImageHeaderDataMapper newInstance(ImageUrlProvider imageUrlProvider) {
    return new ImageHeaderDataMapper(imageUrlProvider);
  }
}
