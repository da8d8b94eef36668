package app.injection;

import configuration.latestedition.LatestEditionAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Factory for the latest edition API ({@code @Named("LATEST_EDITION_API")}), made from the named
 * Retrofit.
 */
public final class LatestEditionModule_ProvideLatestEditionAPIFactory implements Factory<LatestEditionAPI> {
    private final LatestEditionModule module;
    private final dagger.internal.Provider<Retrofit> retrofitProvider;

    public LatestEditionModule_ProvideLatestEditionAPIFactory(LatestEditionModule module,
            dagger.internal.Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LatestEditionAPI get() {
        return provideLatestEditionAPI(module, retrofitProvider.get());
    }

    public static LatestEditionModule_ProvideLatestEditionAPIFactory create(LatestEditionModule module,
            Provider<Retrofit> retrofitProvider) {
        return new LatestEditionModule_ProvideLatestEditionAPIFactory(module, Providers.asDaggerProvider(retrofitProvider));
    }

    public static LatestEditionModule_ProvideLatestEditionAPIFactory create(LatestEditionModule module,
            dagger.internal.Provider<Retrofit> retrofitProvider) {
        return new LatestEditionModule_ProvideLatestEditionAPIFactory(module, retrofitProvider);
    }

    public static LatestEditionAPI provideLatestEditionAPI(LatestEditionModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideLatestEditionAPI(retrofit));
    }
}
