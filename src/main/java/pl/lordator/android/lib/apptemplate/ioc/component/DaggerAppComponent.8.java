package pl.lordator.android.lib.apptemplate.ioc.component;

import injection.DaggerLazies;
import injection.DaggerProvider;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication_MembersInjector;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle_MembersInjector;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayer;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerContextMenuHandler;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerInitializer;
import pl.lordator.android.lib.apptemplate.configuration.component.ArticleConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.ArticleConfigurationController_MembersInjector;
import pl.lordator.android.lib.apptemplate.configuration.component.AudioPlayerConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.AudioPlayerConfigurationController_MembersInjector;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.GemiusWebViewFragment;
import pl.lordator.android.lib.apptemplate.internal.GemiusWebViewFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.internal.MainUrlHandler;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.apptemplate.internal.analytics.EventFactory;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator;
import pl.lordator.android.lib.apptemplate.internal.bookmarks.Bookmarks;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushReceiver;
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushReceiver_MembersInjector;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager;
import pl.lordator.android.lib.apptemplate.internal.push.PushServiceProvider;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDetailActivityDecoratorFactory;
import pl.lordator.android.lib.apptemplate.list.BaseArticleListActivity;
import pl.lordator.android.lib.apptemplate.list.BaseArticleListActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.paywall.composer.Composer;
import pl.lordator.android.lib.apptemplate.paywall.composer.GenericComposerManager;
import pl.lordator.android.lib.apptemplate.tag.ArticleTagFinder;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.detail.FlingGestureDetector;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPagerPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPagerPresenter_MembersInjector;
import pl.lordator.android.lib.domain.onet.repository.BookmarkRepository;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.paywall.Paywall;

public final class DaggerAppComponent {

  public static final class AppComponentImpl implements AppComponent {
    /**
     * The provider fields are typed with the raw DaggerProvider, so every get() result has to be
     * cast at the point of use, and type errors surface only when that line runs.
     */
    private DaggerProvider applicationLifecycleProvider;

    private DaggerProvider applicationPrefetchControllerProvider;

    private DaggerProvider articleBridgeProvider;

    private DaggerProvider audioPlayerContextMenuHandlerProvider;

    private DaggerProvider audioPlayerInitializerProvider;

    private DaggerProvider audioPlayerProvider;

    private DaggerProvider audioVideoMediatorProvider;

    private DaggerProvider detailAudioControllerProvider;

    private DaggerProvider fetchControllerProvider;

    private DaggerProvider paywallAnalyticsProvider;

    private DaggerProvider paywallManagerProvider;

    private DaggerProvider provideBookmarksProvider;

    private DaggerProvider provideComposerManagerProvider;

    private DaggerProvider provideComposerProvider;

    private DaggerProvider provideDeepLinkNavigatorProvider;

    private DaggerProvider provideGlobalAdsControllerProvider;

    private DaggerProvider provideMainUrlHandlerProvider;

    private DaggerProvider providesAccountProvider;

    private DaggerProvider providesAdvertisementProvider;

    private DaggerProvider providesAppConfigurationProvider;

    private DaggerProvider providesArticleFilterFactoryProvider;

    private DaggerProvider providesArticleOpenerFactoryProvider;

    private DaggerProvider providesBookmarkRepositoryProvider;

    private DaggerProvider providesBookmarksConfigurationProvider;

    private DaggerProvider providesExtraButtonMethodProvider;

    private DaggerProvider providesFlingGestureDetectorProvider;

    private DaggerProvider providesOnetAnalyticsProvider;

    private DaggerProvider providesPaywall$paywall_releaseProvider;

    private DaggerProvider providesPianoConfigurationProvider;

    private DaggerProvider providesPushServiceProvider;

    private DaggerProvider providesRelatedArticleOpenerFactoryProvider;

    private DaggerProvider providesRemoteConfigurationProvider;

    private DaggerProvider providesSneakPeekListRepositoryProvider;

    private DaggerProvider pushManagerProvider;

    private DaggerProvider sneakPeekConfigurationControllerProvider;

    private DaggerProvider webViewConfigurationControllerProvider;

    private DaggerProvider widgetConfigurationControllerProvider;

    /**
     * The configuration module is held directly because the detail decorator is requested from it
     * on each detail-activity injection instead of through a provider.
     */
    private final ConfigurationModule configurationModule;

    /**
     * Fills every injectable field of the application and returns the same instance, so a caller
     * can inject and keep using the object in one expression. Most values come from the provider
     * fields of this component. The rest come from helper methods called once per injection.
     */
    private AppTemplateApplication injectAppTemplateApplication(AppTemplateApplication application) {
      // Each inject call writes one field and they run in sequence. Any provider that builds a new
      // object does so at that point, so a dependency whose construction fails stops the rest of
      // the application fields from being set.
      AppTemplateApplication_MembersInjector.injectStrictModeConfigurationController(application,
          strictModeConfigurationController());
      // Wrapping the provider in a lazy handle means the sneak-peek controller is not built while
      // the application is injected; it is only obtained when the application first asks the
      // handle for it. Replacing this with a direct get() would move that construction into
      // application start-up.
      AppTemplateApplication_MembersInjector.injectSneakPeekConfigurationControllerLazy(application,
          DaggerLazies.lazy(sneakPeekConfigurationControllerProvider));
      AppTemplateApplication_MembersInjector.injectEvroLioPlayerConfigurationController(application,
          evroLioPlayerConfigurationController());
      AppTemplateApplication_MembersInjector.injectArticleConfigurationController(application,
          articleConfigurationController());
      AppTemplateApplication_MembersInjector.injectOcdnConfigurationController(application,
          ocdnConfigurationController());
      AppTemplateApplication_MembersInjector.injectFrescoConfigurationController(application,
          frescoConfigurationController());
      AppTemplateApplication_MembersInjector.injectRealmConfigurationController(application,
          realmConfigurationController());
      AppTemplateApplication_MembersInjector.injectAnalyticsConfigurationController(application,
          analyticsConfigurationController());
      AppTemplateApplication_MembersInjector.injectAdvertisementConfigurationController(application,
          advertisementConfigurationController());
      // The web-view and widget controllers are handed over as lazy handles for the same reason as
      // the sneak-peek controller, so none of the three is created during application injection
      // unless the application resolves the handle.
      AppTemplateApplication_MembersInjector.injectWebViewConfigurationControllerLazy(application,
          DaggerLazies.lazy(webViewConfigurationControllerProvider));
      AppTemplateApplication_MembersInjector.injectWidgetConfigurationControllerLazy(application,
          DaggerLazies.lazy(widgetConfigurationControllerProvider));
      // The lifecycle is taken from its provider, not created here, so whatever instance that
      // provider hands out is the one the application keeps. Its own push-service field is filled
      // by injectApplicationLifecycle, not by this method.
      AppTemplateApplication_MembersInjector.injectApplicationLifecycle(application,
          (ApplicationLifecycle) applicationLifecycleProvider.get());
      AppTemplateApplication_MembersInjector.injectSpringbokController(application, springbokController());
      AppTemplateApplication_MembersInjector.injectApplicationPrefetchController(application,
          (ApplicationPrefetchController) applicationPrefetchControllerProvider.get());
      AppTemplateApplication_MembersInjector.injectOnetAnalytics(application,
          (OnetAnalytics) providesOnetAnalyticsProvider.get());
      AppTemplateApplication_MembersInjector.injectAudioPlayerConfigurationController(application,
          audioPlayerConfigurationController());
      AppTemplateApplication_MembersInjector.injectAdsManager(application,
          (AdsManager) provideGlobalAdsControllerProvider.get());
      AppTemplateApplication_MembersInjector.injectPaywall(application,
          (Paywall) providesPaywall$paywall_releaseProvider.get());
      AppTemplateApplication_MembersInjector.injectPaywallAnalytics(application,
          (PaywallAnalytics) paywallAnalyticsProvider.get());
      AppTemplateApplication_MembersInjector.injectAccount(application, (Account) providesAccountProvider.get());
      AppTemplateApplication_MembersInjector.injectPianoConfiguration(application,
          (AppTemplateApplicationConfiguration.PianoConfiguration) providesPianoConfigurationProvider.get());
      // The settings helper is called per injection. The push receiver calls it again
      // independently.
      AppTemplateApplication_MembersInjector.injectAppSettingsProvider(application, appSettingsProvider());
      AppTemplateApplication_MembersInjector.injectAppConfiguration(application,
          (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get());
      // The composer is the last application field set. Any code in the application that runs
      // before injection returns must not rely on it.
      AppTemplateApplication_MembersInjector.injectComposer(application, (Composer) provideComposerProvider.get());
      return application;
    }

    /**
     * The push receiver reads the application configuration through the same provider as
     * activities and fragments, so both see whatever that provider returns at injection time.
     */
    private AppTemplatePushReceiver injectAppTemplatePushReceiver(AppTemplatePushReceiver receiver) {
      // The push manager is fetched before settings and message parsing are injected. Each of
      // those is resolved independently, so reordering these calls changes only when each one is
      // created.
      AppTemplatePushReceiver_MembersInjector.injectPushManager(receiver, (PushManager) pushManagerProvider.get());
      AppTemplatePushReceiver_MembersInjector.injectSettings(receiver, appSettingsProvider());
      AppTemplatePushReceiver_MembersInjector.injectAppConfiguration(receiver,
          (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get());
      AppTemplatePushReceiver_MembersInjector.injectPushMessageParser(receiver, pushMessageParser());
      AppTemplatePushReceiver_MembersInjector.injectPushNotification(receiver, pushNotification());
      return receiver;
    }

    /**
     * Only the push-service provider is injected into the lifecycle here. Any other lifecycle
     * state has to be set up elsewhere.
     */
    private ApplicationLifecycle injectApplicationLifecycle(ApplicationLifecycle lifecycle) {
      ApplicationLifecycle_MembersInjector.injectPushServiceProvider(lifecycle,
          (PushServiceProvider) providesPushServiceProvider.get());
      return lifecycle;
    }

    /**
     * Gives the article configuration controller its sneak-peek repository and a context. Both are
     * set before the controller is returned to the caller that uses it.
     */
    private ArticleConfigurationController injectArticleConfigurationController(
        ArticleConfigurationController controller) {
      ArticleConfigurationController_MembersInjector.injectSneakPeekRepository(controller,
          (SneakPeekRepository) providesSneakPeekListRepositoryProvider.get());
      ArticleConfigurationController_MembersInjector.injectContext(controller, context());
      return controller;
    }

    /**
     * The audio player configuration controller gets just its initializer, taken from the shared
     * provider field.
     */
    private AudioPlayerConfigurationController injectAudioPlayerConfigurationController(
        AudioPlayerConfigurationController controller) {
      AudioPlayerConfigurationController_MembersInjector.injectAudioPlayerInitializer(controller,
          (AudioPlayerInitializer) audioPlayerInitializerProvider.get());
      return controller;
    }

    /**
     * Article list activities get the configuration, article bridge and analytics from providers.
     * The event factory is the only value constructed here.
     */
    private BaseArticleListActivity injectBaseArticleListActivity(BaseArticleListActivity activity) {
      BaseArticleListActivity_MembersInjector.injectAppConfiguration(activity,
          (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get());
      BaseArticleListActivity_MembersInjector.injectArticleBridge(activity,
          (ArticleBridge) articleBridgeProvider.get());
      BaseArticleListActivity_MembersInjector.injectAnalytics(activity,
          (OnetAnalytics) providesOnetAnalyticsProvider.get());
      // A new EventFactory is created on every activity injection, so two list activities never
      // share one through this path.
      BaseArticleListActivity_MembersInjector.injectEventFactory(activity, new EventFactory());
      return activity;
    }

    /**
     * The base list activity gets analytics, advertisement settings, the article opener factory,
     * the article bridge and the composer manager. These are all pulled from provider fields.
     */
    private BaseListActivity injectBaseListActivity(BaseListActivity activity) {
      BaseListActivity_MembersInjector.injectOnetAnalytics(activity,
          (OnetAnalytics) providesOnetAnalyticsProvider.get());
      BaseListActivity_MembersInjector.injectAdvertisement(activity,
          (AppTemplateAdvertisementConfiguration.Advertisement) providesAdvertisementProvider.get());
      BaseListActivity_MembersInjector.injectListArticleOpenerFactory(activity,
          (AppTemplateViewConfiguration.ListArticleOpenerFactory) providesArticleOpenerFactoryProvider.get());
      // The same article bridge provider feeds list activities, detail activities and the Gemius
      // web-view fragment. Whether they share one instance depends on that provider.
      BaseListActivity_MembersInjector.injectArticleBridge(activity, (ArticleBridge) articleBridgeProvider.get());
      BaseListActivity_MembersInjector.injectGenericComposerManager(activity,
          (GenericComposerManager) provideComposerManagerProvider.get());
      return activity;
    }

    /**
     * Detail activities receive the largest set of dependencies in this component. Each
     * provider-backed value is fetched with get() and cast to the field type. A mismatch between
     * what a provider yields and the cast type fails here at runtime with a ClassCastException,
     * not at compile time.
     */
    private DetailActivity injectDetailActivity(DetailActivity activity) {
      DetailActivity_MembersInjector.injectDetailPresenter(activity, detailActivityPresenter());
      DetailActivity_MembersInjector.injectRedirectUrlPresenter(activity, redirectUrlPresenter());
      DetailActivity_MembersInjector.injectSubscriptionPresenter(activity, subscriptionPresenter());
      DetailActivity_MembersInjector.injectFabController(activity, fabController());
      DetailActivity_MembersInjector.injectOnetAnalytics(activity,
          (OnetAnalytics) providesOnetAnalyticsProvider.get());
      DetailActivity_MembersInjector.injectPaywallAnalytics(activity,
          (PaywallAnalytics) paywallAnalyticsProvider.get());
      DetailActivity_MembersInjector.injectFlingGestureDetector(activity,
          (FlingGestureDetector) providesFlingGestureDetectorProvider.get());
      DetailActivity_MembersInjector.injectAudioPlayerContextMenuHandler(activity,
          (AudioPlayerContextMenuHandler) audioPlayerContextMenuHandlerProvider.get());
      DetailActivity_MembersInjector.injectAudioPlayer(activity, (AudioPlayer) audioPlayerProvider.get());
      // A new DetailsModelMapper is created for every detail activity injected, unlike the
      // dependencies resolved through provider fields.
      DetailActivity_MembersInjector.injectDetailsModelMapper(activity, new DetailsModelMapper());
      DetailActivity_MembersInjector.injectExtraButtonMethod(activity,
          (AppTemplateViewConfiguration.ExtraButtonMethod) providesExtraButtonMethodProvider.get());
      // The decorator comes straight from the configuration module on each call, without a
      // provider field in between. Any caching therefore depends on what the module method
      // returns.
      DetailActivity_MembersInjector.injectDetailActivityDecorator(activity,
          ConfigurationModule_ProvidesDetailActivityDecoratorFactory.providesDetailActivityDecorator(configurationModule));
      DetailActivity_MembersInjector.injectAppConfiguration(activity,
          (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get());
      DetailActivity_MembersInjector.injectBookmarksConfiguration(activity,
          (AppTemplateApplicationConfiguration.BookmarksConfiguration) providesBookmarksConfigurationProvider.get());
      DetailActivity_MembersInjector.injectRemoteConfiguration(activity,
          (RemoteConfiguration) providesRemoteConfigurationProvider.get());
      DetailActivity_MembersInjector.injectFetchController(activity,
          (FetchController) fetchControllerProvider.get());
      DetailActivity_MembersInjector.injectFacebookComments(activity, facebookComments());
      // The audio controller is the only detail-screen dependency passed as a lazy handle, so an
      // activity that never touches audio does not build it. Every other field here is resolved
      // eagerly before this method returns.
      DetailActivity_MembersInjector.injectAudioController(activity, DaggerLazies.lazy(detailAudioControllerProvider));
      DetailActivity_MembersInjector.injectRelatedArticleOpenerFactory(activity,
          (AppTemplateViewConfiguration.RelatedArticleOpenerFactory) providesRelatedArticleOpenerFactoryProvider.get());
      DetailActivity_MembersInjector.injectAccount(activity, (Account) providesAccountProvider.get());
      DetailActivity_MembersInjector.injectPaywallManager(activity, (PaywallManager) paywallManagerProvider.get());
      DetailActivity_MembersInjector.injectAdsManager(activity,
          (AdsManager) provideGlobalAdsControllerProvider.get());
      DetailActivity_MembersInjector.injectArticleBridge(activity, (ArticleBridge) articleBridgeProvider.get());
      DetailActivity_MembersInjector.injectArticleFilterFactory(activity,
          (AppTemplateViewConfiguration.ArticleFilterFactory) providesArticleFilterFactoryProvider.get());
      DetailActivity_MembersInjector.injectPaywall(activity,
          (Paywall) providesPaywall$paywall_releaseProvider.get());
      // ArticleTagFinder is also constructed fresh per injection rather than obtained from a
      // provider.
      DetailActivity_MembersInjector.injectArticleTagFinder(activity, new ArticleTagFinder());
      DetailActivity_MembersInjector.injectPianoConfiguration(activity,
          (AppTemplateApplicationConfiguration.PianoConfiguration) providesPianoConfigurationProvider.get());
      DetailActivity_MembersInjector.injectBookmarkRepository(activity,
          (BookmarkRepository) providesBookmarkRepositoryProvider.get());
      DetailActivity_MembersInjector.injectBookmarks(activity, (Bookmarks) provideBookmarksProvider.get());
      DetailActivity_MembersInjector.injectMainUrlHandler(activity,
          (MainUrlHandler) provideMainUrlHandlerProvider.get());
      DetailActivity_MembersInjector.injectGenericComposerManager(activity,
          (GenericComposerManager) provideComposerManagerProvider.get());
      DetailActivity_MembersInjector.injectDeepLinkNavigator(activity,
          (DeepLinkNavigator) provideDeepLinkNavigatorProvider.get());
      // Fresco configuration is asked for again here through its helper method, separately from
      // the call made during application injection.
      DetailActivity_MembersInjector.injectFrescoConfigurationController(activity,
          frescoConfigurationController());
      return activity;
    }

    /**
     * The detail pager presenter gets a context and the article filter factory. The filter factory
     * comes from the same provider used by the detail activity.
     */
    private DetailPagerPresenter injectDetailPagerPresenter(DetailPagerPresenter presenter) {
      DetailPagerPresenter_MembersInjector.injectContext(presenter, context());
      DetailPagerPresenter_MembersInjector.injectArticleFilterFactory(presenter,
          (AppTemplateViewConfiguration.ArticleFilterFactory) providesArticleFilterFactoryProvider.get());
      return presenter;
    }

    /**
     * The web-view fragment needs only the article bridge and the application configuration.
     */
    private GemiusWebViewFragment injectGemiusWebViewFragment(GemiusWebViewFragment fragment) {
      GemiusWebViewFragment_MembersInjector.injectArticleBridge(fragment,
          (ArticleBridge) articleBridgeProvider.get());
      GemiusWebViewFragment_MembersInjector.injectConfiguration(fragment,
          (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get());
      return fragment;
    }

    /**
     * Magazine fragments combine provider-backed values with two helper-built ones, the ad
     * provider and the renderer builder. Those two are requested anew on each injection.
     */
    private MagazineFragment injectMagazineFragment(MagazineFragment fragment) {
      MagazineFragment_MembersInjector.injectAnalytics(fragment,
          (OnetAnalytics) providesOnetAnalyticsProvider.get());
      MagazineFragment_MembersInjector.injectDfpAdProvider(fragment, dfpAdProvider());
      MagazineFragment_MembersInjector.injectAppConfiguration(fragment,
          (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get());
      MagazineFragment_MembersInjector.injectAudioVideoMediator(fragment,
          (AudioVideoMediator) audioVideoMediatorProvider.get());
      MagazineFragment_MembersInjector.injectMagazineRendererBuilder(fragment, magazineRendererBuilder());
      MagazineFragment_MembersInjector.injectMainUrlHandler(fragment,
          (MainUrlHandler) provideMainUrlHandlerProvider.get());
      return fragment;
    }
  }
}
