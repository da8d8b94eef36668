/*
 * Builds PianoApi instances for Dagger by calling the PianoApi constructor directly, with no
 * module in between. get() draws a PaywallConfiguration and an InterceptorFactory from the stored
 * providers and passes them to newInstance. The two create overloads differ only in whether the
 * providers still need wrapping as Dagger providers.
 */
package pl.lordator.android.lib.paywall.piano.api;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.PaywallConfiguration;
import pl.lordator.android.lib.paywall.interceptor.InterceptorFactory;

public final class PianoApi_Factory implements Factory<PianoApi> {
  private final dagger.internal.Provider<PaywallConfiguration> paywallConfigurationProvider;

  private final dagger.internal.Provider<InterceptorFactory> interceptorFactoryProvider;

  public PianoApi_Factory(dagger.internal.Provider<PaywallConfiguration> paywallConfigurationProvider,
      dagger.internal.Provider<InterceptorFactory> interceptorFactoryProvider) {
    this.paywallConfigurationProvider = paywallConfigurationProvider;
    this.interceptorFactoryProvider = interceptorFactoryProvider;
  }

  @Override
  public PianoApi get() {
    // Both dependencies are fetched again on each call, and newInstance always uses new, so every
    // get() returns a distinct PianoApi.
    return newInstance(paywallConfigurationProvider.get(), interceptorFactoryProvider.get());
  }

  public static PianoApi_Factory create(
      Provider<PaywallConfiguration> paywallConfigurationProvider,
      Provider<InterceptorFactory> interceptorFactoryProvider) {
    return new PianoApi_Factory(Providers.asDaggerProvider(paywallConfigurationProvider), Providers.asDaggerProvider(interceptorFactoryProvider));
  }

  public static PianoApi_Factory create(
      dagger.internal.Provider<PaywallConfiguration> paywallConfigurationProvider,
      dagger.internal.Provider<InterceptorFactory> interceptorFactoryProvider) {
    return new PianoApi_Factory(paywallConfigurationProvider, interceptorFactoryProvider);
  }

  public static PianoApi newInstance(PaywallConfiguration paywallConfiguration,
      InterceptorFactory interceptorFactory) {
    // No null check is applied here, unlike the module-backed factories, because a constructor
    // call cannot yield null.
    return new PianoApi(paywallConfiguration, interceptorFactory);
  }
}
