package pl.lordator.android.lib.paywall.price.helper;

import injection.DaggerFactory;
import injection.DaggerProvider;
import injection.DaggerProviders;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

/**
 * Factory for PriceUrlAdder; each get() reads the preferences provider again and returns a new
 * adder rather than a cached one.
 */
public final class PriceUrlAdder_Factory implements DaggerFactory<PriceUrlAdder> {
  private final DaggerProvider<PaywallPreferences> paywallPreferencesProvider;

  public PriceUrlAdder_Factory(
    DaggerProvider<PaywallPreferences> paywallPreferencesProvider) {
    this.paywallPreferencesProvider = paywallPreferencesProvider;
  }

  @Override
  public PriceUrlAdder get() {
    return newInstance(
      paywallPreferencesProvider.get());
  }

  /**
   * Wraps a plain javax.inject provider so only the DaggerProvider form is stored.
   */
  public static PriceUrlAdder_Factory create(
      Provider<PaywallPreferences> paywallPreferencesProvider) {
    return new PriceUrlAdder_Factory(
        DaggerProviders.asDaggerProvider(paywallPreferencesProvider));
  }

  /** Creates a factory using already-{@link DaggerProvider} providers. */
  public static PriceUrlAdder_Factory create(
      DaggerProvider<PaywallPreferences> paywallPreferencesProvider) {
    return new PriceUrlAdder_Factory(
        paywallPreferencesProvider);
  }

  /**
   * Direct construction path from a ready preferences instance, shared with get().
   */
  public static PriceUrlAdder newInstance(PaywallPreferences preferences) {
    return new PriceUrlAdder(preferences);
  }
}
