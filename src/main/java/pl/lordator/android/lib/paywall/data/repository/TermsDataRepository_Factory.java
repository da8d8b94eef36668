/*
 * Hands TermsDataRepository objects to Dagger, each built from a TermsClient and a BundleClient.
 * Both providers are stored at construction and consulted only in get().
 */
package pl.lordator.android.lib.paywall.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.paywall.bundle.BundleClient;
import pl.lordator.android.lib.paywall.price.TermsClient;

public final class TermsDataRepository_Factory implements Factory<TermsDataRepository> {
  private final Provider<TermsClient> termsClientProvider;

  private final Provider<BundleClient> bundleClientProvider;

  public TermsDataRepository_Factory(Provider<TermsClient> termsClientProvider,
      Provider<BundleClient> bundleClientProvider) {
    this.termsClientProvider = termsClientProvider;
    this.bundleClientProvider = bundleClientProvider;
  }

  @Override
  public TermsDataRepository get() {
    // Java evaluates arguments left to right, so the terms client is resolved before the bundle
    // client. Each call creates a new repository.
    return newInstance(termsClientProvider.get(), bundleClientProvider.get());
  }

  public static TermsDataRepository_Factory create(Provider<TermsClient> termsClientProvider,
      Provider<BundleClient> bundleClientProvider) {
    return new TermsDataRepository_Factory(termsClientProvider, bundleClientProvider);
  }

  /**
   * Static form for callers already holding both clients.
   */
  public static TermsDataRepository newInstance(TermsClient termsClient,
      BundleClient bundleClient) {
    return new TermsDataRepository(termsClient, bundleClient);
  }
}
