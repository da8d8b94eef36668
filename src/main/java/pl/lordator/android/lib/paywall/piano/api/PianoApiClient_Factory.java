/*
 * Builds PianoApiClient objects for a dependency-injection graph by taking a PianoConfiguration
 * from its provider on each request and passing it to the client's constructor.
 */
package pl.lordator.android.lib.paywall.piano.api;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.paywall.piano.PianoConfiguration;

public final class PianoApiClient_Factory implements Factory<PianoApiClient> {
  private final Provider<PianoConfiguration> pianoConfigurationProvider;

  public PianoApiClient_Factory(Provider<PianoConfiguration> pianoConfigurationProvider) {
    this.pianoConfigurationProvider = pianoConfigurationProvider;
  }

  @Override
  public PianoApiClient get() {
    // Each call asks the provider again and constructs a new client, so whether the configuration
    // is shared depends on the provider.
    return newInstance(pianoConfigurationProvider.get());
  }

  public static PianoApiClient_Factory create(Provider<PianoConfiguration> pianoConfigurationProvider) {
    return new PianoApiClient_Factory(pianoConfigurationProvider);
  }

  public static PianoApiClient newInstance(PianoConfiguration pianoConfiguration) {
    return new PianoApiClient(pianoConfiguration);
  }
}
