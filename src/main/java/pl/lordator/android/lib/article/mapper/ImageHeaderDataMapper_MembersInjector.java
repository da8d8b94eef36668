/*
 * Dagger members injector for the image header mapper: it sets the one field-injected dependency,
 * the article configuration, on an instance that already exists. injectMembers pulls a value from
 * the stored provider on every call, while the static helper lets a factory assign a value it
 * already holds.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.MembersInjector;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class ImageHeaderDataMapper_MembersInjector implements MembersInjector<ImageHeaderDataMapper> {
  private final dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider;

  public ImageHeaderDataMapper_MembersInjector(
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public void injectMembers(ImageHeaderDataMapper instance) {
    injectArticleConfiguration(instance, articleConfigurationProvider.get());
  }

  public static MembersInjector<ImageHeaderDataMapper> create(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ImageHeaderDataMapper_MembersInjector(Providers.asDaggerProvider(articleConfigurationProvider));
  }

  public static MembersInjector<ImageHeaderDataMapper> create(
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ImageHeaderDataMapper_MembersInjector(articleConfigurationProvider);
  }

  /**
   * Takes Object and casts it, so passing anything other than the image header mapper throws
   * ClassCastException. It can write the field directly because the field is package-private and
   * this class shares its package.
   */
  public static void injectArticleConfiguration(Object instance,
      ArticleConfiguration articleConfiguration) {
    ((ImageHeaderDataMapper) instance).articleConfiguration = articleConfiguration;
  }
}
