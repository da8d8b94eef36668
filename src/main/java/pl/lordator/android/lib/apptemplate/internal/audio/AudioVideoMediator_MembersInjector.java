/*
 * Fills the two injectable fields of an existing AudioVideoMediator. The app configuration is
 * taken from its provider immediately. The audio player controller is wrapped in a DoubleCheck
 * Lazy, so it is resolved only when the mediator first asks for it.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;

public final class AudioVideoMediator_MembersInjector implements MembersInjector<AudioVideoMediator> {
  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final Provider<AudioPlayerController> audioPlayerControllerProvider;

  public AudioVideoMediator_MembersInjector(
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AudioPlayerController> audioPlayerControllerProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.audioPlayerControllerProvider = audioPlayerControllerProvider;
  }

  /**
   * Holds the providers only; nothing is resolved until injectMembers is called on an instance.
   */
  public static MembersInjector<AudioVideoMediator> create(
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AudioPlayerController> audioPlayerControllerProvider) {
    return new AudioVideoMediator_MembersInjector(appConfigurationProvider, audioPlayerControllerProvider);
  }

  @Override
  public void injectMembers(AudioVideoMediator instance) {
    injectAppConfiguration(instance, appConfigurationProvider.get());
    // A new Lazy is created on each injectMembers call, so two mediators injected by the same
    // injector each cache their controller separately. The provider may still return one shared
    // object.
    injectAudioPlayerController(instance, DoubleCheck.lazy(audioPlayerControllerProvider));
  }

  public static void injectAppConfiguration(AudioVideoMediator instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectAudioPlayerController(AudioVideoMediator instance,
      Lazy<AudioPlayerController> audioPlayerController) {
    instance.audioPlayerController = audioPlayerController;
  }
}
