package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import jc.n_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.audioplayer.AudioPlayerController;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;

/**
 * Turns an AudioPlayerController into the n_2 wrapper of AudioPlayerDelegate used by
 * DetailAudioController.
 */
public final class ApplicationModule_ProvidesAudioPlayerDelegateFactory implements Factory<n_2<AudioPlayerDelegate>> {
  private final Provider<AudioPlayerController> audioPlayerControllerProvider;

  public ApplicationModule_ProvidesAudioPlayerDelegateFactory(
      Provider<AudioPlayerController> audioPlayerControllerProvider) {
    this.audioPlayerControllerProvider = audioPlayerControllerProvider;
  }

  public static ApplicationModule_ProvidesAudioPlayerDelegateFactory create(
      Provider<AudioPlayerController> audioPlayerControllerProvider) {
    return new ApplicationModule_ProvidesAudioPlayerDelegateFactory(audioPlayerControllerProvider);
  }

  /**
   * Calls the static module method; a null result is rejected by checkNotNullFromProvides.
   */
  public static n_2<AudioPlayerDelegate> providesAudioPlayerDelegate(
      AudioPlayerController audioPlayerController) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.providesAudioPlayerDelegate(audioPlayerController));
  }

  @Override
  public n_2<AudioPlayerDelegate> get() {
    // Reads the controller provider on every call, so each get can produce a new wrapper.
    return providesAudioPlayerDelegate(audioPlayerControllerProvider.get());
  }
}
