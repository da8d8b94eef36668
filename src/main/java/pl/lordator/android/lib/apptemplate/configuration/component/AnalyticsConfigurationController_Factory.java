/*
 * Builds AnalyticsConfigurationController instances from four providers: Application,
 * OnetAnalytics, the analytics configuration and PrivacyWrapper. The providers are kept as given
 * and read only inside get(), so every get() constructs a new controller from whatever the
 * providers return at that moment. The two create overloads differ only in whether the caller's
 * providers are javax.inject ones that must be wrapped through Providers.asDaggerProvider.
 * newInstance constructs a controller from ready values without any provider.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;

public final class AnalyticsConfigurationController_Factory implements Factory<AnalyticsConfigurationController> {
  private final dagger.internal.Provider<Application> applicationProvider;

  private final dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider;

  private final dagger.internal.Provider<AppTemplateAnalyticsConfiguration> analyticsConfigurationProvider;

  private final dagger.internal.Provider<PrivacyWrapper> privacyWrapperProvider;

  public AnalyticsConfigurationController_Factory(dagger.internal.Provider<Application> applicationProvider,
      dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider,
      dagger.internal.Provider<AppTemplateAnalyticsConfiguration> analyticsConfigurationProvider,
      dagger.internal.Provider<PrivacyWrapper> privacyWrapperProvider) {
    this.applicationProvider = applicationProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.analyticsConfigurationProvider = analyticsConfigurationProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
  }

  @Override
  public AnalyticsConfigurationController get() {
    // The arguments follow the controller constructor's order: application, analytics,
    // configuration, privacy wrapper. Each call yields a new controller whose trackersInitialized
    // flag starts false, so the once-only tracker set-up holds per instance, not across instances
    // from this factory.
    return newInstance(applicationProvider.get(), onetAnalyticsProvider.get(), analyticsConfigurationProvider.get(), privacyWrapperProvider.get());
  }

  public static AnalyticsConfigurationController_Factory create(
      Provider<Application> applicationProvider, Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateAnalyticsConfiguration> analyticsConfigurationProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider) {
    // Each of the four javax.inject providers is wrapped separately, so the resulting factory
    // stores only dagger.internal providers, just as when built through the other create overload.
    return new AnalyticsConfigurationController_Factory(Providers.asDaggerProvider(applicationProvider),
        Providers.asDaggerProvider(onetAnalyticsProvider), Providers.asDaggerProvider(analyticsConfigurationProvider),
        Providers.asDaggerProvider(privacyWrapperProvider));
  }

  public static AnalyticsConfigurationController_Factory create(
      dagger.internal.Provider<Application> applicationProvider,
      dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider,
      dagger.internal.Provider<AppTemplateAnalyticsConfiguration> analyticsConfigurationProvider,
      dagger.internal.Provider<PrivacyWrapper> privacyWrapperProvider) {
    return new AnalyticsConfigurationController_Factory(applicationProvider, onetAnalyticsProvider, analyticsConfigurationProvider, privacyWrapperProvider);
  }

  public static AnalyticsConfigurationController newInstance(Application application,
      OnetAnalytics onetAnalytics, AppTemplateAnalyticsConfiguration analyticsConfiguration,
      PrivacyWrapper privacyWrapper) {
    // Passes the values straight to the constructor, which only stores them; no analytics SDK is
    // touched until initialize() is called on the result.
    return new AnalyticsConfigurationController(application, onetAnalytics, analyticsConfiguration, privacyWrapper);
  }
}
