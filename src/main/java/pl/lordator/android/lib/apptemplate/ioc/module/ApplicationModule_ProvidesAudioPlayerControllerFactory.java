/*
 * Supplies an AudioPlayerController from the static
 * ApplicationModule.providesAudioPlayerController, so no module instance or provider is needed.
 * Because the factory holds no state, create always returns the one instance kept in
 * InstanceHolder, which is built when that holder class is first initialized. get still calls the
 * module on every invocation.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.audioplayer.AudioPlayerController;

public final class ApplicationModule_ProvidesAudioPlayerControllerFactory implements Factory<AudioPlayerController> {
  @Override
  public AudioPlayerController get() {
    return providesAudioPlayerController();
  }

  public static ApplicationModule_ProvidesAudioPlayerControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioPlayerController providesAudioPlayerController() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.providesAudioPlayerController());
  }

  public static final class InstanceHolder {
    private static final ApplicationModule_ProvidesAudioPlayerControllerFactory INSTANCE = new ApplicationModule_ProvidesAudioPlayerControllerFactory();

    private InstanceHolder() {}
  }
}
