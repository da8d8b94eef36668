/*
 * Fills the advertisement field of an existing AdvertisementRenderer. injectMembers pulls a value
 * from the held provider and passes it to the static injectAdvertisement, which the factory also
 * calls directly after constructing a renderer. The create overloads mirror the factory's,
 * wrapping a javax.inject Provider when needed.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class AdvertisementRenderer_MembersInjector implements MembersInjector<AdvertisementRenderer> {
  private final dagger.internal.Provider<ArticleConfiguration.Advertisement> advertisementProvider;

  public AdvertisementRenderer_MembersInjector(
      dagger.internal.Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
    this.advertisementProvider = advertisementProvider;
  }

  @Override
  public void injectMembers(AdvertisementRenderer instance) {
    injectAdvertisement(instance, advertisementProvider.get());
  }

  public static MembersInjector<AdvertisementRenderer> create(
      dagger.internal.Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
    return new AdvertisementRenderer_MembersInjector(advertisementProvider);
  }

  public static MembersInjector<AdvertisementRenderer> create(
      Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
    return new AdvertisementRenderer_MembersInjector(Providers.asDaggerProvider(advertisementProvider));
  }

  public static void injectAdvertisement(AdvertisementRenderer instance,
      ArticleConfiguration.Advertisement advertisement) {
    // Direct assignment only compiles because the field is package-private and this class is in
    // the same package, so making the field private would break injection.
    instance.advertisement = advertisement;
  }
}
