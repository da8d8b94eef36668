/*
 * Supplies PianoComposerExecutor instances for Dagger from seven providers: context, Piano
 * configuration, subscription verifier, account, price URL adder, payment configuration and
 * preferences. get() asks every provider for a value on each call and hands them to newInstance,
 * which calls the constructor, so every get() yields a new executor, while whether the
 * dependencies themselves are shared depends on how each provider is scoped. create builds the
 * factory from providers; newInstance builds an executor directly from ready values.
 */
package pl.lordator.android.lib.paywall.composer;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.price.PaymentConfig;
import pl.lordator.android.lib.paywall.price.PriceUrlAdder;
import pl.lordator.android.lib.paywall.subscription.SubscriptionVerifier;

public final class PianoComposerExecutor_Factory implements Factory<PianoComposerExecutor> {
  /**
   * One provider per constructor parameter; none is read before get(), so dependencies are
   * resolved only when an executor is requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PianoConfiguration> pianoConfigurationProvider;

  private final Provider<SubscriptionVerifier> subscriptionVerifierProvider;

  private final Provider<PaywallAccount> accountProvider;

  private final Provider<PriceUrlAdder> priceUrlAdderProvider;

  private final Provider<PaymentConfig> paymentConfigProvider;

  private final Provider<PaywallPreferences> paywallPreferencesProvider;

  /**
   * The constructor only stores the providers, and create is a static shorthand for it.
   */
  public PianoComposerExecutor_Factory(Provider<Context> contextProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider,
      Provider<SubscriptionVerifier> subscriptionVerifierProvider,
      Provider<PaywallAccount> accountProvider, Provider<PriceUrlAdder> priceUrlAdderProvider,
      Provider<PaymentConfig> paymentConfigProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.subscriptionVerifierProvider = subscriptionVerifierProvider;
    this.accountProvider = accountProvider;
    this.priceUrlAdderProvider = priceUrlAdderProvider;
    this.paymentConfigProvider = paymentConfigProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
  }

  @Override
  public PianoComposerExecutor get() {
    // Providers are queried in constructor parameter order; if any provider throws, no executor is
    // built and the exception propagates to the caller.
    return newInstance(contextProvider.get(), pianoConfigurationProvider.get(), subscriptionVerifierProvider.get(), accountProvider.get(), priceUrlAdderProvider.get(), paymentConfigProvider.get(), paywallPreferencesProvider.get());
  }

  public static PianoComposerExecutor_Factory create(Provider<Context> contextProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider,
      Provider<SubscriptionVerifier> subscriptionVerifierProvider,
      Provider<PaywallAccount> accountProvider, Provider<PriceUrlAdder> priceUrlAdderProvider,
      Provider<PaymentConfig> paymentConfigProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider) {
    return new PianoComposerExecutor_Factory(contextProvider, pianoConfigurationProvider, subscriptionVerifierProvider, accountProvider, priceUrlAdderProvider, paymentConfigProvider, paywallPreferencesProvider);
  }

  /**
   * Lets code that already holds all seven dependencies build an executor without wrapping them in
   * providers.
   */
  public static PianoComposerExecutor newInstance(Context context,
      PianoConfiguration pianoConfiguration, SubscriptionVerifier subscriptionVerifier,
      PaywallAccount account, PriceUrlAdder priceUrlAdder, PaymentConfig paymentConfig,
      PaywallPreferences paywallPreferences) {
    return new PianoComposerExecutor(context, pianoConfiguration, subscriptionVerifier, account, priceUrlAdder, paymentConfig, paywallPreferences);
  }
}
