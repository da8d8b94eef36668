/*
 * Supplies ConversionLogExecutor instances for Dagger: get() takes a PianoApiClient from the
 * stored provider on each call and builds a new executor through newInstance. Callers that already
 * hold a client can call newInstance directly, and create just wraps the provider.
 */
package pl.lordator.android.lib.paywall.conversion;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.paywall.piano.api.PianoApiClient;

public final class ConversionLogExecutor_Factory implements Factory<ConversionLogExecutor> {
  private final Provider<PianoApiClient> pianoApiClientProvider;

  public ConversionLogExecutor_Factory(Provider<PianoApiClient> pianoApiClientProvider) {
    this.pianoApiClientProvider = pianoApiClientProvider;
  }

  @Override
  public ConversionLogExecutor get() {
    return newInstance(pianoApiClientProvider.get());
  }

  public static ConversionLogExecutor_Factory create(
      Provider<PianoApiClient> pianoApiClientProvider) {
    return new ConversionLogExecutor_Factory(pianoApiClientProvider);
  }

  public static ConversionLogExecutor newInstance(PianoApiClient pianoApiClient) {
    return new ConversionLogExecutor(pianoApiClient);
  }
}
