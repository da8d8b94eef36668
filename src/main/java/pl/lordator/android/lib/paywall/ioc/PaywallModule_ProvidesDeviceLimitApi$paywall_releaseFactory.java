package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.PaywallConfiguration;
import pl.lordator.android.lib.paywall.devicelimit.api.DeviceLimitApi;
import pl.lordator.android.lib.paywall.interceptor.InterceptorFactory;

/**
 * Supplies DeviceLimitApi through PaywallModule.providesDeviceLimitApi.
 */
public final class PaywallModule_ProvidesDeviceLimitApi$paywall_releaseFactory implements Factory<DeviceLimitApi> {
  private final PaywallModule module;
  private final dagger.internal.Provider<PaywallConfiguration> pianoConfigurationProvider;
  private final dagger.internal.Provider<InterceptorFactory> interceptorFactoryProvider;

  public PaywallModule_ProvidesDeviceLimitApi$paywall_releaseFactory(PaywallModule module, dagger.internal.Provider<PaywallConfiguration> pianoConfigurationProvider, dagger.internal.Provider<InterceptorFactory> interceptorFactoryProvider) {
    this.module = module;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.interceptorFactoryProvider = interceptorFactoryProvider;
  }

  @Override
  public DeviceLimitApi get() {
    return providesDeviceLimitApi$paywall_release(module, pianoConfigurationProvider.get(), interceptorFactoryProvider.get());
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static PaywallModule_ProvidesDeviceLimitApi$paywall_releaseFactory create(PaywallModule module, Provider<PaywallConfiguration> pianoConfigurationProvider, Provider<InterceptorFactory> interceptorFactoryProvider) {
    return new PaywallModule_ProvidesDeviceLimitApi$paywall_releaseFactory(module, Providers.asDaggerProvider(pianoConfigurationProvider), Providers.asDaggerProvider(interceptorFactoryProvider));
  }

  public static PaywallModule_ProvidesDeviceLimitApi$paywall_releaseFactory create(PaywallModule module, dagger.internal.Provider<PaywallConfiguration> pianoConfigurationProvider, dagger.internal.Provider<InterceptorFactory> interceptorFactoryProvider) {
    return new PaywallModule_ProvidesDeviceLimitApi$paywall_releaseFactory(module, pianoConfigurationProvider, interceptorFactoryProvider);
  }

  /**
   * A null from the module is rejected with NullPointerException.
   */
  public static DeviceLimitApi providesDeviceLimitApi$paywall_release(PaywallModule instance, PaywallConfiguration pianoConfiguration, InterceptorFactory interceptorFactory) {
    DeviceLimitApi value = instance.providesDeviceLimitApi$paywall_release(pianoConfiguration, interceptorFactory);
    return Preconditions.checkNotNullFromProvides(value);
  }
}
