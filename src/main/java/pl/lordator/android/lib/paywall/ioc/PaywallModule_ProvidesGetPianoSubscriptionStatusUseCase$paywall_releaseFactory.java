/*
 * Builds a GetPianoSubscriptionStatusUseCase for Dagger by asking PaywallModule to assemble it
 * from a SubscriptionStatusApiClient and a ThreadExecutor. Both dependencies arrive as providers
 * stored at construction. One create overload wraps javax.inject providers first, and the other
 * passes Dagger's own provider type straight through. Each get() call asks both providers for a
 * value and runs the module method again through the static proxy, which rejects a null result.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.subscription.piano.api.SubscriptionStatusApiClient;
import pl.lordator.android.lib.paywall.subscription.piano.repository.GetPianoSubscriptionStatusUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class PaywallModule_ProvidesGetPianoSubscriptionStatusUseCase$paywall_releaseFactory implements Factory {
    /**
     * The PaywallModule whose method actually builds the use case; get() passes it to the static
     * proxy rather than calling the module itself.
     */
    private final PaywallModule module;

    /**
     * Raw provider that must yield a SubscriptionStatusApiClient. Its type is checked only by the
     * cast in get(), so a provider of another type fails there with ClassCastException, not at
     * construction.
     */
    private final dagger.internal.Provider subscriptionPianoRepositoryProvider;

    /**
     * Must yield the ThreadExecutor, which is the second argument of the module method.
     */
    private final dagger.internal.Provider threadExecutorProvider;

    /**
     * Arguments are positional and both providers share one raw type, so swapping them still
     * compiles and breaks only when get() casts.
     */
    public PaywallModule_ProvidesGetPianoSubscriptionStatusUseCase$paywall_releaseFactory(
            PaywallModule module,
            dagger.internal.Provider subscriptionPianoRepositoryProvider,
            dagger.internal.Provider threadExecutorProvider) {
        this.module = module;
        this.subscriptionPianoRepositoryProvider = subscriptionPianoRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    @Override
    public GetPianoSubscriptionStatusUseCase get() {
        // Java evaluates arguments left to right, so the API client provider is asked before the
        // executor provider, and if the first throws the second is never called. Nothing is cached
        // here, so repeated calls run the module method again.
        return providesGetPianoSubscriptionStatusUseCase$paywall_release(
                module,
                (SubscriptionStatusApiClient) subscriptionPianoRepositoryProvider.get(),
                (ThreadExecutor) threadExecutorProvider.get());
    }

    /**
     * Adapts plain javax.inject providers to Dagger's provider type with
     * Providers.asDaggerProvider before storing them.
     */
    public static PaywallModule_ProvidesGetPianoSubscriptionStatusUseCase$paywall_releaseFactory
            create(
                    PaywallModule module,
                    Provider<SubscriptionStatusApiClient> subscriptionPianoRepositoryProvider,
                    Provider<ThreadExecutor> threadExecutorProvider) {
        return new PaywallModule_ProvidesGetPianoSubscriptionStatusUseCase$paywall_releaseFactory(
                module,
                Providers.asDaggerProvider(subscriptionPianoRepositoryProvider),
                Providers.asDaggerProvider(threadExecutorProvider));
    }

    /**
     * Takes Dagger providers as they are, with no wrapping.
     */
    public static PaywallModule_ProvidesGetPianoSubscriptionStatusUseCase$paywall_releaseFactory
            create(
                    PaywallModule module,
                    dagger.internal.Provider<SubscriptionStatusApiClient> subscriptionPianoRepositoryProvider,
                    dagger.internal.Provider<ThreadExecutor> threadExecutorProvider) {
        return new PaywallModule_ProvidesGetPianoSubscriptionStatusUseCase$paywall_releaseFactory(
                module, subscriptionPianoRepositoryProvider, threadExecutorProvider);
    }

    /** Proxies {@link PaywallModule#providesGetPianoSubscriptionStatusUseCase$paywall_release}. */
    public static GetPianoSubscriptionStatusUseCase providesGetPianoSubscriptionStatusUseCase$paywall_release(
            PaywallModule instance,
            SubscriptionStatusApiClient subscriptionPianoRepository,
            ThreadExecutor threadExecutor) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so get() never hands out null.
        return Preconditions.checkNotNullFromProvides(
                instance.providesGetPianoSubscriptionStatusUseCase$paywall_release(
                        subscriptionPianoRepository, threadExecutor));
    }
}
