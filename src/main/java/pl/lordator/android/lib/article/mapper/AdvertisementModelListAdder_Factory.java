/*
 * Dagger factory for AdvertisementModelListAdder. create wraps the providers for the data mapper
 * and the advertisement configuration, and get resolves both and builds an adder. newInstance
 * builds one directly from ready dependencies, with no providers involved.
 */
package pl.lordator.android.lib.article.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class AdvertisementModelListAdder_Factory implements Factory<AdvertisementModelListAdder> {
    private final Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider;
    private final Provider<ArticleConfiguration.Advertisement> advertisementProvider;

    public AdvertisementModelListAdder_Factory(Provider<AdvertisementModelDataMapper> provider, Provider<ArticleConfiguration.Advertisement> provider2) {
        this.advertisementModelDataMapperProvider = provider;
        this.advertisementProvider = provider2;
    }

    public static AdvertisementModelListAdder_Factory create(Provider<AdvertisementModelDataMapper> provider, Provider<ArticleConfiguration.Advertisement> provider2) {
        return new AdvertisementModelListAdder_Factory(provider, provider2);
    }

    public static AdvertisementModelListAdder newInstance(AdvertisementModelDataMapper advertisementModelDataMapper, ArticleConfiguration.Advertisement advertisement) {
        return new AdvertisementModelListAdder(advertisementModelDataMapper, advertisement);
    }

    @Override // javax.inject.Provider
    public AdvertisementModelListAdder get() {
        // Each call asks both providers again and returns a new adder, so any reuse depends on the
        // providers passed in.
        return newInstance(this.advertisementModelDataMapperProvider.get(), this.advertisementProvider.get());
    }
}
