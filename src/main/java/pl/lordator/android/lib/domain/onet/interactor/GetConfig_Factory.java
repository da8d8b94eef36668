/*
 * Dagger factory that builds GetConfig from five providers, one for each constructor dependency.
 * get asks every provider for a value on each call and passes them to newInstance, which calls the
 * GetConfig constructor directly; create only wraps the providers in a new factory. Whether
 * dependencies are shared between GetConfig instances depends on how each provider is bound, not
 * on this class.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.CategoriesMerger;
import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetConfig_Factory implements Factory<GetConfig> {
    /**
     * Providers are kept instead of their values, so every get call resolves the dependencies
     * again.
     */
    private final Provider<ConfigRepository> configRepositoryProvider;
    private final Provider<CategoriesSettingsRepository> categoriesSettingsRepositoryProvider;
    private final Provider<CategoriesMerger> categoriesMergerProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetConfig_Factory(
        Provider<ConfigRepository> configRepositoryProvider,
        Provider<CategoriesSettingsRepository> categoriesSettingsRepositoryProvider,
        Provider<CategoriesMerger> categoriesMergerProvider,
        Provider<ThreadExecutor> threadExecutorProvider,
        Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
        this.categoriesSettingsRepositoryProvider = categoriesSettingsRepositoryProvider;
        this.categoriesMergerProvider = categoriesMergerProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public GetConfig get() {
        // Argument order follows the GetConfig constructor: config repository, settings
        // repository, merger, thread executor, post-execution thread.
        return newInstance(
            configRepositoryProvider.get(),
            categoriesSettingsRepositoryProvider.get(),
            categoriesMergerProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    }

    /**
     * Entry point for the injection graph; unlike CategoriesMerger_Factory.create, it returns a
     * new factory on every call.
     */
    public static GetConfig_Factory create(
        Provider<ConfigRepository> configRepositoryProvider,
        Provider<CategoriesSettingsRepository> categoriesSettingsRepositoryProvider,
        Provider<CategoriesMerger> categoriesMergerProvider,
        Provider<ThreadExecutor> threadExecutorProvider,
        Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new GetConfig_Factory(
            configRepositoryProvider,
            categoriesSettingsRepositoryProvider,
            categoriesMergerProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    }

    /**
     * Builds GetConfig from ready instances, for callers that have no providers.
     */
    public static GetConfig newInstance(
        ConfigRepository repository,
        CategoriesSettingsRepository categoriesSettingsRepository,
        CategoriesMerger categoriesMerger,
        ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread) {
        return new GetConfig(
            repository,
            categoriesSettingsRepository,
            categoriesMerger,
            threadExecutor,
            postExecutionThread);
    }
}
