/*
 * Sets the audioPlayerInitializer field on an existing AudioPlayerConfigurationController. This is
 * done either through injectMembers, which pulls a value from the stored provider, or through the
 * static setter that the factory calls directly.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerInitializer;

public final class AudioPlayerConfigurationController_MembersInjector implements MembersInjector<AudioPlayerConfigurationController> {
  private final Provider audioPlayerInitializerProvider;

  public AudioPlayerConfigurationController_MembersInjector(
      Provider audioPlayerInitializerProvider) {this.audioPlayerInitializerProvider = audioPlayerInitializerProvider;
  }

  @Override
  public void injectMembers(AudioPlayerConfigurationController instance) {
    // A new provider value is requested on each call, so injecting the same instance twice
    // replaces the earlier initializer.
    injectAudioPlayerInitializer(instance, (AudioPlayerInitializer) audioPlayerInitializerProvider.get());
  }

  public static MembersInjector<AudioPlayerConfigurationController> create(
      javax.inject.Provider<AudioPlayerInitializer> audioPlayerInitializerProvider) {
    return new AudioPlayerConfigurationController_MembersInjector(Providers.asDaggerProvider(audioPlayerInitializerProvider));
  }

  public static MembersInjector<AudioPlayerConfigurationController> create(
      Provider audioPlayerInitializerProvider) {
    return new AudioPlayerConfigurationController_MembersInjector(audioPlayerInitializerProvider);
  }

  public static void injectAudioPlayerInitializer(AudioPlayerConfigurationController instance,
      AudioPlayerInitializer audioPlayerInitializer) {
    // Direct field write, so the field must stay non-private and reachable from this package.
    instance.audioPlayerInitializer = audioPlayerInitializer;
  }
}
