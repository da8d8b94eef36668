/*
 * Supplies Dagger with a PaidEventAnalytics that PaywallModule builds from the
 * PaywallConfiguration and PaywallPreferences. The constructor stores both providers. get() draws
 * one value from each and calls the module method through the static proxy, which throws on a null
 * result.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.PaywallConfiguration;
import pl.lordator.android.lib.paywall.analytics.PaidEventAnalytics;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

public final class PaywallModule_ProvidesPaywallAnalytics$paywall_releaseFactory implements Factory {
    /**
     * Module whose provides method creates the analytics object.
     */
    private final PaywallModule module;

    /**
     * Must yield a PaywallConfiguration; the cast in get() is the only type check.
     */
    private final dagger.internal.Provider pianoConfigurationProvider;

    /**
     * Must yield PaywallPreferences, the second module argument.
     */
    private final dagger.internal.Provider paywallPreferencesProvider;

    /**
     * Both parameters are raw providers, so passing them in swapped order compiles but fails at
     * the casts in get().
     */
    public PaywallModule_ProvidesPaywallAnalytics$paywall_releaseFactory(
            PaywallModule module,
            dagger.internal.Provider pianoConfigurationProvider,
            dagger.internal.Provider paywallPreferencesProvider) {
        this.module = module;
        this.pianoConfigurationProvider = pianoConfigurationProvider;
        this.paywallPreferencesProvider = paywallPreferencesProvider;
    }

    @Override
    public PaidEventAnalytics get() {
        // Configuration is requested before preferences. No result is cached, so every call runs
        // the module method again.
        return providesPaywallAnalytics$paywall_release(
                module,
                (PaywallConfiguration) pianoConfigurationProvider.get(),
                (PaywallPreferences) paywallPreferencesProvider.get());
    }

    public static PaywallModule_ProvidesPaywallAnalytics$paywall_releaseFactory create(
            PaywallModule module,
            Provider<PaywallConfiguration> pianoConfigurationProvider,
            Provider<PaywallPreferences> paywallPreferencesProvider) {
        // Adapts the javax.inject providers with Providers.asDaggerProvider, configuration first.
        return new PaywallModule_ProvidesPaywallAnalytics$paywall_releaseFactory(
                module,
                Providers.asDaggerProvider(pianoConfigurationProvider),
                Providers.asDaggerProvider(paywallPreferencesProvider));
    }

    public static PaywallModule_ProvidesPaywallAnalytics$paywall_releaseFactory create(
            PaywallModule module,
            dagger.internal.Provider<PaywallConfiguration> pianoConfigurationProvider,
            dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider) {
        // Stores Dagger providers unchanged.
        return new PaywallModule_ProvidesPaywallAnalytics$paywall_releaseFactory(
                module, pianoConfigurationProvider, paywallPreferencesProvider);
    }

    /** Proxies {@link PaywallModule#providesPaywallAnalytics$paywall_release}. */
    public static PaidEventAnalytics providesPaywallAnalytics$paywall_release(
            PaywallModule instance,
            PaywallConfiguration pianoConfiguration,
            PaywallPreferences paywallPreferences) {
        // A null return from providesPaywallAnalytics$paywall_release becomes a
        // NullPointerException instead of an injected null.
        return Preconditions.checkNotNullFromProvides(
                instance.providesPaywallAnalytics$paywall_release(
                        pianoConfiguration, paywallPreferences));
    }
}
