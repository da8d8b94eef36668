/*
 * Produces PianoSubscriptionStatusApiClient objects for Dagger from providers of PianoApi,
 * PaywallAccount and PaywallConfiguration. The providers are kept in final fields whether the
 * factory is built through either create overload or the public constructor. Every get() pulls one
 * value from each provider and forwards the three to newInstance. newInstance is a plain static
 * wrapper around the client constructor, so it can also build a client from values already in
 * hand, with no providers involved.
 */
package pl.lordator.android.lib.paywall.subscription.piano.api;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.PaywallAccount;
import pl.lordator.android.lib.paywall.PaywallConfiguration;
import pl.lordator.android.lib.paywall.piano.api.PianoApi;

public final class PianoSubscriptionStatusApiClient_Factory
    implements Factory<PianoSubscriptionStatusApiClient> {
  private final dagger.internal.Provider<PianoApi> pianoApiProvider;

  private final dagger.internal.Provider<PaywallAccount> accountProvider;

  private final dagger.internal.Provider<PaywallConfiguration> configurationProvider;

  public PianoSubscriptionStatusApiClient_Factory(
    dagger.internal.Provider<PianoApi> pianoApiProvider,
    dagger.internal.Provider<PaywallAccount> accountProvider,
    dagger.internal.Provider<PaywallConfiguration> configurationProvider) {
    this.pianoApiProvider = pianoApiProvider;
    this.accountProvider = accountProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PianoSubscriptionStatusApiClient get() {
    // The providers are queried in the order api, account, configuration, which matches the
    // constructor's parameter order. Each get() call queries them again rather than caching a
    // client.
    return newInstance(
      pianoApiProvider.get(), accountProvider.get(), configurationProvider.get());
  }

  public static PianoSubscriptionStatusApiClient_Factory create(
      Provider<PianoApi> pianoApiProvider,
      Provider<PaywallAccount> accountProvider,
      Provider<PaywallConfiguration> configurationProvider) {
    // Each plain javax.inject.Provider is adapted with Providers.asDaggerProvider so it fits the
    // fields' type.
    return new PianoSubscriptionStatusApiClient_Factory(
        Providers.asDaggerProvider(pianoApiProvider),
        Providers.asDaggerProvider(accountProvider),
        Providers.asDaggerProvider(configurationProvider));
  }

  /**
   * Creates a factory using already-{@link DaggerProvider} providers.
   */
  public static PianoSubscriptionStatusApiClient_Factory create(
      dagger.internal.Provider<PianoApi> pianoApiProvider,
      dagger.internal.Provider<PaywallAccount> accountProvider,
      dagger.internal.Provider<PaywallConfiguration> configurationProvider) {
    return new PianoSubscriptionStatusApiClient_Factory(
        pianoApiProvider,
        accountProvider,
        configurationProvider);
  }

  public static PianoSubscriptionStatusApiClient newInstance(
      PianoApi api, PaywallAccount account, PaywallConfiguration configuration) {
    return new PianoSubscriptionStatusApiClient(api, account, configuration);
  }
}
