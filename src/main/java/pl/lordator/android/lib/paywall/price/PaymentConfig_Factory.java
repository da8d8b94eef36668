/*
 * Assembles a PaymentConfig from four dependencies: the terms and price-update use cases, paywall
 * preferences and a PaymentConfigProvider. Each is fetched from its own provider only when get
 * runs.
 */
package pl.lordator.android.lib.paywall.price;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.paywall.data.usecase.TermsUseCase;
import pl.lordator.android.lib.paywall.data.usecase.UpdatePriceUseCase;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

public final class PaymentConfig_Factory implements Factory<PaymentConfig> {
  private final Provider<TermsUseCase> termsUseCaseProvider;

  private final Provider<UpdatePriceUseCase> updatePriceUseCaseProvider;

  private final Provider<PaywallPreferences> paywallPreferencesProvider;

  /**
   * Despite its name, this field provides PaymentConfigProvider, not PaymentConfig itself, and its
   * value becomes the constructor's fourth argument.
   */
  private final Provider<PaymentConfigProvider> paymentConfigProvider;

  public PaymentConfig_Factory(Provider<TermsUseCase> termsUseCaseProvider,
      Provider<UpdatePriceUseCase> updatePriceUseCaseProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider,
      Provider<PaymentConfigProvider> paymentConfigProvider) {
    this.termsUseCaseProvider = termsUseCaseProvider;
    this.updatePriceUseCaseProvider = updatePriceUseCaseProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
    this.paymentConfigProvider = paymentConfigProvider;
  }

  @Override
  public PaymentConfig get() {
    // Providers are resolved in constructor-argument order, terms first and PaymentConfigProvider
    // last. A null provider field throws NullPointerException here, not in the constructor, which
    // stores its arguments unchecked.
    return newInstance(termsUseCaseProvider.get(), updatePriceUseCaseProvider.get(), paywallPreferencesProvider.get(), paymentConfigProvider.get());
  }

  public static PaymentConfig_Factory create(Provider<TermsUseCase> termsUseCaseProvider,
      Provider<UpdatePriceUseCase> updatePriceUseCaseProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider,
      Provider<PaymentConfigProvider> paymentConfigProvider) {
    return new PaymentConfig_Factory(termsUseCaseProvider, updatePriceUseCaseProvider, paywallPreferencesProvider, paymentConfigProvider);
  }

  /**
   * Takes already-resolved dependencies in the same order that get passes them, so other code can
   * build a PaymentConfig without providers.
   */
  public static PaymentConfig newInstance(TermsUseCase termsUseCase,
      UpdatePriceUseCase updatePriceUseCase, PaywallPreferences paywallPreferences,
      PaymentConfigProvider paymentConfigProvider) {
    return new PaymentConfig(termsUseCase, updatePriceUseCase, paywallPreferences, paymentConfigProvider);
  }
}
