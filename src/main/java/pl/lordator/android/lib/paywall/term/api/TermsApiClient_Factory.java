package pl.lordator.android.lib.paywall.term.api;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.piano.api.PianoApi;

/**
 * Builds a TermsApiClient on the Piano API.
 */
public final class TermsApiClient_Factory implements Factory<TermsApiClient> {
  private final dagger.internal.Provider<PianoApi> pianoApiProvider;

  public TermsApiClient_Factory(dagger.internal.Provider<PianoApi> pianoApiProvider) {
    this.pianoApiProvider = pianoApiProvider;
  }

  @Override
  public TermsApiClient get() {
    return newInstance(pianoApiProvider.get());
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static TermsApiClient_Factory create(Provider<PianoApi> pianoApiProvider) {
    return new TermsApiClient_Factory(Providers.asDaggerProvider(pianoApiProvider));
  }

  public static TermsApiClient_Factory create(dagger.internal.Provider<PianoApi> pianoApiProvider) {
    return new TermsApiClient_Factory(pianoApiProvider);
  }

  public static TermsApiClient newInstance(PianoApi pianoApi) {
    return new TermsApiClient(pianoApi);
  }
}
