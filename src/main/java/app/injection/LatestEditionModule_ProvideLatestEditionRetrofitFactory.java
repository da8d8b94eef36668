package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Factory for the latest edition Retrofit ({@code @Named("LATEST_EDITION_RETROFIT")}); each get()
 * asks the module again.
 */
public final class LatestEditionModule_ProvideLatestEditionRetrofitFactory implements Factory<Retrofit> {
    private final LatestEditionModule module;

    public LatestEditionModule_ProvideLatestEditionRetrofitFactory(LatestEditionModule module) {
        this.module = module;
    }

    @Override
    public Retrofit get() {
        return provideLatestEditionRetrofit(module);
    }

    public static LatestEditionModule_ProvideLatestEditionRetrofitFactory create(LatestEditionModule module) {
        return new LatestEditionModule_ProvideLatestEditionRetrofitFactory(module);
    }

    public static Retrofit provideLatestEditionRetrofit(LatestEditionModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideLatestEditionRetrofit());
    }
}
