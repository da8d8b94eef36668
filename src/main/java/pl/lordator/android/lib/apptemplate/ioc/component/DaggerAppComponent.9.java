package pl.lordator.android.lib.apptemplate.ioc.component;

import provider.DaggerProvider;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerContextMenuHandler;
import pl.lordator.android.lib.apptemplate.configuration.CustomIntentHandler;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController_MembersInjector;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.GemiusWebViewFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.internal.MainUrlHandler;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.apptemplate.internal.analytics.EventFactory;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator;
import pl.lordator.android.lib.apptemplate.internal.bookmarks.Bookmarks;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager;
import pl.lordator.android.lib.apptemplate.internal.redirect.RedirectWebViewFragment;
import pl.lordator.android.lib.apptemplate.internal.redirect.RedirectWebViewFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvideListDecorationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvideNavigationListDecorationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesKillSwitchDialogFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesMainActivityAdapterBuilderFactory;
import pl.lordator.android.lib.apptemplate.list.BaseArticleListActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.paywall.composer.Composer;
import pl.lordator.android.lib.apptemplate.paywall.composer.GenericComposerManager;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator_MembersInjector;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.search.ArticleListFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.search.SearchActivity;
import pl.lordator.android.lib.apptemplate.tag.NewsListFromTagFragment;
import pl.lordator.android.lib.apptemplate.tag.NewsListFromTagFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.PushOnboardingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushOnboardingActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.PushRedirectingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushRedirectingActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.PushSettingsActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushSettingsActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.PushSettingsFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.PushSettingsFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListPresenter;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListPresenter_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationPresenter_MembersInjector;
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper_MembersInjector;
import pl.lordator.android.lib.data.onet.datasource.store.NextToTagQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.store.NextToTagQueryMapper_MembersInjector;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.lib.api.onet.OnetApiModule;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesMoshiFactory;

public final class DaggerAppComponent {

  /**
   * Wires dependencies into objects the platform or callers have already created, by setting their
   * fields through the matching members injectors. Every inject method returns the same instance
   * it was given, so a caller can inject and use the object in one expression.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * The two module references are final and are passed straight to static factory methods at
     * each injection. The provider fields below are not final and are read with get() at injection
     * time, so each one must be assigned before any inject method runs, or the call throws a
     * NullPointerException.
     */
    private final OnetApiModule onetApiModule;

    private final ConfigurationModule configurationModule;

    private DaggerProvider<AppTemplateApplicationConfiguration.BookmarksConfiguration>
        providesBookmarksConfigurationProvider;

    private DaggerProvider<AppTemplateApplicationConfiguration.AppConfiguration>
        providesAppConfigurationProvider;

    private DaggerProvider<Bookmarks> provideBookmarksProvider;

    private DaggerProvider<AudioPlayerContextMenuHandler>
        audioPlayerContextMenuHandlerProvider;

    private DaggerProvider<ArticleBridge> articleBridgeProvider;

    private DaggerProvider<AudioVideoMediator> audioVideoMediatorProvider;

    private DaggerProvider<AppTemplateViewConfiguration.ListArticleOpenerFactory>
        providesArticleOpenerFactoryProvider;

    private DaggerProvider<AppTemplateAdvertisementConfiguration.Advertisement>
        providesAdvertisementProvider;

    private DaggerProvider<AppTemplateApplicationConfiguration.PianoConfiguration>
        providesPianoConfigurationProvider;

    private DaggerProvider<ThreadExecutor> providesThreadExecutorProvider;

    private DaggerProvider<PostExecutionThread> providesPostExecutionThreadProvider;

    private DaggerProvider<OnetAnalytics> providesOnetAnalyticsProvider;

    private DaggerProvider<PaywallAnalytics> paywallAnalyticsProvider;

    private DaggerProvider<Account> providesAccountProvider;

    private DaggerProvider<Paywall> providesPaywall$paywall_releaseProvider;

    private DaggerProvider<FetchController> fetchControllerProvider;

    private DaggerProvider<GenericComposerManager> provideComposerManagerProvider;

    private DaggerProvider<PaywallManager> paywallManagerProvider;

    private DaggerProvider<PrivacyWrapper> privacyWrapperProvider;

    private DaggerProvider<DeepLinkNavigator> provideDeepLinkNavigatorProvider;

    private DaggerProvider<CustomIntentHandler> providesCustomIntentHandlerProvider;

    private DaggerProvider<MainUrlHandler> provideMainUrlHandlerProvider;

    private DaggerProvider<AdsManager> provideGlobalAdsControllerProvider;

    private DaggerProvider<PushManager> pushManagerProvider;

    private DaggerProvider<PaidContentVerifier> providePaidContentVerifierProvider;

    private DaggerProvider<Composer> provideComposerProvider;

    /**
     * Order matters here. The BaseListActivity injectors run before the MainActivity ones, so
     * fields of the base class are filled first. A value injected by both layers, such as
     * OnetAnalytics or ArticleBridge, is fetched once per layer; whether both fetches return the
     * same object depends only on the provider.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseListActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
      BaseListActivity_MembersInjector.injectAdvertisement(instance, providesAdvertisementProvider.get());
      BaseListActivity_MembersInjector.injectListArticleOpenerFactory(instance, providesArticleOpenerFactoryProvider.get());
      BaseListActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
      BaseListActivity_MembersInjector.injectGenericComposerManager(instance, provideComposerManagerProvider.get());
      // These presenters and the decorator come from helper methods, not provider fields, so each
      // MainActivity injection calls them again.
      MainActivity_MembersInjector.injectMainPresenter(instance, mainPresenter());
      MainActivity_MembersInjector.injectNavigationPresenter(instance, appTemplateNavigationPresenter());
      MainActivity_MembersInjector.injectToolbarPresenter(instance, toolbarPresenter());
      MainActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
      MainActivity_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
      MainActivity_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
      // The kill-switch dialog and adapter builder come from static module factories that take no
      // arguments. Each injection calls them again rather than reusing a stored value.
      MainActivity_MembersInjector.injectKillSwitchDialog(instance, MainActivityModule_ProvidesKillSwitchDialogFactory.providesKillSwitchDialog());
      MainActivity_MembersInjector.injectMainActivityDecorator(instance, mainActivityDecorator());
      MainActivity_MembersInjector.injectAdapterBuilder(instance, MainActivityModule_ProvidesMainActivityAdapterBuilderFactory.providesMainActivityAdapterBuilder());
      MainActivity_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
      MainActivity_MembersInjector.injectAdsManager(instance, provideGlobalAdsControllerProvider.get());
      MainActivity_MembersInjector.injectPrivacyWrapper(instance, privacyWrapperProvider.get());
      MainActivity_MembersInjector.injectAccount(instance, providesAccountProvider.get());
      MainActivity_MembersInjector.injectDeepLinkNavigator(instance, provideDeepLinkNavigatorProvider.get());
      MainActivity_MembersInjector.injectPostExecutionThread(instance, providesPostExecutionThreadProvider.get());
      MainActivity_MembersInjector.injectThreadExecutor(instance, providesThreadExecutorProvider.get());
      MainActivity_MembersInjector.injectCustomIntentHandler(instance, providesCustomIntentHandlerProvider.get());
      MainActivity_MembersInjector.injectMainUrlHandler(instance, provideMainUrlHandlerProvider.get());
      MainActivity_MembersInjector.injectBookmarks(instance, provideBookmarksProvider.get());
      MainActivity_MembersInjector.injectBookmarksConfiguration(instance, providesBookmarksConfigurationProvider.get());
      MainActivity_MembersInjector.injectAudioPlayerContextMenuHandler(
          instance, audioPlayerContextMenuHandlerProvider.get());
      MainActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
      // A new DetailsModelMapper is created for every MainActivity injection, so mapper state is
      // never shared between activities.
      MainActivity_MembersInjector.injectDetailsModelMapper(instance, new DetailsModelMapper());
      return instance;
    }

    /**
     * The entities remover and settings provider are built by helper methods on each call. Only
     * the analytics object is fetched from a provider.
     */
    private RealmConfigurationController injectRealmConfigurationController(
        RealmConfigurationController instance) {
      RealmConfigurationController_MembersInjector.injectEntitiesRemover(instance, oldEntitiesRemover());
      RealmConfigurationController_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider());
      RealmConfigurationController_MembersInjector.injectAnalytics(instance, providesOnetAnalyticsProvider.get());
      return instance;
    }

    private MainNavigationView injectMainNavigationView(MainNavigationView instance) {
      // The navigation list decoration is asked of configurationModule at every injection, so any
      // change to that module's state shows up in views injected afterwards.
      MainNavigationView_MembersInjector.injectListDecoration(
          instance, ConfigurationModule_ProvideNavigationListDecorationFactory.provideNavigationListDecoration(configurationModule));
      MainNavigationView_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
      return instance;
    }

    /**
     * Only three collaborators are set here. A presenter passed in must not expect the others
     * MainActivity receives.
     */
    private NavigationPresenter injectNavigationPresenter(NavigationPresenter instance) {
      NavigationPresenter_MembersInjector.injectPrivacyWrapper(instance, privacyWrapperProvider.get());
      NavigationPresenter_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
      NavigationPresenter_MembersInjector.injectDeepLinkNavigator(instance, provideDeepLinkNavigatorProvider.get());
      return instance;
    }

    /**
     * The ad providers, presenter and renderer builder come from helper methods, so each fragment
     * gets its own result from them. The list decoration uses the same module factory pattern as
     * the navigation view, but through a different method.
     */
    private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
      NewsListFragment_MembersInjector.injectDfpAdProvider(instance, dfpAdProvider());
      NewsListFragment_MembersInjector.injectNativeAdProvider(instance, nativeAdProvider());
      NewsListFragment_MembersInjector.injectNewsListPresenter(instance, newsListPresenter());
      NewsListFragment_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
      NewsListFragment_MembersInjector.injectMainUrlHandler(instance, provideMainUrlHandlerProvider.get());
      NewsListFragment_MembersInjector.injectAudioVideoMediator(instance, audioVideoMediatorProvider.get());
      NewsListFragment_MembersInjector.injectListDecoration(
          instance, ConfigurationModule_ProvideListDecorationFactory.provideListDecoration(configurationModule));
      NewsListFragment_MembersInjector.injectNewsListRendererBuilder(instance, newsListRendererBuilder());
      return instance;
    }

    /**
     * The ArticleListFragment injector runs first so the inherited renderer builder is set before
     * the fields declared on NewsListFromTagFragment.
     */
    private NewsListFromTagFragment injectNewsListFromTagFragment(NewsListFromTagFragment instance) {
      ArticleListFragment_MembersInjector.injectNewsListRendererBuilder(instance, newsListRendererBuilder());
      NewsListFromTagFragment_MembersInjector.injectNewsListFromTagPresenter(instance, newsListFromTagPresenter());
      NewsListFromTagFragment_MembersInjector.injectNextToTagQueryMapper(instance, nextToTagQueryMapper());
      return instance;
    }

    /**
     * The only dependency is the paid-content decorator. The helper that builds it may itself run
     * injectPaidContentListItemDecorator, which ties presenter wiring to
     * providePaidContentVerifierProvider being ready.
     */
    private NewsListPresenter injectNewsListPresenter(NewsListPresenter instance) {
      NewsListPresenter_MembersInjector.injectPaidContentListItemDecorator(
          instance, paidContentListItemDecorator());
      return instance;
    }

    private NextToSearchQueryMapper injectNextToSearchQueryMapper(NextToSearchQueryMapper instance) {
      // Moshi is requested from onetApiModule on every call, and the tag mapper below does the
      // same. Both mappers therefore depend on that module being present when they are injected.
      NextToSearchQueryMapper_MembersInjector.injectMoshi(
          instance, OnetApiModule_ProvidesMoshiFactory.providesMoshi(onetApiModule));
      return instance;
    }

    private NextToTagQueryMapper injectNextToTagQueryMapper(NextToTagQueryMapper instance) {
      NextToTagQueryMapper_MembersInjector.injectMoshi(
          instance, OnetApiModule_ProvidesMoshiFactory.providesMoshi(onetApiModule));
      return instance;
    }

    /**
     * PaidActivity takes the paywall through the field named
     * providesPaywall$paywall_releaseProvider. Renaming that field means changing every injector
     * that reads it, here and in the two fragments below.
     */
    private PaidActivity injectPaidActivity(PaidActivity instance) {
      PaidActivity_MembersInjector.injectFetchController(instance, fetchControllerProvider.get());
      PaidActivity_MembersInjector.injectPianoConfiguration(instance, providesPianoConfigurationProvider.get());
      PaidActivity_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
      PaidActivity_MembersInjector.injectAccount(instance, providesAccountProvider.get());
      PaidActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
      PaidActivity_MembersInjector.injectPaywall(instance, providesPaywall$paywall_releaseProvider.get());
      PaidActivity_MembersInjector.injectGenericComposerManager(instance, provideComposerManagerProvider.get());
      PaidActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
      return instance;
    }

    /**
     * Sets only the verifier. The decorator holds whatever object the provider returns at the
     * moment of injection.
     */
    private PaidContentListItemDecorator injectPaidContentListItemDecorator(
        PaidContentListItemDecorator instance) {
      PaidContentListItemDecorator_MembersInjector.injectPaidContentVerifier(
          instance, providePaidContentVerifierProvider.get());
      return instance;
    }

    /**
     * The subscription presenter is built by a helper on each injection. Every other dependency
     * comes from a provider field shared with other screens.
     */
    private PaywallBlockFragment injectPaywallBlockFragment(PaywallBlockFragment instance) {
      PaywallBlockFragment_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
      PaywallBlockFragment_MembersInjector.injectSubscriptionPresenter(instance, subscriptionPresenter());
      PaywallBlockFragment_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
      PaywallBlockFragment_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
      PaywallBlockFragment_MembersInjector.injectAccount(instance, providesAccountProvider.get());
      PaywallBlockFragment_MembersInjector.injectPaywall(instance, providesPaywall$paywall_releaseProvider.get());
      return instance;
    }

    /**
     * Settings come from a helper method, while the push manager comes from a provider.
     */
    private PushOnboardingActivity injectPushOnboardingActivity(PushOnboardingActivity instance) {
      PushOnboardingActivity_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider());
      PushOnboardingActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
      return instance;
    }

    private PushRedirectingActivity injectPushRedirectingActivity(PushRedirectingActivity instance) {
      PushRedirectingActivity_MembersInjector.injectMainUrlHandler(instance, provideMainUrlHandlerProvider.get());
      return instance;
    }

    private PushSettingsActivity injectPushSettingsActivity(PushSettingsActivity instance) {
      PushSettingsActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
      return instance;
    }

    private PushSettingsFragment injectPushSettingsFragment(PushSettingsFragment instance) {
      PushSettingsFragment_MembersInjector.injectPresenter(instance, pushSettingsPresenter());
      return instance;
    }

    /**
     * The GemiusWebViewFragment injectors run before the RedirectWebViewFragment ones so inherited
     * fields are set first. This screen touches the most paywall collaborators: paywall, composer,
     * fetch controller, manager, account and Piano configuration. Each of those providers must be
     * ready before a redirect fragment is injected.
     */
    private RedirectWebViewFragment injectRedirectWebViewFragment(RedirectWebViewFragment instance) {
      GemiusWebViewFragment_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
      GemiusWebViewFragment_MembersInjector.injectConfiguration(instance, providesAppConfigurationProvider.get());
      RedirectWebViewFragment_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
      RedirectWebViewFragment_MembersInjector.injectPresenter(instance, redirectUrlPresenter());
      RedirectWebViewFragment_MembersInjector.injectPaywall(instance, providesPaywall$paywall_releaseProvider.get());
      RedirectWebViewFragment_MembersInjector.injectPianoConfiguration(instance, providesPianoConfigurationProvider.get());
      RedirectWebViewFragment_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
      RedirectWebViewFragment_MembersInjector.injectAccount(instance, providesAccountProvider.get());
      RedirectWebViewFragment_MembersInjector.injectFetchController(instance, fetchControllerProvider.get());
      RedirectWebViewFragment_MembersInjector.injectComposer(instance, provideComposerProvider.get());
      RedirectWebViewFragment_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
      return instance;
    }

    /**
     * Only the BaseArticleListActivity injector is used, so every field SearchActivity receives
     * comes from that base class.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseArticleListActivity_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
      BaseArticleListActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
      BaseArticleListActivity_MembersInjector.injectAnalytics(instance, providesOnetAnalyticsProvider.get());
      // A new EventFactory is created for each SearchActivity, so no instance is shared between
      // searches.
      BaseArticleListActivity_MembersInjector.injectEventFactory(instance, new EventFactory());
      return instance;
    }
  }
}
