package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;


/**
 * Sets the injected fields of PushSettingsActivity; the fields are package-private, so these static setters in
 * the same package write them directly.
 */
public final class PushSettingsActivity_MembersInjector implements MembersInjector<PushSettingsActivity> {
  private final dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider;

  public PushSettingsActivity_MembersInjector(dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  public static MembersInjector<PushSettingsActivity> create(Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new PushSettingsActivity_MembersInjector(Providers.asDaggerProvider(onetAnalyticsProvider));
  }

  public static MembersInjector<PushSettingsActivity> create(dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new PushSettingsActivity_MembersInjector(onetAnalyticsProvider);
  }

  @Override
  public void injectMembers(PushSettingsActivity instance) {
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
  }

  public static void injectOnetAnalytics(PushSettingsActivity instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }
}
