/*
 * Dagger factory that builds an AudioComparator with its no-argument constructor and then fills
 * the player field with a Lazy wrapping the controller provider.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import pl.lordator.android.lib.audioplayer.AudioPlayerController;

public final class AudioComparator_Factory implements Factory<AudioComparator> {
  private final Provider<AudioPlayerController> playerProvider;

  public AudioComparator_Factory(Provider<AudioPlayerController> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public AudioComparator get() {
    AudioComparator instance = newInstance();
    // The player is set after construction; an instance from newInstance alone has a null player,
    // and isSame on it would throw.
    AudioComparator_MembersInjector.injectPlayer(instance, DoubleCheck.lazy(playerProvider));
    return instance;
  }

  public static AudioComparator_Factory create(Provider<AudioPlayerController> playerProvider) {
    return new AudioComparator_Factory(playerProvider);
  }

  public static AudioComparator newInstance() {
    return new AudioComparator();
  }
}
