/*
 * Dagger members injector that sets the advertisement field of an existing
 * RelatedSectionViewRenderer from a provider. The factory calls its static injectAdvertisement
 * right after construction.
 */
package pl.lordator.android.lib.article.presentation.view.component.related;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class RelatedSectionViewRenderer_MembersInjector
    implements MembersInjector<RelatedSectionViewRenderer> {
  private final dagger.internal.Provider<ArticleConfiguration.Advertisement> advertisementProvider;

  public RelatedSectionViewRenderer_MembersInjector(
      dagger.internal.Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
    this.advertisementProvider = advertisementProvider;
  }

  @Override
  public void injectMembers(RelatedSectionViewRenderer instance) {
    injectAdvertisement(instance, advertisementProvider.get());
  }

  public static MembersInjector<RelatedSectionViewRenderer> create(
      Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
    return new RelatedSectionViewRenderer_MembersInjector(
        Providers.asDaggerProvider(advertisementProvider));
  }

  public static MembersInjector<RelatedSectionViewRenderer> create(
      dagger.internal.Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
    return new RelatedSectionViewRenderer_MembersInjector(advertisementProvider);
  }

  /**
   * Writes the package-private field directly, so that field must stay non-private and in this
   * package for this to compile.
   */
  public static void injectAdvertisement(
      RelatedSectionViewRenderer instance, ArticleConfiguration.Advertisement advertisement) {
    instance.advertisement = advertisement;
  }
}
