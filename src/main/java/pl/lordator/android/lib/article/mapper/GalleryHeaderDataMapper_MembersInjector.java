/*
 * Fills the field-injected article configuration of an existing GalleryHeaderDataMapper. It works
 * both as a MembersInjector and through its static helper, which the factory calls.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.MembersInjector;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class GalleryHeaderDataMapper_MembersInjector implements MembersInjector<GalleryHeaderDataMapper> {
  /**
   * Raw Dagger provider; its value is cast to ArticleConfiguration on each injection.
   */
  private final dagger.internal.Provider articleConfigurationProvider;

  public GalleryHeaderDataMapper_MembersInjector(dagger.internal.Provider articleConfigurationProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  /**
   * This create overload takes a Dagger provider; the next one wraps a javax.inject Provider.
   */
  public static MembersInjector<GalleryHeaderDataMapper> create(
      dagger.internal.Provider articleConfigurationProvider) {
    return new GalleryHeaderDataMapper_MembersInjector(articleConfigurationProvider);
  }

  public static MembersInjector<GalleryHeaderDataMapper> create(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new GalleryHeaderDataMapper_MembersInjector(
        Providers.asDaggerProvider(articleConfigurationProvider));
  }

  @Override
  public void injectMembers(GalleryHeaderDataMapper instance) {
    // Reads the provider on every call, so each injected mapper gets whatever the provider returns
    // at that moment.
    injectArticleConfiguration(instance, (ArticleConfiguration) articleConfigurationProvider.get());
  }

  /**
   * Takes Object and casts it, so passing any other type throws ClassCastException. The assignment
   * compiles because the field is package-private in the same package.
   */
  public static void injectArticleConfiguration(Object instance,
      ArticleConfiguration articleConfiguration) {
    ((GalleryHeaderDataMapper) instance).articleConfiguration = articleConfiguration;
  }
}
