package pl.lordator.android.lib.paywall.ioc;

import gb.DaggerFactory;
import gb.ImageClickListener;
import gb.DaggerProvider;
import gb.DaggerProviders;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.PaywallConfiguration;
import pl.lordator.android.lib.paywall.interceptor.InterceptorFactory;
import pl.lordator.android.lib.paywall.user.api.ReplaceUserApi;

/**
 * Supplies a ReplaceUserApi from the module, given a configuration and an interceptor factory.
 */
public final class PaywallModule_ProvidesReplaceUserApi$paywall_releaseFactory implements DaggerFactory<ReplaceUserApi> {
  private final PaywallModule module;

  /**
   * Despite the field name, this provider yields PaywallConfiguration. It is the first argument
   * handed to the module method.
   */
  private final DaggerProvider<pl.lordator.android.lib.paywall.PaywallConfiguration> pianoConfigurationProvider;

  private final DaggerProvider<pl.lordator.android.lib.paywall.interceptor.InterceptorFactory> interceptorFactoryProvider;

  public PaywallModule_ProvidesReplaceUserApi$paywall_releaseFactory(PaywallModule module,
      DaggerProvider<pl.lordator.android.lib.paywall.PaywallConfiguration> pianoConfigurationProvider,
      DaggerProvider<pl.lordator.android.lib.paywall.interceptor.InterceptorFactory> interceptorFactoryProvider) {
    this.module = module;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.interceptorFactoryProvider = interceptorFactoryProvider;
  }

  /**
   * <p>Proxies {@link PaywallModule#providesReplaceUserApi$paywall_release(PaywallConfiguration, InterceptorFactory)}.
   */
  public static ReplaceUserApi providesReplaceUserApi$paywall_release(PaywallModule instance,
      PaywallConfiguration configuration, InterceptorFactory factory) {
    return ImageClickListener.checkNotNullFromProvides(instance.providesReplaceUserApi$paywall_release(configuration, factory));
  }

  /**
   * This overload accepts plain javax.inject.Provider instances and wraps each one with
   * asDaggerProvider before storing it.
   */
  public static PaywallModule_ProvidesReplaceUserApi$paywall_releaseFactory create(
      PaywallModule instance, Provider<PaywallConfiguration> pianoConfigurationProvider,
      Provider<InterceptorFactory> interceptorFactoryProvider) {
    return new PaywallModule_ProvidesReplaceUserApi$paywall_releaseFactory(instance, DaggerProviders.asDaggerProvider(pianoConfigurationProvider), DaggerProviders.asDaggerProvider(interceptorFactoryProvider));
  }

  public static PaywallModule_ProvidesReplaceUserApi$paywall_releaseFactory create(
      PaywallModule instance,
      DaggerProvider<PaywallConfiguration> pianoConfigurationProvider,
      DaggerProvider<InterceptorFactory> interceptorFactoryProvider) {
    return new PaywallModule_ProvidesReplaceUserApi$paywall_releaseFactory(instance, pianoConfigurationProvider, interceptorFactoryProvider);
  }

  @Override
  public ReplaceUserApi get() {
    return providesReplaceUserApi$paywall_release(module, pianoConfigurationProvider.get(), interceptorFactoryProvider.get());
  }
}
