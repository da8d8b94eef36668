/*
 * Dagger factory for AppEventsReporter: get pulls the AppEventApi configuration from its provider
 * and passes it to the constructor through newInstance.
 */
package pl.lordator.android.lib.apptemplate.internal.analytics;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;

public final class AppEventsReporter_Factory implements Factory<AppEventsReporter> {
  private final Provider<AppTemplateAnalyticsConfiguration.AppEventApi> eventApiProvider;

  public AppEventsReporter_Factory(
      Provider<AppTemplateAnalyticsConfiguration.AppEventApi> eventApiProvider) {
    this.eventApiProvider = eventApiProvider;
  }

  @Override
  public AppEventsReporter get() {
    // Nothing is cached here, so each call asks the provider again and yields a separate reporter.
    return newInstance(eventApiProvider.get());
  }

  public static AppEventsReporter_Factory create(
      Provider<AppTemplateAnalyticsConfiguration.AppEventApi> eventApiProvider) {
    return new AppEventsReporter_Factory(eventApiProvider);
  }

  public static AppEventsReporter newInstance(AppTemplateAnalyticsConfiguration.AppEventApi eventApi) {
    return new AppEventsReporter(eventApi);
  }
}
