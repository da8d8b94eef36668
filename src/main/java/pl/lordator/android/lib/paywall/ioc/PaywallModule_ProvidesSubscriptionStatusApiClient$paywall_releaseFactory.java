package pl.lordator.android.lib.paywall.ioc;

import gb.DaggerFactory;
import gb.ImageClickListener;
import gb.DaggerProvider;
import gb.DaggerProviders;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.PaywallAccount;
import pl.lordator.android.lib.paywall.PaywallConfiguration;
import pl.lordator.android.lib.paywall.piano.api.PianoApi;
import pl.lordator.android.lib.paywall.subscription.piano.api.SubscriptionStatusApiClient;

/**
 * Supplies SubscriptionStatusApiClient from a PianoApi, an account, and a configuration.
 */
public final class PaywallModule_ProvidesSubscriptionStatusApiClient$paywall_releaseFactory implements DaggerFactory<SubscriptionStatusApiClient> {
  private final PaywallModule module;

  /**
   * Named as an invoker, but it holds a PianoApi provider, the first argument passed to the module
   * method.
   */
  private final DaggerProvider<PianoApi> apiInvokerProvider;

  private final DaggerProvider<pl.lordator.android.lib.paywall.PaywallAccount> accountProvider;

  private final DaggerProvider<pl.lordator.android.lib.paywall.PaywallConfiguration> configurationProvider;

  public PaywallModule_ProvidesSubscriptionStatusApiClient$paywall_releaseFactory(
      PaywallModule module,
      DaggerProvider<PianoApi> apiInvokerProvider,
      DaggerProvider<pl.lordator.android.lib.paywall.PaywallAccount> accountProvider,
      DaggerProvider<pl.lordator.android.lib.paywall.PaywallConfiguration> configurationProvider) {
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
    return ImageClickListener.checkNotNullFromProvides(instance.providesSubscriptionStatusApiClient$paywall_release(api, account, configuration));
  }

  /**
   * This overload accepts plain providers and wraps each one with asDaggerProvider before
   * construction.
   */
  public static PaywallModule_ProvidesSubscriptionStatusApiClient$paywall_releaseFactory create(
      PaywallModule instance,
      Provider<PianoApi> apiInvokerProvider,
      Provider<PaywallAccount> accountProvider,
      Provider<PaywallConfiguration> configurationProvider) {
    return new PaywallModule_ProvidesSubscriptionStatusApiClient$paywall_releaseFactory(instance, DaggerProviders.asDaggerProvider(apiInvokerProvider), DaggerProviders.asDaggerProvider(accountProvider), DaggerProviders.asDaggerProvider(configurationProvider));
  }

  public static PaywallModule_ProvidesSubscriptionStatusApiClient$paywall_releaseFactory create(
      PaywallModule instance,
      DaggerProvider<PianoApi> apiInvokerProvider,
      DaggerProvider<PaywallAccount> accountProvider,
      DaggerProvider<PaywallConfiguration> configurationProvider) {
    return new PaywallModule_ProvidesSubscriptionStatusApiClient$paywall_releaseFactory(instance, apiInvokerProvider, accountProvider, configurationProvider);
  }

  @Override
  public SubscriptionStatusApiClient get() {
    return providesSubscriptionStatusApiClient$paywall_release(module, apiInvokerProvider.get(), accountProvider.get(), configurationProvider.get());
  }
}
