/*
 * Produces TermsClient objects, each wrapping a PianoApiClient fetched from the stored provider
 * when get runs.
 */
package pl.lordator.android.lib.paywall.price;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.paywall.piano.api.PianoApiClient;

public final class TermsClient_Factory implements Factory<TermsClient> {
  private final Provider<PianoApiClient> pianoApiClientProvider;

  public TermsClient_Factory(Provider<PianoApiClient> pianoApiClientProvider) {
    this.pianoApiClientProvider = pianoApiClientProvider;
  }

  @Override
  public TermsClient get() {
    // Builds one new TermsClient per call; the API client passed in is whatever the provider
    // returns, whether new or shared.
    return newInstance(pianoApiClientProvider.get());
  }

  /**
   * Calls no provider, so creating this factory has no effect on the API client.
   */
  public static TermsClient_Factory create(Provider<PianoApiClient> pianoApiClientProvider) {
    return new TermsClient_Factory(pianoApiClientProvider);
  }

  public static TermsClient newInstance(PianoApiClient pianoApiClient) {
    return new TermsClient(pianoApiClient);
  }
}
