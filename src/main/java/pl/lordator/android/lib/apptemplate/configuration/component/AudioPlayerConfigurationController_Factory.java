/*
 * Produces AudioPlayerConfigurationController instances. get() builds one through the no-argument
 * constructor, then sets its only dependency through
 * AudioPlayerConfigurationController_MembersInjector. The two create overloads differ only in
 * whether javax.inject providers are first wrapped with Providers.asDaggerProvider.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerInitializer;

public final class AudioPlayerConfigurationController_Factory implements Factory {
  private final Provider audioPlayerInitializerProvider;

  public AudioPlayerConfigurationController_Factory(Provider audioPlayerInitializerProvider) {this.audioPlayerInitializerProvider = audioPlayerInitializerProvider;
  }

  @Override
  public AudioPlayerConfigurationController get() {
    AudioPlayerConfigurationController instance = newInstance();
    // Injection happens after construction and before return, so callers of get() receive an
    // instance ready for initialize(). newInstance() alone returns one whose initializer is still
    // null.
    AudioPlayerConfigurationController_MembersInjector.injectAudioPlayerInitializer(instance, (AudioPlayerInitializer) audioPlayerInitializerProvider.get());
    return instance;
  }

  public static AudioPlayerConfigurationController_Factory create(
      javax.inject.Provider<AudioPlayerInitializer> audioPlayerInitializerProvider) {
    return new AudioPlayerConfigurationController_Factory(Providers.asDaggerProvider(audioPlayerInitializerProvider));
  }

  public static AudioPlayerConfigurationController_Factory create(
      Provider audioPlayerInitializerProvider) {
    return new AudioPlayerConfigurationController_Factory(audioPlayerInitializerProvider);
  }

  public static AudioPlayerConfigurationController newInstance() {
    return new AudioPlayerConfigurationController();
  }
}
