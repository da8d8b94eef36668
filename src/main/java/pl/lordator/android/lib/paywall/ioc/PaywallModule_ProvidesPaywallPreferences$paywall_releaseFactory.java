package pl.lordator.android.lib.paywall.ioc;

import android.content.Context;

import di.DaggerFactory;
import di.DaggerProvider;
import di.DaggerProviders;
import di.NullChecks;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.PaywallConfiguration;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.preferences.internal.SubscriptionResultPreferences;

/**
 * Factory for the paywall preferences. It needs an Android Context, the configuration and the
 * subscription result preferences, in that order.
 */
public final class PaywallModule_ProvidesPaywallPreferences$paywall_releaseFactory implements DaggerFactory {
    private final PaywallModule module;

    private final DaggerProvider contextProvider;

    private final DaggerProvider pianoConfigurationProvider;

    private final DaggerProvider subscriptionResultPreferencesProvider;

    public PaywallModule_ProvidesPaywallPreferences$paywall_releaseFactory(
            PaywallModule module,
            DaggerProvider contextProvider,
            DaggerProvider pianoConfigurationProvider,
            DaggerProvider subscriptionResultPreferencesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.pianoConfigurationProvider = pianoConfigurationProvider;
        this.subscriptionResultPreferencesProvider = subscriptionResultPreferencesProvider;
    }

    @Override
    public PaywallPreferences get() {
        // The Context is taken from its provider on each call. Which Context is supplied is
        // decided by whoever binds that provider.
        return providesPaywallPreferences$paywall_release(
                module,
                (Context) contextProvider.get(),
                (PaywallConfiguration) pianoConfigurationProvider.get(),
                (SubscriptionResultPreferences) subscriptionResultPreferencesProvider.get());
    }

    /**
     * Typed overload. It wraps the three javax Providers in constructor order.
     */
    public static PaywallModule_ProvidesPaywallPreferences$paywall_releaseFactory create(
            PaywallModule module,
            Provider<Context> contextProvider,
            Provider<PaywallConfiguration> pianoConfigurationProvider,
            Provider<SubscriptionResultPreferences> subscriptionResultPreferencesProvider) {
        return new PaywallModule_ProvidesPaywallPreferences$paywall_releaseFactory(
                module,
                DaggerProviders.asDaggerProvider(contextProvider),
                DaggerProviders.asDaggerProvider(pianoConfigurationProvider),
                DaggerProviders.asDaggerProvider(subscriptionResultPreferencesProvider));
    }

    /**
     * Raw overload. The arguments go straight into the fields, so their order must match get().
     */
    public static PaywallModule_ProvidesPaywallPreferences$paywall_releaseFactory create(
            PaywallModule module,
            DaggerProvider contextProvider,
            DaggerProvider pianoConfigurationProvider,
            DaggerProvider subscriptionResultPreferencesProvider) {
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
        // Ensures the module never hands out null preferences to analytics or other consumers.
        return NullChecks.checkNotNullFromProvides(
                instance.providesPaywallPreferences$paywall_release(
                        context, pianoConfiguration, subscriptionResultPreferences));
    }
}
