/*
 * Fills the dependency fields of a MainActivity from twenty-eight providers. The static create
 * overloads build the injector, wrapping javax.inject providers as Dagger providers where needed,
 * and the constructor stores them unchanged. injectMembers then calls get() on each provider in a
 * fixed order and hands each result to a setter. The first five values go through
 * BaseListActivity_MembersInjector; the rest go through this class's static inject methods, which
 * assign MainActivity fields directly. Analytics and the article bridge each have two providers,
 * so one activity may receive separate instances for the base-class setter and for its own field.
 */
package pl.lordator.android.lib.apptemplate.view.activity.main;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerContextMenuHandler;
import pl.lordator.android.lib.apptemplate.configuration.CustomIntentHandler;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.MainUrlHandler;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.bookmarks.Bookmarks;
import pl.lordator.android.lib.apptemplate.internal.killswitchdialog.KillSwitchDialog;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.paywall.composer.GenericComposerManager;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.adapter.MainActivityAdapterBuilder;
import pl.lordator.android.lib.apptemplate.view.navigation.AppTemplateNavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.android.lib.apptemplate.view.presenter.MainPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.ToolbarPresenter;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are held as raw Dagger Provider types, so nothing checks their element type at
   * construction. injectMembers casts each get() result, and a provider yielding the wrong type
   * fails there with ClassCastException. The fields are final and set once, so one injector can
   * inject any number of activities, resolving values on each call as the providers decide.
   */
  private final Provider onetAnalyticsProvider;

  private final Provider advertisementProvider;

  private final Provider listArticleOpenerFactoryProvider;

  private final Provider articleBridgeProvider;

  private final Provider genericComposerManagerProvider;

  private final Provider mainPresenterProvider;

  private final Provider navigationPresenterProvider;

  private final Provider toolbarPresenterProvider;

  /**
   * Second OnetAnalytics source, used for MainActivity's own onetAnalytics field;
   * onetAnalyticsProvider feeds the BaseListActivity setter instead.
   */
  private final Provider onetAnalyticsProvider2;

  private final Provider paywallAnalyticsProvider;

  private final Provider appConfigurationProvider;

  private final Provider killSwitchDialogProvider;

  private final Provider mainActivityDecoratorProvider;

  private final Provider adapterBuilderProvider;

  private final Provider paywallManagerProvider;

  private final Provider adsManagerProvider;

  private final Provider privacyWrapperProvider;

  private final Provider accountProvider;

  private final Provider deepLinkNavigatorProvider;

  private final Provider postExecutionThreadProvider;

  private final Provider threadExecutorProvider;

  private final Provider customIntentHandlerProvider;

  private final Provider mainUrlHandlerProvider;

  private final Provider bookmarksProvider;

  private final Provider bookmarksConfigurationProvider;

  private final Provider audioPlayerContextMenuHandlerProvider;

  /**
   * Second ArticleBridge source, used for MainActivity's own articleBridge field;
   * articleBridgeProvider feeds the BaseListActivity setter instead.
   */
  private final Provider articleBridgeProvider2;

  private final Provider detailsModelMapperProvider;

  /**
   * The parameter order must match the order both create overloads use. All twenty-eight arguments
   * share the raw Provider type, so a swapped pair would compile and fail only at the cast in
   * injectMembers.
   */
  public MainActivity_MembersInjector(Provider onetAnalyticsProvider,
      Provider advertisementProvider, Provider listArticleOpenerFactoryProvider,
      Provider articleBridgeProvider, Provider genericComposerManagerProvider,
      Provider mainPresenterProvider, Provider navigationPresenterProvider,
      Provider toolbarPresenterProvider, Provider onetAnalyticsProvider2,
      Provider paywallAnalyticsProvider, Provider appConfigurationProvider,
      Provider killSwitchDialogProvider, Provider mainActivityDecoratorProvider,
      Provider adapterBuilderProvider, Provider paywallManagerProvider,
      Provider adsManagerProvider, Provider privacyWrapperProvider,
      Provider accountProvider, Provider deepLinkNavigatorProvider,
      Provider postExecutionThreadProvider, Provider threadExecutorProvider,
      Provider customIntentHandlerProvider, Provider mainUrlHandlerProvider,
      Provider bookmarksProvider, Provider bookmarksConfigurationProvider,
      Provider audioPlayerContextMenuHandlerProvider, Provider articleBridgeProvider2,
      Provider detailsModelMapperProvider) {
    // Only assignments happen here; no provider is queried, so building the injector creates no
    // dependency.
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.advertisementProvider = advertisementProvider;
    this.listArticleOpenerFactoryProvider = listArticleOpenerFactoryProvider;
    this.articleBridgeProvider = articleBridgeProvider;
    this.genericComposerManagerProvider = genericComposerManagerProvider;
    this.mainPresenterProvider = mainPresenterProvider;
    this.navigationPresenterProvider = navigationPresenterProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.onetAnalyticsProvider2 = onetAnalyticsProvider2;
    this.paywallAnalyticsProvider = paywallAnalyticsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.killSwitchDialogProvider = killSwitchDialogProvider;
    this.mainActivityDecoratorProvider = mainActivityDecoratorProvider;
    this.adapterBuilderProvider = adapterBuilderProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
    this.accountProvider = accountProvider;
    this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.customIntentHandlerProvider = customIntentHandlerProvider;
    this.mainUrlHandlerProvider = mainUrlHandlerProvider;
    this.bookmarksProvider = bookmarksProvider;
    this.bookmarksConfigurationProvider = bookmarksConfigurationProvider;
    this.audioPlayerContextMenuHandlerProvider = audioPlayerContextMenuHandlerProvider;
    this.articleBridgeProvider2 = articleBridgeProvider2;
    this.detailsModelMapperProvider = detailsModelMapperProvider;
  }

  /**
   * Each call invokes get() on every provider exactly once, so the providers alone decide whether
   * the activity shares instances with other objects. The base-class setters run first, then
   * MainActivity's own. A null from any provider is assigned as it is, because no setter checks
   * it.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // These five calls delegate to BaseListActivity_MembersInjector, so those fields are filled by
    // that injector's own setters before any of this class's setters run.
    BaseListActivity_MembersInjector.injectOnetAnalytics(instance, (OnetAnalytics) onetAnalyticsProvider.get());
    BaseListActivity_MembersInjector.injectAdvertisement(instance, (AppTemplateAdvertisementConfiguration.Advertisement) advertisementProvider.get());
    BaseListActivity_MembersInjector.injectListArticleOpenerFactory(instance, (AppTemplateViewConfiguration.ListArticleOpenerFactory) listArticleOpenerFactoryProvider.get());
    BaseListActivity_MembersInjector.injectArticleBridge(instance, (ArticleBridge) articleBridgeProvider.get());
    BaseListActivity_MembersInjector.injectGenericComposerManager(instance, (GenericComposerManager) genericComposerManagerProvider.get());
    // From here on, every setter is one of this class's static methods writing a MainActivity
    // field.
    injectMainPresenter(instance, (MainPresenter) mainPresenterProvider.get());
    injectNavigationPresenter(instance, (AppTemplateNavigationPresenter) navigationPresenterProvider.get());
    injectToolbarPresenter(instance, (ToolbarPresenter) toolbarPresenterProvider.get());
    // Resolves analytics again from onetAnalyticsProvider2 instead of reusing the value from
    // onetAnalyticsProvider above. The two fields hold the same object only if the providers
    // return it.
    injectOnetAnalytics(instance, (OnetAnalytics) onetAnalyticsProvider2.get());
    injectPaywallAnalytics(instance, (PaywallAnalytics) paywallAnalyticsProvider.get());
    injectAppConfiguration(instance, (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
    injectKillSwitchDialog(instance, (KillSwitchDialog) killSwitchDialogProvider.get());
    injectMainActivityDecorator(instance, (MainActivity.MainActivityDecorator) mainActivityDecoratorProvider.get());
    injectAdapterBuilder(instance, (MainActivityAdapterBuilder) adapterBuilderProvider.get());
    injectPaywallManager(instance, (PaywallManager) paywallManagerProvider.get());
    injectAdsManager(instance, (AdsManager) adsManagerProvider.get());
    injectPrivacyWrapper(instance, (PrivacyWrapper) privacyWrapperProvider.get());
    injectAccount(instance, (Account) accountProvider.get());
    injectDeepLinkNavigator(instance, (DeepLinkNavigator) deepLinkNavigatorProvider.get());
    injectPostExecutionThread(instance, (PostExecutionThread) postExecutionThreadProvider.get());
    injectThreadExecutor(instance, (ThreadExecutor) threadExecutorProvider.get());
    injectCustomIntentHandler(instance, (CustomIntentHandler) customIntentHandlerProvider.get());
    injectMainUrlHandler(instance, (MainUrlHandler) mainUrlHandlerProvider.get());
    injectBookmarks(instance, (Bookmarks) bookmarksProvider.get());
    injectBookmarksConfiguration(instance, (AppTemplateApplicationConfiguration.BookmarksConfiguration) bookmarksConfigurationProvider.get());
    injectAudioPlayerContextMenuHandler(instance, (AudioPlayerContextMenuHandler) audioPlayerContextMenuHandlerProvider.get());
    // The same split as analytics: this ArticleBridge comes from articleBridgeProvider2, while the
    // base-class setter got its value from articleBridgeProvider.
    injectArticleBridge(instance, (ArticleBridge) articleBridgeProvider2.get());
    injectDetailsModelMapper(instance, (DetailsModelMapper) detailsModelMapperProvider.get());
  }

  /**
   * Entry point taking standard javax.inject providers. Each one passes through
   * Providers.asDaggerProvider before construction, in the same twenty-eight-slot order as the
   * constructor.
   */
  public static MembersInjector<MainActivity> create(
      javax.inject.Provider<OnetAnalytics> onetAnalyticsProvider,
      javax.inject.Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      javax.inject.Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> listArticleOpenerFactoryProvider,
      javax.inject.Provider<ArticleBridge> articleBridgeProvider,
      javax.inject.Provider<GenericComposerManager> genericComposerManagerProvider,
      javax.inject.Provider<MainPresenter> mainPresenterProvider,
      javax.inject.Provider<AppTemplateNavigationPresenter> navigationPresenterProvider,
      javax.inject.Provider<ToolbarPresenter> toolbarPresenterProvider,
      javax.inject.Provider<OnetAnalytics> onetAnalyticsProvider2,
      javax.inject.Provider<PaywallAnalytics> paywallAnalyticsProvider,
      javax.inject.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<KillSwitchDialog> killSwitchDialogProvider,
      javax.inject.Provider<MainActivity.MainActivityDecorator> mainActivityDecoratorProvider,
      javax.inject.Provider<MainActivityAdapterBuilder> adapterBuilderProvider,
      javax.inject.Provider<PaywallManager> paywallManagerProvider, javax.inject.Provider<AdsManager> adsManagerProvider,
      javax.inject.Provider<PrivacyWrapper> privacyWrapperProvider, javax.inject.Provider<Account> accountProvider,
      javax.inject.Provider<DeepLinkNavigator> deepLinkNavigatorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<CustomIntentHandler> customIntentHandlerProvider,
      javax.inject.Provider<MainUrlHandler> mainUrlHandlerProvider, javax.inject.Provider<Bookmarks> bookmarksProvider,
      javax.inject.Provider<AppTemplateApplicationConfiguration.BookmarksConfiguration> bookmarksConfigurationProvider,
      javax.inject.Provider<AudioPlayerContextMenuHandler> audioPlayerContextMenuHandlerProvider,
      javax.inject.Provider<ArticleBridge> articleBridgeProvider2,
      javax.inject.Provider<DetailsModelMapper> detailsModelMapperProvider) {
    // Wrapping every argument keeps the stored fields as Dagger Provider instances, so
    // injectMembers calls get() the same way whichever overload built the injector.
    return new MainActivity_MembersInjector(Providers.asDaggerProvider(onetAnalyticsProvider), Providers.asDaggerProvider(advertisementProvider), Providers.asDaggerProvider(listArticleOpenerFactoryProvider), Providers.asDaggerProvider(articleBridgeProvider), Providers.asDaggerProvider(genericComposerManagerProvider), Providers.asDaggerProvider(mainPresenterProvider), Providers.asDaggerProvider(navigationPresenterProvider), Providers.asDaggerProvider(toolbarPresenterProvider), Providers.asDaggerProvider(onetAnalyticsProvider2), Providers.asDaggerProvider(paywallAnalyticsProvider), Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(killSwitchDialogProvider), Providers.asDaggerProvider(mainActivityDecoratorProvider), Providers.asDaggerProvider(adapterBuilderProvider), Providers.asDaggerProvider(paywallManagerProvider), Providers.asDaggerProvider(adsManagerProvider), Providers.asDaggerProvider(privacyWrapperProvider), Providers.asDaggerProvider(accountProvider), Providers.asDaggerProvider(deepLinkNavigatorProvider), Providers.asDaggerProvider(postExecutionThreadProvider), Providers.asDaggerProvider(threadExecutorProvider), Providers.asDaggerProvider(customIntentHandlerProvider), Providers.asDaggerProvider(mainUrlHandlerProvider), Providers.asDaggerProvider(bookmarksProvider), Providers.asDaggerProvider(bookmarksConfigurationProvider), Providers.asDaggerProvider(audioPlayerContextMenuHandlerProvider), Providers.asDaggerProvider(articleBridgeProvider2), Providers.asDaggerProvider(detailsModelMapperProvider));
  }

  /**
   * Overload for callers that already hold Dagger Provider instances; the arguments go to the
   * constructor without wrapping.
   */
  public static MembersInjector<MainActivity> create(Provider onetAnalyticsProvider,
      Provider advertisementProvider, Provider listArticleOpenerFactoryProvider,
      Provider articleBridgeProvider, Provider genericComposerManagerProvider,
      Provider mainPresenterProvider, Provider navigationPresenterProvider,
      Provider toolbarPresenterProvider, Provider onetAnalyticsProvider2,
      Provider paywallAnalyticsProvider, Provider appConfigurationProvider,
      Provider killSwitchDialogProvider, Provider mainActivityDecoratorProvider,
      Provider adapterBuilderProvider, Provider paywallManagerProvider,
      Provider adsManagerProvider, Provider privacyWrapperProvider,
      Provider accountProvider, Provider deepLinkNavigatorProvider,
      Provider postExecutionThreadProvider, Provider threadExecutorProvider,
      Provider customIntentHandlerProvider, Provider mainUrlHandlerProvider,
      Provider bookmarksProvider, Provider bookmarksConfigurationProvider,
      Provider audioPlayerContextMenuHandlerProvider, Provider articleBridgeProvider2,
      Provider detailsModelMapperProvider) {
    return new MainActivity_MembersInjector(onetAnalyticsProvider, advertisementProvider, listArticleOpenerFactoryProvider, articleBridgeProvider, genericComposerManagerProvider, mainPresenterProvider, navigationPresenterProvider, toolbarPresenterProvider, onetAnalyticsProvider2, paywallAnalyticsProvider, appConfigurationProvider, killSwitchDialogProvider, mainActivityDecoratorProvider, adapterBuilderProvider, paywallManagerProvider, adsManagerProvider, privacyWrapperProvider, accountProvider, deepLinkNavigatorProvider, postExecutionThreadProvider, threadExecutorProvider, customIntentHandlerProvider, mainUrlHandlerProvider, bookmarksProvider, bookmarksConfigurationProvider, audioPlayerContextMenuHandlerProvider, articleBridgeProvider2, detailsModelMapperProvider);
  }

  /**
   * Each static inject method assigns one MainActivity field directly, which needs that field to
   * be non-private, since this class writes it from the same package. Being public and static,
   * each can also be called on its own to set a single dependency without running injectMembers.
   */
  public static void injectAccount(MainActivity instance, Account account) {
    instance.account = account;
  }

  public static void injectAdapterBuilder(MainActivity instance,
      MainActivityAdapterBuilder adapterBuilder) {
    instance.adapterBuilder = adapterBuilder;
  }

  /**
   * Overwrites any earlier value without checks, so calling it after injectMembers replaces the
   * AdsManager the activity already holds.
   */
  public static void injectAdsManager(MainActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectAppConfiguration(MainActivity instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  /**
   * Writes MainActivity's own articleBridge field; injectMembers feeds it from
   * articleBridgeProvider2, not from the provider used for the base-class setter.
   */
  public static void injectArticleBridge(MainActivity instance, ArticleBridge articleBridge) {
    instance.articleBridge = articleBridge;
  }

  public static void injectAudioPlayerContextMenuHandler(MainActivity instance,
      AudioPlayerContextMenuHandler audioPlayerContextMenuHandler) {
    instance.audioPlayerContextMenuHandler = audioPlayerContextMenuHandler;
  }

  public static void injectBookmarks(MainActivity instance, Bookmarks bookmarks) {
    instance.bookmarks = bookmarks;
  }

  /**
   * Takes the nested BookmarksConfiguration type, which comes from its own provider, separate from
   * the Bookmarks instance set by injectBookmarks.
   */
  public static void injectBookmarksConfiguration(MainActivity instance,
      AppTemplateApplicationConfiguration.BookmarksConfiguration bookmarksConfiguration) {
    instance.bookmarksConfiguration = bookmarksConfiguration;
  }

  public static void injectCustomIntentHandler(MainActivity instance,
      CustomIntentHandler customIntentHandler) {
    instance.customIntentHandler = customIntentHandler;
  }

  public static void injectDeepLinkNavigator(MainActivity instance,
      DeepLinkNavigator deepLinkNavigator) {
    instance.deepLinkNavigator = deepLinkNavigator;
  }

  /**
   * Receives the value resolved last in injectMembers, after the second ArticleBridge.
   */
  public static void injectDetailsModelMapper(MainActivity instance,
      DetailsModelMapper detailsModelMapper) {
    instance.detailsModelMapper = detailsModelMapper;
  }

  public static void injectKillSwitchDialog(MainActivity instance,
      KillSwitchDialog killSwitchDialog) {
    instance.killSwitchDialog = killSwitchDialog;
  }

  /**
   * Takes MainActivity's nested MainActivityDecorator type, supplied by
   * mainActivityDecoratorProvider.
   */
  public static void injectMainActivityDecorator(MainActivity instance,
      MainActivity.MainActivityDecorator mainActivityDecorator) {
    instance.mainActivityDecorator = mainActivityDecorator;
  }

  /**
   * Called first among this class's own setters in injectMembers, right after the five base-class
   * calls.
   */
  public static void injectMainPresenter(MainActivity instance, MainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }

  public static void injectMainUrlHandler(MainActivity instance, MainUrlHandler mainUrlHandler) {
    instance.mainUrlHandler = mainUrlHandler;
  }

  public static void injectNavigationPresenter(MainActivity instance,
      AppTemplateNavigationPresenter navigationPresenter) {
    instance.navigationPresenter = navigationPresenter;
  }

  /**
   * Shares its name with the BaseListActivity_MembersInjector method but writes this class's
   * onetAnalytics field, fed from onetAnalyticsProvider2.
   */
  public static void injectOnetAnalytics(MainActivity instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }

  public static void injectPaywallAnalytics(MainActivity instance,
      PaywallAnalytics paywallAnalytics) {
    instance.paywallAnalytics = paywallAnalytics;
  }

  public static void injectPaywallManager(MainActivity instance, PaywallManager paywallManager) {
    instance.paywallManager = paywallManager;
  }

  /**
   * Paired with injectThreadExecutor: the two executor types come from separate providers, and
   * injectMembers sets this one before the thread executor.
   */
  public static void injectPostExecutionThread(MainActivity instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  public static void injectPrivacyWrapper(MainActivity instance, PrivacyWrapper privacyWrapper) {
    instance.privacyWrapper = privacyWrapper;
  }

  public static void injectThreadExecutor(MainActivity instance, ThreadExecutor threadExecutor) {
    instance.threadExecutor = threadExecutor;
  }

  /**
   * Although it appears last here, injectMembers calls it third among this class's own setters,
   * after the main and navigation presenters.
   */
  public static void injectToolbarPresenter(MainActivity instance,
      ToolbarPresenter toolbarPresenter) {
    instance.toolbarPresenter = toolbarPresenter;
  }
}
