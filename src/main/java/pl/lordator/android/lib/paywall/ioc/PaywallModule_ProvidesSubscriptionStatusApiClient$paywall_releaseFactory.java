/*
 * Supplies Dagger with a SubscriptionStatusApiClient that PaywallModule builds from a PianoApi, a
 * PaywallAccount and a PaywallConfiguration. The create overloads store the module and three
 * dagger.internal.Provider instances, and the javax.inject.Provider overload wraps each argument
 * first. On each get() the factory draws the API, account and configuration from their providers
 * and passes them through the static proxy, which calls the module method and throws if the result
 * is null. No client is kept between calls.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.PaywallAccount;
import pl.lordator.android.lib.paywall.PaywallConfiguration;
import pl.lordator.android.lib.paywall.piano.api.PianoApi;
import pl.lordator.android.lib.paywall.subscription.piano.api.SubscriptionStatusApiClient;

public final class PaywallModule_ProvidesSubscriptionStatusApiClient$paywall_releaseFactory implements Factory<SubscriptionStatusApiClient> {
  private final PaywallModule module;

  /**
   * Feeds the first argument of the module method; the account and configuration providers feed
   * the second and third.
   */
  private final dagger.internal.Provider<PianoApi> apiInvokerProvider;

  private final dagger.internal.Provider<pl.lordator.android.lib.paywall.PaywallAccount> accountProvider;

  private final dagger.internal.Provider<pl.lordator.android.lib.paywall.PaywallConfiguration> configurationProvider;

  public PaywallModule_ProvidesSubscriptionStatusApiClient$paywall_releaseFactory(
      PaywallModule module,
      dagger.internal.Provider<PianoApi> apiInvokerProvider,
      dagger.internal.Provider<pl.lordator.android.lib.paywall.PaywallAccount> accountProvider,
      dagger.internal.Provider<pl.lordator.android.lib.paywall.PaywallConfiguration> configurationProvider) {
    this.module = module;
    this.apiInvokerProvider = apiInvokerProvider;
    this.accountProvider = accountProvider;
    this.configurationProvider = configurationProvider;
  }

  /**
   * <p>Proxies {@link PaywallModule#providesSubscriptionStatusApiClient$paywall_release(PianoApi, PaywallAccount, PaywallConfiguration)}.
   */
  public static SubscriptionStatusApiClient providesSubscriptionStatusApiClient$paywall_release(
      PaywallModule instance,
      PianoApi api,
      PaywallAccount account,
      PaywallConfiguration configuration) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a caller never gets a null client from here.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionStatusApiClient$paywall_release(api, account, configuration));
  }

  public static PaywallModule_ProvidesSubscriptionStatusApiClient$paywall_releaseFactory create(
      PaywallModule instance,
      Provider<PianoApi> apiInvokerProvider,
      Provider<PaywallAccount> accountProvider,
      Provider<PaywallConfiguration> configurationProvider) {
    // All three javax.inject.Provider arguments go through Providers.asDaggerProvider, in the same
    // order the constructor declares them.
    return new PaywallModule_ProvidesSubscriptionStatusApiClient$paywall_releaseFactory(instance, Providers.asDaggerProvider(apiInvokerProvider), Providers.asDaggerProvider(accountProvider), Providers.asDaggerProvider(configurationProvider));
  }

  public static PaywallModule_ProvidesSubscriptionStatusApiClient$paywall_releaseFactory create(
      PaywallModule instance,
      dagger.internal.Provider<PianoApi> apiInvokerProvider,
      dagger.internal.Provider<PaywallAccount> accountProvider,
      dagger.internal.Provider<PaywallConfiguration> configurationProvider) {
    // Used when the providers are already dagger.internal.Provider instances; they are stored
    // without wrapping.
    return new PaywallModule_ProvidesSubscriptionStatusApiClient$paywall_releaseFactory(instance, apiInvokerProvider, accountProvider, configurationProvider);
  }

  @Override
  public SubscriptionStatusApiClient get() {
    // Java evaluates the arguments left to right, so the API provider is queried first and the
    // configuration provider last. A throw from any of them stops get() before the module method
    // runs.
    return providesSubscriptionStatusApiClient$paywall_release(module, apiInvokerProvider.get(), accountProvider.get(), configurationProvider.get());
  }
}
