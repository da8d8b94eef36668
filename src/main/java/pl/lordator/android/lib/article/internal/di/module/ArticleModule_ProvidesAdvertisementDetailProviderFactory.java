/*
 * Supplies the advertisement detail provider for Dagger. It reads the possibly null advertisement
 * and the AdvertisementModelDataMapper from their providers and passes both to
 * ArticleModule.providesAdvertisementDetailProvider. Each get call repeats the whole lookup and
 * wiring, and the factory keeps no result. As in the other factories, one create overload wraps
 * javax.inject providers with Providers.asDaggerProvider and the other takes Dagger providers as
 * they are.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.mapper.AdvertisementModelDataMapper;

public final class ArticleModule_ProvidesAdvertisementDetailProviderFactory implements Factory<ArticleConfiguration.Advertisement.AdvertisementDetailProvider> {
  private final ArticleModule module;

  private final dagger.internal.Provider<ArticleConfiguration.Advertisement> advertisementProvider;

  private final dagger.internal.Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider;

  public ArticleModule_ProvidesAdvertisementDetailProviderFactory(ArticleModule module,
      dagger.internal.Provider<ArticleConfiguration.Advertisement> advertisementProvider,
      dagger.internal.Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider) {
    this.module = module;
    this.advertisementProvider = advertisementProvider;
    this.advertisementModelDataMapperProvider = advertisementModelDataMapperProvider;
  }

  @Override
  public ArticleConfiguration.Advertisement.AdvertisementDetailProvider get(
      ) {
    // The advertisement is passed on unchecked, because the module method accepts null and then
    // falls back to BaseAdvertisementDetailProvider.
    return providesAdvertisementDetailProvider(module, advertisementProvider.get(), advertisementModelDataMapperProvider.get());
  }

  public static ArticleModule_ProvidesAdvertisementDetailProviderFactory create(ArticleModule module,
      Provider<ArticleConfiguration.Advertisement> advertisementProvider,
      Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider) {
    return new ArticleModule_ProvidesAdvertisementDetailProviderFactory(module, Providers.asDaggerProvider(advertisementProvider), Providers.asDaggerProvider(advertisementModelDataMapperProvider));
  }

  public static ArticleModule_ProvidesAdvertisementDetailProviderFactory create(ArticleModule module,
      dagger.internal.Provider<ArticleConfiguration.Advertisement> advertisementProvider,
      dagger.internal.Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider) {
    return new ArticleModule_ProvidesAdvertisementDetailProviderFactory(module, advertisementProvider, advertisementModelDataMapperProvider);
  }

  public static ArticleConfiguration.Advertisement.AdvertisementDetailProvider providesAdvertisementDetailProvider(
      ArticleModule instance, ArticleConfiguration.Advertisement advertisement,
      AdvertisementModelDataMapper advertisementModelDataMapper) {
    // Only the return value is null-checked: checkNotNullFromProvides throws NullPointerException
    // on null, while a null advertisement argument goes through. When no detail provider is
    // configured, the module method returns a new BaseAdvertisementDetailProvider.
    return Preconditions.checkNotNullFromProvides(instance.providesAdvertisementDetailProvider(advertisement, advertisementModelDataMapper));
  }
}
