/*
 * Dagger factory for ApplicationPrefetchController. It stores four providers, one per constructor
 * dependency. get resolves all four on every call and passes them, in constructor order, to a new
 * controller. The factory caches no instance. newInstance builds a controller directly from
 * already-resolved dependencies.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;

public final class ApplicationPrefetchController_Factory implements Factory {
    /**
     * Raw Provider types, which is why get casts each resolved value to its dependency type.
     */
    private final Provider fetchControllerProvider;
    private final Provider remoteConfigurationProvider;
    private final Provider prefetchUtilProvider;
    private final Provider fetchListQueueProvider;

    public ApplicationPrefetchController_Factory (Provider fetchControllerProvider, Provider remoteConfigurationProvider, Provider prefetchUtilProvider, Provider fetchListQueueProvider) {
        this.fetchControllerProvider = fetchControllerProvider;
        this.remoteConfigurationProvider = remoteConfigurationProvider;
        this.prefetchUtilProvider = prefetchUtilProvider;
        this.fetchListQueueProvider = fetchListQueueProvider;
    }

    /**
     * Accepts javax.inject providers and adapts each with Providers.asDaggerProvider before
     * storing it.
     */
    public static ApplicationPrefetchController_Factory create (javax.inject.Provider<FetchController> fetchControllerProvider, javax.inject.Provider<RemoteConfiguration> remoteConfigurationProvider, javax.inject.Provider<PrefetchUtil> prefetchUtilProvider, javax.inject.Provider<FetchListQueue> fetchListQueueProvider) {
        return new ApplicationPrefetchController_Factory (
                Providers.asDaggerProvider(fetchControllerProvider),
                Providers.asDaggerProvider(remoteConfigurationProvider),
                Providers.asDaggerProvider(prefetchUtilProvider),
                Providers.asDaggerProvider(fetchListQueueProvider));
    }

    /**
     * Takes Dagger providers as they are, without wrapping.
     */
    public static ApplicationPrefetchController_Factory create (Provider<FetchController> fetchControllerProvider, Provider<RemoteConfiguration> remoteConfigurationProvider, Provider<PrefetchUtil> prefetchUtilProvider, Provider<FetchListQueue> fetchListQueueProvider) {
        return new ApplicationPrefetchController_Factory (fetchControllerProvider, remoteConfigurationProvider, prefetchUtilProvider, fetchListQueueProvider);
    }

    public static ApplicationPrefetchController newInstance (FetchController fetchController, RemoteConfiguration remoteConfiguration, PrefetchUtil prefetchUtil, FetchListQueue fetchListQueue) {
        return new ApplicationPrefetchController (fetchController, remoteConfiguration, prefetchUtil, fetchListQueue);
    }

    @Override
    public ApplicationPrefetchController get () {
        // Each call asks every provider for a value, so whether a dependency is shared depends on
        // its provider, not on this factory.
        return newInstance((FetchController)fetchControllerProvider.get(), (RemoteConfiguration)remoteConfigurationProvider.get(), (PrefetchUtil)prefetchUtilProvider.get(), (FetchListQueue)fetchListQueueProvider.get());
    }
}
