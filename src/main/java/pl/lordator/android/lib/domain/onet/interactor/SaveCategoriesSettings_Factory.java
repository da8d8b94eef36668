/*
 * Builds SaveCategoriesSettings objects for Dagger. The instance holds providers for the
 * categories-settings repository, thread executor and post-execution thread, and get() reads each
 * one and forwards the values through newInstance to the @Inject constructor of
 * SaveCategoriesSettings.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class SaveCategoriesSettings_Factory implements Factory {
    private final Provider<CategoriesSettingsRepository> categoriesSettingsRepositoryProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;

    /**
     * Arguments arrive as repository, thread executor, then post-execution thread, matching
     * create() and newInstance() rather than the field declaration order.
     */
    public SaveCategoriesSettings_Factory(Provider<CategoriesSettingsRepository> categoriesSettingsRepositoryProvider2, Provider<ThreadExecutor> threadExecutorProvider2, Provider<PostExecutionThread> postExecutionThreadProvider2) {
        this.categoriesSettingsRepositoryProvider = categoriesSettingsRepositoryProvider2;
        this.threadExecutorProvider = threadExecutorProvider2;
        this.postExecutionThreadProvider = postExecutionThreadProvider2;
    }

    @Override
    public SaveCategoriesSettings get() {
        // Providers are queried on every call, so each get() yields a distinct
        // SaveCategoriesSettings built from whatever the providers return at that moment.
        return newInstance(this.categoriesSettingsRepositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
    }

    public static SaveCategoriesSettings_Factory create(Provider<CategoriesSettingsRepository> categoriesSettingsRepositoryProvider2, Provider<ThreadExecutor> threadExecutorProvider2, Provider<PostExecutionThread> postExecutionThreadProvider2) {
        return new SaveCategoriesSettings_Factory(categoriesSettingsRepositoryProvider2, threadExecutorProvider2, postExecutionThreadProvider2);
    }

    /**
     * Static path for building the use case directly from ready values, without providers.
     */
    public static SaveCategoriesSettings newInstance(CategoriesSettingsRepository categoriesSettingsRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new SaveCategoriesSettings(categoriesSettingsRepository, threadExecutor, postExecutionThread);
    }
}
