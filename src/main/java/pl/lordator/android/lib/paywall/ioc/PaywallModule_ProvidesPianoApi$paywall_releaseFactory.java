/*
 * Supplies Dagger with the PianoApi that PaywallModule creates from the PaywallConfiguration and
 * an InterceptorFactory. Both providers are kept from construction. get() fetches the
 * configuration and then the interceptor factory and calls the module method through the static
 * proxy, which rejects a null result.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.PaywallConfiguration;
import pl.lordator.android.lib.paywall.interceptor.InterceptorFactory;
import pl.lordator.android.lib.paywall.piano.api.PianoApi;

public final class PaywallModule_ProvidesPianoApi$paywall_releaseFactory implements Factory {
    /**
     * Module whose provides method builds the API object.
     */
    private final PaywallModule module;

    /**
     * Must yield a PaywallConfiguration; only the cast in get() checks this.
     */
    private final dagger.internal.Provider pianoConfigurationProvider;

    /**
     * Must yield an InterceptorFactory, the second module argument.
     */
    private final dagger.internal.Provider interceptorFactoryProvider;

    public PaywallModule_ProvidesPianoApi$paywall_releaseFactory(
            PaywallModule module,
            dagger.internal.Provider pianoConfigurationProvider,
            dagger.internal.Provider interceptorFactoryProvider) {
        this.module = module;
        this.pianoConfigurationProvider = pianoConfigurationProvider;
        this.interceptorFactoryProvider = interceptorFactoryProvider;
    }

    @Override
    public PianoApi get() {
        // Nothing is cached here, so each call fetches both dependencies again and runs the module
        // method again.
        return providesPianoApi$paywall_release(
                module,
                (PaywallConfiguration) pianoConfigurationProvider.get(),
                (InterceptorFactory) interceptorFactoryProvider.get());
    }

    public static PaywallModule_ProvidesPianoApi$paywall_releaseFactory create(
            PaywallModule module,
            Provider<PaywallConfiguration> pianoConfigurationProvider,
            Provider<InterceptorFactory> interceptorFactoryProvider) {
        // Wraps the javax.inject providers with Providers.asDaggerProvider in constructor order.
        return new PaywallModule_ProvidesPianoApi$paywall_releaseFactory(
                module,
                Providers.asDaggerProvider(pianoConfigurationProvider),
                Providers.asDaggerProvider(interceptorFactoryProvider));
    }

    public static PaywallModule_ProvidesPianoApi$paywall_releaseFactory create(
            PaywallModule module,
            dagger.internal.Provider<PaywallConfiguration> pianoConfigurationProvider,
            dagger.internal.Provider<InterceptorFactory> interceptorFactoryProvider) {
        // Takes Dagger providers directly, with no wrapping.
        return new PaywallModule_ProvidesPianoApi$paywall_releaseFactory(
                module, pianoConfigurationProvider, interceptorFactoryProvider);
    }

    /** Proxies {@link PaywallModule#providesPianoApi$paywall_release}. */
    public static PianoApi providesPianoApi$paywall_release(
            PaywallModule instance,
            PaywallConfiguration pianoConfiguration,
            InterceptorFactory interceptorFactory) {
        // A null from providesPianoApi$paywall_release is turned into a NullPointerException by
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(
                instance.providesPianoApi$paywall_release(
                        pianoConfiguration, interceptorFactory));
    }
}
