/*
 * Builds AdvertisementRenderer instances for the Dagger graph. get creates the renderer through
 * its empty constructor, then fills its advertisement field from the held provider through the
 * members injector's static method. The two create overloads accept either Dagger's internal
 * Provider or a javax.inject Provider, and the latter is wrapped with Providers.asDaggerProvider.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class AdvertisementRenderer_Factory implements Factory<AdvertisementRenderer> {
  private final dagger.internal.Provider<ArticleConfiguration.Advertisement> advertisementProvider;

  public AdvertisementRenderer_Factory(
      dagger.internal.Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
    this.advertisementProvider = advertisementProvider;
  }

  @Override
  public AdvertisementRenderer get() {
    AdvertisementRenderer instance = newInstance();
    // A value is requested from the provider on every get call. Whether each renderer shares one
    // configuration object depends on how that provider is scoped.
    AdvertisementRenderer_MembersInjector.injectAdvertisement(instance, advertisementProvider.get());
    return instance;
  }

  public static AdvertisementRenderer_Factory create(
      dagger.internal.Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
    return new AdvertisementRenderer_Factory(advertisementProvider);
  }

  public static AdvertisementRenderer_Factory create(
      Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
    return new AdvertisementRenderer_Factory(Providers.asDaggerProvider(advertisementProvider));
  }

  public static AdvertisementRenderer newInstance() {
    return new AdvertisementRenderer();
  }
}
