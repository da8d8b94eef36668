/*
 * Supplies Dagger with a TermsRepository that PaywallModule builds from a TermsApiClient and a
 * BundleApiClient. The module and two dagger.internal.Provider instances are stored at
 * construction, and the javax.inject.Provider overload of create converts its arguments first.
 * Each get() draws both clients from their providers and hands them to the static proxy, which
 * calls the module method and throws if it returns null. The factory keeps no repository, so
 * repeated get() calls each reach the module method.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.bundle.BundleApiClient;
import pl.lordator.android.lib.paywall.term.api.TermsApiClient;
import pl.lordator.android.lib.paywall.term.repository.TermsRepository;

public final class PaywallModule_ProvidesTermsRepository$paywall_releaseFactory implements Factory<TermsRepository> {
  private final PaywallModule module;

  private final dagger.internal.Provider<pl.lordator.android.lib.paywall.term.api.TermsApiClient> termsApiClientProvider;

  private final dagger.internal.Provider<pl.lordator.android.lib.paywall.bundle.BundleApiClient> bundleApiClientProvider;

  public PaywallModule_ProvidesTermsRepository$paywall_releaseFactory(PaywallModule module,
      dagger.internal.Provider<pl.lordator.android.lib.paywall.term.api.TermsApiClient> termsApiClientProvider,
      dagger.internal.Provider<pl.lordator.android.lib.paywall.bundle.BundleApiClient> bundleApiClientProvider) {
    this.module = module;
    this.termsApiClientProvider = termsApiClientProvider;
    this.bundleApiClientProvider = bundleApiClientProvider;
  }

  /**
   * <p>Proxies {@link PaywallModule#providesTermsRepository$paywall_release(TermsApiClient, BundleApiClient)}.
   */
  public static TermsRepository providesTermsRepository$paywall_release(PaywallModule instance,
      TermsApiClient client, BundleApiClient bundleClient) {
    // A null repository from the module method becomes a NullPointerException here instead of
    // being passed on.
    return Preconditions.checkNotNullFromProvides(instance.providesTermsRepository$paywall_release(client, bundleClient));
  }

  public static PaywallModule_ProvidesTermsRepository$paywall_releaseFactory create(
      PaywallModule instance, Provider<TermsApiClient> termsApiClientProvider,
      Provider<BundleApiClient> bundleApiClientProvider) {
    // Both providers are adapted with Providers.asDaggerProvider, so the fields hold the same type
    // from either create overload.
    return new PaywallModule_ProvidesTermsRepository$paywall_releaseFactory(instance, Providers.asDaggerProvider(termsApiClientProvider), Providers.asDaggerProvider(bundleApiClientProvider));
  }

  public static PaywallModule_ProvidesTermsRepository$paywall_releaseFactory create(
      PaywallModule instance, dagger.internal.Provider<TermsApiClient> termsApiClientProvider,
      dagger.internal.Provider<BundleApiClient> bundleApiClientProvider) {
    return new PaywallModule_ProvidesTermsRepository$paywall_releaseFactory(instance, termsApiClientProvider, bundleApiClientProvider);
  }

  @Override
  public TermsRepository get() {
    // The terms client provider is queried before the bundle client provider, and a throw from the
    // first leaves the second unqueried and the module method uncalled.
    return providesTermsRepository$paywall_release(module, termsApiClientProvider.get(), bundleApiClientProvider.get());
  }
}
