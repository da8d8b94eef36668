/*
 * Creates PriceUrlAdder objects from paywall preferences, fetching the preferences from the
 * provider each time get runs rather than once at construction.
 */
package pl.lordator.android.lib.paywall.price;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

public final class PriceUrlAdder_Factory implements Factory<PriceUrlAdder> {
  private final Provider<PaywallPreferences> paywallPreferencesProvider;

  public PriceUrlAdder_Factory(Provider<PaywallPreferences> paywallPreferencesProvider) {
    this.paywallPreferencesProvider = paywallPreferencesProvider;
  }

  @Override
  public PriceUrlAdder get() {
    return newInstance(paywallPreferencesProvider.get());
  }

  public static PriceUrlAdder_Factory create(
      Provider<PaywallPreferences> paywallPreferencesProvider) {
    return new PriceUrlAdder_Factory(paywallPreferencesProvider);
  }

  /**
   * Direct construction path that bypasses the provider; get delegates here, so both paths build
   * the adder the same way.
   */
  public static PriceUrlAdder newInstance(PaywallPreferences paywallPreferences) {
    return new PriceUrlAdder(paywallPreferences);
  }
}
