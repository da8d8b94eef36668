package pl.lordator.android.lib.paywall.ioc;

import di.DaggerFactory;
import di.DaggerProvider;
import di.DaggerProviders;
import di.NullChecks;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.PaywallConfiguration;
import pl.lordator.android.lib.paywall.interceptor.InterceptorFactory;
import pl.lordator.android.lib.paywall.piano.api.PianoApi;

/**
 * Factory for the Piano API client. It combines the configuration with the interceptor factory on
 * each get().
 */
public final class PaywallModule_ProvidesPianoApi$paywall_releaseFactory implements DaggerFactory {
    private final PaywallModule module;

    private final DaggerProvider pianoConfigurationProvider;

    private final DaggerProvider interceptorFactoryProvider;

    public PaywallModule_ProvidesPianoApi$paywall_releaseFactory(
            PaywallModule module,
            DaggerProvider pianoConfigurationProvider,
            DaggerProvider interceptorFactoryProvider) {
        this.module = module;
        this.pianoConfigurationProvider = pianoConfigurationProvider;
        this.interceptorFactoryProvider = interceptorFactoryProvider;
    }

    @Override
    public PianoApi get() {
        // Resolving the interceptor factory here also resolves its five interceptors, so one get()
        // builds that whole chain.
        return providesPianoApi$paywall_release(
                module,
                (PaywallConfiguration) pianoConfigurationProvider.get(),
                (InterceptorFactory) interceptorFactoryProvider.get());
    }

    /**
     * Adapts the typed javax providers for configuration and interceptors.
     */
    public static PaywallModule_ProvidesPianoApi$paywall_releaseFactory create(
            PaywallModule module,
            Provider<PaywallConfiguration> pianoConfigurationProvider,
            Provider<InterceptorFactory> interceptorFactoryProvider) {
        return new PaywallModule_ProvidesPianoApi$paywall_releaseFactory(
                module,
                DaggerProviders.asDaggerProvider(pianoConfigurationProvider),
                DaggerProviders.asDaggerProvider(interceptorFactoryProvider));
    }

    /**
     * Takes the raw providers unchanged. A wrong type shows up only as a cast failure in get().
     */
    public static PaywallModule_ProvidesPianoApi$paywall_releaseFactory create(
            PaywallModule module,
            DaggerProvider pianoConfigurationProvider,
            DaggerProvider interceptorFactoryProvider) {
        return new PaywallModule_ProvidesPianoApi$paywall_releaseFactory(
                module, pianoConfigurationProvider, interceptorFactoryProvider);
    }

    /** Proxies {@link PaywallModule#providesPianoApi$paywall_release}. */
    public static PianoApi providesPianoApi$paywall_release(
            PaywallModule instance,
            PaywallConfiguration pianoConfiguration,
            InterceptorFactory interceptorFactory) {
        // A null PianoApi from the module fails at this point with an error.
        return NullChecks.checkNotNullFromProvides(
                instance.providesPianoApi$paywall_release(
                        pianoConfiguration, interceptorFactory));
    }
}
