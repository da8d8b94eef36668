package pl.lordator.android.lib.paywall.bundle;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.piano.api.PianoApi;

/**
 * Builds a BundleApiClient on the Piano API.
 */
public final class BundleApiClient_Factory implements Factory<BundleApiClient> {
  private final dagger.internal.Provider<PianoApi> pianoApiProvider;

  public BundleApiClient_Factory(dagger.internal.Provider<PianoApi> pianoApiProvider) {
    this.pianoApiProvider = pianoApiProvider;
  }

  @Override
  public BundleApiClient get() {
    return newInstance(pianoApiProvider.get());
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static BundleApiClient_Factory create(Provider<PianoApi> pianoApiProvider) {
    return new BundleApiClient_Factory(Providers.asDaggerProvider(pianoApiProvider));
  }

  public static BundleApiClient_Factory create(dagger.internal.Provider<PianoApi> pianoApiProvider) {
    return new BundleApiClient_Factory(pianoApiProvider);
  }

  public static BundleApiClient newInstance(PianoApi pianoApi) {
    return new BundleApiClient(pianoApi);
  }
}
