/*
 * Supplies PriceUrlAdder instances to Dagger from a single PaywallPreferences provider. A create
 * overload wraps the provider or keeps it as it is, get() fetches one preferences value per call,
 * and newInstance passes it to the PriceUrlAdder constructor.
 */
package pl.lordator.android.lib.paywall.price.helper;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

public final class PriceUrlAdder_Factory implements Factory<PriceUrlAdder> {
  private final dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider;

  public PriceUrlAdder_Factory(
    dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider) {
    this.paywallPreferencesProvider = paywallPreferencesProvider;
  }

  @Override
  public PriceUrlAdder get() {
    return newInstance(
      paywallPreferencesProvider.get());
  }

  public static PriceUrlAdder_Factory create(
      Provider<PaywallPreferences> paywallPreferencesProvider) {
    // Wrapping with Providers.asDaggerProvider lets a plain javax.inject.Provider be stored in the
    // dagger.internal.Provider field. The other overload takes a provider that needs no wrapping.
    return new PriceUrlAdder_Factory(
        Providers.asDaggerProvider(paywallPreferencesProvider));
  }

  /** Creates a factory using already-{@link DaggerProvider} providers. */
  public static PriceUrlAdder_Factory create(
      dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider) {
    return new PriceUrlAdder_Factory(
        paywallPreferencesProvider);
  }

  public static PriceUrlAdder newInstance(PaywallPreferences preferences) {
    return new PriceUrlAdder(preferences);
  }
}
