/*
 * Obtains an AppEventsReporter by delegating to AnalyticsModule.provideAppEventReporter with an
 * AppEventApi taken from its provider. get fetches the API and calls the static helper. That
 * helper invokes the module method and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null reporter from the module fails here instead of
 * reaching the code that receives it.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration.AppEventApi;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;

public final class AnalyticsModule_ProvideAppEventReporterFactory implements Factory<AppEventsReporter> {
  private final AnalyticsModule module;

  private final Provider<AppEventApi> eventApiProvider;

  /**
   * The module instance is kept because provideAppEventReporter is an instance method on it.
   */
  public AnalyticsModule_ProvideAppEventReporterFactory(AnalyticsModule module,
      Provider<AppEventApi> eventApiProvider) {
    this.module = module;
    this.eventApiProvider = eventApiProvider;
  }

  public static AnalyticsModule_ProvideAppEventReporterFactory create(AnalyticsModule module,
      Provider<AppEventApi> eventApiProvider) {
    return new AnalyticsModule_ProvideAppEventReporterFactory(module, eventApiProvider);
  }

  public static AppEventsReporter provideAppEventReporter(AnalyticsModule instance,
      AppEventApi eventApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppEventReporter(eventApi));
  }

  @Override
  public AppEventsReporter get() {
    return provideAppEventReporter(module, eventApiProvider.get());
  }
}
