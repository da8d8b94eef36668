/*
 * Calls the static ApplicationModule.providesAudioPlayerDelegate with a controller taken from
 * audioPlayerControllerProvider and checks that the returned Observable is not null. Each get call
 * asks the provider for a controller and passes it through, so whether the same controller and
 * Observable are reused depends on the bound provider.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import io.reactivex.Observable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.audioplayer.AudioPlayerController;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;

/**
 * Turns an AudioPlayerController into the Observable wrapper of AudioPlayerDelegate used by
 * DetailAudioController.
 */
public final class ApplicationModule_ProvidesAudioPlayerDelegateFactory implements Factory<Observable<AudioPlayerDelegate>> {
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
   * Static entry for callers that already hold a controller;
   * Preconditions.checkNotNullFromProvides throws if the module returns null, so a null Observable
   * is never handed on from this path.
   */
  public static Observable<AudioPlayerDelegate> providesAudioPlayerDelegate(
      AudioPlayerController audioPlayerController) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.providesAudioPlayerDelegate(audioPlayerController));
  }

  @Override
  public Observable<AudioPlayerDelegate> get() {
    return providesAudioPlayerDelegate(audioPlayerControllerProvider.get());
  }
}
