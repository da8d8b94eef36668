/*
 * Supplies a ComposerExecutor by calling PaywallModule.providesComposerExecutor$paywall_release
 * with an Android Context, PianoConfiguration, SubscriptionVerifier, PaywallAccount,
 * PriceUrlAdder, PaymentConfig and PaywallPreferences. The factory keeps the module and seven
 * providers and resolves them only inside get(). It then routes the values through a static helper
 * that applies Preconditions.checkNotNullFromProvides, so a null executor from the module fails
 * fast with a NullPointerException.
 */
package pl.lordator.android.lib.paywall.ioc;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.composer.ComposerExecutor;
import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.price.PaymentConfig;
import pl.lordator.android.lib.paywall.price.PriceUrlAdder;
import pl.lordator.android.lib.paywall.subscription.SubscriptionVerifier;

public final class PaywallModule_ProvidesComposerExecutor$paywall_releaseFactory implements Factory<ComposerExecutor> {
  /**
   * Held directly and reused for every get(), so only the inputs vary between calls.
   */
  private final PaywallModule module;

  /**
   * The Android Context handed to the module. Which Context the graph binds here is decided
   * outside this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PianoConfiguration> pianoConfigurationProvider;

  private final Provider<SubscriptionVerifier> subscriptionVerifierProvider;

  private final Provider<PaywallAccount> accountProvider;

  private final Provider<PriceUrlAdder> priceUrlAdderProvider;

  private final Provider<PaymentConfig> paymentConfigProvider;

  private final Provider<PaywallPreferences> paywallPreferencesProvider;

  public PaywallModule_ProvidesComposerExecutor$paywall_releaseFactory(PaywallModule module,
      Provider<Context> contextProvider, Provider<PianoConfiguration> pianoConfigurationProvider,
      Provider<SubscriptionVerifier> subscriptionVerifierProvider,
      Provider<PaywallAccount> accountProvider, Provider<PriceUrlAdder> priceUrlAdderProvider,
      Provider<PaymentConfig> paymentConfigProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.subscriptionVerifierProvider = subscriptionVerifierProvider;
    this.accountProvider = accountProvider;
    this.priceUrlAdderProvider = priceUrlAdderProvider;
    this.paymentConfigProvider = paymentConfigProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
  }

  @Override
  public ComposerExecutor get() {
    // Resolution runs left to right, Context first and preferences last, and happens again on each
    // call. The executor therefore receives the providers' current values rather than ones
    // captured at construction.
    return providesComposerExecutor$paywall_release(module, contextProvider.get(), pianoConfigurationProvider.get(), subscriptionVerifierProvider.get(), accountProvider.get(), priceUrlAdderProvider.get(), paymentConfigProvider.get(), paywallPreferencesProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eight arguments in the same order.
   */
  public static PaywallModule_ProvidesComposerExecutor$paywall_releaseFactory create(
      PaywallModule module, Provider<Context> contextProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider,
      Provider<SubscriptionVerifier> subscriptionVerifierProvider,
      Provider<PaywallAccount> accountProvider, Provider<PriceUrlAdder> priceUrlAdderProvider,
      Provider<PaymentConfig> paymentConfigProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider) {
    return new PaywallModule_ProvidesComposerExecutor$paywall_releaseFactory(module, contextProvider, pianoConfigurationProvider, subscriptionVerifierProvider, accountProvider, priceUrlAdderProvider, paymentConfigProvider, paywallPreferencesProvider);
  }

  /**
   * Lets callers that already hold all seven inputs get the checked module result directly,
   * skipping the provider lookups. A null from the module throws rather than being returned.
   */
  public static ComposerExecutor providesComposerExecutor$paywall_release(PaywallModule module,
      Context context, PianoConfiguration pianoConfiguration,
      SubscriptionVerifier subscriptionVerifier, PaywallAccount paywallAccount,
      PriceUrlAdder priceUrlAdder, PaymentConfig paymentConfig,
      PaywallPreferences paywallPreferences) {
    return Preconditions.checkNotNullFromProvides(module.providesComposerExecutor$paywall_release(context, pianoConfiguration, subscriptionVerifier, paywallAccount, priceUrlAdder, paymentConfig, paywallPreferences));
  }
}
