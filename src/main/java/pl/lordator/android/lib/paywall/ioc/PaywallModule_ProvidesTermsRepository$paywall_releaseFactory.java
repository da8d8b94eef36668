package pl.lordator.android.lib.paywall.ioc;

import gb.DaggerFactory;
import gb.ImageClickListener;
import gb.DaggerProvider;
import gb.DaggerProviders;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.bundle.BundleApiClient;
import pl.lordator.android.lib.paywall.term.api.TermsApiClient;
import pl.lordator.android.lib.paywall.term.repository.TermsRepository;

/**
 * Supplies TermsRepository from a terms API client and a bundle API client.
 */
public final class PaywallModule_ProvidesTermsRepository$paywall_releaseFactory implements DaggerFactory<TermsRepository> {
  private final PaywallModule module;

  private final DaggerProvider<pl.lordator.android.lib.paywall.term.api.TermsApiClient> termsApiClientProvider;

  private final DaggerProvider<pl.lordator.android.lib.paywall.bundle.BundleApiClient> bundleApiClientProvider;

  public PaywallModule_ProvidesTermsRepository$paywall_releaseFactory(PaywallModule module,
      DaggerProvider<pl.lordator.android.lib.paywall.term.api.TermsApiClient> termsApiClientProvider,
      DaggerProvider<pl.lordator.android.lib.paywall.bundle.BundleApiClient> bundleApiClientProvider) {
    this.module = module;
    this.termsApiClientProvider = termsApiClientProvider;
    this.bundleApiClientProvider = bundleApiClientProvider;
  }

  /**
   * <p>Proxies {@link PaywallModule#providesTermsRepository$paywall_release(TermsApiClient, BundleApiClient)}.
   */
  public static TermsRepository providesTermsRepository$paywall_release(PaywallModule instance,
      TermsApiClient client, BundleApiClient bundleClient) {
    return ImageClickListener.checkNotNullFromProvides(instance.providesTermsRepository$paywall_release(client, bundleClient));
  }

  /**
   * This overload wraps plain javax.inject.Provider arguments with asDaggerProvider; the
   * DaggerProvider overload passes its arguments through unchanged.
   */
  public static PaywallModule_ProvidesTermsRepository$paywall_releaseFactory create(
      PaywallModule instance, Provider<TermsApiClient> termsApiClientProvider,
      Provider<BundleApiClient> bundleApiClientProvider) {
    return new PaywallModule_ProvidesTermsRepository$paywall_releaseFactory(instance, DaggerProviders.asDaggerProvider(termsApiClientProvider), DaggerProviders.asDaggerProvider(bundleApiClientProvider));
  }

  public static PaywallModule_ProvidesTermsRepository$paywall_releaseFactory create(
      PaywallModule instance, DaggerProvider<TermsApiClient> termsApiClientProvider,
      DaggerProvider<BundleApiClient> bundleApiClientProvider) {
    return new PaywallModule_ProvidesTermsRepository$paywall_releaseFactory(instance, termsApiClientProvider, bundleApiClientProvider);
  }

  @Override
  public TermsRepository get() {
    return providesTermsRepository$paywall_release(module, termsApiClientProvider.get(), bundleApiClientProvider.get());
  }
}
