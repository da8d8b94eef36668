/*
 * Supplies Dagger with a ReplaceUserApi that PaywallModule builds from a PaywallConfiguration and
 * an InterceptorFactory. The create overloads store the module and two dagger.internal.Provider
 * instances, and the javax.inject.Provider overload wraps its arguments first. Each get() asks
 * both providers for a value and hands the values to the static proxy, which calls the module
 * method and throws if that method returns null. No result is kept, so each get() calls the module
 * method once more.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.PaywallConfiguration;
import pl.lordator.android.lib.paywall.interceptor.InterceptorFactory;
import pl.lordator.android.lib.paywall.user.api.ReplaceUserApi;

public final class PaywallModule_ProvidesReplaceUserApi$paywall_releaseFactory implements Factory<ReplaceUserApi> {
  private final PaywallModule module;

  private final dagger.internal.Provider<pl.lordator.android.lib.paywall.PaywallConfiguration> pianoConfigurationProvider;

  private final dagger.internal.Provider<pl.lordator.android.lib.paywall.interceptor.InterceptorFactory> interceptorFactoryProvider;

  public PaywallModule_ProvidesReplaceUserApi$paywall_releaseFactory(PaywallModule module,
      dagger.internal.Provider<pl.lordator.android.lib.paywall.PaywallConfiguration> pianoConfigurationProvider,
      dagger.internal.Provider<pl.lordator.android.lib.paywall.interceptor.InterceptorFactory> interceptorFactoryProvider) {
    this.module = module;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.interceptorFactoryProvider = interceptorFactoryProvider;
  }

  /**
   * <p>Proxies {@link PaywallModule#providesReplaceUserApi$paywall_release(PaywallConfiguration, InterceptorFactory)}.
   */
  public static ReplaceUserApi providesReplaceUserApi$paywall_release(PaywallModule instance,
      PaywallConfiguration configuration, InterceptorFactory factory) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // code that asked for the ReplaceUserApi.
    return Preconditions.checkNotNullFromProvides(instance.providesReplaceUserApi$paywall_release(configuration, factory));
  }

  public static PaywallModule_ProvidesReplaceUserApi$paywall_releaseFactory create(
      PaywallModule instance, Provider<PaywallConfiguration> pianoConfigurationProvider,
      Provider<InterceptorFactory> interceptorFactoryProvider) {
    // Both plain providers are adapted with Providers.asDaggerProvider, so the fields always hold
    // dagger.internal.Provider instances.
    return new PaywallModule_ProvidesReplaceUserApi$paywall_releaseFactory(instance, Providers.asDaggerProvider(pianoConfigurationProvider), Providers.asDaggerProvider(interceptorFactoryProvider));
  }

  public static PaywallModule_ProvidesReplaceUserApi$paywall_releaseFactory create(
      PaywallModule instance,
      dagger.internal.Provider<PaywallConfiguration> pianoConfigurationProvider,
      dagger.internal.Provider<InterceptorFactory> interceptorFactoryProvider) {
    return new PaywallModule_ProvidesReplaceUserApi$paywall_releaseFactory(instance, pianoConfigurationProvider, interceptorFactoryProvider);
  }

  @Override
  public ReplaceUserApi get() {
    // Java evaluates arguments left to right, so on each call the configuration provider is
    // queried before the interceptor factory provider, and a throw from the first skips the
    // second.
    return providesReplaceUserApi$paywall_release(module, pianoConfigurationProvider.get(), interceptorFactoryProvider.get());
  }
}
