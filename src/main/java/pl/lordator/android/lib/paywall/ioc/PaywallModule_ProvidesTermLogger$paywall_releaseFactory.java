/*
 * Supplies Dagger with a TermLogger that PaywallModule builds from a ConversionLoggerApiClient.
 * TermLogger is also the type that PaywallModule_ProvidesSendLogUseCase$paywall_releaseFactory
 * takes as input. The create overloads fix the module and a dagger.internal.Provider of the
 * client. Each get() takes one client and passes it through the static proxy, which calls the
 * module method and rejects a null.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.conversion.api.ConversionLoggerApiClient;
import pl.lordator.android.lib.paywall.term.domain.TermLogger;

public final class PaywallModule_ProvidesTermLogger$paywall_releaseFactory implements Factory<TermLogger> {
  private final PaywallModule module;

  private final dagger.internal.Provider<pl.lordator.android.lib.paywall.conversion.api.ConversionLoggerApiClient> conversionLoggerApiClientProvider;

  public PaywallModule_ProvidesTermLogger$paywall_releaseFactory(PaywallModule module,
      dagger.internal.Provider<pl.lordator.android.lib.paywall.conversion.api.ConversionLoggerApiClient> conversionLoggerApiClientProvider) {
    this.module = module;
    this.conversionLoggerApiClientProvider = conversionLoggerApiClientProvider;
  }

  /**
   * <p>Proxies {@link PaywallModule#providesTermLogger$paywall_release(ConversionLoggerApiClient)}.
   */
  public static TermLogger providesTermLogger$paywall_release(PaywallModule instance,
      ConversionLoggerApiClient client) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTermLogger$paywall_release(client));
  }

  public static PaywallModule_ProvidesTermLogger$paywall_releaseFactory create(
      PaywallModule instance,
      Provider<ConversionLoggerApiClient> conversionLoggerApiClientProvider) {
    // The plain provider is wrapped with Providers.asDaggerProvider before it is stored.
    return new PaywallModule_ProvidesTermLogger$paywall_releaseFactory(instance, Providers.asDaggerProvider(conversionLoggerApiClientProvider));
  }

  public static PaywallModule_ProvidesTermLogger$paywall_releaseFactory create(
      PaywallModule instance,
      dagger.internal.Provider<ConversionLoggerApiClient> conversionLoggerApiClientProvider) {
    return new PaywallModule_ProvidesTermLogger$paywall_releaseFactory(instance, conversionLoggerApiClientProvider);
  }

  @Override
  public TermLogger get() {
    // The client provider is queried and the module method is called anew on every get().
    return providesTermLogger$paywall_release(module, conversionLoggerApiClientProvider.get());
  }
}
