/*
 * Supplies the sneak-peek list's dependencies to Dagger from the single SneakPeekListConfiguration
 * passed to the constructor. The thread executor, the post-execution thread and the image URL
 * provider all come from that configuration, and the injected GetSneakPeekList is exposed under
 * the UseCase type. Every provider method is @Singleton, so a component built with this module
 * hands out one instance per binding.
 */
package pl.lordator.android.lib.sneak.peek.list.internal.ioc.module;

import androidx.annotation.NonNull;

import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

@dagger.Module
public class SneakPeekUseCaseModule {

    @NonNull
    private final SneakPeekListConfiguration sneakPeekListConfiguration;
    @NonNull
    private final ThreadExecutor threadExecutor;
    @NonNull
    private final PostExecutionThread postExecutionThread;

    /**
     * Reads both executors from the configuration once, here. A null configuration therefore fails
     * in this constructor, and later changes to what the configuration returns are not seen by
     * these two bindings.
     */
    public SneakPeekUseCaseModule(@NonNull final SneakPeekListConfiguration configuration) {
        threadExecutor = configuration.getThreadExecutor();
        postExecutionThread = configuration.getPostExecutionThread();
        sneakPeekListConfiguration = configuration;
    }

    @Singleton
    @Provides
    public UseCase providesSneakPeekList(final GetSneakPeekList getSneakPeekList) {
        return getSneakPeekList;
    }

    @Singleton
    @Provides
    public ImageUrlProvider providesImageUrlProvider() {
        return sneakPeekListConfiguration.getImageUrlProvider();
    }

    @Singleton
    @Provides
    public SneakPeekListConfiguration providesSneakPeekListConfiguration() {
        return sneakPeekListConfiguration;
    }

    @Singleton
    @Provides
    public ThreadExecutor providesThreadExecutor() {
        return threadExecutor;
    }

    @Singleton
    @Provides
    public PostExecutionThread providesPostExecutionThread() {
        return postExecutionThread;
    }

}
