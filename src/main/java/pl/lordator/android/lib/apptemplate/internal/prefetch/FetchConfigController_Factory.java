/*
 * Dagger factory for FetchConfigController. It keeps providers for the context, the thread
 * executor and the GetConfig interactor. On each get call it resolves all three and builds a new
 * controller. The two create overloads differ only in whether javax.inject providers are first
 * adapted with Providers.asDaggerProvider.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class FetchConfigController_Factory implements Factory {
    /**
     * Raw Provider types; get casts each resolved value back to its constructor parameter type.
     */
    private final Provider contextProvider;
    private final Provider threadExecutorProvider;
    private final Provider getConfigProvider;

    public FetchConfigController_Factory (Provider contextProvider, Provider threadExecutorProvider, Provider getConfigProvider) {
        this.contextProvider = contextProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.getConfigProvider = getConfigProvider;
    }

    public static FetchConfigController_Factory create (javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<GetConfig> getConfigProvider) {
        return new FetchConfigController_Factory (
                Providers.asDaggerProvider(contextProvider),
                Providers.asDaggerProvider(threadExecutorProvider),
                Providers.asDaggerProvider(getConfigProvider));
    }

    public static FetchConfigController_Factory create (Provider<Context> contextProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<GetConfig> getConfigProvider) {
        return new FetchConfigController_Factory (contextProvider, threadExecutorProvider, getConfigProvider);
    }

    /**
     * Arguments are passed in the controller's constructor order: context, executor, interactor.
     */
    public static FetchConfigController newInstance (Context context, ThreadExecutor threadExecutor, GetConfig getConfig) {
        return new FetchConfigController (context, threadExecutor, getConfig);
    }

    @Override
    public FetchConfigController get () {
        // Nothing is cached here, so every call constructs a new controller from freshly resolved
        // dependencies.
        return newInstance((Context)contextProvider.get(), (ThreadExecutor)threadExecutorProvider.get(), (GetConfig)getConfigProvider.get());
    }
}
