/*
 * Builds a PaywallDialog for Dagger by taking the app configuration and the analytics object from
 * their providers and calling PaidContentModule.providePaywallDialog. The module method reads only
 * the dialog's height limits from the configuration. The static proxy adds a null check around
 * that call. The factory itself holds no dialog, so every get() builds a new one unless the
 * component wraps the factory in a scope.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.paywall.dialog.PaywallDialog;

public final class PaidContentModule_ProvidePaywallDialogFactory implements Factory<PaywallDialog> {
  private final PaidContentModule module;

  /**
   * Source of the configuration from which the dialog's minimum height and maximum height
   * percentage are read.
   */
  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  /**
   * Source of the analytics object that the dialog receives.
   */
  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  public PaidContentModule_ProvidePaywallDialogFactory(
      PaidContentModule module,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  @Override
  public PaywallDialog get() {
    // The configuration is fetched before the analytics object. Both are fetched again on every
    // call, so a changed binding would be picked up by the next dialog.
    return providePaywallDialog(
        module, appConfigurationProvider.get(), onetAnalyticsProvider.get());
  }

  public static PaidContentModule_ProvidePaywallDialogFactory create(
      PaidContentModule module,
      javax.inject.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<OnetAnalytics> onetAnalyticsProvider) {
    // Wraps both javax.inject providers so that get() works the same way whichever overload built
    // the factory.
    return new PaidContentModule_ProvidePaywallDialogFactory(
        module,
        Providers.asDaggerProvider(appConfigurationProvider),
        Providers.asDaggerProvider(onetAnalyticsProvider));
  }

  public static PaidContentModule_ProvidePaywallDialogFactory create(
      PaidContentModule module,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new PaidContentModule_ProvidePaywallDialogFactory(module, appConfigurationProvider, onetAnalyticsProvider);
  }

  /**
   * Proxies {@link PaidContentModule#providePaywallDialog(AppTemplateApplicationConfiguration.AppConfiguration, OnetAnalytics)}.
   */
  public static PaywallDialog providePaywallDialog(PaidContentModule instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
      OnetAnalytics onetAnalytics) {
    // A null dialog from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePaywallDialog(appConfiguration, onetAnalytics));
  }
}
