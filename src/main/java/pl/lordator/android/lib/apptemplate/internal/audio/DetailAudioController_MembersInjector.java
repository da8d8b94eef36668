/*
 * Fills the injectable fields of a DetailAudioController after construction, drawing each value
 * from one of six Providers held by this injector. injectMembers is the entry point: it asks each
 * provider for a value and hands it to a static inject method that assigns the matching field. A
 * component that already holds the values can call those static methods directly. The audio player
 * is wrapped with DoubleCheck.lazy rather than fetched at once, so the controller is taken from
 * its provider only when the field's Lazy is first read, and the same instance is returned
 * afterwards.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

import dagger.internal.DoubleCheck;

import pl.lordator.android.lib.apptemplate.internal.util.AppInfo;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;

public final class DetailAudioController_MembersInjector implements MembersInjector<DetailAudioController> {
  private final Provider<AudioPlayerController> audioPlayerProvider;

  private final Provider<AudioComparator> audioComparatorProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AudioButtons> audioButtonsProvider;

  private final Provider<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservableProvider;

  private final Provider<AudioPlayerActualDetailUuid> actualDetailUuidProvider;

  public DetailAudioController_MembersInjector(Provider<AudioPlayerController> audioPlayerProvider,
      Provider<AudioComparator> audioComparatorProvider, Provider<AppInfo> appInfoProvider,
      Provider<AudioButtons> audioButtonsProvider,
      Provider<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservableProvider,
      Provider<AudioPlayerActualDetailUuid> actualDetailUuidProvider) {
    this.audioPlayerProvider = audioPlayerProvider;
    this.audioComparatorProvider = audioComparatorProvider;
    this.appInfoProvider = appInfoProvider;
    this.audioButtonsProvider = audioButtonsProvider;
    this.audioPlayerDelegateObservableProvider = audioPlayerDelegateObservableProvider;
    this.actualDetailUuidProvider = actualDetailUuidProvider;
  }

  /**
   * Static entry point for building the injector; it only forwards the six providers to the
   * constructor, so the argument order must match the constructor's parameters.
   */
  public static MembersInjector<DetailAudioController> create(
      Provider<AudioPlayerController> audioPlayerProvider,
      Provider<AudioComparator> audioComparatorProvider, Provider<AppInfo> appInfoProvider,
      Provider<AudioButtons> audioButtonsProvider,
      Provider<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservableProvider,
      Provider<AudioPlayerActualDetailUuid> actualDetailUuidProvider) {
    return new DetailAudioController_MembersInjector(audioPlayerProvider, audioComparatorProvider, appInfoProvider, audioButtonsProvider, audioPlayerDelegateObservableProvider, actualDetailUuidProvider);
  }

  public static void injectActualDetailUuid(DetailAudioController instance,
      AudioPlayerActualDetailUuid actualDetailUuid) {
    instance.actualDetailUuid = actualDetailUuid;
  }

  public static void injectAppInfo(DetailAudioController instance, AppInfo appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectAudioButtons(DetailAudioController instance, AudioButtons audioButtons) {
    instance.audioButtons = audioButtons;
  }

  public static void injectAudioComparator(DetailAudioController instance,
      Object audioComparator) {
    instance.audioComparator = (AudioComparator) audioComparator;
  }

  /**
   * Stores a Lazy rather than the controller itself; callers must pass the wrapper, as
   * injectMembers does with DoubleCheck.lazy.
   */
  public static void injectAudioPlayer(DetailAudioController instance,
      Lazy<AudioPlayerController> audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }

  public static void injectAudioPlayerDelegateObservable(DetailAudioController instance,
      Observable<AudioPlayerDelegate> audioPlayerDelegateObservable) {
    instance.audioPlayerDelegateObservable = audioPlayerDelegateObservable;
  }

  @Override
  public void injectMembers(DetailAudioController instance) {
    // DoubleCheck.lazy defers audioPlayerProvider.get() until the field is first used and caches
    // the result from then on; every other provider below is called immediately, once per
    // injectMembers call.
    injectAudioPlayer(instance, DoubleCheck.lazy(audioPlayerProvider));
    injectAudioComparator(instance, audioComparatorProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
    injectAudioButtons(instance, audioButtonsProvider.get());
    injectAudioPlayerDelegateObservable(instance, audioPlayerDelegateObservableProvider.get());
    injectActualDetailUuid(instance, actualDetailUuidProvider.get());
  }
}
