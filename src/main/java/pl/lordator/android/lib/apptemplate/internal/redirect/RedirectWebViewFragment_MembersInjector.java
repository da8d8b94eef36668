/*
 * Dagger members injector that fills the fields of an existing RedirectWebViewFragment from eleven
 * providers. injectMembers asks each provider for a value once per call and assigns it. The
 * article bridge and app configuration go through static helpers of
 * GemiusWebViewFragment_MembersInjector, and the other nine go through this class's own static
 * inject methods, which write the fragment's fields directly. The create overloads build an
 * injector from either dagger.internal or javax.inject providers.
 */
package pl.lordator.android.lib.apptemplate.internal.redirect;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.GemiusWebViewFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.paywall.composer.Composer;
import pl.lordator.android.lib.paywall.Paywall;

public final class RedirectWebViewFragment_MembersInjector implements MembersInjector<RedirectWebViewFragment> {
  /**
   * Providers are only stored here; none is queried until injectMembers runs, so building the
   * injector creates no dependencies.
   */
  private final Provider<ArticleBridge> articleBridgeProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> configurationProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<RedirectUrlPresenter> presenterProvider;

  private final Provider<Paywall> paywallProvider;

  private final Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider;

  private final Provider<PaywallAnalytics> paywallAnalyticsProvider;

  private final Provider<Account> accountProvider;

  private final Provider<FetchController> fetchControllerProvider;

  private final Provider<Composer> composerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  /**
   * Both create overloads pass their arguments in this positional order, one provider for each
   * fragment field that is injected.
   */
  public RedirectWebViewFragment_MembersInjector(Provider<ArticleBridge> articleBridgeProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> configurationProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<RedirectUrlPresenter> presenterProvider,
      Provider<Paywall> paywallProvider,
      Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider,
      Provider<PaywallAnalytics> paywallAnalyticsProvider,
      Provider<Account> accountProvider,
      Provider<FetchController> fetchControllerProvider,
      Provider<Composer> composerProvider,
      Provider<PaywallManager> paywallManagerProvider) {
    this.articleBridgeProvider = articleBridgeProvider;
    this.configurationProvider = configurationProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.presenterProvider = presenterProvider;
    this.paywallProvider = paywallProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.paywallAnalyticsProvider = paywallAnalyticsProvider;
    this.accountProvider = accountProvider;
    this.fetchControllerProvider = fetchControllerProvider;
    this.composerProvider = composerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
  }

  @Override
  public void injectMembers(RedirectWebViewFragment instance) {
    // This class has no inject method for these two fields;
    // GemiusWebViewFragment_MembersInjector's static helpers write them instead.
    GemiusWebViewFragment_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
    GemiusWebViewFragment_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    // The presenter is obtained from its provider during injection, so any construction it needs
    // happens on this call.
    injectPresenter(instance, presenterProvider.get());
    injectPaywall(instance, paywallProvider.get());
    injectPianoConfiguration(instance, pianoConfigurationProvider.get());
    injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    injectAccount(instance, accountProvider.get());
    injectFetchController(instance, fetchControllerProvider.get());
    injectComposer(instance, composerProvider.get());
    injectPaywallManager(instance, paywallManagerProvider.get());
  }

  /**
   * Overload for javax.inject providers; each of the eleven is wrapped with
   * Providers.asDaggerProvider before being stored.
   */
  public static MembersInjector<RedirectWebViewFragment> create(
      javax.inject.Provider<ArticleBridge> articleBridgeProvider,
      javax.inject.Provider<AppTemplateApplicationConfiguration.AppConfiguration> configurationProvider,
      javax.inject.Provider<OnetAnalytics> onetAnalyticsProvider,
      javax.inject.Provider<RedirectUrlPresenter> presenterProvider, javax.inject.Provider<Paywall> paywallProvider,
      javax.inject.Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider,
      javax.inject.Provider<PaywallAnalytics> paywallAnalyticsProvider, javax.inject.Provider<Account> accountProvider,
      javax.inject.Provider<FetchController> fetchControllerProvider, javax.inject.Provider<Composer> composerProvider,
      javax.inject.Provider<PaywallManager> paywallManagerProvider) {
    return new RedirectWebViewFragment_MembersInjector(Providers.asDaggerProvider(articleBridgeProvider), Providers.asDaggerProvider(configurationProvider), Providers.asDaggerProvider(onetAnalyticsProvider), Providers.asDaggerProvider(presenterProvider), Providers.asDaggerProvider(paywallProvider), Providers.asDaggerProvider(pianoConfigurationProvider), Providers.asDaggerProvider(paywallAnalyticsProvider), Providers.asDaggerProvider(accountProvider), Providers.asDaggerProvider(fetchControllerProvider), Providers.asDaggerProvider(composerProvider), Providers.asDaggerProvider(paywallManagerProvider));
  }

  /**
   * Overload for dagger.internal providers, which are handed to the constructor unchanged.
   */
  public static MembersInjector<RedirectWebViewFragment> create(
      Provider<ArticleBridge> articleBridgeProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> configurationProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<RedirectUrlPresenter> presenterProvider,
      Provider<Paywall> paywallProvider,
      Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider,
      Provider<PaywallAnalytics> paywallAnalyticsProvider,
      Provider<Account> accountProvider,
      Provider<FetchController> fetchControllerProvider,
      Provider<Composer> composerProvider,
      Provider<PaywallManager> paywallManagerProvider) {
    return new RedirectWebViewFragment_MembersInjector(articleBridgeProvider, configurationProvider, onetAnalyticsProvider, presenterProvider, paywallProvider, pianoConfigurationProvider, paywallAnalyticsProvider, accountProvider, fetchControllerProvider, composerProvider, paywallManagerProvider);
  }

  /**
   * The inject helpers are public and static, so they can be called without an injector instance,
   * the way injectMembers calls them and the way it calls the Gemius helpers. Each is a plain
   * field write, which requires the field to be visible from this package.
   */
  public static void injectOnetAnalytics(RedirectWebViewFragment instance,
      OnetAnalytics onetAnalytics) {
    // No null check is made: whatever the provider returned, null included, is stored as is.
    instance.onetAnalytics = onetAnalytics;
  }

  public static void injectPresenter(RedirectWebViewFragment instance,
      RedirectUrlPresenter presenter) {
    // Any presenter the fragment already held is replaced, and nothing here releases the previous
    // one.
    instance.presenter = presenter;
  }

  public static void injectPaywall(RedirectWebViewFragment instance, Paywall paywall) {
    instance.paywall = paywall;
  }

  public static void injectPianoConfiguration(RedirectWebViewFragment instance,
      AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration) {
    instance.pianoConfiguration = pianoConfiguration;
  }

  public static void injectPaywallAnalytics(RedirectWebViewFragment instance,
      PaywallAnalytics paywallAnalytics) {
    instance.paywallAnalytics = paywallAnalytics;
  }

  public static void injectAccount(RedirectWebViewFragment instance, Account account) {
    instance.account = account;
  }

  public static void injectFetchController(RedirectWebViewFragment instance,
      FetchController fetchController) {
    instance.fetchController = fetchController;
  }

  public static void injectComposer(RedirectWebViewFragment instance, Composer composer) {
    instance.composer = composer;
  }

  public static void injectPaywallManager(RedirectWebViewFragment instance,
      PaywallManager paywallManager) {
    // This is the last field injectMembers sets, so once it is assigned all eleven injected fields
    // are in place.
    instance.paywallManager = paywallManager;
  }
}
