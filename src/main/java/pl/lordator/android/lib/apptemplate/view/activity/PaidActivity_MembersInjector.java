/*
 * Injects eight dependencies into PaidActivity through Dagger's MembersInjector contract: fetch
 * controller, PianoConfiguration, paywall analytics, account, article bridge, paywall, composer
 * manager and analytics. One provider is stored per dependency. injectMembers reads each provider
 * once per call and writes the value into the matching field of the given instance. The static
 * inject methods do the writes, so those fields must be visible from this package. Two create
 * overloads build the injector from either provider type.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.paywall.composer.GenericComposerManager;
import pl.lordator.android.lib.paywall.Paywall;

public final class PaidActivity_MembersInjector implements MembersInjector<PaidActivity> {
  /**
   * Each provider is final and set only in the constructor, so one injector always draws from the
   * same eight sources.
   */
  private final dagger.internal.Provider<FetchController> fetchControllerProvider;

  private final dagger.internal.Provider<AppTemplateApplicationConfiguration.PianoConfiguration>
      pianoConfigurationProvider;

  private final dagger.internal.Provider<PaywallAnalytics> paywallAnalyticsProvider;

  private final dagger.internal.Provider<Account> accountProvider;

  private final dagger.internal.Provider<ArticleBridge> articleBridgeProvider;

  private final dagger.internal.Provider<Paywall> paywallProvider;

  private final dagger.internal.Provider<GenericComposerManager> genericComposerManagerProvider;

  private final dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider;

  /**
   * The eight parameter types are all different, so swapping two arguments in either create method
   * would fail to compile rather than cross-wire fields.
   */
  public PaidActivity_MembersInjector(
      dagger.internal.Provider<FetchController> fetchControllerProvider,
      dagger.internal.Provider<AppTemplateApplicationConfiguration.PianoConfiguration>
              pianoConfigurationProvider,
      dagger.internal.Provider<PaywallAnalytics> paywallAnalyticsProvider,
      dagger.internal.Provider<Account> accountProvider,
      dagger.internal.Provider<ArticleBridge> articleBridgeProvider,
      dagger.internal.Provider<Paywall> paywallProvider,
      dagger.internal.Provider<GenericComposerManager> genericComposerManagerProvider,
      dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.fetchControllerProvider = fetchControllerProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.paywallAnalyticsProvider = paywallAnalyticsProvider;
    this.accountProvider = accountProvider;
    this.articleBridgeProvider = articleBridgeProvider;
    this.paywallProvider = paywallProvider;
    this.genericComposerManagerProvider = genericComposerManagerProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  /**
   * For javax.inject providers: each of the eight is wrapped with Providers.asDaggerProvider first
   * and keeps its position in the argument list.
   */
  public static MembersInjector<PaidActivity> create(
      Provider<FetchController> fetchControllerProvider,
      Provider<AppTemplateApplicationConfiguration.PianoConfiguration>
          pianoConfigurationProvider,
      Provider<PaywallAnalytics> paywallAnalyticsProvider,
      Provider<Account> accountProvider,
      Provider<ArticleBridge> articleBridgeProvider,
      Provider<Paywall> paywallProvider,
      Provider<GenericComposerManager> genericComposerManagerProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new PaidActivity_MembersInjector(
        Providers.asDaggerProvider(fetchControllerProvider),
        Providers.asDaggerProvider(pianoConfigurationProvider),
        Providers.asDaggerProvider(paywallAnalyticsProvider),
        Providers.asDaggerProvider(accountProvider),
        Providers.asDaggerProvider(articleBridgeProvider),
        Providers.asDaggerProvider(paywallProvider),
        Providers.asDaggerProvider(genericComposerManagerProvider),
        Providers.asDaggerProvider(onetAnalyticsProvider));
  }

  /**
   * For Dagger providers, which need no wrapping; the arguments go straight to the constructor.
   */
  public static MembersInjector<PaidActivity> create(
      dagger.internal.Provider<FetchController> fetchControllerProvider,
      dagger.internal.Provider<AppTemplateApplicationConfiguration.PianoConfiguration>
              pianoConfigurationProvider,
      dagger.internal.Provider<PaywallAnalytics> paywallAnalyticsProvider,
      dagger.internal.Provider<Account> accountProvider,
      dagger.internal.Provider<ArticleBridge> articleBridgeProvider,
      dagger.internal.Provider<Paywall> paywallProvider,
      dagger.internal.Provider<GenericComposerManager> genericComposerManagerProvider,
      dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new PaidActivity_MembersInjector(
        fetchControllerProvider,
        pianoConfigurationProvider,
        paywallAnalyticsProvider,
        accountProvider,
        articleBridgeProvider,
        paywallProvider,
        genericComposerManagerProvider,
        onetAnalyticsProvider);
  }

  @Override
  public void injectMembers(PaidActivity instance) {
    // Values are fetched and assigned one at a time, from fetchController down to onetAnalytics;
    // if a provider throws, the fields after it keep their previous values.
    injectFetchController(instance, fetchControllerProvider.get());
    injectPianoConfiguration(instance, pianoConfigurationProvider.get());
    injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    injectAccount(instance, accountProvider.get());
    injectArticleBridge(instance, articleBridgeProvider.get());
    injectPaywall(instance, paywallProvider.get());
    injectGenericComposerManager(instance, genericComposerManagerProvider.get());
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
  }

  /**
   * Each setter overwrites its field unconditionally, so a second injectMembers call replaces all
   * eight values with new ones from the providers.
   */
  public static void injectFetchController(
      PaidActivity instance, FetchController fetchController) {
    instance.fetchController = fetchController;
  }

  /**
   * Takes the nested PianoConfiguration type from AppTemplateApplicationConfiguration, matching
   * pianoConfigurationProvider.
   */
  public static void injectPianoConfiguration(
      PaidActivity instance,
      AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration) {
    instance.pianoConfiguration = pianoConfiguration;
  }

  public static void injectPaywallAnalytics(
      PaidActivity instance, PaywallAnalytics paywallAnalytics) {
    instance.paywallAnalytics = paywallAnalytics;
  }

  /**
   * Writes the value into instance.account with no check of either argument.
   */
  public static void injectAccount(PaidActivity instance, Account account) {
    instance.account = account;
  }

  public static void injectArticleBridge(PaidActivity instance, ArticleBridge articleBridge) {
    instance.articleBridge = articleBridge;
  }

  /**
   * The Paywall type comes from the separate paywall library package, not from the apptemplate
   * packages.
   */
  public static void injectPaywall(PaidActivity instance, Paywall paywall) {
    instance.paywall = paywall;
  }

  public static void injectGenericComposerManager(
      PaidActivity instance, GenericComposerManager genericComposerManager) {
    instance.genericComposerManager = genericComposerManager;
  }

  /**
   * OnetAnalytics is also injected into AboutActivity and BaseListActivity by their own injectors;
   * this setter changes only the PaidActivity instance passed in.
   */
  public static void injectOnetAnalytics(PaidActivity instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }
}
