package pl.lordator.android.lib.apptemplate;

import dagger.Lazy;
import dagger.MembersInjector;

import injection.DaggerLazies;
import injection.DaggerProvider;
import injection.DaggerProviders;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.component.AdvertisementConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.AnalyticsConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.ArticleConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.AudioPlayerConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.FrescoConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.OcdnConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.EvroLioPlayerConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.SneakPeekConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.SpringbokController;
import pl.lordator.android.lib.apptemplate.configuration.component.StrictModeConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.WebViewConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.WidgetConfigurationController;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.paywall.composer.Composer;
import pl.lordator.android.lib.paywall.Paywall;

/**
 * Fills the injectable fields of an AppTemplateApplication from one provider per field. Each field
 * is assigned directly, so those fields must stay non-private and in this package for the static
 * inject methods to compile.
 */
public final class AppTemplateApplication_MembersInjector implements MembersInjector<AppTemplateApplication> {
  /**
   * Providers are stored untyped, so every get() result is cast in injectMembers; a provider bound
   * to the wrong type fails there with a ClassCastException rather than at construction.
   */
  private final DaggerProvider strictModeConfigurationControllerProvider;

  private final DaggerProvider sneakPeekConfigurationControllerLazyProvider;

  private final DaggerProvider evroLioPlayerConfigurationControllerProvider;

  private final DaggerProvider articleConfigurationControllerProvider;

  private final DaggerProvider ocdnConfigurationControllerProvider;

  private final DaggerProvider frescoConfigurationControllerProvider;

  private final DaggerProvider realmConfigurationControllerProvider;

  private final DaggerProvider analyticsConfigurationControllerProvider;

  private final DaggerProvider advertisementConfigurationControllerProvider;

  private final DaggerProvider webViewConfigurationControllerLazyProvider;

  private final DaggerProvider widgetConfigurationControllerLazyProvider;

  private final DaggerProvider applicationLifecycleProvider;

  private final DaggerProvider springbokControllerProvider;

  private final DaggerProvider applicationPrefetchControllerProvider;

  private final DaggerProvider onetAnalyticsProvider;

  private final DaggerProvider audioPlayerConfigurationControllerProvider;

  private final DaggerProvider adsManagerProvider;

  private final DaggerProvider paywallProvider;

  private final DaggerProvider paywallAnalyticsProvider;

  private final DaggerProvider accountProvider;

  private final DaggerProvider pianoConfigurationProvider;

  private final DaggerProvider appSettingsProvider;

  private final DaggerProvider appConfigurationProvider;

  private final DaggerProvider composerProvider;

  /**
   * Parameter order is positional and must match both create overloads; swapping two providers of
   * compatible raw type would compile and only fail, or misassign, at injection time.
   */
  public AppTemplateApplication_MembersInjector(
      DaggerProvider strictModeConfigurationControllerProvider,
      DaggerProvider sneakPeekConfigurationControllerLazyProvider,
      DaggerProvider evroLioPlayerConfigurationControllerProvider,
      DaggerProvider articleConfigurationControllerProvider,
      DaggerProvider ocdnConfigurationControllerProvider,
      DaggerProvider frescoConfigurationControllerProvider,
      DaggerProvider realmConfigurationControllerProvider,
      DaggerProvider analyticsConfigurationControllerProvider,
      DaggerProvider advertisementConfigurationControllerProvider,
      DaggerProvider webViewConfigurationControllerLazyProvider,
      DaggerProvider widgetConfigurationControllerLazyProvider,
      DaggerProvider applicationLifecycleProvider, DaggerProvider springbokControllerProvider,
      DaggerProvider applicationPrefetchControllerProvider, DaggerProvider onetAnalyticsProvider,
      DaggerProvider audioPlayerConfigurationControllerProvider,
      DaggerProvider adsManagerProvider, DaggerProvider paywallProvider,
      DaggerProvider paywallAnalyticsProvider, DaggerProvider accountProvider,
      DaggerProvider pianoConfigurationProvider, DaggerProvider appSettingsProvider,
      DaggerProvider appConfigurationProvider, DaggerProvider composerProvider) {
    this.strictModeConfigurationControllerProvider = strictModeConfigurationControllerProvider;
    this.sneakPeekConfigurationControllerLazyProvider = sneakPeekConfigurationControllerLazyProvider;
    this.evroLioPlayerConfigurationControllerProvider = evroLioPlayerConfigurationControllerProvider;
    this.articleConfigurationControllerProvider = articleConfigurationControllerProvider;
    this.ocdnConfigurationControllerProvider = ocdnConfigurationControllerProvider;
    this.frescoConfigurationControllerProvider = frescoConfigurationControllerProvider;
    this.realmConfigurationControllerProvider = realmConfigurationControllerProvider;
    this.analyticsConfigurationControllerProvider = analyticsConfigurationControllerProvider;
    this.advertisementConfigurationControllerProvider = advertisementConfigurationControllerProvider;
    this.webViewConfigurationControllerLazyProvider = webViewConfigurationControllerLazyProvider;
    this.widgetConfigurationControllerLazyProvider = widgetConfigurationControllerLazyProvider;
    this.applicationLifecycleProvider = applicationLifecycleProvider;
    this.springbokControllerProvider = springbokControllerProvider;
    this.applicationPrefetchControllerProvider = applicationPrefetchControllerProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.audioPlayerConfigurationControllerProvider = audioPlayerConfigurationControllerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.paywallProvider = paywallProvider;
    this.paywallAnalyticsProvider = paywallAnalyticsProvider;
    this.accountProvider = accountProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.composerProvider = composerProvider;
  }

  /**
   * Fields are set in declaration order, and each non-lazy provider is asked for its value here,
   * so every one of those dependencies is built before the application's fields are complete.
   * Calling this twice calls every provider again; whether that yields the same objects depends on
   * each provider's scoping.
   */
  @Override
  public void injectMembers(AppTemplateApplication instance) {
    injectStrictModeConfigurationController(instance, (StrictModeConfigurationController) strictModeConfigurationControllerProvider.get());
    // Wrapped as a Lazy instead of calling get(), so this controller is not created during
    // injection but on first use of the field.
    injectSneakPeekConfigurationControllerLazy(instance, DaggerLazies.lazy(sneakPeekConfigurationControllerLazyProvider));
    injectEvroLioPlayerConfigurationController(instance, (EvroLioPlayerConfigurationController) evroLioPlayerConfigurationControllerProvider.get());
    injectArticleConfigurationController(instance, (ArticleConfigurationController) articleConfigurationControllerProvider.get());
    injectOcdnConfigurationController(instance, (OcdnConfigurationController) ocdnConfigurationControllerProvider.get());
    injectFrescoConfigurationController(instance, (FrescoConfigurationController) frescoConfigurationControllerProvider.get());
    injectRealmConfigurationController(instance, (RealmConfigurationController) realmConfigurationControllerProvider.get());
    injectAnalyticsConfigurationController(instance, (AnalyticsConfigurationController) analyticsConfigurationControllerProvider.get());
    injectAdvertisementConfigurationController(instance, (AdvertisementConfigurationController) advertisementConfigurationControllerProvider.get());
    // Lazy for the same reason: the controller is only built when the application first reads it.
    injectWebViewConfigurationControllerLazy(instance, DaggerLazies.lazy(webViewConfigurationControllerLazyProvider));
    // Also lazy; creation is deferred until the field is first dereferenced.
    injectWidgetConfigurationControllerLazy(instance, DaggerLazies.lazy(widgetConfigurationControllerLazyProvider));
    injectApplicationLifecycle(instance, (ApplicationLifecycle) applicationLifecycleProvider.get());
    injectSpringbokController(instance, (SpringbokController) springbokControllerProvider.get());
    injectApplicationPrefetchController(instance, (ApplicationPrefetchController) applicationPrefetchControllerProvider.get());
    injectOnetAnalytics(instance, (OnetAnalytics) onetAnalyticsProvider.get());
    injectAudioPlayerConfigurationController(instance, (AudioPlayerConfigurationController) audioPlayerConfigurationControllerProvider.get());
    injectAdsManager(instance, (AdsManager) adsManagerProvider.get());
    injectPaywall(instance, (Paywall) paywallProvider.get());
    injectPaywallAnalytics(instance, (PaywallAnalytics) paywallAnalyticsProvider.get());
    injectAccount(instance, (Account) accountProvider.get());
    // The configuration types are nested in AppTemplateApplicationConfiguration, so the cast names
    // the outer class.
    injectPianoConfiguration(instance, (AppTemplateApplicationConfiguration.PianoConfiguration) pianoConfigurationProvider.get());
    injectAppSettingsProvider(instance, (AppSettingsProvider) appSettingsProvider.get());
    injectAppConfiguration(instance, (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
    injectComposer(instance, (Composer) composerProvider.get());
  }

  /**
   * Overload for callers that already hold DaggerProvider instances; the arguments are stored as
   * given, with no wrapping.
   */
  public static MembersInjector<AppTemplateApplication> create(
      DaggerProvider strictModeConfigurationControllerProvider,
      DaggerProvider sneakPeekConfigurationControllerLazyProvider,
      DaggerProvider evroLioPlayerConfigurationControllerProvider,
      DaggerProvider articleConfigurationControllerProvider,
      DaggerProvider ocdnConfigurationControllerProvider,
      DaggerProvider frescoConfigurationControllerProvider,
      DaggerProvider realmConfigurationControllerProvider,
      DaggerProvider analyticsConfigurationControllerProvider,
      DaggerProvider advertisementConfigurationControllerProvider,
      DaggerProvider webViewConfigurationControllerLazyProvider,
      DaggerProvider widgetConfigurationControllerLazyProvider,
      DaggerProvider applicationLifecycleProvider, DaggerProvider springbokControllerProvider,
      DaggerProvider applicationPrefetchControllerProvider, DaggerProvider onetAnalyticsProvider,
      DaggerProvider audioPlayerConfigurationControllerProvider,
      DaggerProvider adsManagerProvider, DaggerProvider paywallProvider,
      DaggerProvider paywallAnalyticsProvider, DaggerProvider accountProvider,
      DaggerProvider pianoConfigurationProvider, DaggerProvider appSettingsProvider,
      DaggerProvider appConfigurationProvider, DaggerProvider composerProvider) {
    return new AppTemplateApplication_MembersInjector(strictModeConfigurationControllerProvider, sneakPeekConfigurationControllerLazyProvider, evroLioPlayerConfigurationControllerProvider, articleConfigurationControllerProvider, ocdnConfigurationControllerProvider, frescoConfigurationControllerProvider, realmConfigurationControllerProvider, analyticsConfigurationControllerProvider, advertisementConfigurationControllerProvider, webViewConfigurationControllerLazyProvider, widgetConfigurationControllerLazyProvider, applicationLifecycleProvider, springbokControllerProvider, applicationPrefetchControllerProvider, onetAnalyticsProvider, audioPlayerConfigurationControllerProvider, adsManagerProvider, paywallProvider, paywallAnalyticsProvider, accountProvider, pianoConfigurationProvider, appSettingsProvider, appConfigurationProvider, composerProvider);
  }

  /**
   * Overload taking javax.inject providers; each is adapted with DaggerProviders.asDaggerProvider
   * before being stored, in the same positional order as the constructor.
   */
  public static MembersInjector<AppTemplateApplication> create(
      Provider<StrictModeConfigurationController> strictModeConfigurationControllerProvider,
      Provider<SneakPeekConfigurationController> sneakPeekConfigurationControllerLazyProvider,
      Provider<EvroLioPlayerConfigurationController> evroLioPlayerConfigurationControllerProvider,
      Provider<ArticleConfigurationController> articleConfigurationControllerProvider,
      Provider<OcdnConfigurationController> ocdnConfigurationControllerProvider,
      Provider<FrescoConfigurationController> frescoConfigurationControllerProvider,
      Provider<RealmConfigurationController> realmConfigurationControllerProvider,
      Provider<AnalyticsConfigurationController> analyticsConfigurationControllerProvider,
      Provider<AdvertisementConfigurationController> advertisementConfigurationControllerProvider,
      Provider<WebViewConfigurationController> webViewConfigurationControllerLazyProvider,
      Provider<WidgetConfigurationController> widgetConfigurationControllerLazyProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<SpringbokController> springbokControllerProvider,
      Provider<ApplicationPrefetchController> applicationPrefetchControllerProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AudioPlayerConfigurationController> audioPlayerConfigurationControllerProvider,
      Provider<AdsManager> adsManagerProvider, Provider<Paywall> paywallProvider,
      Provider<PaywallAnalytics> paywallAnalyticsProvider, Provider<Account> accountProvider,
      Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<Composer> composerProvider) {
    return new AppTemplateApplication_MembersInjector(DaggerProviders.asDaggerProvider(strictModeConfigurationControllerProvider), DaggerProviders.asDaggerProvider(sneakPeekConfigurationControllerLazyProvider), DaggerProviders.asDaggerProvider(evroLioPlayerConfigurationControllerProvider), DaggerProviders.asDaggerProvider(articleConfigurationControllerProvider), DaggerProviders.asDaggerProvider(ocdnConfigurationControllerProvider), DaggerProviders.asDaggerProvider(frescoConfigurationControllerProvider), DaggerProviders.asDaggerProvider(realmConfigurationControllerProvider), DaggerProviders.asDaggerProvider(analyticsConfigurationControllerProvider), DaggerProviders.asDaggerProvider(advertisementConfigurationControllerProvider), DaggerProviders.asDaggerProvider(webViewConfigurationControllerLazyProvider), DaggerProviders.asDaggerProvider(widgetConfigurationControllerLazyProvider), DaggerProviders.asDaggerProvider(applicationLifecycleProvider), DaggerProviders.asDaggerProvider(springbokControllerProvider), DaggerProviders.asDaggerProvider(applicationPrefetchControllerProvider), DaggerProviders.asDaggerProvider(onetAnalyticsProvider), DaggerProviders.asDaggerProvider(audioPlayerConfigurationControllerProvider), DaggerProviders.asDaggerProvider(adsManagerProvider), DaggerProviders.asDaggerProvider(paywallProvider), DaggerProviders.asDaggerProvider(paywallAnalyticsProvider), DaggerProviders.asDaggerProvider(accountProvider), DaggerProviders.asDaggerProvider(pianoConfigurationProvider), DaggerProviders.asDaggerProvider(appSettingsProvider), DaggerProviders.asDaggerProvider(appConfigurationProvider), DaggerProviders.asDaggerProvider(composerProvider));
  }

  /**
   * Static setters like this one let other generated code, such as a factory, assign a single
   * field without building a full members injector.
   */
  public static void injectAccount(AppTemplateApplication instance, Account account) {
    instance.account = account;
  }

  public static void injectAdsManager(AppTemplateApplication instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectAdvertisementConfigurationController(
      AppTemplateApplication instance,
      AdvertisementConfigurationController advertisementConfigurationController) {
    instance.advertisementConfigurationController = advertisementConfigurationController;
  }

  public static void injectAnalyticsConfigurationController(AppTemplateApplication instance,
      AnalyticsConfigurationController analyticsConfigurationController) {
    instance.analyticsConfigurationController = analyticsConfigurationController;
  }

  public static void injectAppConfiguration(AppTemplateApplication instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectAppSettingsProvider(AppTemplateApplication instance,
      AppSettingsProvider appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider;
  }

  public static void injectApplicationLifecycle(AppTemplateApplication instance,
      ApplicationLifecycle applicationLifecycle) {
    instance.applicationLifecycle = applicationLifecycle;
  }

  public static void injectApplicationPrefetchController(AppTemplateApplication instance,
      ApplicationPrefetchController applicationPrefetchController) {
    instance.applicationPrefetchController = applicationPrefetchController;
  }

  public static void injectArticleConfigurationController(AppTemplateApplication instance,
      ArticleConfigurationController articleConfigurationController) {
    instance.articleConfigurationController = articleConfigurationController;
  }

  public static void injectAudioPlayerConfigurationController(AppTemplateApplication instance,
      AudioPlayerConfigurationController audioPlayerConfigurationController) {
    instance.audioPlayerConfigurationController = audioPlayerConfigurationController;
  }

  public static void injectComposer(AppTemplateApplication instance, Composer composer) {
    instance.composer = composer;
  }

  public static void injectFrescoConfigurationController(AppTemplateApplication instance,
      FrescoConfigurationController frescoConfigurationController) {
    instance.frescoConfigurationController = frescoConfigurationController;
  }

  public static void injectOcdnConfigurationController(AppTemplateApplication instance,
      OcdnConfigurationController ocdnConfigurationController) {
    instance.ocdnConfigurationController = ocdnConfigurationController;
  }

  public static void injectOnetAnalytics(AppTemplateApplication instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }

  public static void injectPaywall(AppTemplateApplication instance, Paywall paywall) {
    instance.paywall = paywall;
  }

  public static void injectPaywallAnalytics(AppTemplateApplication instance,
      PaywallAnalytics paywallAnalytics) {
    instance.paywallAnalytics = paywallAnalytics;
  }

  public static void injectPianoConfiguration(AppTemplateApplication instance,
      AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration) {
    instance.pianoConfiguration = pianoConfiguration;
  }

  public static void injectRealmConfigurationController(AppTemplateApplication instance,
      RealmConfigurationController realmConfigurationController) {
    instance.realmConfigurationController = realmConfigurationController;
  }

  public static void injectEvroLioPlayerConfigurationController(
      AppTemplateApplication instance,
      EvroLioPlayerConfigurationController evroLioPlayerConfigurationController) {
    instance.evroLioPlayerConfigurationController = evroLioPlayerConfigurationController;
  }

  /**
   * Stores the Lazy itself, not its value; reading the controller means calling get() on the
   * field.
   */
  public static void injectSneakPeekConfigurationControllerLazy(AppTemplateApplication instance,
      Lazy<SneakPeekConfigurationController> sneakPeekConfigurationControllerLazy) {
    instance.sneakPeekConfigurationControllerLazy = sneakPeekConfigurationControllerLazy;
  }

  public static void injectSpringbokController(AppTemplateApplication instance,
      SpringbokController springbokController) {
    instance.springbokController = springbokController;
  }

  public static void injectStrictModeConfigurationController(AppTemplateApplication instance,
      StrictModeConfigurationController strictModeConfigurationController) {
    instance.strictModeConfigurationController = strictModeConfigurationController;
  }

  public static void injectWebViewConfigurationControllerLazy(AppTemplateApplication instance,
      Lazy<WebViewConfigurationController> webViewConfigurationControllerLazy) {
    instance.webViewConfigurationControllerLazy = webViewConfigurationControllerLazy;
  }

  public static void injectWidgetConfigurationControllerLazy(AppTemplateApplication instance,
      Lazy<WidgetConfigurationController> widgetConfigurationControllerLazy) {
    instance.widgetConfigurationControllerLazy = widgetConfigurationControllerLazy;
  }
}
