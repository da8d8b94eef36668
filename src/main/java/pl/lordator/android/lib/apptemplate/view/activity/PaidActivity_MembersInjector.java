package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;

import injection.DaggerProvider;
import injection.DaggerProviders;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.paywall.composer.GenericComposerManager;
import pl.lordator.android.lib.paywall.Paywall;

/**
 * Fills the eight injected fields of PaidActivity. Each one is written directly, so the field
 * names and types there must match these setters.
 */
public final class PaidActivity_MembersInjector implements MembersInjector<PaidActivity> {
  private final DaggerProvider<FetchController> fetchControllerProvider;

  private final DaggerProvider<AppTemplateApplicationConfiguration.PianoConfiguration>
      pianoConfigurationProvider;

  private final DaggerProvider<PaywallAnalytics> paywallAnalyticsProvider;

  private final DaggerProvider<Account> accountProvider;

  private final DaggerProvider<ArticleBridge> articleBridgeProvider;

  private final DaggerProvider<Paywall> paywallProvider;

  private final DaggerProvider<GenericComposerManager> genericComposerManagerProvider;

  private final DaggerProvider<OnetAnalytics> onetAnalyticsProvider;

  /**
   * The constructor keeps the providers without calling them, so nothing is created until
   * injectMembers runs.
   */
  public PaidActivity_MembersInjector(
      DaggerProvider<FetchController> fetchControllerProvider,
      DaggerProvider<AppTemplateApplicationConfiguration.PianoConfiguration>
              pianoConfigurationProvider,
      DaggerProvider<PaywallAnalytics> paywallAnalyticsProvider,
      DaggerProvider<Account> accountProvider,
      DaggerProvider<ArticleBridge> articleBridgeProvider,
      DaggerProvider<Paywall> paywallProvider,
      DaggerProvider<GenericComposerManager> genericComposerManagerProvider,
      DaggerProvider<OnetAnalytics> onetAnalyticsProvider) {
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
   * This overload wraps each plain javax Provider. The argument order must match the constructor
   * exactly, because several parameters differ only in type.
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
        DaggerProviders.asDaggerProvider(fetchControllerProvider),
        DaggerProviders.asDaggerProvider(pianoConfigurationProvider),
        DaggerProviders.asDaggerProvider(paywallAnalyticsProvider),
        DaggerProviders.asDaggerProvider(accountProvider),
        DaggerProviders.asDaggerProvider(articleBridgeProvider),
        DaggerProviders.asDaggerProvider(paywallProvider),
        DaggerProviders.asDaggerProvider(genericComposerManagerProvider),
        DaggerProviders.asDaggerProvider(onetAnalyticsProvider));
  }

  /**
   * This overload passes already-wrapped providers through unchanged, in the same order as the
   * constructor.
   */
  public static MembersInjector<PaidActivity> create(
      DaggerProvider<FetchController> fetchControllerProvider,
      DaggerProvider<AppTemplateApplicationConfiguration.PianoConfiguration>
              pianoConfigurationProvider,
      DaggerProvider<PaywallAnalytics> paywallAnalyticsProvider,
      DaggerProvider<Account> accountProvider,
      DaggerProvider<ArticleBridge> articleBridgeProvider,
      DaggerProvider<Paywall> paywallProvider,
      DaggerProvider<GenericComposerManager> genericComposerManagerProvider,
      DaggerProvider<OnetAnalytics> onetAnalyticsProvider) {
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

  /**
   * Each provider is read exactly once per injection, so unscoped bindings yield a new instance
   * for every activity. The sequence is fetch controller, piano configuration, paywall analytics,
   * account, bridge, paywall, composer manager, analytics. None of the values is null-checked. If
   * one provider throws, the fields before it are already set and those after it stay null.
   */
  @Override
  public void injectMembers(PaidActivity instance) {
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
   * Public static setters let a single dependency be replaced on an existing instance without
   * re-running the whole injection.
   */
  public static void injectFetchController(
      PaidActivity instance, FetchController fetchController) {
    instance.fetchController = fetchController;
  }

  /**
   * The piano configuration is the nested AppTemplateApplicationConfiguration type, not the outer
   * configuration.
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

  public static void injectAccount(PaidActivity instance, Account account) {
    instance.account = account;
  }

  public static void injectArticleBridge(PaidActivity instance, ArticleBridge articleBridge) {
    instance.articleBridge = articleBridge;
  }

  public static void injectPaywall(PaidActivity instance, Paywall paywall) {
    instance.paywall = paywall;
  }

  public static void injectGenericComposerManager(
      PaidActivity instance, GenericComposerManager genericComposerManager) {
    instance.genericComposerManager = genericComposerManager;
  }

  public static void injectOnetAnalytics(PaidActivity instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }
}
