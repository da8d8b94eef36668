/*
 * Dagger factory for AudioVideoMediator that holds providers for the app configuration and the
 * audio player; get resolves both and hands them, configuration first, to the constructor via
 * newInstance.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayer;

public final class AudioVideoMediator_Factory implements Factory<AudioVideoMediator> {
  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  public AudioVideoMediator_Factory(
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  @Override
  public AudioVideoMediator get() {
    // Each call asks both providers again and builds a new mediator, so any sharing of the
    // configuration or player comes from the providers' own scoping.
    return newInstance(appConfigurationProvider.get(), audioPlayerProvider.get());
  }

  /**
   * Overload for javax.inject providers, adapting each through Providers.asDaggerProvider before
   * storing it.
   */
  public static AudioVideoMediator_Factory create(
      javax.inject.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<AudioPlayer> audioPlayerProvider) {
    return new AudioVideoMediator_Factory(
        Providers.asDaggerProvider(appConfigurationProvider),
        Providers.asDaggerProvider(audioPlayerProvider));
  }

  /**
   * Overload for providers already of Dagger's type, stored as given.
   */
  public static AudioVideoMediator_Factory create(
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    return new AudioVideoMediator_Factory(appConfigurationProvider, audioPlayerProvider);
  }

  /**
   * Lets callers construct a mediator from existing objects without any provider.
   */
  public static AudioVideoMediator newInstance(
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration, AudioPlayer audioPlayer) {
    return new AudioVideoMediator(appConfiguration, audioPlayer);
  }
}
