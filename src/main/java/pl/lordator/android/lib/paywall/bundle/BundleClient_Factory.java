/*
 * Supplies BundleClient instances for Dagger: get() pulls a PianoApiClient from the stored
 * provider on every call and passes it to newInstance, so each call builds a new BundleClient,
 * while create and newInstance serve callers that already hold a provider or a ready client.
 */
package pl.lordator.android.lib.paywall.bundle;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.paywall.piano.api.PianoApiClient;

public final class BundleClient_Factory implements Factory<BundleClient> {
  private final Provider<PianoApiClient> pianoApiClientProvider;

  public BundleClient_Factory(Provider<PianoApiClient> pianoApiClientProvider) {
    this.pianoApiClientProvider = pianoApiClientProvider;
  }

  @Override
  public BundleClient get() {
    return newInstance(pianoApiClientProvider.get());
  }

  public static BundleClient_Factory create(Provider<PianoApiClient> pianoApiClientProvider) {
    return new BundleClient_Factory(pianoApiClientProvider);
  }

  public static BundleClient newInstance(PianoApiClient pianoApiClient) {
    return new BundleClient(pianoApiClient);
  }
}
