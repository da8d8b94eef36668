package app.injection;

import configuration.latestedition.LatestEditionAPI;
import configuration.latestedition.LatestEditionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

/**
 * Factory for the latest edition repository, made from the named latest edition API.
 */
public final class LatestEditionModule_ProvideLatestEditionRepositoryFactory implements Factory<LatestEditionRepository> {
    private final LatestEditionModule module;
    private final dagger.internal.Provider<LatestEditionAPI> apiProvider;

    public LatestEditionModule_ProvideLatestEditionRepositoryFactory(LatestEditionModule module,
            dagger.internal.Provider<LatestEditionAPI> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public LatestEditionRepository get() {
        return provideLatestEditionRepository(module, apiProvider.get());
    }

    public static LatestEditionModule_ProvideLatestEditionRepositoryFactory create(LatestEditionModule module,
            Provider<LatestEditionAPI> apiProvider) {
        return new LatestEditionModule_ProvideLatestEditionRepositoryFactory(module, Providers.asDaggerProvider(apiProvider));
    }

    public static LatestEditionModule_ProvideLatestEditionRepositoryFactory create(LatestEditionModule module,
            dagger.internal.Provider<LatestEditionAPI> apiProvider) {
        return new LatestEditionModule_ProvideLatestEditionRepositoryFactory(module, apiProvider);
    }

    public static LatestEditionRepository provideLatestEditionRepository(LatestEditionModule instance, LatestEditionAPI api) {
        return Preconditions.checkNotNullFromProvides(instance.provideLatestEditionRepository(api));
    }
}
