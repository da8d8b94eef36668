package pl.lordator.android.lib.paywall.conversion.api;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.piano.api.PianoApi;

/**
 * Builds a ConversionLoggerApiClient on the Piano API.
 */
public final class ConversionLoggerApiClient_Factory implements Factory<ConversionLoggerApiClient> {
  private final dagger.internal.Provider<PianoApi> pianoApiProvider;

  public ConversionLoggerApiClient_Factory(dagger.internal.Provider<PianoApi> pianoApiProvider) {
    this.pianoApiProvider = pianoApiProvider;
  }

  @Override
  public ConversionLoggerApiClient get() {
    return newInstance(pianoApiProvider.get());
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static ConversionLoggerApiClient_Factory create(Provider<PianoApi> pianoApiProvider) {
    return new ConversionLoggerApiClient_Factory(Providers.asDaggerProvider(pianoApiProvider));
  }

  public static ConversionLoggerApiClient_Factory create(dagger.internal.Provider<PianoApi> pianoApiProvider) {
    return new ConversionLoggerApiClient_Factory(pianoApiProvider);
  }

  public static ConversionLoggerApiClient newInstance(PianoApi pianoApi) {
    return new ConversionLoggerApiClient(pianoApi);
  }
}
