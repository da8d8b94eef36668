/*
 * Dagger factory for AudioPlayerAnalytics: it stores providers for the analytics client and the
 * application lifecycle, and each get pulls both and passes them to the constructor through
 * newInstance.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;

public final class AudioPlayerAnalytics_Factory implements Factory<AudioPlayerAnalytics> {
  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  public AudioPlayerAnalytics_Factory(
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider) {
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.applicationLifecycleProvider = applicationLifecycleProvider;
  }

  @Override
  public AudioPlayerAnalytics get() {
    // Providers are read on every call, so whether instances are shared depends on how those
    // providers are scoped, not on this factory.
    return newInstance(onetAnalyticsProvider.get(), applicationLifecycleProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider so the single
   * constructor can take Dagger's Provider type.
   */
  public static AudioPlayerAnalytics_Factory create(
      javax.inject.Provider<OnetAnalytics> onetAnalyticsProvider,
      javax.inject.Provider<ApplicationLifecycle> applicationLifecycleProvider) {
    return new AudioPlayerAnalytics_Factory(
        Providers.asDaggerProvider(onetAnalyticsProvider),
        Providers.asDaggerProvider(applicationLifecycleProvider));
  }

  public static AudioPlayerAnalytics_Factory create(
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider) {
    return new AudioPlayerAnalytics_Factory(onetAnalyticsProvider, applicationLifecycleProvider);
  }

  /**
   * Builds directly from ready instances, skipping the providers; argument order must match the
   * constructor.
   */
  public static AudioPlayerAnalytics newInstance(
      OnetAnalytics onetAnalytics, ApplicationLifecycle applicationLifecycle) {
    return new AudioPlayerAnalytics(onetAnalytics, applicationLifecycle);
  }
}
