/*
 * Fills the dependency fields of an AppTemplateApplication from twenty-four providers. A create
 * overload or the constructor stores each provider in a field. injectMembers then pulls a value
 * from each provider in a fixed sequence and passes it to the matching static inject method, which
 * is a plain field assignment. Three controllers (sneak-peek, web-view and widget) are not fetched
 * at all: their providers are wrapped in DoubleCheck.lazy, so those objects are obtained only when
 * the application first calls get on the Lazy. Other code can call the static inject methods on
 * their own to set a single field.
 */
package pl.lordator.android.lib.apptemplate;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Providers;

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

public final class AppTemplateApplication_MembersInjector implements MembersInjector<AppTemplateApplication> {
  /**
   * Providers are stored with the raw type, so nothing at compile time ties a field to the type it
   * feeds. The cast in injectMembers is the only check, and it throws ClassCastException when a
   * provider yields some other type.
   */
  private final dagger.internal.Provider strictModeConfigurationControllerProvider;

  /**
   * injectMembers never calls this provider directly. It is wrapped in a DoubleCheck lazy, so the
   * sneak-peek controller is requested only when the application first asks that Lazy for it.
   */
  private final dagger.internal.Provider sneakPeekConfigurationControllerLazyProvider;

  private final dagger.internal.Provider evroLioPlayerConfigurationControllerProvider;

  private final dagger.internal.Provider articleConfigurationControllerProvider;

  private final dagger.internal.Provider ocdnConfigurationControllerProvider;

  private final dagger.internal.Provider frescoConfigurationControllerProvider;

  private final dagger.internal.Provider realmConfigurationControllerProvider;

  private final dagger.internal.Provider analyticsConfigurationControllerProvider;

  private final dagger.internal.Provider advertisementConfigurationControllerProvider;

  /**
   * Handled the same lazy way as the sneak-peek provider, so the web-view controller is not built
   * during injection.
   */
  private final dagger.internal.Provider webViewConfigurationControllerLazyProvider;

  /**
   * Also lazy, like the two providers above.
   */
  private final dagger.internal.Provider widgetConfigurationControllerLazyProvider;

  private final dagger.internal.Provider applicationLifecycleProvider;

  private final dagger.internal.Provider springbokControllerProvider;

  private final dagger.internal.Provider applicationPrefetchControllerProvider;

  private final dagger.internal.Provider onetAnalyticsProvider;

  private final dagger.internal.Provider audioPlayerConfigurationControllerProvider;

  private final dagger.internal.Provider adsManagerProvider;

  private final dagger.internal.Provider paywallProvider;

  private final dagger.internal.Provider paywallAnalyticsProvider;

  private final dagger.internal.Provider accountProvider;

  private final dagger.internal.Provider pianoConfigurationProvider;

  private final dagger.internal.Provider appSettingsProvider;

  private final dagger.internal.Provider appConfigurationProvider;

  private final dagger.internal.Provider composerProvider;

  /**
   * Arguments are matched purely by position, and all twenty-four share the same raw type.
   * Swapping two of them still compiles and shows up only as a ClassCastException in
   * injectMembers, or not at all if both values have the same type. The order here must stay
   * identical to both create overloads.
   */
  public AppTemplateApplication_MembersInjector(
      dagger.internal.Provider strictModeConfigurationControllerProvider,
      dagger.internal.Provider sneakPeekConfigurationControllerLazyProvider,
      dagger.internal.Provider evroLioPlayerConfigurationControllerProvider,
      dagger.internal.Provider articleConfigurationControllerProvider,
      dagger.internal.Provider ocdnConfigurationControllerProvider,
      dagger.internal.Provider frescoConfigurationControllerProvider,
      dagger.internal.Provider realmConfigurationControllerProvider,
      dagger.internal.Provider analyticsConfigurationControllerProvider,
      dagger.internal.Provider advertisementConfigurationControllerProvider,
      dagger.internal.Provider webViewConfigurationControllerLazyProvider,
      dagger.internal.Provider widgetConfigurationControllerLazyProvider,
      dagger.internal.Provider applicationLifecycleProvider, dagger.internal.Provider springbokControllerProvider,
      dagger.internal.Provider applicationPrefetchControllerProvider, dagger.internal.Provider onetAnalyticsProvider,
      dagger.internal.Provider audioPlayerConfigurationControllerProvider,
      dagger.internal.Provider adsManagerProvider, dagger.internal.Provider paywallProvider,
      dagger.internal.Provider paywallAnalyticsProvider, dagger.internal.Provider accountProvider,
      dagger.internal.Provider pianoConfigurationProvider, dagger.internal.Provider appSettingsProvider,
      dagger.internal.Provider appConfigurationProvider, dagger.internal.Provider composerProvider) {
    // Only references are kept and no provider is called here, so building the injector creates
    // none of the dependencies.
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
    // After this the injector holds no other state. One instance can inject any number of
    // applications, and each call works only from these stored providers.
    this.composerProvider = composerProvider;
  }

  /**
   * Every call asks each eager provider for a value again. Injecting the same application twice
   * may therefore hand it new objects, unless the provider itself caches, which is decided where
   * the provider is built.
   */
  @Override
  public void injectMembers(AppTemplateApplication instance) {
    // Calls run top to bottom. If any provider's get throws, the fields assigned before it keep
    // their new values and the later fields are left untouched, so the instance ends up partly
    // filled. The cast on each line is needed because a raw provider returns Object while each
    // inject method takes a typed parameter.
    injectStrictModeConfigurationController(instance, (StrictModeConfigurationController) strictModeConfigurationControllerProvider.get());
    // DoubleCheck.lazy wraps the provider without calling it. The resulting Lazy calls get once on
    // first use and returns that cached object afterwards. A new Lazy is created on every
    // injectMembers call, so the cache is per injection.
    injectSneakPeekConfigurationControllerLazy(instance, DoubleCheck.lazy(sneakPeekConfigurationControllerLazyProvider));
    injectEvroLioPlayerConfigurationController(instance, (EvroLioPlayerConfigurationController) evroLioPlayerConfigurationControllerProvider.get());
    injectArticleConfigurationController(instance, (ArticleConfigurationController) articleConfigurationControllerProvider.get());
    injectOcdnConfigurationController(instance, (OcdnConfigurationController) ocdnConfigurationControllerProvider.get());
    injectFrescoConfigurationController(instance, (FrescoConfigurationController) frescoConfigurationControllerProvider.get());
    injectRealmConfigurationController(instance, (RealmConfigurationController) realmConfigurationControllerProvider.get());
    injectAnalyticsConfigurationController(instance, (AnalyticsConfigurationController) analyticsConfigurationControllerProvider.get());
    injectAdvertisementConfigurationController(instance, (AdvertisementConfigurationController) advertisementConfigurationControllerProvider.get());
    // The same lazy wrapping applies to the web-view controller here and the widget controller on
    // the next line.
    injectWebViewConfigurationControllerLazy(instance, DoubleCheck.lazy(webViewConfigurationControllerLazyProvider));
    injectWidgetConfigurationControllerLazy(instance, DoubleCheck.lazy(widgetConfigurationControllerLazyProvider));
    // ApplicationLifecycle is fetched eagerly, so whatever its provider does to build it runs
    // during injection, before the later dependencies below are requested.
    injectApplicationLifecycle(instance, (ApplicationLifecycle) applicationLifecycleProvider.get());
    injectSpringbokController(instance, (SpringbokController) springbokControllerProvider.get());
    injectApplicationPrefetchController(instance, (ApplicationPrefetchController) applicationPrefetchControllerProvider.get());
    injectOnetAnalytics(instance, (OnetAnalytics) onetAnalyticsProvider.get());
    injectAudioPlayerConfigurationController(instance, (AudioPlayerConfigurationController) audioPlayerConfigurationControllerProvider.get());
    injectAdsManager(instance, (AdsManager) adsManagerProvider.get());
    // Paywall and account come from their own providers here. Whether these are the same objects
    // that any other consumer receives depends on how those providers are scoped, not on this
    // class.
    injectPaywall(instance, (Paywall) paywallProvider.get());
    injectPaywallAnalytics(instance, (PaywallAnalytics) paywallAnalyticsProvider.get());
    injectAccount(instance, (Account) accountProvider.get());
    // PianoConfiguration and AppConfiguration are nested types of
    // AppTemplateApplicationConfiguration. The casts must name the nested type to match the
    // parameters of injectPianoConfiguration and injectAppConfiguration.
    injectPianoConfiguration(instance, (AppTemplateApplicationConfiguration.PianoConfiguration) pianoConfigurationProvider.get());
    injectAppSettingsProvider(instance, (AppSettingsProvider) appSettingsProvider.get());
    injectAppConfiguration(instance, (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
    // Composer is fetched last. Any provider whose work depends on an earlier dependency having
    // been built can rely on that only while this sequence is kept.
    injectComposer(instance, (Composer) composerProvider.get());
  }

  /**
   * Entry point for raw providers that only forwards them to the constructor in the same order.
   * For example, the account provider passed as the twentieth argument lands in accountProvider,
   * and injectMembers later assigns its value through injectAccount.
   */
  public static MembersInjector<AppTemplateApplication> create(
      dagger.internal.Provider strictModeConfigurationControllerProvider,
      dagger.internal.Provider sneakPeekConfigurationControllerLazyProvider,
      dagger.internal.Provider evroLioPlayerConfigurationControllerProvider,
      dagger.internal.Provider articleConfigurationControllerProvider,
      dagger.internal.Provider ocdnConfigurationControllerProvider,
      dagger.internal.Provider frescoConfigurationControllerProvider,
      dagger.internal.Provider realmConfigurationControllerProvider,
      dagger.internal.Provider analyticsConfigurationControllerProvider,
      dagger.internal.Provider advertisementConfigurationControllerProvider,
      dagger.internal.Provider webViewConfigurationControllerLazyProvider,
      dagger.internal.Provider widgetConfigurationControllerLazyProvider,
      dagger.internal.Provider applicationLifecycleProvider, dagger.internal.Provider springbokControllerProvider,
      dagger.internal.Provider applicationPrefetchControllerProvider, dagger.internal.Provider onetAnalyticsProvider,
      dagger.internal.Provider audioPlayerConfigurationControllerProvider,
      dagger.internal.Provider adsManagerProvider, dagger.internal.Provider paywallProvider,
      dagger.internal.Provider paywallAnalyticsProvider, dagger.internal.Provider accountProvider,
      dagger.internal.Provider pianoConfigurationProvider, dagger.internal.Provider appSettingsProvider,
      dagger.internal.Provider appConfigurationProvider, dagger.internal.Provider composerProvider) {
    return new AppTemplateApplication_MembersInjector(strictModeConfigurationControllerProvider, sneakPeekConfigurationControllerLazyProvider, evroLioPlayerConfigurationControllerProvider, articleConfigurationControllerProvider, ocdnConfigurationControllerProvider, frescoConfigurationControllerProvider, realmConfigurationControllerProvider, analyticsConfigurationControllerProvider, advertisementConfigurationControllerProvider, webViewConfigurationControllerLazyProvider, widgetConfigurationControllerLazyProvider, applicationLifecycleProvider, springbokControllerProvider, applicationPrefetchControllerProvider, onetAnalyticsProvider, audioPlayerConfigurationControllerProvider, adsManagerProvider, paywallProvider, paywallAnalyticsProvider, accountProvider, pianoConfigurationProvider, appSettingsProvider, appConfigurationProvider, composerProvider);
  }

  /**
   * Overload taking javax.inject providers; each is adapted with Providers.asDaggerProvider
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
    // The typed parameters let the compiler reject a provider of the wrong type here, which the
    // raw overload cannot do. After adapting, both overloads build the same kind of injector.
    return new AppTemplateApplication_MembersInjector(Providers.asDaggerProvider(strictModeConfigurationControllerProvider), Providers.asDaggerProvider(sneakPeekConfigurationControllerLazyProvider), Providers.asDaggerProvider(evroLioPlayerConfigurationControllerProvider), Providers.asDaggerProvider(articleConfigurationControllerProvider), Providers.asDaggerProvider(ocdnConfigurationControllerProvider), Providers.asDaggerProvider(frescoConfigurationControllerProvider), Providers.asDaggerProvider(realmConfigurationControllerProvider), Providers.asDaggerProvider(analyticsConfigurationControllerProvider), Providers.asDaggerProvider(advertisementConfigurationControllerProvider), Providers.asDaggerProvider(webViewConfigurationControllerLazyProvider), Providers.asDaggerProvider(widgetConfigurationControllerLazyProvider), Providers.asDaggerProvider(applicationLifecycleProvider), Providers.asDaggerProvider(springbokControllerProvider), Providers.asDaggerProvider(applicationPrefetchControllerProvider), Providers.asDaggerProvider(onetAnalyticsProvider), Providers.asDaggerProvider(audioPlayerConfigurationControllerProvider), Providers.asDaggerProvider(adsManagerProvider), Providers.asDaggerProvider(paywallProvider), Providers.asDaggerProvider(paywallAnalyticsProvider), Providers.asDaggerProvider(accountProvider), Providers.asDaggerProvider(pianoConfigurationProvider), Providers.asDaggerProvider(appSettingsProvider), Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(composerProvider));
  }

  /**
   * Each static inject method is a bare field assignment with no null check, so passing null
   * leaves the field null. Because they are static, other code can set one field without building
   * the whole injector, as ApplicationLifecycle_Factory does with the injector for
   * ApplicationLifecycle.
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
   * Stores the Lazy wrapper itself, not the controller. The application must call get on it to
   * obtain the instance, and that is when the underlying provider is first called.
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

  /**
   * Like the sneak-peek setter, this stores only the Lazy, and the controller is created on its
   * first get.
   */
  public static void injectWebViewConfigurationControllerLazy(AppTemplateApplication instance,
      Lazy<WebViewConfigurationController> webViewConfigurationControllerLazy) {
    instance.webViewConfigurationControllerLazy = webViewConfigurationControllerLazy;
  }

  /**
   * Stores the widget Lazy the same way, with no controller built yet.
   */
  public static void injectWidgetConfigurationControllerLazy(AppTemplateApplication instance,
      Lazy<WidgetConfigurationController> widgetConfigurationControllerLazy) {
    instance.widgetConfigurationControllerLazy = widgetConfigurationControllerLazy;
  }
}
