/*
 * Fills AboutActivity's three @Inject fields through Dagger's MembersInjector contract. One
 * provider is kept per field. injectMembers asks each provider for a value and writes it straight
 * into the activity's package-private field, which works because this class sits in the same
 * package.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.view.presenter.AboutTextViewPresenter;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration>
      appConfigurationProvider;

  private final dagger.internal.Provider<AboutTextViewPresenter> aboutTextViewPresenterProvider;

  private final dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider;

  public AboutActivity_MembersInjector(
      dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      dagger.internal.Provider<AboutTextViewPresenter> aboutTextViewPresenterProvider,
      dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.aboutTextViewPresenterProvider = aboutTextViewPresenterProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  /**
   * Wraps plain javax.inject providers with Providers.asDaggerProvider, then builds the injector
   * like the other overload.
   */
  public static MembersInjector<AboutActivity> create(
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<AboutTextViewPresenter> aboutTextViewPresenterProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new AboutActivity_MembersInjector(
        Providers.asDaggerProvider(appConfigurationProvider),
        Providers.asDaggerProvider(aboutTextViewPresenterProvider),
        Providers.asDaggerProvider(onetAnalyticsProvider));
  }

  /**
   * Takes Dagger's own provider type, so no wrapping is needed.
   */
  public static MembersInjector<AboutActivity> create(
      dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration>
              appConfigurationProvider,
      dagger.internal.Provider<AboutTextViewPresenter> aboutTextViewPresenterProvider,
      dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new AboutActivity_MembersInjector(
        appConfigurationProvider, aboutTextViewPresenterProvider, onetAnalyticsProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // get() runs on every injection, so whether instances are shared depends on the provider's
    // scope, not on this class; values are assigned in the order configuration, presenter,
    // analytics.
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectAboutTextViewPresenter(instance, aboutTextViewPresenterProvider.get());
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
  }

  /**
   * Public static setters let other code set one field on an existing instance without building a
   * whole injector.
   */
  public static void injectAppConfiguration(
      AboutActivity instance, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectAboutTextViewPresenter(
      AboutActivity instance, AboutTextViewPresenter aboutTextViewPresenter) {
    instance.aboutTextViewPresenter = aboutTextViewPresenter;
  }

  public static void injectOnetAnalytics(AboutActivity instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }
}
