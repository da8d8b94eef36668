/*
 * Supplies Dagger with PaywallPreferences that PaywallModule builds from an Android Context, the
 * PaywallConfiguration and a SubscriptionResultPreferences. The constructor stores a provider for
 * each. get() pulls the three values in that order and hands them with the module to the static
 * proxy, which calls the module method and throws if it returns null. The two create overloads
 * differ only in whether the providers need adapting from javax.inject.
 */
package pl.lordator.android.lib.paywall.ioc;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.PaywallConfiguration;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.preferences.internal.SubscriptionResultPreferences;

public final class PaywallModule_ProvidesPaywallPreferences$paywall_releaseFactory implements Factory {
    /**
     * Module whose provides method builds the preferences object.
     */
    private final PaywallModule module;

    /**
     * Must yield an android.content.Context; which Context that is depends on the provider passed
     * in, not on this class.
     */
    private final dagger.internal.Provider contextProvider;

    /**
     * Must yield the PaywallConfiguration, the second module argument.
     */
    private final dagger.internal.Provider pianoConfigurationProvider;

    /**
     * Must yield SubscriptionResultPreferences. All three fields share one raw type, so a mixed-up
     * provider fails only at the casts in get().
     */
    private final dagger.internal.Provider subscriptionResultPreferencesProvider;

    public PaywallModule_ProvidesPaywallPreferences$paywall_releaseFactory(
            PaywallModule module,
            dagger.internal.Provider contextProvider,
            dagger.internal.Provider pianoConfigurationProvider,
            dagger.internal.Provider subscriptionResultPreferencesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.pianoConfigurationProvider = pianoConfigurationProvider;
        this.subscriptionResultPreferencesProvider = subscriptionResultPreferencesProvider;
    }

    @Override
    public PaywallPreferences get() {
        // Providers are called left to right, so a failure in the context provider means the other
        // two are never called. Each call runs the module method again.
        return providesPaywallPreferences$paywall_release(
                module,
                (Context) contextProvider.get(),
                (PaywallConfiguration) pianoConfigurationProvider.get(),
                (SubscriptionResultPreferences) subscriptionResultPreferencesProvider.get());
    }

    public static PaywallModule_ProvidesPaywallPreferences$paywall_releaseFactory create(
            PaywallModule module,
            Provider<Context> contextProvider,
            Provider<PaywallConfiguration> pianoConfigurationProvider,
            Provider<SubscriptionResultPreferences> subscriptionResultPreferencesProvider) {
        // Adapts each javax.inject provider with Providers.asDaggerProvider, keeping constructor
        // order.
        return new PaywallModule_ProvidesPaywallPreferences$paywall_releaseFactory(
                module,
                Providers.asDaggerProvider(contextProvider),
                Providers.asDaggerProvider(pianoConfigurationProvider),
                Providers.asDaggerProvider(subscriptionResultPreferencesProvider));
    }

    public static PaywallModule_ProvidesPaywallPreferences$paywall_releaseFactory create(
            PaywallModule module,
            dagger.internal.Provider<Context> contextProvider,
            dagger.internal.Provider<PaywallConfiguration> pianoConfigurationProvider,
            dagger.internal.Provider<SubscriptionResultPreferences> subscriptionResultPreferencesProvider) {
        // Dagger providers are stored as passed, in constructor order.
        return new PaywallModule_ProvidesPaywallPreferences$paywall_releaseFactory(
                module,
                contextProvider,
                pianoConfigurationProvider,
                subscriptionResultPreferencesProvider);
    }

    /** Proxies {@link PaywallModule#providesPaywallPreferences$paywall_release}. */
    public static PaywallPreferences providesPaywallPreferences$paywall_release(
            PaywallModule instance,
            Context context,
            PaywallConfiguration pianoConfiguration,
            SubscriptionResultPreferences subscriptionResultPreferences) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(
                instance.providesPaywallPreferences$paywall_release(
                        context, pianoConfiguration, subscriptionResultPreferences));
    }
}
