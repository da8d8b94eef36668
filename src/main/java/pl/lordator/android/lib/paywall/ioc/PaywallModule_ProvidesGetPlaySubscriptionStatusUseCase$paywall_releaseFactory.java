/*
 * Supplies Dagger with a GetPlaySubscriptionStatusUseCase that PaywallModule builds from a single
 * SubscriptionStateRepository. The repository provider is fixed at construction. Each get()
 * fetches a repository from it and calls the module method through the static proxy, which turns a
 * null result into an exception.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.subscription.play.repository.GetPlaySubscriptionStatusUseCase;
import pl.lordator.android.lib.paywall.subscription.play.repository.SubscriptionStateRepository;

public final class PaywallModule_ProvidesGetPlaySubscriptionStatusUseCase$paywall_releaseFactory implements Factory {
    /**
     * Module instance whose provides method does the construction; get() hands it to the static
     * proxy.
     */
    private final PaywallModule module;

    /**
     * Raw provider expected to yield a SubscriptionStateRepository. A provider of another type is
     * caught only by the cast in get(), as a ClassCastException.
     */
    private final dagger.internal.Provider subscriptionStateRepositoryProvider;

    public PaywallModule_ProvidesGetPlaySubscriptionStatusUseCase$paywall_releaseFactory(
            PaywallModule module,
            dagger.internal.Provider subscriptionStateRepositoryProvider) {
        this.module = module;
        this.subscriptionStateRepositoryProvider = subscriptionStateRepositoryProvider;
    }

    @Override
    public GetPlaySubscriptionStatusUseCase get() {
        // No instance is kept between calls, so two get() calls lead to two module invocations.
        return providesGetPlaySubscriptionStatusUseCase$paywall_release(
                module,
                (SubscriptionStateRepository) subscriptionStateRepositoryProvider.get());
    }

    public static PaywallModule_ProvidesGetPlaySubscriptionStatusUseCase$paywall_releaseFactory
            create(
                    PaywallModule module,
                    Provider<SubscriptionStateRepository> subscriptionStateRepositoryProvider) {
        // Wraps the javax.inject provider with Providers.asDaggerProvider so the field holds
        // Dagger's provider type.
        return new PaywallModule_ProvidesGetPlaySubscriptionStatusUseCase$paywall_releaseFactory(
                module, Providers.asDaggerProvider(subscriptionStateRepositoryProvider));
    }

    public static PaywallModule_ProvidesGetPlaySubscriptionStatusUseCase$paywall_releaseFactory
            create(
                    PaywallModule module,
                    dagger.internal.Provider<SubscriptionStateRepository> subscriptionStateRepositoryProvider) {
        // Stores the Dagger provider unchanged.
        return new PaywallModule_ProvidesGetPlaySubscriptionStatusUseCase$paywall_releaseFactory(
                module, subscriptionStateRepositoryProvider);
    }

    /** Proxies {@link PaywallModule#providesGetPlaySubscriptionStatusUseCase$paywall_release}. */
    public static GetPlaySubscriptionStatusUseCase providesGetPlaySubscriptionStatusUseCase$paywall_release(
            PaywallModule instance, SubscriptionStateRepository subscriptionStateRepository) {
        // A null from the module method becomes a NullPointerException here instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(
                instance.providesGetPlaySubscriptionStatusUseCase$paywall_release(
                        subscriptionStateRepository));
    }
}
