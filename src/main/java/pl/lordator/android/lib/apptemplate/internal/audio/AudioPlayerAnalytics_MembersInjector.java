/*
 * Populates the injectable fields of an existing AudioPlayerAnalytics object from five providers.
 * injectMembers resolves the analytics client, app configuration, application lifecycle and uuid
 * tracker right away. The audio-player delegate observable is instead wrapped in a DoubleCheck
 * Lazy, so it is obtained only when first asked for. Each static inject method writes one field
 * directly, so those fields cannot be private.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

import dagger.internal.DoubleCheck;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;

public final class AudioPlayerAnalytics_MembersInjector implements MembersInjector<AudioPlayerAnalytics> {
  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  private final Provider<AudioPlayerActualDetailUuid> actualDetailUuidProvider;

  /**
   * Supplies the delegate stream, which is kept behind a Lazy at injection time rather than
   * fetched at once.
   */
  private final Provider<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservableProvider;

  public AudioPlayerAnalytics_MembersInjector(Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<AudioPlayerActualDetailUuid> actualDetailUuidProvider,
      Provider<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservableProvider) {
    // The constructor only stores the providers; nothing is resolved until injectMembers runs.
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.applicationLifecycleProvider = applicationLifecycleProvider;
    this.actualDetailUuidProvider = actualDetailUuidProvider;
    this.audioPlayerDelegateObservableProvider = audioPlayerDelegateObservableProvider;
  }

  public static MembersInjector<AudioPlayerAnalytics> create(
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<AudioPlayerActualDetailUuid> actualDetailUuidProvider,
      Provider<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservableProvider) {
    return new AudioPlayerAnalytics_MembersInjector(onetAnalyticsProvider, appConfigurationProvider, applicationLifecycleProvider, actualDetailUuidProvider, audioPlayerDelegateObservableProvider);
  }

  @Override
  public void injectMembers(AudioPlayerAnalytics instance) {
    // These four fields get whatever each provider returns at this moment. The uuid tracker is
    // shared with other users only if its provider hands back the same instance.
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectApplicationLifecycle(instance, applicationLifecycleProvider.get());
    injectActualDetailUuid(instance, actualDetailUuidProvider.get());
    // DoubleCheck.lazy calls the provider at most once, on the first get of the Lazy, and returns
    // the cached observable on later calls.
    injectAudioPlayerDelegateObservable(instance, DoubleCheck.lazy(audioPlayerDelegateObservableProvider));
  }

  /**
   * Can be called alone to set one field without touching the others; the value is assigned with
   * no null check.
   */
  public static void injectOnetAnalytics(AudioPlayerAnalytics instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }

  public static void injectAppConfiguration(AudioPlayerAnalytics instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectApplicationLifecycle(AudioPlayerAnalytics instance,
      ApplicationLifecycle applicationLifecycle) {
    instance.applicationLifecycle = applicationLifecycle;
  }

  public static void injectActualDetailUuid(AudioPlayerAnalytics instance,
      AudioPlayerActualDetailUuid actualDetailUuid) {
    instance.actualDetailUuid = actualDetailUuid;
  }

  public static void injectAudioPlayerDelegateObservable(AudioPlayerAnalytics instance,
      Lazy<Observable<AudioPlayerDelegate>> audioPlayerDelegateObservable) {
    instance.audioPlayerDelegateObservable = audioPlayerDelegateObservable;
  }
}
