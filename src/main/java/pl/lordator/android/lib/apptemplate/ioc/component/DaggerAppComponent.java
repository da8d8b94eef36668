/*
 * Builds the app's object graph with Dagger. The Builder collects the application and a
 * configuration module, and build() passes them, with new instances of the other modules, to
 * AppComponentImpl. Its constructor runs ten initialize steps in a fixed order, and each step
 * stores providers that later steps and the inject methods read. Many of those providers are
 * wrapped in DoubleCheck.provider, so one instance is kept per component. The public inject
 * methods forward to private helpers that set members on activities, fragments, receivers and the
 * application, while private factory methods build presenters and controllers anew on each call.
 * MagazineListSubcomponentImpl keeps a reference to the parent and reads its provider fields to
 * build a magazine presenter.
 */
package pl.lordator.android.lib.apptemplate.ioc.component;

import android.app.Application;
import android.content.Context;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.List;
import okhttp3.OkHttpClient;
import pl.lordator.android.comments.facebook.FacebookComments;
import pl.lordator.android.comments.facebook.FacebookConfiguration;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication_MembersInjector;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle_Factory;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle_MembersInjector;
import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplatePlayerConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayer;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerContextMenuHandler;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerContextMenuHandler_Factory;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerInitializer;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerInitializer_Factory;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayer_Factory;
import pl.lordator.android.lib.apptemplate.configuration.CustomIntentHandler;
import pl.lordator.android.lib.apptemplate.configuration.GdprConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.SneakPeekListDecorator;
import pl.lordator.android.lib.apptemplate.configuration.component.AdvertisementConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.AnalyticsConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.ArticleConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.ArticleConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.ArticleConfigurationController_MembersInjector;
import pl.lordator.android.lib.apptemplate.configuration.component.AudioPlayerConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.AudioPlayerConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.AudioPlayerConfigurationController_MembersInjector;
import pl.lordator.android.lib.apptemplate.configuration.component.EvroLioPlayerConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.FrescoConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.OcdnConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController_MembersInjector;
import pl.lordator.android.lib.apptemplate.configuration.component.SneakPeekConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.SpringbokController;
import pl.lordator.android.lib.apptemplate.configuration.component.StrictModeConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.WebViewConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.WidgetConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge_Factory;
import pl.lordator.android.lib.apptemplate.internal.GemiusWebViewFragment;
import pl.lordator.android.lib.apptemplate.internal.GemiusWebViewFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.internal.MainUrlHandler;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.internal.ads.NativeAdProvider;
import pl.lordator.android.lib.apptemplate.internal.analytics.EventFactory;
import pl.lordator.android.lib.apptemplate.internal.analytics.EventFactory_Factory;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics_Factory;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioButtons_Factory;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerAnalytics_Factory;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator_Factory;
import pl.lordator.android.lib.apptemplate.internal.audio.DetailAudioController_Factory;
import pl.lordator.android.lib.apptemplate.internal.bookmarks.Bookmarks;
import pl.lordator.android.lib.apptemplate.internal.ocdn.OcdnUrlProvider_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchConfigController_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchListQueue_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.PrefetchUtil;
import pl.lordator.android.lib.apptemplate.internal.prefetch.PrefetchUtil_Factory;
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushReceiver;
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushReceiver_MembersInjector;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager_Factory;
import pl.lordator.android.lib.apptemplate.internal.push.PushMessageParser;
import pl.lordator.android.lib.apptemplate.internal.push.PushNotification;
import pl.lordator.android.lib.apptemplate.internal.push.PushServiceProvider;
import pl.lordator.android.lib.apptemplate.internal.redirect.RedirectUrlPresenter;
import pl.lordator.android.lib.apptemplate.internal.redirect.RedirectWebViewFragment;
import pl.lordator.android.lib.apptemplate.internal.redirect.RedirectWebViewFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.internal.successpage.SuccessPageActivity;
import pl.lordator.android.lib.apptemplate.internal.successpage.SuccessPageActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule_ProvidesOnetAnalyticsFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule_ProvidesTrackerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvideComposerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvideComposerManagerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvideComposerRequestBuilderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvideDeepLinkNavigatorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvideGlobalAdsControllerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvideMainUrlHandlerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesApplicationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesContextFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesFlingGestureDetectorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesImageUrlProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesNetworkInfoFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesPaywallAccountFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesPaywallExecutorFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesPianoLibConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesPostExecutionThreadFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesThreadExecutorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvideBookmarksFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvideLifecycleDelegateFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvideListDecorationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvideNavigationListDecorationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidePushSettingsProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAboutConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAccountFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAdvertisementFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAdvertisementListDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAnalyticsConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAppConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAppTemplateConfigFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesApplicationConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesArticleDateMapperFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesArticleFilterFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesArticleMapperFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesArticleOpenerFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesBookmarksConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesBuildTypeFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesCustomBlockModelMapperFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesCustomIntentHandlerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesCustomNavigationModelsFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesCustomSectionRendererFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesCustomSectionViewProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDailyneedsConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDataRendererFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDateMapperFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDateMappersFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDetailActivityDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDfpAdProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesExtraButtonMethodFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesFacebookFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesGdprFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesGemiusFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesListConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesListStyleFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesMetaRendererFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesModificationConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesOcdnConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesOnBoardingAdditionalStepFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesOnetApiConfigFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesPianoConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesPlayerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesPushLibraryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesPushServiceProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesRelatedArticleOpenerFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesRelatedDataRendererFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesRemoteConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesSearchModificationConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesSocialFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesSplashBannerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesSponsoringBannerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesToolbarConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesViewConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesViewOrderProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesWebActivityDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesKillSwitchDialogFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesMainActivityAdapterBuilderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesMainActivityDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesMainPresenterFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesPresenterFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesTextViewPresenterFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesToolbarPresenterFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule_ProvidesOkHttpClientFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule_ProvidesRetrofitBuilderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule_ProvideArticlePaidContentDelegateFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule_ProvideArticlePaywallDialogDelegateFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule_ProvidePaidContentVerifierFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule_ProvidePaywallDialogFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesArticleIdRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesArticleRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesBookmarkRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesConfigRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesMagazineRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesRelatedRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesSneakPeekListRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesWidgetRepositoryFactory;
import pl.lordator.android.lib.apptemplate.list.BaseArticleListActivity;
import pl.lordator.android.lib.apptemplate.list.BaseArticleListActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper_Factory;
import pl.lordator.android.lib.apptemplate.network.EnvironmentInterceptor_Factory;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager_Factory;
import pl.lordator.android.lib.apptemplate.paywall.composer.Composer;
import pl.lordator.android.lib.apptemplate.paywall.composer.GenericComposerManager;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator_Factory;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator_MembersInjector;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.paywall.delegate.ArticlePaidContentDelegate;
import pl.lordator.android.lib.apptemplate.paywall.delegate.ArticlePaywallDialogDelegate;
import pl.lordator.android.lib.apptemplate.paywall.subscription.SubscriptionPresenter;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper_Factory;
import pl.lordator.android.lib.apptemplate.search.ArticleListFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.search.SearchActivity;
import pl.lordator.android.lib.apptemplate.search.SearchListFragment;
import pl.lordator.android.lib.apptemplate.search.SearchListFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.search.SearchListPresenter;
import pl.lordator.android.lib.apptemplate.tag.ArticleTagFinder;
import pl.lordator.android.lib.apptemplate.tag.ArticleTagFinder_Factory;
import pl.lordator.android.lib.apptemplate.tag.NewsListFromTagFragment;
import pl.lordator.android.lib.apptemplate.tag.NewsListFromTagFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.tag.NewsListFromTagPresenter;
import pl.lordator.android.lib.apptemplate.view.activity.AboutActivity;
import pl.lordator.android.lib.apptemplate.view.activity.AboutActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.PushOnboardingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushOnboardingActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.PushRedirectingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushRedirectingActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.PushSettingsActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushSettingsActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.detail.FabController;
import pl.lordator.android.lib.apptemplate.view.activity.detail.FlingGestureDetector;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.PushSettingsFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.PushSettingsFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.SuccessPageFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter_Factory;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazinePresenter_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineRendererBuilder_Factory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListPresenter;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListPresenter_Factory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListPresenter_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListRendererBuilder;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionRendererFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.apptemplate.view.navigation.AppTemplateNavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationPresenter_Factory;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationPresenter_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.presenter.AboutTextViewPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailActivityPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPagerPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPagerPresenter_Factory;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPagerPresenter_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailUrlPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.MainPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.PushSettingsPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.SplashPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.ToolbarPresenter;
import pl.lordator.android.lib.apptemplate.widget.WidgetMapper_Factory;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutorFactory;
import pl.lordator.android.lib.article.mapper.CustomBlockModelMapper;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.data.onet.datasource.mapper.StringMapToRealmDictionaryMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.StringRealmDictionaryToMapMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ImageDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.LinesDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ListDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NewsOfTheDayDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NextQueryDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.PublicationIdDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RegionDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedListDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.TaxonomiesExtendedDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.TitleExtrasListDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleIdDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.DisclaimerDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.FlagsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.KeywordsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.MetaDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.StatsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.TagsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.TitleExtrasArticleDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.UuidDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.audio.AudioDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockTypeDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlocksDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.CellsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.RowsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.GalleryHeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.HeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.ImageHeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.VideoHeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.AnswerDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ChoiceDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ExplanationDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuestionDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuizDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.LinksDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.AuthorsDetailsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ConfigEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ContentImageEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.DisclaimerEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ListEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.LiveblogEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.MagazineEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.NewsOfTheDayEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.NextQueryEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.PublicationIdEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RegionEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedListEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekListEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TagsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TaxonomiesExtendedMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TitleExtrasListMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TopicEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AnswerEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ArticleIdEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ArticleTypeMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AudioEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AuthorEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AuthorsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AuthorsTaglineEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.BlockEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.CellsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ChoiceEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ContentEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ContentSourcesEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.DetailsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ExplanationEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.FlagsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuestionEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuizEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.RangeEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.RowsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.StatsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.StyleEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.CategoryEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.PromotedLinkEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery.UuidEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ArticleIdMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ConfigMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.DetailsMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.MagazineMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.NewsOfTheDayMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RegionMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RelatedMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.SneakPeekListMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.OldSneakPeekEntitiesRemover_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ArticleDetailRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ArticleDetailRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ConfigRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ConfigRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.MagazineRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.MagazineRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.RelatedRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.RelatedRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.CloudOnetDataStore_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.DiskOnetDataStore_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.ListQueryMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.NextQueryToSearchQueryMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper_MembersInjector;
import pl.lordator.android.lib.data.onet.datasource.store.NextToTagQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.store.NextToTagQueryMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.NextToTagQueryMapper_MembersInjector;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.PermanentStore_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.TagToNextQueryMapper_Factory;
import pl.lordator.android.lib.data.onet.repository.ArticleDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.ArticleIdDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.BookmarkDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.CategoriesDataSettingsRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.ConfigDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.MagazineDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.RelatedDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.SneakPeekListDataRepository_Factory;
import pl.lordator.android.lib.domain.article.interactor.GetArticleId;
import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.domain.onet.CategoriesMerger_Factory;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig_Factory;
import pl.lordator.android.lib.domain.onet.interactor.GetMagazine_Factory;
import pl.lordator.android.lib.domain.onet.interactor.GetSearchList;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList_Factory;
import pl.lordator.android.lib.domain.onet.interactor.GetTagList;
import pl.lordator.android.lib.domain.onet.repository.BookmarkRepository;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.paywall.PaywallAccount;
import pl.lordator.android.lib.paywall.analytics.FirebaseUserPropertyManager_Factory;
import pl.lordator.android.lib.paywall.bundle.BundleApiClient_Factory;
import pl.lordator.android.lib.paywall.composer.ComposerManager_Factory;
import pl.lordator.android.lib.paywall.conversion.api.ConversionApiClient_Factory;
import pl.lordator.android.lib.paywall.conversion.api.ConversionLoggerApiClient_Factory;
import pl.lordator.android.lib.paywall.fetch.TermsAndPricesFetcher_Factory;
import pl.lordator.android.lib.paywall.fetch.TermsAndPricesProvider_Factory;
import pl.lordator.android.lib.paywall.interceptor.AccountSidInterceptor_Factory;
import pl.lordator.android.lib.paywall.interceptor.AuthHeaderInterceptor_Factory;
import pl.lordator.android.lib.paywall.interceptor.QueryParametersInterceptor_Factory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesBuySubscriptionUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesCallComposerWithOfflineUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesComposerWithOffline$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesConversionPreferences$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesConversionRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesDeviceLimitApi$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesDeviceLimitApiClient$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesFacebookAnalytics$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesGetPianoSubscriptionStatusUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesGetPlaySubscriptionStatusUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesGetTermsUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesHttpLoggingInterceptor$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesInterceptorFactory$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPaywall$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPaywallAnalytics$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPaywallPreferences$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPianoApi$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPriceUpdater$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesReplaceUserApi$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSendLogUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesStateInfo$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionBuyer$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionStateRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionStatusApiClient$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesTermLogger$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesTermsRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesUserAgentInterceptor$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.price.billingclient.BillingClientHelper_Factory;
import pl.lordator.android.lib.paywall.price.helper.PriceUrlAdder_Factory;
import pl.lordator.android.lib.paywall.subscription.play.PlayAccessVerifier_Factory;
import pl.lordator.android.lib.paywall.subscription.play.PlaySubscriptionInfo_Factory;
import pl.lordator.android.lib.paywall.subscription.play.client.BillingClientBuyer_Factory;
import pl.lordator.android.lib.paywall.subscription.play.client.BillingClientConnection_Factory;
import pl.lordator.android.lib.paywall.subscription.play.client.BillingClientPurchaseAcknowledge_Factory;
import pl.lordator.android.lib.paywall.subscription.play.logger.BuySubscriptionLogger_Factory;
import pl.lordator.android.lib.paywall.term.api.TermsApiClient_Factory;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor_Factory;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.UiExecutor_Factory;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.lib.api.onet.OnetApiModule;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesJsonRpcFactoryFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesJsonRpcQueryMapperFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesMoshiFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesOnetApiFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesOnetRetrofitFactory;

// The dependency-injection component that wires the app's providers and builds its
// presenters, controllers and paywall objects.
// The members used below and declared elsewhere in the class:
//   private ArticleConfigurationController injectArticleConfigurationController(ArticleConfigurationController controller)
//   private AudioPlayerConfigurationController injectAudioPlayerConfigurationController(AudioPlayerConfigurationController controller)
//   private DetailPagerPresenter injectDetailPagerPresenter(DetailPagerPresenter presenter)
//   private NavigationPresenter navigationPresenter()
//
// Generated wiring of the app component: the provider fields of the implementation and
// the initialize steps that connect the paywall, billing and configuration modules to them.
//
// Generated dependency-injection component: the component implementation and the magazine
// list subcomponent, which build presenters and inject their dependencies.
/**
 * Entry point for creating the application dependency graph. The class cannot be instantiated; use
 * builder() to get a component.
 *
 * Holds the application-wide object graph; every binding is built once as a chain of providers,
 * and consumers pull instances through those providers rather than constructing them directly.
 *
 * Dagger component implementation: holds the provider fields for the data mappers
 * and wires them together.
 *
 * Holds the generated wiring for the app's object graph. Each field is filled once, during the
 * initialize steps, and later steps read fields that earlier steps set.
 *
 * Holds the app-wide component. The object graph is wired in the nested implementation class.
 */
@SuppressWarnings("ALL")
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a new Builder with both inputs unset, so two components built from separate
   * builders share no provider objects; only the application passed in can be the same.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects only the application and the configuration module. build() creates the seven other
   * modules itself with their no-argument constructors, so a caller cannot substitute any of them.
   */
  public static final class Builder implements AppComponent.Builder {
    /**
     * Null until application(...) is called; build() checks it before any module or provider is
     * created.
     */
    private AppTemplateApplication application;

    /**
     * The only module the caller supplies. It is passed unchanged to the component, where it feeds
     * the configuration provide-factories and the static provide calls made at injection time.
     */
    private ConfigurationModule configurationModule;

    private Builder() {
    }

    @Override
    public Builder application(AppTemplateApplication application) {
      // checkNotNull throws NullPointerException at this call for a null argument, so the failure
      // points at the caller rather than at build(). A second call replaces the value stored
      // earlier.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder configurationModule(ConfigurationModule configurationModule) {
      // Follows the same null rule as the application setter. Both setters return this, so they
      // can be chained in either order before build().
      this.configurationModule = Preconditions.checkNotNull(configurationModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when its setter was
      // never called. For example, builder().application(app).build() passes this line and fails
      // on the next one.
      Preconditions.checkBuilderRequirement(application, AppTemplateApplication.class);
      Preconditions.checkBuilderRequirement(configurationModule, ConfigurationModule.class);
      // Seven modules are created here, and the caller's module goes seventh in the argument list.
      // The order must match the AppComponentImpl constructor, which takes the application last.
      // Each build() therefore gets new module objects and a new provider graph.
      return new AppComponentImpl(new ApplicationModule(), new AnalyticsModule(), new OnetApiModule(), new NetworkModule(), new PaywallModule(), new RepositoryModule(), configurationModule, new PaidContentModule(), application);
    }
  }

  /**
   * Holds every provider built during construction; the inject methods and the private factory
   * helpers read these fields, so each must be set before any injection happens.
   *
   * Holds the providers for the whole graph. Each field is a Provider that initialize
   * assigns; the private methods build unscoped objects fresh on every call by reading from
   * those providers.
   *
   * All provider fields are assigned by the initializeN methods in a fixed sequence; a field read
   * before its initializer runs is still null and gets captured as null by whatever factory reads
   * it, so the order of assignments across methods matters.
   *
   * Provider fields are assigned in dependency order across several initialize methods. A field
   * read before it is assigned is passed on as null, so moving an assignment above the ones it
   * reads breaks the graph silently, not at compile time.
   *
   * Wires dependencies into objects the platform or callers have already created, by setting their
   * fields through the matching members injectors. Every inject method returns the same instance
   * it was given, so a caller can inject and use the object in one expression.
   *
   * Each dependency is either read from a Provider field or built by a private factory
   * method. Factory methods that call a constructor directly return a new object on every call, so
   * callers never share those instances.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference kept so generated factories and subcomponents can reach back into this
     * component; it always equals this.
     *
     * The component passes this self-reference to each subcomponent it creates, so subcomponents
     * read the same provider fields as their parent.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Read by context() together with applicationModule, so contexts for the private factory
     * methods come from the module on each call rather than from a cached provider.
     */
    private final AppTemplateApplication application;

    /**
     * Kept for the two query-mapper injectors. They call the module's static Moshi provide method
     * directly instead of going through providesMoshiProvider.
     */
    private final OnetApiModule onetApiModule;

    /**
     * The configuration module is held directly because the detail decorator is requested from it
     * on each detail-activity injection instead of through a provider.
     *
     * Kept as a field because several decorators, such as the onboarding step, subcategory and web
     * activity decorators, are obtained by passing this module to static provide methods on every
     * injection.
     */
    private final ConfigurationModule configurationModule;

    /**
     * Read only by context(); the initialize steps receive the same module as a parameter and do
     * not use this field.
     */
    private final ApplicationModule applicationModule;

    /**
     * Plain factory set in the first step; the paywall interceptor factory is its only reader.
     */
    private Provider accountSidInterceptorProvider;

    private Provider answerDomainMapperProvider;

    private Provider answerEntityMapperProvider;

    /**
     * The provider fields are typed with the raw Provider, so every get() result has to be
     * cast at the point of use, and type errors surface only when that line runs.
     */
    private Provider applicationLifecycleProvider;

    private Provider applicationPrefetchControllerProvider;

    /**
     * Set with InstanceFactory, so get() returns the very application passed to build(). The
     * unscoped context factory, the scoped application factory, the analytics factory and the
     * network-info factory all read it.
     */
    private Provider applicationProvider;

    /**
     * Scoped in the eighth step. The audio context-menu handler and every list, detail, web view,
     * paywall and success-page screen that asks for an ArticleBridge receive this same one.
     */
    private Provider<ArticleBridge> articleBridgeProvider;

    private Provider articleDataRepositoryProvider;

    private Provider articleDomainMapperProvider;

    private Provider articleIdDataRepositoryProvider;

    private Provider articleIdMapperProvider;

    private Provider articleKindDomainMapperProvider;

    private Provider audioPlayerAnalyticsProvider;

    /**
     * Scoped. The audio initializer, DetailActivity and MainActivity all receive the one handler,
     * which is built from the shared article bridge and audio player.
     */
    private Provider<AudioPlayerContextMenuHandler>
        audioPlayerContextMenuHandlerProvider;

    private Provider audioPlayerInitializerProvider;

    private Provider audioPlayerProvider;

    /**
     * Scoped in the ninth step from the app configuration and the audio player; the news list and
     * magazine fragments share it.
     */
    private Provider<AudioVideoMediator> audioVideoMediatorProvider;

    private Provider authHeaderInterceptorProvider;

    private Provider billingClientBuyerProvider;

    private Provider billingClientConnectionProvider;

    private Provider billingClientHelperProvider;

    private Provider blockDomainMapperProvider;

    private Provider blockEntityMapperProvider;

    private Provider blockGalleryDomainMapperProvider;

    private Provider blocksDomainMapperProvider;

    private Provider bookmarkDataRepositoryProvider;

    private Provider bundleApiClientProvider;

    private Provider buySubscriptionLoggerProvider;

    private Provider categoriesDataSettingsRepositoryProvider;

    private Provider categoryDomainMapperProvider;

    private Provider categoryEntityMapperProvider;

    private Provider choiceDomainMapperProvider;

    private Provider choiceEntityMapperProvider;

    private Provider cloudOnetDataStoreProvider;

    /**
     * Composer manager from the paywall library, set in the second step and shared by the state
     * info, the offline composer and the Paywall. It is separate from
     * provideComposerManagerProvider, which holds the GenericComposerManager that screens receive.
     */
    private Provider composerManagerProvider;

    private Provider configDataRepositoryProvider;

    private Provider configDomainMapperProvider;

    private Provider configEntityMapperProvider;

    private Provider configMapperProvider;

    private Provider contentEntityMapperProvider;

    private Provider conversionApiClientProvider;

    private Provider conversionLoggerApiClientProvider;

    private Provider copyrightEntityMapperProvider;

    private Provider detailAudioControllerProvider;

    private Provider detailsEntityMapperProvider;

    private Provider detailsMapperProvider;

    private Provider diskOnetDataStoreProvider;

    private Provider environmentInterceptorProvider;

    private Provider explanationDomainMapperProvider;

    private Provider explanationEntityMapperProvider;

    private Provider fetchConfigControllerProvider;

    /**
     * Scoped in the seventh step. The composer request builder, the prefetch queue and controller,
     * the list and navigation presenters and several screens all receive this one controller.
     */
    private Provider<FetchController> fetchControllerProvider;

    private Provider fetchListQueueProvider;

    private Provider firebaseUserPropertyManagerProvider;

    private Provider flagsDomainMapperProvider;

    private Provider flagsEntityMapperProvider;

    private Provider galleryHeaderDomainMapperProvider;

    /**
     * Plain factory. The fetch-config controller, the widget repository and the widget controller
     * are each given a provider that can build its own GetConfig.
     */
    private Provider getConfigProvider;

    private Provider getMagazineProvider;

    /**
     * Plain factory read by the fetch controller and the widget repository. DetailPagerPresenter
     * does not use it; it gets a GetSneakPeekList from getSneakPeekList(), which calls the
     * constructor directly.
     */
    private Provider getSneakPeekListProvider;

    private Provider headerDomainMapperProvider;

    private Provider imageDomainMapperProvider;

    private Provider imageEntityMapperProvider;

    /**
     * Assigned inside the thread-executor statement of initialize2 and read nowhere else, so the
     * scoped thread executor is its only consumer.
     */
    private Provider jobExecutorProvider;

    private Provider listDomainMapperProvider;

    private Provider magazineDataRepositoryProvider;

    private Provider magazineDomainMapperProvider;

    private Provider magazineEntityMapperProvider;

    private Provider magazineMapperProvider;

    private Provider metaDomainMapperProvider;

    private Provider newsOfTheDayMapperProvider;

    private Provider nextQueryToSearchQueryMapperProvider;

    private Provider oldEntitiesRemoverProvider;

    private Provider onetDataStoreFactoryProvider;

    private Provider<PaywallAnalytics> paywallAnalyticsProvider;

    private Provider<PaywallManager> paywallManagerProvider;

    private Provider playAccessVerifierProvider;

    private Provider playSubscriptionInfoProvider;

    private Provider prefetchUtilProvider;

    private Provider priceUrlAdderProvider;

    private Provider<PrivacyWrapper> privacyWrapperProvider;

    private Provider provideArticlePaidContentDelegateProvider;

    private Provider provideArticlePaywallDialogDelegateProvider;

    private Provider<Bookmarks> provideBookmarksProvider;

    private Provider<GenericComposerManager> provideComposerManagerProvider;

    private Provider<Composer> provideComposerProvider;

    private Provider provideComposerRequestBuilderProvider;

    private Provider<DeepLinkNavigator> provideDeepLinkNavigatorProvider;

    private Provider<AdsManager> provideGlobalAdsControllerProvider;

    private Provider provideLifecycleDelegateProvider;

    /**
     * Scoped in the eighth step. The article bridge is built with this handler, and the detail,
     * main, news list, magazine, web view and push-redirect screens receive the same object.
     */
    private Provider<MainUrlHandler> provideMainUrlHandlerProvider;

    private Provider<PaidContentVerifier> providePaidContentVerifierProvider;

    private Provider providePaywallDialogProvider;

    private Provider providePushSettingsProvider;

    private Provider providesAboutConfigurationProvider;

    /**
     * Scoped in the first step from the application configuration. The paywall account, lifecycle,
     * paywall manager, composer request builder, web view controller, ad providers and many
     * screens read this one Account.
     */
    private Provider<Account> providesAccountProvider;

    private Provider providesAdvertisementListDecoratorProvider;

    private Provider providesAdvertisementMagazineDecoratorProvider;

    private Provider<AppTemplateAdvertisementConfiguration.Advertisement>
        providesAdvertisementProvider;

    private Provider providesAnalyticsConfigurationProvider;

    private Provider<AppTemplateApplicationConfiguration.AppConfiguration>
        providesAppConfigurationProvider;

    private Provider providesAppTemplateConfigProvider;

    private Provider providesAppTemplateWidgetRepositoryProvider;

    private Provider providesApplicationConfigurationProvider;

    private Provider providesApplicationProvider;

    private Provider providesArticleDateMapperProvider;

    private Provider providesArticleFilterFactoryProvider;

    private Provider providesArticleIdRepositoryProvider;

    private Provider providesArticleMapperProvider;

    private Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory>
        providesArticleOpenerFactoryProvider;

    private Provider providesArticleRepositoryProvider;

    private Provider providesBookmarkRepositoryProvider;

    private Provider<AppTemplateApplicationConfiguration.BookmarksConfiguration>
        providesBookmarksConfigurationProvider;

    private Provider providesBuildTypeProvider;

    private Provider providesBuySubscriptionUseCase$paywall_releaseProvider;

    private Provider providesCallComposerWithOfflineUseCase$paywall_releaseProvider;

    private Provider providesCategoriesSettingsRepositoryProvider;

    private Provider providesComposerWithOffline$paywall_releaseProvider;

    private Provider providesConfigRepositoryProvider;

    private Provider providesContextProvider;

    private Provider providesConversionPreferences$paywall_releaseProvider;

    private Provider providesConversionRepository$paywall_releaseProvider;

    private Provider providesCustomBlockModelMapperProvider;

    private Provider<CustomIntentHandler> providesCustomIntentHandlerProvider;

    private Provider providesCustomNavigationModelsProvider;

    private Provider providesCustomSectionRendererFactoryProvider;

    private Provider providesDailyneedsConfigurationProvider;

    private Provider providesDataRendererFactoryProvider;

    private Provider providesDateMapperProvider;

    private Provider providesDateMappersProvider;

    private Provider providesDeviceLimitApi$paywall_releaseProvider;

    private Provider providesDeviceLimitApiClient$paywall_releaseProvider;

    private Provider providesExtraButtonMethodProvider;

    private Provider providesFacebookAnalytics$paywall_releaseProvider;

    private Provider providesFacebookProvider;

    private Provider providesFlingGestureDetectorProvider;

    private Provider providesGdprProvider;

    private Provider providesGemiusProvider;

    private Provider providesGetPianoSubscriptionStatusUseCase$paywall_releaseProvider;

    private Provider providesGetPlaySubscriptionStatusUseCase$paywall_releaseProvider;

    private Provider providesGetTermsUseCase$paywall_releaseProvider;

    private Provider providesHttpLoggingInterceptor$paywall_releaseProvider;

    private Provider providesImageUrlProvider;

    private Provider providesInterceptorFactory$paywall_releaseProvider;

    private Provider providesJsonRpcFactoryProvider;

    private Provider providesJsonRpcQueryMapperProvider;

    private Provider providesListConfigurationProvider;

    private Provider providesListStyleProvider;

    private Provider providesMagazineRepositoryProvider;

    private Provider providesMetaRendererFactoryProvider;

    /**
     * Used as the SneakPeekListDecorator of the news list and magazine presenters; the search and
     * tag presenters take providesSearchModificationConfigurationProvider instead.
     */
    private Provider providesModificationConfigurationProvider;

    private Provider providesMoshiProvider;

    private Provider providesNativeAdvertisementListDecoratorProvider;

    private Provider providesNetworkInfoProvider;

    private Provider providesOcdnConfigurationProvider;

    /**
     * Scoped in the third step. The Onet Retrofit and the sneak-peek, article and Fresco
     * controllers all read this provider, so a single client serves all of them.
     */
    private Provider providesOkHttpClientProvider;

    private Provider<OnetAnalytics> providesOnetAnalyticsProvider;

    private Provider providesOnetApiConfigProvider;

    private Provider providesOnetApiProvider;

    private Provider providesOnetRetrofitProvider;

    /**
     * Scoped in the third step. paywall() and every injection that takes a Paywall read this
     * provider, so they share one object.
     */
    private Provider<Paywall> providesPaywall$paywall_releaseProvider;

    private Provider providesPaywallAccountProvider;

    private Provider providesPaywallAnalytics$paywall_releaseProvider;

    private Provider providesPaywallExecutorFactoryProvider;

    private Provider providesPaywallPreferences$paywall_releaseProvider;

    private Provider providesPianoApi$paywall_releaseProvider;

    /**
     * Assigned inside the Piano library statement of the first step. It is therefore set before
     * the paid-content verifier, the composer builder and the screens read it.
     */
    private Provider<AppTemplateApplicationConfiguration.PianoConfiguration>
        providesPianoConfigurationProvider;

    private Provider providesPianoLibConfigurationProvider;

    private Provider providesPlayerProvider;

    /**
     * Scoped over the UI executor. Every use case, presenter and MainActivity that posts results
     * receives this one PostExecutionThread.
     */
    private Provider<PostExecutionThread> providesPostExecutionThreadProvider;

    private Provider providesPriceUpdater$paywall_releaseProvider;

    private Provider providesPushLibraryProvider;

    private Provider providesPushServiceProvider;

    private Provider providesRelatedArticleOpenerFactoryProvider;

    private Provider providesRelatedRepositoryProvider;

    private Provider providesRemoteConfigurationProvider;

    private Provider providesReplaceUserApi$paywall_releaseProvider;

    private Provider providesRetrofitBuilderProvider;

    private Provider providesSearchModificationConfigurationProvider;

    private Provider providesSendLogUseCase$paywall_releaseProvider;

    private Provider providesSneakPeekListRepositoryProvider;

    private Provider providesSocialProvider;

    private Provider providesSplashBannerProvider;

    private Provider providesSponsoringBannerProvider;

    private Provider providesStateInfo$paywall_releaseProvider;

    private Provider providesSubscriptionBuyer$paywall_releaseProvider;

    private Provider providesSubscriptionStateRepository$paywall_releaseProvider;

    private Provider providesSubscriptionStatusApiClient$paywall_releaseProvider;

    private Provider providesTermLogger$paywall_releaseProvider;

    private Provider providesTermsRepository$paywall_releaseProvider;

    /**
     * Scoped over the job executor. getThreadExecutorProvider returns this field itself, so the
     * magazine subcomponent reads the same executor as the rest of the component.
     */
    private Provider<ThreadExecutor> providesThreadExecutorProvider;

    private Provider providesToolbarConfigurationProvider;

    private Provider providesTrackerProvider;

    private Provider providesUpdatePriceUseCase$paywall_releaseProvider;

    private Provider providesUserAgentInterceptor$paywall_releaseProvider;

    private Provider providesViewConfigurationProvider;

    private Provider providesViewOrderProvider;

    private Provider providesWidgetRepositoryProvider;

    /**
     * Scoped in the ninth step. The push receiver, the onboarding and splash screens and each
     * PushSettingsPresenter share this manager.
     */
    private Provider<PushManager> pushManagerProvider;

    private Provider queryParametersInterceptorProvider;

    private Provider questionDomainMapperProvider;

    private Provider questionEntityMapperProvider;

    private Provider quizDomainMapperProvider;

    private Provider quizEntityMapperProvider;

    private Provider regionMapperProvider;

    private Provider relatedDataRepositoryProvider;

    private Provider relatedListDomainMapperProvider;

    private Provider relatedListEntityMapperProvider;

    private Provider relatedMapperProvider;

    private Provider rowsDomainMapperProvider;

    private Provider rowsEntityMapperProvider;

    /**
     * Plain factory that the application receives only through DoubleCheck.lazy. The controller is
     * built on the first Lazy.get(), and that Lazy returns the same controller afterwards.
     */
    private Provider sneakPeekConfigurationControllerProvider;

    private Provider sneakPeekDomainMapperProvider;

    private Provider sneakPeekEntityMapperProvider;

    private Provider sneakPeekListDataRepositoryProvider;

    private Provider sneakPeekListDomainMapperProvider;

    private Provider sneakPeekListEntityMapperProvider;

    private Provider sneakPeekListMapperProvider;

    private Provider tagToNextQueryMapperProvider;

    private Provider termsAndPricesFetcherProvider;

    private Provider termsAndPricesProvider;

    private Provider termsApiClientProvider;

    private Provider uiExecutorProvider;

    private Provider videoHeaderDomainMapperProvider;

    /**
     * Plain factory reached only through a Lazy in injectAppTemplateApplication, so it is built on
     * first use; it reads the scoped Paywall and Account.
     */
    private Provider webViewConfigurationControllerProvider;

    /**
     * Follows the same lazy pattern as the web view controller. It reads the widget repository,
     * analytics, GetConfig, executor and context, plus a DetailsModelMapper factory created
     * inline.
     */
    private Provider widgetConfigurationControllerProvider;

    private AppComponentImpl(ApplicationModule applicationModuleParam,
        AnalyticsModule analyticsModuleParam, OnetApiModule onetApiModuleParam,
        NetworkModule networkModuleParam, PaywallModule paywallModuleParam,
        RepositoryModule repositoryModuleParam, ConfigurationModule configurationModuleParam,
        PaidContentModule paidContentModuleParam, AppTemplateApplication applicationParam) {
      // These four stored values are read at injection time by context(), the static decorator
      // calls and the Moshi injectors. The initialize steps below take the same objects as
      // parameters instead.
      this.applicationModule = applicationModuleParam;
      this.application = applicationParam;
      this.configurationModule = configurationModuleParam;
      this.onetApiModule = onetApiModuleParam;
      // The ten steps run back to back. For example, initialize2 hands
      // providesPianoApi$paywall_releaseProvider from the first step to the bundle client, and
      // initialize3 hands the term logger built in initialize2 to the send-log use case.
      initialize(applicationModuleParam, analyticsModuleParam, onetApiModuleParam, networkModuleParam, paywallModuleParam, repositoryModuleParam, configurationModuleParam, paidContentModuleParam, applicationParam);
      initialize2(applicationModuleParam, analyticsModuleParam, onetApiModuleParam, networkModuleParam, paywallModuleParam, repositoryModuleParam, configurationModuleParam, paidContentModuleParam, applicationParam);
      initialize3(applicationModuleParam, analyticsModuleParam, onetApiModuleParam, networkModuleParam, paywallModuleParam, repositoryModuleParam, configurationModuleParam, paidContentModuleParam, applicationParam);
      initialize4(applicationModuleParam, analyticsModuleParam, onetApiModuleParam, networkModuleParam, paywallModuleParam, repositoryModuleParam, configurationModuleParam, paidContentModuleParam, applicationParam);
      initialize5(applicationModuleParam, analyticsModuleParam, onetApiModuleParam, networkModuleParam, paywallModuleParam, repositoryModuleParam, configurationModuleParam, paidContentModuleParam, applicationParam);
      initialize6(applicationModuleParam, analyticsModuleParam, onetApiModuleParam, networkModuleParam, paywallModuleParam, repositoryModuleParam, configurationModuleParam, paidContentModuleParam, applicationParam);
      initialize7(applicationModuleParam, analyticsModuleParam, onetApiModuleParam, networkModuleParam, paywallModuleParam, repositoryModuleParam, configurationModuleParam, paidContentModuleParam, applicationParam);
      initialize8(applicationModuleParam, analyticsModuleParam, onetApiModuleParam, networkModuleParam, paywallModuleParam, repositoryModuleParam, configurationModuleParam, paidContentModuleParam, applicationParam);
      initialize9(applicationModuleParam, analyticsModuleParam, onetApiModuleParam, networkModuleParam, paywallModuleParam, repositoryModuleParam, configurationModuleParam, paidContentModuleParam, applicationParam);
      initialize10(applicationModuleParam, analyticsModuleParam, onetApiModuleParam, networkModuleParam, paywallModuleParam, repositoryModuleParam, configurationModuleParam, paidContentModuleParam, applicationParam);
    }

    private void initialize(final ApplicationModule applicationModuleParam, final AnalyticsModule analyticsModuleParam,
        final OnetApiModule onetApiModuleParam, final NetworkModule networkModuleParam,
        final PaywallModule paywallModuleParam, final RepositoryModule repositoryModuleParam,
        final ConfigurationModule configurationModuleParam, final PaidContentModule paidContentModuleParam, final AppTemplateApplication applicationParam) {


      // The GDPR configuration is requested from the module once and cached. The privacy wrapper
      // just below reads it, and SplashActivity receives the same object.
      this.providesGdprProvider = DoubleCheck.provider(ConfigurationModule_ProvidesGdprFactory.create(configurationModuleParam));

      // Scoped, so several consumers see one PrivacyWrapper: the ad decorators built in later
      // steps, the navigation presenter, the main and splash screens, the analytics and article
      // controllers, and privacyWrapper().
      this.privacyWrapperProvider = DoubleCheck.provider(PrivacyWrapper_Factory.create(providesGdprProvider));

      // InstanceFactory.create rejects null and returns this exact object on every get(); build()
      // has already made sure the application is non-null.
      this.applicationProvider = InstanceFactory.create(applicationParam);

      // Set early because many later providers take it, including analytics, the remote
      // configuration, the paid-content verifier and the main URL handler.
      this.providesAppConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesAppConfigurationFactory.create(configurationModuleParam));

      // Needs both the application and the app configuration set above. It is scoped, so
      // onetAnalytics() and every injection share one OnetAnalytics.
      this.providesOnetAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvidesOnetAnalyticsFactory.create(analyticsModuleParam, applicationProvider, providesAppConfigurationProvider));

      // Not wrapped in DoubleCheck.provider, unlike its neighbours. The context is reached
      // through the application module on each request.
      this.providesContextProvider = ApplicationModule_ProvidesContextFactory.create(applicationModuleParam, applicationProvider);

      // Scoped over the unscoped context provider. The buyer, the price helper, the access
      // verifier and the subscription info therefore all use one billing connection.
      this.billingClientConnectionProvider = DoubleCheck.provider(BillingClientConnection_Factory.create(providesContextProvider));

      // providesPianoConfigurationProvider is assigned inside the argument list. That field is set
      // as a side effect before the outer library-configuration provider is stored, and both
      // providers end up scoped.
      this.providesPianoLibConfigurationProvider = DoubleCheck.provider(ApplicationModule_ProvidesPianoLibConfigurationFactory.create(applicationModuleParam, providesPianoConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesPianoConfigurationFactory.create(configurationModuleParam))));

      // Must come before the paywall preferences, whose factory takes these conversion preferences
      // as its last argument.
      this.providesConversionPreferences$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesConversionPreferences$paywall_releaseFactory.create(paywallModuleParam, providesContextProvider));

      // Scoped, so the many paywall objects built after this point share one preferences instance.
      this.providesPaywallPreferences$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesPaywallPreferences$paywall_releaseFactory.create(paywallModuleParam, providesContextProvider, providesPianoLibConfigurationProvider, providesConversionPreferences$paywall_releaseProvider));

      // providesApplicationConfigurationProvider is assigned inside the call, like the Piano
      // configuration above. The bookmarks, lifecycle-delegate and custom-intent-handler providers
      // in initialize8 read that field later.
      this.providesAccountProvider = DoubleCheck.provider(ConfigurationModule_ProvidesAccountFactory.create(configurationModuleParam, providesApplicationConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesApplicationConfigurationFactory.create(configurationModuleParam))));

      // Derives the PaywallAccount from the Account through the application module and caches it.
      // paywallAccount() reads it, and so do the account-sid interceptor, the conversion
      // repository and several paywall clients.
      this.providesPaywallAccountProvider = DoubleCheck.provider(ApplicationModule_ProvidesPaywallAccountFactory.create(applicationModuleParam, providesAccountProvider));

      // Reads only the context. The interceptor factory below takes it as the first of its five
      // interceptors.
      this.providesUserAgentInterceptor$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesUserAgentInterceptor$paywall_releaseFactory.create(paywallModuleParam, providesContextProvider));

      // Takes no other binding, but it must still be set before the interceptor factory, which
      // captures this provider.
      this.providesHttpLoggingInterceptor$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesHttpLoggingInterceptor$paywall_releaseFactory.create(paywallModuleParam));

      // The three interceptor providers are plain factories, not wrapped in
      // DoubleCheck.provider like the other paywall bindings. Two of them read the Piano
      // library configuration and the third reads the paywall account.
      this.authHeaderInterceptorProvider = AuthHeaderInterceptor_Factory.create(providesPianoLibConfigurationProvider);

      this.queryParametersInterceptorProvider = QueryParametersInterceptor_Factory.create(providesPianoLibConfigurationProvider);

      this.accountSidInterceptorProvider = AccountSidInterceptor_Factory.create(providesPaywallAccountProvider);

      // All five interceptor providers must be assigned before this line. The Piano, replace-user
      // and device-limit APIs later take this one scoped factory.
      this.providesInterceptorFactory$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesInterceptorFactory$paywall_releaseFactory.create(paywallModuleParam, providesUserAgentInterceptor$paywall_releaseProvider, providesHttpLoggingInterceptor$paywall_releaseProvider, authHeaderInterceptorProvider, queryParametersInterceptorProvider, accountSidInterceptorProvider));

      // The conversion, terms, bundle, conversion-logger and subscription-status clients all read
      // this API provider, so it must stay ahead of them.
      this.providesPianoApi$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesPianoApi$paywall_releaseFactory.create(paywallModuleParam, providesPianoLibConfigurationProvider, providesInterceptorFactory$paywall_releaseProvider));

      // Scoped, so the conversion client and the terms fetcher share one TermsAndPricesProvider.
      this.termsAndPricesProvider = DoubleCheck.provider(TermsAndPricesProvider_Factory.create(providesPaywallPreferences$paywall_releaseProvider, providesPianoLibConfigurationProvider));

      // This is the paywall library's analytics. The app-level PaywallAnalytics given to screens
      // is paywallAnalyticsProvider, set in initialize8.
      this.providesPaywallAnalytics$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesPaywallAnalytics$paywall_releaseFactory.create(paywallModuleParam, providesPianoLibConfigurationProvider, providesPaywallPreferences$paywall_releaseProvider));

      // Built from four providers that are all assigned above: the Piano API, paywall
      // preferences, terms and prices, and paywall analytics. This is a plain factory, not
      // wrapped in DoubleCheck.provider.
      this.conversionApiClientProvider = ConversionApiClient_Factory.create(providesPianoApi$paywall_releaseProvider, providesPaywallPreferences$paywall_releaseProvider, termsAndPricesProvider, providesPaywallAnalytics$paywall_releaseProvider);

      // Plain factory. initialize2 passes it to the terms repository alongside the bundle client.
      this.termsApiClientProvider = TermsApiClient_Factory.create(providesPianoApi$paywall_releaseProvider);
    }

    private void initialize2(final ApplicationModule applicationModuleParam, final AnalyticsModule analyticsModuleParam, final OnetApiModule onetApiModuleParam, final NetworkModule networkModuleParam, final PaywallModule paywallModuleParam, final RepositoryModule repositoryModuleParam, final ConfigurationModule configurationModuleParam, final PaidContentModule paidContentModuleParam, final AppTemplateApplication appTemplateApplicationParam) {
      // Like the terms client, this is a plain factory over the Piano API; the terms repository
      // below is its only reader.
      this.bundleApiClientProvider = BundleApiClient_Factory.create(providesPianoApi$paywall_releaseProvider);

      // Not scoped, so each GetTerms use case built from the factory below can get its own
      // repository.
      this.providesTermsRepository$paywall_releaseProvider = PaywallModule_ProvidesTermsRepository$paywall_releaseFactory.create(paywallModuleParam, termsApiClientProvider, bundleApiClientProvider );

      // jobExecutorProvider is assigned inside the argument list. Because both providers are
      // scoped, every use case receives the same ThreadExecutor.
      this.providesThreadExecutorProvider = DoubleCheck.provider(ApplicationModule_ProvidesThreadExecutorFactory.create(jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create()) ) );

      this.providesGetTermsUseCase$paywall_releaseProvider = PaywallModule_ProvidesGetTermsUseCase$paywall_releaseFactory.create(paywallModuleParam, providesTermsRepository$paywall_releaseProvider, providesThreadExecutorProvider );

      // Sets three fields in one statement, innermost first: billingClientHelperProvider, then
      // providesPriceUpdater$paywall_releaseProvider, then the update-price use case. The use case
      // also takes the thread executor from the line above.
      this.providesUpdatePriceUseCase$paywall_releaseProvider = PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory.create(paywallModuleParam, providesPriceUpdater$paywall_releaseProvider = PaywallModule_ProvidesPriceUpdater$paywall_releaseFactory.create(paywallModuleParam, billingClientHelperProvider = BillingClientHelper_Factory.create(billingClientConnectionProvider, providesPaywallPreferences$paywall_releaseProvider ) ), providesThreadExecutorProvider );

      // Combines the GetTerms and UpdatePrice use cases with the preferences, the terms-and-prices
      // holder and the library configuration, so it must follow all five. The access verifier, the
      // composer manager and the state info take it next.
      this.termsAndPricesFetcherProvider = TermsAndPricesFetcher_Factory.create(providesGetTermsUseCase$paywall_releaseProvider, providesUpdatePriceUseCase$paywall_releaseProvider, providesPaywallPreferences$paywall_releaseProvider, termsAndPricesProvider, providesPianoLibConfigurationProvider );

      // Needs the terms fetcher just above. The conversion repository and the composer manager
      // below both take this verifier.
      this.playAccessVerifierProvider = PlayAccessVerifier_Factory.create(billingClientConnectionProvider, providesPaywallPreferences$paywall_releaseProvider, termsAndPricesFetcherProvider );

      // The replace-user and device-limit APIs are wrapped with DoubleCheck.provider, but the
      // factories without that wrapper in this method are passed on as they are.
      this.providesReplaceUserApi$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesReplaceUserApi$paywall_releaseFactory.create(paywallModuleParam, providesPianoLibConfigurationProvider, providesInterceptorFactory$paywall_releaseProvider ) );

      // Reads seven providers, including the replace-user API just above. It is a plain factory,
      // and the Play subscription info in the next statement receives it.
      this.providesConversionRepository$paywall_releaseProvider = PaywallModule_ProvidesConversionRepository$paywall_releaseFactory.create(paywallModuleParam, conversionApiClientProvider, playAccessVerifierProvider, providesReplaceUserApi$paywall_releaseProvider, providesPaywallAccountProvider, providesPianoLibConfigurationProvider, providesPaywallPreferences$paywall_releaseProvider, providesPaywallAnalytics$paywall_releaseProvider );

      // Play subscription info depends on the conversion repository, so this step must come after
      // it. The subscription state repository is wrapped with DoubleCheck.provider, and so is the
      // use case that holds it, so each provider keeps one instance.
      this.providesGetPlaySubscriptionStatusUseCase$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesGetPlaySubscriptionStatusUseCase$paywall_releaseFactory.create(paywallModuleParam, providesSubscriptionStateRepository$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesSubscriptionStateRepository$paywall_releaseFactory.create(paywallModuleParam, playSubscriptionInfoProvider = PlaySubscriptionInfo_Factory.create(billingClientConnectionProvider, providesPaywallPreferences$paywall_releaseProvider, BillingClientPurchaseAcknowledge_Factory.create(), providesPaywallAccountProvider, providesConversionRepository$paywall_releaseProvider ) ) ) ) );

      // The subscription status API client is assigned inside this call and wrapped with
      // DoubleCheck.provider, so the Piano status use case and any later user share one client.
      this.providesGetPianoSubscriptionStatusUseCase$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesGetPianoSubscriptionStatusUseCase$paywall_releaseFactory.create(paywallModuleParam, providesSubscriptionStatusApiClient$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesSubscriptionStatusApiClient$paywall_releaseFactory.create(paywallModuleParam, providesPianoApi$paywall_releaseProvider, providesPaywallAccountProvider, providesPianoLibConfigurationProvider ) ), providesThreadExecutorProvider ) );

      // Plain factory whose only reader is the state info below.
      this.firebaseUserPropertyManagerProvider = FirebaseUserPropertyManager_Factory.create(providesContextProvider, providesPaywallAccountProvider, providesPianoLibConfigurationProvider, providesPaywallPreferences$paywall_releaseProvider );

      // Must come before the device-limit client on the next line, which takes this API.
      this.providesDeviceLimitApi$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesDeviceLimitApi$paywall_releaseFactory.create(paywallModuleParam, providesPianoLibConfigurationProvider, providesInterceptorFactory$paywall_releaseProvider ) );

      // Scoped client built from the context, the device-limit API, the library configuration, the
      // account and the preferences; the state info below takes it.
      this.providesDeviceLimitApiClient$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesDeviceLimitApiClient$paywall_releaseFactory.create(paywallModuleParam, providesContextProvider, providesDeviceLimitApi$paywall_releaseProvider, providesPianoLibConfigurationProvider, providesPaywallAccountProvider, providesPaywallPreferences$paywall_releaseProvider ) );

      // Reads only the paywall preferences; the composer manager below is its only consumer.
      this.priceUrlAdderProvider = PriceUrlAdder_Factory.create(providesPaywallPreferences$paywall_releaseProvider );

      // Takes eight providers set in this step and the first. It is scoped, so the state info, the
      // offline composer and the Paywall share one manager.
      this.composerManagerProvider = DoubleCheck.provider(ComposerManager_Factory.create(providesContextProvider, providesPianoLibConfigurationProvider, playAccessVerifierProvider, providesPaywallAccountProvider, priceUrlAdderProvider, termsAndPricesFetcherProvider, providesPaywallPreferences$paywall_releaseProvider, providesPaywallAnalytics$paywall_releaseProvider ) );

      // Gathers nine providers: both subscription-status use cases, the account, preferences,
      // library configuration, terms fetcher, Firebase manager, device-limit client and composer
      // manager. That is why it comes after all of them.
      this.providesStateInfo$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesStateInfo$paywall_releaseFactory.create(paywallModuleParam, providesGetPlaySubscriptionStatusUseCase$paywall_releaseProvider, providesGetPianoSubscriptionStatusUseCase$paywall_releaseProvider, providesPaywallAccountProvider, providesPaywallPreferences$paywall_releaseProvider, providesPianoLibConfigurationProvider, termsAndPricesFetcherProvider, firebaseUserPropertyManagerProvider, providesDeviceLimitApiClient$paywall_releaseProvider, composerManagerProvider ) );

      // conversionLoggerApiClientProvider is assigned inside the call. The scoped term logger is
      // read by the send-log use case at the start of initialize3.
      this.providesTermLogger$paywall_releaseProvider = DoubleCheck.provider(PaywallModule_ProvidesTermLogger$paywall_releaseFactory.create(paywallModuleParam, conversionLoggerApiClientProvider = ConversionLoggerApiClient_Factory.create(providesPianoApi$paywall_releaseProvider ) ) );
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final ApplicationModule applicationModule,
        final AnalyticsModule analyticsModule, final OnetApiModule onetApiModule,
        final NetworkModule networkModule, final PaywallModule paywallModule,
        final RepositoryModule repositoryModule, final ConfigurationModule configurationModule,
        final PaidContentModule paidContentModule, final AppTemplateApplication application) {
      // Wrapped with DoubleCheck.provider so the send-log use case is created once and shared;
      // the logger and buyer below receive this same provider, so it has to be assigned before
      // them.
      this.providesSendLogUseCase$paywall_releaseProvider =
          DoubleCheck.provider(PaywallModule_ProvidesSendLogUseCase$paywall_releaseFactory.create(paywallModule, providesTermLogger$paywall_releaseProvider, providesThreadExecutorProvider));
      // Plain factory over the shared send-log use case; the billing buyer on the next statement
      // takes it.
      this.buySubscriptionLoggerProvider =
          BuySubscriptionLogger_Factory.create(providesSendLogUseCase$paywall_releaseProvider);
      // Reads the shared billing connection, the logger, the library configuration, the library
      // analytics and the preferences; the subscription buyer is its only reader.
      this.billingClientBuyerProvider =
          BillingClientBuyer_Factory.create(billingClientConnectionProvider, buySubscriptionLoggerProvider,
              providesPianoLibConfigurationProvider, providesPaywallAnalytics$paywall_releaseProvider,
              providesPaywallPreferences$paywall_releaseProvider);
      // Scoped and read by both the subscription buyer and the Paywall, so they share one Facebook
      // analytics object.
      this.providesFacebookAnalytics$paywall_releaseProvider =
          DoubleCheck.provider(PaywallModule_ProvidesFacebookAnalytics$paywall_releaseFactory.create(paywallModule, providesContextProvider));
      // Combines the billing buyer with the scoped state info and Facebook analytics. It is a
      // plain factory, and the buy use case wraps it next together with the thread executor.
      this.providesSubscriptionBuyer$paywall_releaseProvider =
          PaywallModule_ProvidesSubscriptionBuyer$paywall_releaseFactory.create(paywallModule,
              billingClientBuyerProvider, providesStateInfo$paywall_releaseProvider,
              providesFacebookAnalytics$paywall_releaseProvider);
      this.providesBuySubscriptionUseCase$paywall_releaseProvider =
          PaywallModule_ProvidesBuySubscriptionUseCase$paywall_releaseFactory.create(paywallModule,
              providesSubscriptionBuyer$paywall_releaseProvider, providesThreadExecutorProvider);
      // Reads the composer manager, preferences, state info, context and account; the
      // call-composer use case below wraps it.
      this.providesComposerWithOffline$paywall_releaseProvider =
          PaywallModule_ProvidesComposerWithOffline$paywall_releaseFactory.create(paywallModule,
              composerManagerProvider, providesPaywallPreferences$paywall_releaseProvider,
              providesStateInfo$paywall_releaseProvider, providesContextProvider, providesPaywallAccountProvider);
      // Pairs the offline composer with the thread executor; the Paywall below takes it.
      this.providesCallComposerWithOfflineUseCase$paywall_releaseProvider =
          PaywallModule_ProvidesCallComposerWithOfflineUseCase$paywall_releaseFactory.create(paywallModule,
              providesComposerWithOffline$paywall_releaseProvider, providesThreadExecutorProvider);
      // Takes six providers. The state info, composer manager and Facebook analytics it receives
      // are the same scoped objects given to the subscription buyer and the offline composer.
      this.providesPaywall$paywall_releaseProvider =
          DoubleCheck.provider(PaywallModule_ProvidesPaywall$paywall_releaseFactory.create(paywallModule,
              providesStateInfo$paywall_releaseProvider, providesBuySubscriptionUseCase$paywall_releaseProvider,
              providesCallComposerWithOfflineUseCase$paywall_releaseProvider, composerManagerProvider,
              providesFacebookAnalytics$paywall_releaseProvider, providesPianoLibConfigurationProvider));
      // The build type is a String, since strictModeConfigurationController() casts it to one; the
      // remote configuration below also reads it.
      this.providesBuildTypeProvider =
          DoubleCheck.provider(ConfigurationModule_ProvidesBuildTypeFactory.create(configurationModule));
      // Scoped, and the post-execution-thread provider on the next statement wraps it, so every
      // PostExecutionThread handed out is built from one UiExecutor.
      this.uiExecutorProvider = DoubleCheck.provider(UiExecutor_Factory.create());
      this.providesPostExecutionThreadProvider =
          DoubleCheck.provider(ApplicationModule_ProvidesPostExecutionThreadFactory.create(uiExecutorProvider));
      // The OCDN URL provider factory is created inline and nothing else reads it. The scoped
      // ImageUrlProvider goes to the list presenters, the push parser, the widget repository and
      // the article controller.
      this.providesImageUrlProvider =
          DoubleCheck.provider(ApplicationModule_ProvidesImageUrlProviderFactory.create(OcdnUrlProvider_Factory.create()));
      this.providesAdvertisementProvider =
          DoubleCheck.provider(ConfigurationModule_ProvidesAdvertisementFactory.create(configurationModule));
      this.providesGemiusProvider =
          DoubleCheck.provider(ConfigurationModule_ProvidesGemiusFactory.create(configurationModule));
      // Unlike applicationProvider, this goes through the application module and is cached. The
      // OkHttp client and the Fresco, Realm, Springbok and analytics controllers read it.
      this.providesApplicationProvider =
          DoubleCheck.provider(ApplicationModule_ProvidesApplicationFactory.create(applicationModule, applicationProvider));
      this.providesAppTemplateConfigProvider =
          DoubleCheck.provider(ConfigurationModule_ProvidesAppTemplateConfigFactory.create(configurationModule));
      // Needs the app configuration, the app template config and the build type, so it follows the
      // two statements above. The environment interceptor, paywall executor factory, prefetch
      // controller, DetailActivity and several presenters take it.
      this.providesRemoteConfigurationProvider =
          DoubleCheck.provider(ConfigurationModule_ProvidesRemoteConfigurationFactory.create(configurationModule,
              providesAppConfigurationProvider, providesAppTemplateConfigProvider, providesBuildTypeProvider));
      // Plain factory over the remote configuration; the OkHttp client on the next statement is
      // its only reader.
      this.environmentInterceptorProvider =
          EnvironmentInterceptor_Factory.create(providesRemoteConfigurationProvider);
      // Reads the cached application and the environment interceptor. Being scoped, it is the one
      // client behind the Onet Retrofit and the controllers that take an OkHttpClient.
      this.providesOkHttpClientProvider =
          DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModule,
              providesApplicationProvider, environmentInterceptorProvider));
      // Plain factory over eight providers set so far; the application reaches it only through a
      // Lazy.
      this.sneakPeekConfigurationControllerProvider = SneakPeekConfigurationController_Factory.create(providesThreadExecutorProvider, providesPostExecutionThreadProvider, providesImageUrlProvider, providesOnetAnalyticsProvider, providesAdvertisementProvider, providesGemiusProvider, providesAppConfigurationProvider, providesOkHttpClientProvider);
      // Scoped player configuration; evroLioPlayerConfigurationController() is its only reader.
      this.providesPlayerProvider =
          DoubleCheck.provider(ConfigurationModule_ProvidesPlayerFactory.create(configurationModule));
      // Not scoped, so each get() asks the module again. The data stores, the details entity
      // mapper, the Retrofit factory and several repositories read it.
      this.providesOnetApiConfigProvider =
          ConfigurationModule_ProvidesOnetApiConfigFactory.create(configurationModule);
      // PublicationIdDomainMapper_Factory is created inline. The sneak-peek domain mapper in
      // initialize4 reads this plain factory.
      this.imageDomainMapperProvider =
          ImageDomainMapper_Factory.create(PublicationIdDomainMapper_Factory.create());
      // Scoped, so the sneak-peek and meta domain mappers share one ListDomainMapper.
      this.listDomainMapperProvider = DoubleCheck.provider(ListDomainMapper_Factory.create());
    }

    @SuppressWarnings("unchecked")
    private void initialize4(final ApplicationModule applicationModule,
        final AnalyticsModule analyticsModule, final OnetApiModule onetApiModule,
        final NetworkModule networkModule, final PaywallModule paywallModule,
        final RepositoryModule repositoryModule, final ConfigurationModule configurationModule,
        final PaidContentModule paidContentModule, final AppTemplateApplication application) {
      // The title-extras and taxonomies mappers are created inline. The category, sneak-peek list
      // and related list mappers and the data store factory all read this provider.
      this.sneakPeekDomainMapperProvider =
          SneakPeekDomainMapper_Factory.create(imageDomainMapperProvider, listDomainMapperProvider,
              TitleExtrasListDomainMapper_Factory.create(), TaxonomiesExtendedDomainMapper_Factory.create());
      // Both the config and magazine domain mappers take this provider, so it must come before
      // them.
      this.categoryDomainMapperProvider =
          CategoryDomainMapper_Factory.create(NextQueryDomainMapper_Factory.create(), sneakPeekDomainMapperProvider);
      this.configDomainMapperProvider =
          ConfigDomainMapper_Factory.create(categoryDomainMapperProvider, LinksDomainMapper_Factory.create());
      this.magazineDomainMapperProvider = MagazineDomainMapper_Factory.create(categoryDomainMapperProvider);
      // Reuses the sneak-peek domain mapper from two statements above; the disk store and the
      // sneak-peek list mapper in initialize6 read it.
      this.sneakPeekListDomainMapperProvider =
          SneakPeekListDomainMapper_Factory.create(sneakPeekDomainMapperProvider, NextQueryDomainMapper_Factory.create());
      // The five remover adapters are plain factories created inline, and the disk store takes
      // this provider. realmConfigurationController() gets a separate remover from
      // oldEntitiesRemover(), which calls the constructors directly.
      this.oldEntitiesRemoverProvider =
          OldEntitiesRemover_Factory.create(ConfigRemoverAdapter_Factory.create(), ArticleDetailRemoverAdapter_Factory.create(), OldSneakPeekEntitiesRemover_Factory.create(), MagazineRemoverAdapter_Factory.create(), RelatedRemoverAdapter_Factory.create());
      // Scoped disk store built from seven mappers and removers; the data store factory in
      // initialize6 takes it.
      this.diskOnetDataStoreProvider =
          DoubleCheck.provider(DiskOnetDataStore_Factory.create(configDomainMapperProvider, magazineDomainMapperProvider, sneakPeekListDomainMapperProvider, NewsOfTheDayDomainMapper_Factory.create(), RegionDomainMapper_Factory.create(), oldEntitiesRemoverProvider, ArticleIdDomainMapper_Factory.create()));
      // Not scoped; only the Onet Retrofit factory below reads it.
      this.providesRetrofitBuilderProvider = NetworkModule_ProvidesRetrofitBuilderFactory.create(networkModule);
      // Not scoped, so each reader's get() asks the module again. The JSON-RPC factories, the
      // flags mappers, the query mappers and the cloud store read it.
      this.providesMoshiProvider = OnetApiModule_ProvidesMoshiFactory.create(onetApiModule);
      // Needs Moshi from the statement above; the JSON-RPC factory in the next statement takes
      // both.
      this.providesJsonRpcQueryMapperProvider =
          OnetApiModule_ProvidesJsonRpcQueryMapperFactory.create(onetApiModule, providesMoshiProvider);
      this.providesJsonRpcFactoryProvider =
          OnetApiModule_ProvidesJsonRpcFactoryFactory.create(onetApiModule, providesMoshiProvider,
              providesJsonRpcQueryMapperProvider);
      // Combines the Retrofit builder, the shared OkHttp client from initialize3, the API config
      // and the JSON-RPC factory. It is not scoped.
      this.providesOnetRetrofitProvider =
          OnetApiModule_ProvidesOnetRetrofitFactory.create(onetApiModule, providesRetrofitBuilderProvider,
              providesOkHttpClientProvider, providesOnetApiConfigProvider, providesJsonRpcFactoryProvider);
      // Plain factory over the Retrofit provider; the scoped cloud store below reads it.
      this.providesOnetApiProvider =
          OnetApiModule_ProvidesOnetApiFactory.create(onetApiModule, providesOnetRetrofitProvider);
      // The entity and domain mappers are created inline, and the cloud store is this mapper's
      // only reader; the region mapper below follows the same pattern.
      this.newsOfTheDayMapperProvider =
          NewsOfTheDayMapper_Factory.create(NewsOfTheDayEntityMapper_Factory.create(), NewsOfTheDayDomainMapper_Factory.create());
      this.regionMapperProvider =
          RegionMapper_Factory.create(RegionEntityMapper_Factory.create(), RegionDomainMapper_Factory.create());
      // PermanentStore_Factory is created inline. The store is scoped, so the data store factory
      // receives one cloud store.
      this.cloudOnetDataStoreProvider =
          DoubleCheck.provider(CloudOnetDataStore_Factory.create(providesOnetApiProvider, providesOnetApiConfigProvider, PermanentStore_Factory.create(), newsOfTheDayMapperProvider, regionMapperProvider, providesMoshiProvider));
      // Uses the config-package CategoryEntityMapper_Factory and a promoted-link mapper, both
      // created inline. The config mapper in the next statement pairs this with the domain mapper.
      this.configEntityMapperProvider =
          ConfigEntityMapper_Factory.create(CategoryEntityMapper_Factory.create(), PromotedLinkEntityMapper_Factory.create());
      this.configMapperProvider =
          ConfigMapper_Factory.create(configEntityMapperProvider, configDomainMapperProvider);
      this.imageEntityMapperProvider = ImageEntityMapper_Factory.create(PublicationIdEntityMapper_Factory.create());
      this.rowsEntityMapperProvider = RowsEntityMapper_Factory.create(CellsEntityMapper_Factory.create());
      // Takes six inputs, two of them the image and rows mappers just above. The content,
      // explanation, choice, question and answer entity mappers all take this provider.
      this.blockEntityMapperProvider =
          BlockEntityMapper_Factory.create(PublicationIdEntityMapper_Factory.create(), imageEntityMapperProvider,
              StyleEntityMapper_Factory.create(), ListEntityMapper_Factory.create(),
              UuidEntityMapper_Factory.create(), rowsEntityMapperProvider);
      this.contentEntityMapperProvider = ContentEntityMapper_Factory.create(blockEntityMapperProvider);
      this.copyrightEntityMapperProvider = CopyrightEntityMapper_Factory.create(imageEntityMapperProvider);
      // Needs Moshi, like the flags domain mapper in initialize5.
      this.flagsEntityMapperProvider = FlagsEntityMapper_Factory.create(providesMoshiProvider);
      // The question entity mapper in initialize5 takes this provider, so it must be set here
      // first.
      this.explanationEntityMapperProvider = ExplanationEntityMapper_Factory.create(blockEntityMapperProvider);
    }

    private void initialize5(ApplicationModule applicationModuleParam,
        AnalyticsModule analyticsModuleParam, OnetApiModule onetApiModuleParam,
        NetworkModule networkModuleParam, PaywallModule paywallModuleParam,
        RepositoryModule repositoryModuleParam, ConfigurationModule configurationModuleParam,
        PaidContentModule paidContentModuleParam, AppTemplateApplication applicationParam) {
      // Uses the block entity mapper from initialize4; the question mapper on the next statement
      // takes this choice mapper.
      this.choiceEntityMapperProvider = ChoiceEntityMapper_Factory.create(blockEntityMapperProvider);
      this.questionEntityMapperProvider = QuestionEntityMapper_Factory.create(explanationEntityMapperProvider, choiceEntityMapperProvider, blockEntityMapperProvider);
      // RangeEntityMapper_Factory is created inline; the quiz mapper below pairs this with the
      // question mapper.
      this.answerEntityMapperProvider = AnswerEntityMapper_Factory.create(blockEntityMapperProvider, RangeEntityMapper_Factory.create());
      this.quizEntityMapperProvider = QuizEntityMapper_Factory.create(questionEntityMapperProvider, answerEntityMapperProvider);
      // Argument order matches the DetailsEntityMapper_Factory.create parameter list position by
      // position; swapping two providers of the same Provider type still compiles but wires the wrong
      // mapper. quizEntityMapperProvider must be assigned first.
      this.detailsEntityMapperProvider = DetailsEntityMapper_Factory.create(contentEntityMapperProvider, AuthorEntityMapper_Factory.create(), imageEntityMapperProvider, copyrightEntityMapperProvider, flagsEntityMapperProvider, TopicEntityMapper_Factory.create(), TagsEntityMapper_Factory.create(), AuthorsEntityMapper_Factory.create(), AuthorsTaglineEntityMapper_Factory.create(), ContentSourcesEntityMapper_Factory.create(), ArticleTypeMapper_Factory.create(), StatsEntityMapper_Factory.create(), ListEntityMapper_Factory.create(), quizEntityMapperProvider, AudioEntityMapper_Factory.create(), TitleExtrasListMapper_Factory.create(), StringMapToRealmDictionaryMapper_Factory.create(), providesOnetApiConfigProvider, UuidEntityMapper_Factory.create(), DisclaimerEntityMapper_Factory.create());
      // The domain chain starts from the rows mapper: block, then gallery block, then article
      // kind, then video header, each taking the one before it.
      this.rowsDomainMapperProvider = RowsDomainMapper_Factory.create(CellsDomainMapper_Factory.create());
      this.blockDomainMapperProvider = BlockDomainMapper_Factory.create(BlockTypeDomainMapper_Factory.create(), LinesDomainMapper_Factory.create(), rowsDomainMapperProvider);
      this.blockGalleryDomainMapperProvider = BlockGalleryDomainMapper_Factory.create(BlockTypeDomainMapper_Factory.create(), blockDomainMapperProvider);
      this.articleKindDomainMapperProvider = ArticleKindDomainMapper_Factory.create(blockGalleryDomainMapperProvider);
      this.videoHeaderDomainMapperProvider = VideoHeaderDomainMapper_Factory.create(articleKindDomainMapperProvider);
      this.galleryHeaderDomainMapperProvider = GalleryHeaderDomainMapper_Factory.create(blockGalleryDomainMapperProvider, copyrightEntityMapperProvider);
      // Needs the article-kind, video and gallery header mappers above; the image header mapper is
      // created inline.
      this.headerDomainMapperProvider = HeaderDomainMapper_Factory.create(articleKindDomainMapperProvider, videoHeaderDomainMapperProvider, galleryHeaderDomainMapperProvider, ImageHeaderDomainMapper_Factory.create());
      this.flagsDomainMapperProvider = FlagsDomainMapper_Factory.create(providesMoshiProvider);
      // Reuses the scoped list domain mapper from initialize3; five smaller mappers are created
      // inline.
      this.metaDomainMapperProvider = MetaDomainMapper_Factory.create(flagsDomainMapperProvider, listDomainMapperProvider, StatsDomainMapper_Factory.create(), TagsDomainMapper_Factory.create(), TitleExtrasArticleDomainMapper_Factory.create(), UuidDomainMapper_Factory.create(), DisclaimerDomainMapper_Factory.create());
      // Reuses the block, gallery block and video header mappers set above; the article domain
      // mapper takes it.
      this.blocksDomainMapperProvider = BlocksDomainMapper_Factory.create(blockDomainMapperProvider, blockGalleryDomainMapperProvider, videoHeaderDomainMapperProvider);
      this.choiceDomainMapperProvider = ChoiceDomainMapper_Factory.create(blockDomainMapperProvider);
      this.explanationDomainMapperProvider = ExplanationDomainMapper_Factory.create(blockDomainMapperProvider);
      // Needs the choice and explanation domain mappers from the two statements above.
      this.questionDomainMapperProvider = QuestionDomainMapper_Factory.create(choiceDomainMapperProvider, explanationDomainMapperProvider, blockDomainMapperProvider);
      this.answerDomainMapperProvider = AnswerDomainMapper_Factory.create(blockDomainMapperProvider);
      this.quizDomainMapperProvider = QuizDomainMapper_Factory.create(questionDomainMapperProvider, answerDomainMapperProvider);
      // Takes eight inputs, five of them providers set earlier in this step. The details mapper on
      // the next statement pairs it with the details entity mapper.
      this.articleDomainMapperProvider = ArticleDomainMapper_Factory.create(articleKindDomainMapperProvider, headerDomainMapperProvider, metaDomainMapperProvider, blocksDomainMapperProvider, KeywordsDomainMapper_Factory.create(), quizDomainMapperProvider, AudioDomainMapper_Factory.create(), StringRealmDictionaryToMapMapper_Factory.create());
      // The data store factory in initialize6 takes this details mapper.
      this.detailsMapperProvider = DetailsMapper_Factory.create(detailsEntityMapperProvider, articleDomainMapperProvider);
      // The content-sources mapper here is written with its full package because the imported
      // ContentSourcesEntityMapper_Factory is a different class, from the entity.article package.
      this.sneakPeekEntityMapperProvider = SneakPeekEntityMapper_Factory.create(ContentImageEntityMapper_Factory.create(), ListEntityMapper_Factory.create(), AuthorsDetailsEntityMapper_Factory.create(), pl.lordator.android.lib.data.onet.datasource.mapper.entity.ContentSourcesEntityMapper_Factory.create(), TagsEntityMapper_Factory.create(), TitleExtrasListMapper_Factory.create(), TaxonomiesExtendedMapper_Factory.create());
      // This is the magazine-package category mapper, written out in full because the imported
      // CategoryEntityMapper_Factory is the config one. The field therefore holds the magazine
      // mapper.
      this.categoryEntityMapperProvider = pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine.CategoryEntityMapper_Factory.create(sneakPeekEntityMapperProvider, LiveblogEntityMapper_Factory.create());
      // The magazine mapper in initialize6 pairs this with the magazine domain mapper from
      // initialize4.
      this.magazineEntityMapperProvider = MagazineEntityMapper_Factory.create(categoryEntityMapperProvider);
    }

    // Wires the data-store mappers, the repositories built on the data store and the configuration providers.
    @SuppressWarnings("unchecked")
    private void initialize6(ApplicationModule applicationModule, AnalyticsModule analyticsModule,
        OnetApiModule onetApiModule, NetworkModule networkModule, PaywallModule paywallModule,
        RepositoryModule repositoryModule, ConfigurationModule configurationModule,
        PaidContentModule paidContentModule, AppTemplateApplication application) {
      // Pairs the magazine entity mapper from initialize5 with the magazine domain mapper from
      // initialize4.
      this.magazineMapperProvider =
          MagazineMapper_Factory.create(magazineEntityMapperProvider, magazineDomainMapperProvider);
      // Reuses the sneak-peek entity mapper from initialize5; the next-query mapper is created
      // inline.
      this.sneakPeekListEntityMapperProvider =
          SneakPeekListEntityMapper_Factory.create(
              sneakPeekEntityMapperProvider,
              NextQueryEntityMapper_Factory.create());
      this.sneakPeekListMapperProvider =
          SneakPeekListMapper_Factory.create(
              sneakPeekListEntityMapperProvider, sneakPeekListDomainMapperProvider);
      // Both halves are created inline, and the data store factory is its only reader.
      this.articleIdMapperProvider = ArticleIdMapper_Factory.create(ArticleIdEntityMapper_Factory.create(), ArticleIdDomainMapper_Factory.create());
      // The related entity and domain mappers reuse the sneak-peek entity and domain mappers, and
      // the related mapper below combines them.
      this.relatedListEntityMapperProvider = RelatedListEntityMapper_Factory.create(sneakPeekEntityMapperProvider);
      this.relatedListDomainMapperProvider = RelatedListDomainMapper_Factory.create(sneakPeekDomainMapperProvider);
      this.relatedMapperProvider =
          RelatedMapper_Factory.create(
              relatedListEntityMapperProvider,
              relatedListDomainMapperProvider);
      // Both query mappers read Moshi, and each goes only to the data store factory.
      this.nextQueryToSearchQueryMapperProvider =
          NextQueryToSearchQueryMapper_Factory.create(providesMoshiProvider);
      this.tagToNextQueryMapperProvider = TagToNextQueryMapper_Factory.create(providesMoshiProvider);
      // This must come after every mapper it takes, meaning the config, details, magazine,
      // sneak peek, article-id, related and query mappers. The disk and cloud store
      // providers and the API config provider are also read here, so an earlier step must
      // set them too. Unlike the plain factory assignments, the result is wrapped by
      // DoubleCheck.provider, and every data repository below shares this one wrapped provider.
      this.onetDataStoreFactoryProvider =
          DoubleCheck.provider(
              OnetDataStoreFactory_Factory.create(
                  providesOnetApiConfigProvider,
                  diskOnetDataStoreProvider,
                  cloudOnetDataStoreProvider,
                  configMapperProvider,
                  detailsMapperProvider,
                  magazineMapperProvider,
                  sneakPeekListMapperProvider,
                  articleIdMapperProvider,
                  relatedMapperProvider,
                  ListQueryMapper_Factory.create(),
                  nextQueryToSearchQueryMapperProvider,
                  tagToNextQueryMapperProvider,
                  sneakPeekDomainMapperProvider));
      // Plain factory over the shared data store factory; the repository module wraps it in a
      // scoped provider next.
      this.articleDataRepositoryProvider = ArticleDataRepository_Factory.create(onetDataStoreFactoryProvider);
      // Scoped; articleConfigurationController() is the only reader of this repository.
      this.providesArticleRepositoryProvider =
          DoubleCheck.provider(RepositoryModule_ProvidesArticleRepositoryFactory.create(repositoryModule, articleDataRepositoryProvider, providesOnetApiConfigProvider));
      // These four configuration values are requested once and cached. The article controller
      // reads all four, the list presenters also read the sponsoring banner, and fabController()
      // reads the social one.
      this.providesSponsoringBannerProvider = DoubleCheck.provider(ConfigurationModule_ProvidesSponsoringBannerFactory.create(configurationModule));
      this.providesSocialProvider = DoubleCheck.provider(ConfigurationModule_ProvidesSocialFactory.create(configurationModule));
      this.providesViewOrderProvider = DoubleCheck.provider(ConfigurationModule_ProvidesViewOrderProviderFactory.create(configurationModule));
      this.providesListStyleProvider = DoubleCheck.provider(ConfigurationModule_ProvidesListStyleFactory.create(configurationModule));
      // Follows the same pattern as the article repository: a plain data repository over the data
      // store factory, then a scoped wrapper that only the article controller reads.
      this.relatedDataRepositoryProvider = RelatedDataRepository_Factory.create(onetDataStoreFactoryProvider);
      this.providesRelatedRepositoryProvider =
          DoubleCheck.provider(
              RepositoryModule_ProvidesRelatedRepositoryFactory.create(
                  repositoryModule, relatedDataRepositoryProvider));
      // The renderer factory, article mapper and date mappers are each cached. Only the article
      // controller reads the first two.
      this.providesMetaRendererFactoryProvider = DoubleCheck.provider(ConfigurationModule_ProvidesMetaRendererFactoryFactory.create(configurationModule));
      this.providesArticleMapperProvider = DoubleCheck.provider(ConfigurationModule_ProvidesArticleMapperFactory.create(configurationModule));
      this.providesDateMappersProvider = DoubleCheck.provider(ConfigurationModule_ProvidesDateMappersFactory.create(configurationModule));
      // Needs the context and the date-mapper collection set on the statement above. The article
      // date mapper and both list renderer builders read it.
      this.providesDateMapperProvider =
          DoubleCheck.provider(
              ConfigurationModule_ProvidesDateMapperFactory.create(
                  configurationModule,
                  providesContextProvider,
                  providesDateMappersProvider));
      // Scoped; only the article controller reads it.
      this.providesArticleDateMapperProvider =
          DoubleCheck.provider(
              ConfigurationModule_ProvidesArticleDateMapperFactory.create(
                  configurationModule, providesDateMapperProvider));
      // Reads the Piano and app configurations from the first step. It is scoped, so the
      // paid-content delegate, composer request builder, renderer builders and list item
      // decorators share one verifier.
      this.providePaidContentVerifierProvider =
          DoubleCheck.provider(
              PaidContentModule_ProvidePaidContentVerifierFactory.create(
                  paidContentModule, providesPianoConfigurationProvider, providesAppConfigurationProvider));
      // Plain factory over the data store factory; initialize7 wraps it in the scoped sneak-peek
      // repository.
      this.sneakPeekListDataRepositoryProvider = SneakPeekListDataRepository_Factory.create(onetDataStoreFactoryProvider);
    }

    // Wires the interactors, prefetch controllers, paywall and widget providers.
    @SuppressWarnings("unchecked")
    private void initialize7(ApplicationModule applicationModule, AnalyticsModule analyticsModule,
        OnetApiModule onetApiModule, NetworkModule networkModule, PaywallModule paywallModule,
        RepositoryModule repositoryModule, ConfigurationModule configurationModule,
        PaidContentModule paidContentModule, AppTemplateApplication application) {
      // Scoped. The GetSneakPeekList factory, the article controller and the search, tag and
      // detail use cases built by the private methods share this repository.
      this.providesSneakPeekListRepositoryProvider =
          DoubleCheck.provider(
              RepositoryModule_ProvidesSneakPeekListRepositoryFactory.create(
                  repositoryModule, sneakPeekListDataRepositoryProvider));
      // Plain factory, read by the fetch controller and the widget repository.
      this.getSneakPeekListProvider = GetSneakPeekList_Factory.create(
          providesSneakPeekListRepositoryProvider, providesThreadExecutorProvider, providesPostExecutionThreadProvider
      );
      // The magazine repository and GetMagazine follow the same pattern as the sneak-peek pair
      // above.
      this.magazineDataRepositoryProvider = MagazineDataRepository_Factory.create(onetDataStoreFactoryProvider);
      this.providesMagazineRepositoryProvider =
          DoubleCheck.provider(
              RepositoryModule_ProvidesMagazineRepositoryFactory.create(
                  repositoryModule, magazineDataRepositoryProvider));
      this.getMagazineProvider =
          GetMagazine_Factory.create(
              providesMagazineRepositoryProvider, providesThreadExecutorProvider, providesPostExecutionThreadProvider);
      // The config repository also receives the API config; GetConfig below combines it with the
      // categories settings repository.
      this.configDataRepositoryProvider = ConfigDataRepository_Factory.create(onetDataStoreFactoryProvider);
      this.providesConfigRepositoryProvider =
          DoubleCheck.provider(
              RepositoryModule_ProvidesConfigRepositoryFactory.create(
                  repositoryModule, configDataRepositoryProvider, providesOnetApiConfigProvider));
      // Plain factory over the context, wrapped next in the scoped categories settings repository.
      this.categoriesDataSettingsRepositoryProvider =
          CategoriesDataSettingsRepository_Factory.create(providesContextProvider);
      this.providesCategoriesSettingsRepositoryProvider =
          DoubleCheck.provider(
              RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory.create(
                  repositoryModule, categoriesDataSettingsRepositoryProvider));
      // CategoriesMerger_Factory is created inline. This plain factory is read by the fetch-config
      // controller and both widget providers.
      this.getConfigProvider =
          GetConfig_Factory.create(
              providesConfigRepositoryProvider,
              providesCategoriesSettingsRepositoryProvider,
              CategoriesMerger_Factory.create(),
              providesThreadExecutorProvider,
              providesPostExecutionThreadProvider);
      // Scoped; the fetch controller in the next statement is its only reader.
      this.fetchConfigControllerProvider =
          DoubleCheck.provider(
              FetchConfigController_Factory.create(
                  providesContextProvider, providesThreadExecutorProvider, getConfigProvider));
      // Needs the GetSneakPeekList, GetMagazine and fetch-config providers set earlier in this
      // step, so it cannot move above them.
      this.fetchControllerProvider =
          DoubleCheck.provider(
              FetchController_Factory.create(
                  providesThreadExecutorProvider,
                  getSneakPeekListProvider,
                  getMagazineProvider,
                  fetchConfigControllerProvider));
      // Reads the paid-content verifier, the account, the Piano and app configurations and the
      // fetch controller. The composer and the paywall executor factory below take it.
      this.provideComposerRequestBuilderProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvideComposerRequestBuilderFactory.create(
                  applicationModule, providePaidContentVerifierProvider, providesAccountProvider, providesPianoConfigurationProvider, fetchControllerProvider, providesAppConfigurationProvider));
      // Scoped composer. The paywall executor factory, the GenericComposerManager, the application
      // and the redirect fragment read it.
      this.provideComposerProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvideComposerFactory.create(
                  applicationModule, provideComposerRequestBuilderProvider));
      // Takes five providers, including the composer request builder and the composer just above;
      // only the article controller receives it.
      this.providesPaywallExecutorFactoryProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvidesPaywallExecutorFactoryFactory.create(
                  applicationModule,
                  providesPianoConfigurationProvider,
                  provideComposerRequestBuilderProvider,
                  providesRemoteConfigurationProvider,
                  providesContextProvider,
                  provideComposerProvider));
      // Scoped delegate over the paid-content verifier; only the article controller reads it.
      this.provideArticlePaidContentDelegateProvider =
          DoubleCheck.provider(
              PaidContentModule_ProvideArticlePaidContentDelegateFactory.create(
                  paidContentModule, providePaidContentVerifierProvider));
      // Reads the app configuration and analytics. The paywall dialog delegate below and the
      // GenericComposerManager in initialize8 take it.
      this.providePaywallDialogProvider =
          DoubleCheck.provider(
              PaidContentModule_ProvidePaywallDialogFactory.create(
                  paidContentModule, providesAppConfigurationProvider, providesOnetAnalyticsProvider));
      this.provideArticlePaywallDialogDelegateProvider =
          DoubleCheck.provider(
              PaidContentModule_ProvideArticlePaywallDialogDelegateFactory.create(
                  paidContentModule, providePaywallDialogProvider));
      // Three cached configuration values, read by the article, OCDN and analytics controllers
      // respectively.
      this.providesCustomBlockModelMapperProvider = DoubleCheck.provider(ConfigurationModule_ProvidesCustomBlockModelMapperFactory.create(configurationModule));
      this.providesOcdnConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesOcdnConfigurationFactory.create(configurationModule));
      this.providesAnalyticsConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesAnalyticsConfigurationFactory.create(configurationModule));
      // Plain factory reached only through a Lazy in the application.
      this.webViewConfigurationControllerProvider =
          WebViewConfigurationController_Factory.create(providesPaywall$paywall_releaseProvider, providesAccountProvider);
      // Takes eight inputs, with WidgetMapper_Factory created inline; the widget repository wraps
      // this scoped provider next.
      this.providesAppTemplateWidgetRepositoryProvider =
          DoubleCheck.provider(
              RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory.create(
                  repositoryModule,
                  getConfigProvider,
                  getSneakPeekListProvider,
                  getMagazineProvider,
                  providesImageUrlProvider,
                  providesThreadExecutorProvider,
                  WidgetMapper_Factory.create(),
                  providesContextProvider));
      this.providesWidgetRepositoryProvider =
          DoubleCheck.provider(
              RepositoryModule_ProvidesWidgetRepositoryFactory.create(
                  repositoryModule, providesAppTemplateWidgetRepositoryProvider));
      // Plain factory over six inputs, with DetailsModelMapper_Factory created inline; the
      // application receives it through a Lazy.
      this.widgetConfigurationControllerProvider =
          WidgetConfigurationController_Factory.create(
              providesWidgetRepositoryProvider,
              providesOnetAnalyticsProvider,
              getConfigProvider,
              providesThreadExecutorProvider,
              providesContextProvider,
              DetailsModelMapper_Factory.create());
    }

    private void initialize8(final ApplicationModule applicationModuleParam,
        final AnalyticsModule analyticsModuleParam, final OnetApiModule onetApiModuleParam,
        final NetworkModule networkModuleParam, final PaywallModule paywallModuleParam,
        final RepositoryModule repositoryModuleParam,
        final ConfigurationModule configurationModuleParam,
        final PaidContentModule paidContentModuleParam,
        final AppTemplateApplication applicationParam) {
      // Reads providesApplicationConfigurationProvider, which the first step assigned inside the
      // account statement. It is scoped, so the lifecycle and the detail and main screens share
      // one Bookmarks.
      this.provideBookmarksProvider = DoubleCheck.provider(ConfigurationModule_ProvideBookmarksFactory.create(configurationModuleParam, providesApplicationConfigurationProvider));
      // Also derived from the application configuration; the lifecycle below is its only reader.
      this.provideLifecycleDelegateProvider = DoubleCheck.provider(ConfigurationModule_ProvideLifecycleDelegateFactory.create(configurationModuleParam, providesApplicationConfigurationProvider));
      this.providesPushServiceProvider = DoubleCheck.provider(ConfigurationModule_ProvidesPushServiceProviderFactory.create(configurationModuleParam));
      // Needs the account, the Paywall, the bookmarks, the lifecycle delegate and the push
      // service. It is scoped, so the application, the audio analytics and PushNotification share
      // one lifecycle.
      this.applicationLifecycleProvider = DoubleCheck.provider(ApplicationLifecycle_Factory.create(providesAccountProvider, providesPaywall$paywall_releaseProvider, provideBookmarksProvider, provideLifecycleDelegateProvider, providesPushServiceProvider));
      // Not wrapped in DoubleCheck.provider, unlike most neighbours, so every get() goes straight
      // to the factory instead of through the wrapper. Keep that in mind before relying on two
      // consumers seeing the same PrefetchUtil.
      this.prefetchUtilProvider = PrefetchUtil_Factory.create(providesAppConfigurationProvider);
      // Scoped over the application object; the fetch list queue is its only reader.
      this.providesNetworkInfoProvider = DoubleCheck.provider(ApplicationModule_ProvidesNetworkInfoFactory.create(applicationModuleParam, applicationProvider));
      // Reads the fetch controller from initialize7 and the network info above; the prefetch
      // controller takes this queue next.
      this.fetchListQueueProvider = DoubleCheck.provider(FetchListQueue_Factory.create(fetchControllerProvider, providesNetworkInfoProvider));
      // Scoped; the application, MainPresenter and SplashPresenter share it.
      this.applicationPrefetchControllerProvider = DoubleCheck.provider(ApplicationPrefetchController_Factory.create(fetchControllerProvider, providesRemoteConfigurationProvider, prefetchUtilProvider, fetchListQueueProvider));
      // Plain factory over analytics and the lifecycle; the audio player and the detail audio
      // controller read it.
      this.audioPlayerAnalyticsProvider = AudioPlayerAnalytics_Factory.create(providesOnetAnalyticsProvider, applicationLifecycleProvider);
      // Scoped, so the context-menu handler, initializer, mediator, detail audio controller and
      // the detail and splash screens share one AudioPlayer.
      this.audioPlayerProvider = DoubleCheck.provider(AudioPlayer_Factory.create(audioPlayerAnalyticsProvider, providesPaywall$paywall_releaseProvider));
      // Cached filter factory read by the article bridge, DetailActivity and each
      // DetailPagerPresenter.
      this.providesArticleFilterFactoryProvider = DoubleCheck.provider(ConfigurationModule_ProvidesArticleFilterFactoryFactory.create(configurationModuleParam));
      // EventFactory_Factory is created inline; the article bridge below takes this handler as its
      // last input.
      this.provideMainUrlHandlerProvider = DoubleCheck.provider(ApplicationModule_ProvideMainUrlHandlerFactory.create(applicationModuleParam, providesAppConfigurationProvider, providesOnetAnalyticsProvider, EventFactory_Factory.create()));
      // Creates its own DetailsModelMapper, EventFactory and ArticleTagFinder factories inline,
      // and needs the article filter factory and main URL handler set above.
      this.articleBridgeProvider = DoubleCheck.provider(ArticleBridge_Factory.create(providesArticleFilterFactoryProvider, DetailsModelMapper_Factory.create(), providesOnetAnalyticsProvider, providesAppConfigurationProvider, EventFactory_Factory.create(), ArticleTagFinder_Factory.create(), provideMainUrlHandlerProvider));
      // Combines the scoped article bridge and audio player, so the handler refers to the same two
      // objects the screens receive.
      this.audioPlayerContextMenuHandlerProvider = DoubleCheck.provider(AudioPlayerContextMenuHandler_Factory.create(articleBridgeProvider, audioPlayerProvider));
      // Reads the player and handler above; only the audio player configuration controller
      // receives it.
      this.audioPlayerInitializerProvider = DoubleCheck.provider(AudioPlayerInitializer_Factory.create(providesContextProvider, providesAppConfigurationProvider, audioPlayerProvider, audioPlayerContextMenuHandlerProvider));
      // Reads the context and the Paywall; the application and the main and detail activities
      // share this AdsManager.
      this.provideGlobalAdsControllerProvider = DoubleCheck.provider(ApplicationModule_ProvideGlobalAdsControllerFactory.create(applicationModuleParam, providesContextProvider, providesPaywall$paywall_releaseProvider));
      this.paywallAnalyticsProvider = DoubleCheck.provider(PaywallAnalytics_Factory.create(providesOnetAnalyticsProvider));
      this.providesArticleOpenerFactoryProvider = DoubleCheck.provider(ConfigurationModule_ProvidesArticleOpenerFactoryFactory.create(configurationModuleParam));
      // Combines the composer from initialize7 with the paywall dialog; the list, detail and paid
      // screens share the result.
      this.provideComposerManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideComposerManagerFactory.create(applicationModuleParam, provideComposerProvider, providePaywallDialogProvider));
      this.providesCustomNavigationModelsProvider = DoubleCheck.provider(ConfigurationModule_ProvidesCustomNavigationModelsFactory.create(configurationModuleParam));
      // Needs the app configuration, the Paywall, the library configuration and the account; the
      // deep-link navigator on the next statement takes it.
      this.paywallManagerProvider = DoubleCheck.provider(PaywallManager_Factory.create(providesAppConfigurationProvider, providesPaywall$paywall_releaseProvider, providesPianoLibConfigurationProvider, providesAccountProvider));
      this.provideDeepLinkNavigatorProvider = DoubleCheck.provider(ApplicationModule_ProvideDeepLinkNavigatorFactory.create(applicationModuleParam, paywallManagerProvider));
      this.providesToolbarConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesToolbarConfigurationFactory.create(configurationModuleParam));
      this.providesViewConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesViewConfigurationFactory.create(configurationModuleParam));
      // Reads the application configuration; MainActivity and SplashActivity share the handler.
      this.providesCustomIntentHandlerProvider = DoubleCheck.provider(ConfigurationModule_ProvidesCustomIntentHandlerFactory.create(configurationModuleParam, providesApplicationConfigurationProvider));
    }

    private void initialize9(final ApplicationModule applicationModuleParam,
        final AnalyticsModule analyticsModuleParam, final OnetApiModule onetApiModuleParam,
        final NetworkModule networkModuleParam, final PaywallModule paywallModuleParam,
        final RepositoryModule repositoryModuleParam,
        final ConfigurationModule configurationModuleParam,
        final PaidContentModule paidContentModuleParam,
        final AppTemplateApplication applicationParam) {
      // Cached bookmarks configuration shared by the detail and main activities.
      this.providesBookmarksConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesBookmarksConfigurationFactory.create(configurationModuleParam));
      // Article-id data repository over the data store factory. It is wrapped next in a scoped
      // repository that getArticleId() reads.
      this.articleIdDataRepositoryProvider = ArticleIdDataRepository_Factory.create(onetDataStoreFactoryProvider);
      this.providesArticleIdRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesArticleIdRepositoryFactory.create(repositoryModuleParam, articleIdDataRepositoryProvider));
      // Scoped over the context; only DetailActivity receives it.
      this.providesFlingGestureDetectorProvider = DoubleCheck.provider(ApplicationModule_ProvidesFlingGestureDetectorFactory.create(applicationModuleParam, providesContextProvider));
      this.providesExtraButtonMethodProvider = DoubleCheck.provider(ConfigurationModule_ProvidesExtraButtonMethodFactory.create(configurationModuleParam));
      this.providesFacebookProvider = DoubleCheck.provider(ConfigurationModule_ProvidesFacebookFactory.create(configurationModuleParam));
      // AudioButtons_Factory is created inline. DetailActivity receives this plain factory through
      // a new Lazy on each injection, so each activity builds its own controller on first use.
      this.detailAudioControllerProvider = DetailAudioController_Factory.create(AudioButtons_Factory.create(), audioPlayerProvider, providesPaywall$paywall_releaseProvider, audioPlayerAnalyticsProvider);
      this.providesRelatedArticleOpenerFactoryProvider = DoubleCheck.provider(ConfigurationModule_ProvidesRelatedArticleOpenerFactoryFactory.create(configurationModuleParam));
      // Scoped bookmark repository over the data store factory; only DetailActivity reads it.
      this.bookmarkDataRepositoryProvider = BookmarkDataRepository_Factory.create(onetDataStoreFactoryProvider);
      this.providesBookmarkRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesBookmarkRepositoryFactory.create(repositoryModuleParam, bookmarkDataRepositoryProvider));
      this.providesSplashBannerProvider = DoubleCheck.provider(ConfigurationModule_ProvidesSplashBannerFactory.create(configurationModuleParam));
      this.providesPushLibraryProvider = DoubleCheck.provider(ConfigurationModule_ProvidesPushLibraryFactory.create(configurationModuleParam));
      // Not wrapped in DoubleCheck; the scoped push manager on the next statement is its only
      // reader.
      this.providePushSettingsProvider = ConfigurationModule_ProvidePushSettingsProviderFactory.create(configurationModuleParam);
      // Reads the push library, the push settings and the push service set in initialize8.
      this.pushManagerProvider = DoubleCheck.provider(PushManager_Factory.create(providesPushLibraryProvider, providePushSettingsProvider, providesPushServiceProvider));
      this.providesModificationConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesModificationConfigurationFactory.create(configurationModuleParam));
      this.providesListConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesListConfigurationFactory.create(configurationModuleParam));
      // Both list ad decorators read the same advertisement and privacy-wrapper providers, and the
      // news presenter takes both of them.
      this.providesAdvertisementListDecoratorProvider = DoubleCheck.provider(ConfigurationModule_ProvidesAdvertisementListDecoratorFactory.create(configurationModuleParam, providesAdvertisementProvider, privacyWrapperProvider));
      this.providesNativeAdvertisementListDecoratorProvider = DoubleCheck.provider(ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory.create(configurationModuleParam, providesAdvertisementProvider, privacyWrapperProvider));
      this.providesDailyneedsConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesDailyneedsConfigurationFactory.create(configurationModuleParam));
      // Scoped; the news list and magazine fragments share it.
      this.audioVideoMediatorProvider = DoubleCheck.provider(AudioVideoMediator_Factory.create(providesAppConfigurationProvider, audioPlayerProvider));
      // Derived from analytics; both renderer builders read it.
      this.providesTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesTrackerFactory.create(analyticsModuleParam, providesOnetAnalyticsProvider));
      // These renderer factories are read by both the news and the magazine renderer builders.
      this.providesDataRendererFactoryProvider = DoubleCheck.provider(ConfigurationModule_ProvidesDataRendererFactoryFactory.create(configurationModuleParam));
      this.providesCustomSectionRendererFactoryProvider = DoubleCheck.provider(ConfigurationModule_ProvidesCustomSectionRendererFactoryFactory.create(configurationModuleParam));
      // The about configuration goes only to aboutTextViewPresenter(); the search modification
      // configuration goes to the tag and search presenters.
      this.providesAboutConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesAboutConfigurationFactory.create(configurationModuleParam));
      this.providesSearchModificationConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvidesSearchModificationConfigurationFactory.create(configurationModuleParam));
    }

    private void initialize10(final ApplicationModule applicationModuleParam, final AnalyticsModule analyticsModuleParam, final OnetApiModule onetApiModuleParam, final NetworkModule networkModuleParam, final PaywallModule paywallModuleParam, final RepositoryModule repositoryModuleParam, final ConfigurationModule configurationModuleParam, final PaidContentModule paidContentModuleParam, final AppTemplateApplication appTemplateApplicationParam) {
      // Reads the same advertisement and privacy wrapper as the list decorators. Only the magazine
      // subcomponent's presenter receives this decorator.
      this.providesAdvertisementMagazineDecoratorProvider = DoubleCheck.provider(ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory.create(configurationModuleParam, providesAdvertisementProvider, privacyWrapperProvider));
    }

    @Override
    public void inject(AppTemplateApplication application) {
      // Delegates to injectAppTemplateApplication, which builds a new set of configuration
      // controllers on every call.
      injectAppTemplateApplication(application);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(DetailActivity activity) {
      // Delegates to injectDetailActivity, which builds new presenters and controllers on each
      // call but hands out the scoped objects unchanged.
      injectDetailActivity(activity);
    }

    @Override
    public void inject(SubcategoryActivity activity) {
      injectSubcategoryActivity(activity);
    }

    @Override
    public void inject(BaseListActivity activity) {
      // The MainActivity and SubcategoryActivity helpers set the same five base members through
      // this injector.
      injectBaseListActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(PushOnboardingActivity activity) {
      injectPushOnboardingActivity(activity);
    }

    @Override
    public void inject(NewsListFragment fragment) {
      injectNewsListFragment(fragment);
    }

    @Override
    public void inject(MagazineFragment fragment) {
      injectMagazineFragment(fragment);
    }

    @Override
    public void inject(RedirectWebViewFragment fragment) {
      injectRedirectWebViewFragment(fragment);
    }

    @Override
    public void inject(GemiusWebViewFragment fragment) {
      injectGemiusWebViewFragment(fragment);
    }

    @Override
    public void inject(PushSettingsFragment fragment) {
      injectPushSettingsFragment(fragment);
    }

    @Override
    public void inject(PaywallBlockFragment fragment) {
      injectPaywallBlockFragment(fragment);
    }

    @Override
    public void inject(AppTemplatePushReceiver receiver) {
      injectAppTemplatePushReceiver(receiver);
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }

    @Override
    public void inject(PaidActivity activity) {
      injectPaidActivity(activity);
    }

    @Override
    public void inject(SuccessPageActivity activity) {
      injectSuccessPageActivity(activity);
    }

    @Override
    public void inject(PushRedirectingActivity activity) {
      injectPushRedirectingActivity(activity);
    }

    @Override
    public void inject(MainNavigationView view) {
      injectMainNavigationView(view);
    }

    @Override
    public void inject(BaseArticleListActivity activity) {
      injectBaseArticleListActivity(activity);
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    @Override
    public void inject(SearchListFragment fragment) {
      injectSearchListFragment(fragment);
    }

    @Override
    public void inject(NewsListFromTagFragment fragment) {
      injectNewsListFromTagFragment(fragment);
    }

    /**
     * Sets nothing; the fragment is accepted and left untouched.
     */
    @Override
    public void inject(SuccessPageFragment fragment) {
    }

    @Override
    public void inject(PushSettingsActivity activity) {
      injectPushSettingsActivity(activity);
    }

    @Override
    public void inject(ApplicationLifecycle lifecycle) {
      // Only the push service provider is set on the given lifecycle.
      injectApplicationLifecycle(lifecycle);
    }

    @Override
    public MagazineListSubcomponent magazineListSubcomponent() {
      // Each call creates a new subcomponent, but every one reads this component's scoped
      // providers. The presenters it builds therefore share the fetch controller, executors and
      // configuration with the rest of the app.
      return new MagazineListSubcomponentImpl(appComponentImpl);
    }

    @Override
    public OnetAnalytics onetAnalytics() {
      // Repeated calls return the same scoped instance built in the first step.
      return (OnetAnalytics) providesOnetAnalyticsProvider.get();
    }

    @Override
    public Paywall paywall() {
      // Returns the same Paywall that the application and screens receive.
      return (Paywall) providesPaywall$paywall_releaseProvider.get();
    }

    @Override
    public PrivacyWrapper privacyWrapper() {
      // Returns the same PrivacyWrapper that the ad decorators and screens hold.
      return (PrivacyWrapper) privacyWrapperProvider.get();
    }

    @Override
    public PaywallAccount paywallAccount() {
      // Returns the scoped PaywallAccount derived from the Account in the first step.
      return (PaywallAccount) providesPaywallAccountProvider.get();
    }

    /**
     * Calls the module's static provide method directly, so no provider caches the result and
     * AboutActivity receives a new presenter on each injection.
     */
    private AboutTextViewPresenter aboutTextViewPresenter() {
      return MainActivityModule_ProvidesTextViewPresenterFactory.providesTextViewPresenter((AppTemplateViewConfiguration.AboutConfiguration) providesAboutConfigurationProvider.get());
    }

    private AdvertisementConfigurationController advertisementConfigurationController() {
      // The cast to ThreadExecutor is needed because Provider.get() is untyped here; a
      // provider wired to another type would fail at this point with ClassCastException, not at
      // build time.
      return new AdvertisementConfigurationController(context(), (ThreadExecutor) providesThreadExecutorProvider.get());
    }

    /**
     * New on every call. The application and SplashActivity each receive their own controller,
     * built from the same scoped inputs.
     */
    private AnalyticsConfigurationController analyticsConfigurationController() {
      return new AnalyticsConfigurationController((Application) providesApplicationProvider.get(), (OnetAnalytics) providesOnetAnalyticsProvider.get(), (AppTemplateAnalyticsConfiguration) providesAnalyticsConfigurationProvider.get(), (PrivacyWrapper) privacyWrapperProvider.get());
    }

    /**
     * New on every call. The application, push receiver, onboarding and splash screens and the
     * Realm controller each get their own.
     */
    private AppSettingsProvider appSettingsProvider() {
      return new AppSettingsProvider(context());
    }

    /**
     * Wraps a newly built and injected NavigationPresenter through the main-activity module.
     */
    private AppTemplateNavigationPresenter appTemplateNavigationPresenter() {
      return MainActivityModule_ProvidesPresenterFactory.providesPresenter(navigationPresenter());
    }

    /**
     * Built with twenty-six constructor arguments, after which members injection adds the
     * sneak-peek repository and the context. The last two arguments come from static module calls
     * rather than providers, so they are requested anew on each call.
     */
    private ArticleConfigurationController articleConfigurationController() {
      return injectArticleConfigurationController(ArticleConfigurationController_Factory.newInstance((ThreadExecutor) AppComponentImpl.this.providesThreadExecutorProvider.get(), (PostExecutionThread) AppComponentImpl.this.providesPostExecutionThreadProvider.get(), (ImageUrlProvider) AppComponentImpl.this.providesImageUrlProvider.get(), (OnetAnalytics) AppComponentImpl.this.providesOnetAnalyticsProvider.get(), (ArticleRepository) AppComponentImpl.this.providesArticleRepositoryProvider.get(), (AppTemplateApplicationConfiguration.AppConfiguration) AppComponentImpl.this.providesAppConfigurationProvider.get(), (AppTemplateApplicationConfiguration.PianoConfiguration) AppComponentImpl.this.providesPianoConfigurationProvider.get(), (AppTemplateAdvertisementConfiguration.Advertisement) AppComponentImpl.this.providesAdvertisementProvider.get(), (AppTemplateAdvertisementConfiguration.SponsoringBanner) AppComponentImpl.this.providesSponsoringBannerProvider.get(), (AppTemplateAnalyticsConfiguration.Gemius) AppComponentImpl.this.providesGemiusProvider.get(), (AppTemplateViewConfiguration.Social) AppComponentImpl.this.providesSocialProvider.get(), (ViewOrderProvider) AppComponentImpl.this.providesViewOrderProvider.get(), (ListStyle) AppComponentImpl.this.providesListStyleProvider.get(), (RelatedRepository) AppComponentImpl.this.providesRelatedRepositoryProvider.get(), (MetaRendererFactory) AppComponentImpl.this.providesMetaRendererFactoryProvider.get(), (ArticleConfiguration.ArticleMapper) AppComponentImpl.this.providesArticleMapperProvider.get(), (ArticleDateMapper) AppComponentImpl.this.providesArticleDateMapperProvider.get(), (PrivacyWrapper) AppComponentImpl.this.privacyWrapperProvider.get(), (OkHttpClient) AppComponentImpl.this.providesOkHttpClientProvider.get(), (RemoteConfiguration) providesRemoteConfigurationProvider.get(), (PaywallExecutorFactory) providesPaywallExecutorFactoryProvider.get(), (ArticlePaidContentDelegate) provideArticlePaidContentDelegateProvider.get(), (ArticlePaywallDialogDelegate) provideArticlePaywallDialogDelegateProvider.get(), (CustomBlockModelMapper) providesCustomBlockModelMapperProvider.get(), ConfigurationModule_ProvidesCustomSectionViewProviderFactory.providesCustomSectionViewProvider(configurationModule), ConfigurationModule_ProvidesRelatedDataRendererFactoryFactory.providesRelatedDataRendererFactory(configurationModule)));
    }

    /**
     * Constructed with no arguments; the audio initializer is supplied afterwards through members
     * injection.
     */
    private AudioPlayerConfigurationController audioPlayerConfigurationController() {
      return injectAudioPlayerConfigurationController(AudioPlayerConfigurationController_Factory.newInstance());
    }

    /**
     * Calls the static provide method with the stored module and application each time, without
     * caching. The factory methods that need a context use this.
     */
    private Context context() {
      return ApplicationModule_ProvidesContextFactory.providesContext(applicationModule, application);
    }

    /**
     * Builds the URL presenter before the pager presenter, each one new, so DetailActivity gets
     * all three presenters new on each injection.
     */
    private DetailActivityPresenter detailActivityPresenter() {
      return new DetailActivityPresenter(detailUrlPresenter(), detailPagerPresenter());
    }

    /**
     * Passes a new GetSneakPeekList and a new DetailsModelMapper to the constructor, then sets the
     * context and the article filter factory through members injection.
     */
    private DetailPagerPresenter detailPagerPresenter() {
      return injectDetailPagerPresenter(DetailPagerPresenter_Factory.newInstance(getSneakPeekList(), new DetailsModelMapper()));
    }

    /**
     * Uses a new GetArticleId. RedirectUrlPresenter is built from the same inputs, without the
     * post-execution thread.
     */
    private DetailUrlPresenter detailUrlPresenter() {
      return new DetailUrlPresenter(getArticleId(), (ThreadExecutor) providesThreadExecutorProvider.get(), (PostExecutionThread) providesPostExecutionThreadProvider.get(), (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get());
    }

    /**
     * Returns a new provider on each call through the module's static method; the news list and
     * magazine fragments each get one.
     */
    private DfpAdProvider dfpAdProvider() {
      return ConfigurationModule_ProvidesDfpAdProviderFactory.providesDfpAdProvider(configurationModule, context(), (AppTemplateAdvertisementConfiguration.Advertisement) providesAdvertisementProvider.get(), (Account) providesAccountProvider.get());
    }

    /**
     * New on each call; only the application receives it.
     */
    private EvroLioPlayerConfigurationController evroLioPlayerConfigurationController(
        ) {
      return new EvroLioPlayerConfigurationController(context(), (AppTemplatePlayerConfiguration.Player) providesPlayerProvider.get(), (AppTemplateAnalyticsConfiguration.Gemius) providesGemiusProvider.get());
    }

    private FabController fabController() {
      // New on each call, over the cached social configuration; only DetailActivity receives it.
      return new FabController((AppTemplateViewConfiguration.Social) providesSocialProvider.get());
    }

    private FacebookComments facebookComments() {
      // New on each call, over the cached Facebook configuration; only DetailActivity receives it.
      return new FacebookComments((FacebookConfiguration) providesFacebookProvider.get());
    }

    private FrescoConfigurationController frescoConfigurationController() {
      // New on each call. The application and each DetailActivity get their own controller over
      // the same application and OkHttp client.
      return new FrescoConfigurationController((Application) providesApplicationProvider.get(), (OkHttpClient) providesOkHttpClientProvider.get());
    }

    private GetArticleId getArticleId() {
      // New on each call; the detail URL presenter and the redirect URL presenter each hold their
      // own instance.
      return new GetArticleId((ArticleIdRepository) AppComponentImpl.this.providesArticleIdRepositoryProvider.get(), (ThreadExecutor) AppComponentImpl.this.providesThreadExecutorProvider.get(), (PostExecutionThread) AppComponentImpl.this.providesPostExecutionThreadProvider.get());
    }

    private GetSearchList getSearchList() {
      // GetSearchList, GetSneakPeekList and GetTagList are all built from the same scoped
      // sneak-peek repository, executor and post-execution thread; only the class differs.
      return new GetSearchList((SneakPeekRepository) AppComponentImpl.this.providesSneakPeekListRepositoryProvider.get(), (ThreadExecutor) AppComponentImpl.this.providesThreadExecutorProvider.get(), (PostExecutionThread) AppComponentImpl.this.providesPostExecutionThreadProvider.get());
    }

    private GetSneakPeekList getSneakPeekList() {
      return new GetSneakPeekList((SneakPeekRepository) AppComponentImpl.this.providesSneakPeekListRepositoryProvider.get(), (ThreadExecutor) AppComponentImpl.this.providesThreadExecutorProvider.get(), (PostExecutionThread) AppComponentImpl.this.providesPostExecutionThreadProvider.get());
    }

    private GetTagList getTagList() {
      return new GetTagList((SneakPeekRepository) AppComponentImpl.this.providesSneakPeekListRepositoryProvider.get(), (ThreadExecutor) AppComponentImpl.this.providesThreadExecutorProvider.get(), (PostExecutionThread) AppComponentImpl.this.providesPostExecutionThreadProvider.get());
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      // The providers are raw Provider, so get() yields an Object and the cast is required.
      // A binding of the wrong type fails here with ClassCastException, when the activity is
      // injected.
      AboutActivity_MembersInjector.injectAppConfiguration(instance, (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get());
      // The presenter is built here on each injection rather than read from a provider.
      AboutActivity_MembersInjector.injectAboutTextViewPresenter(instance, aboutTextViewPresenter());
      AboutActivity_MembersInjector.injectOnetAnalytics(instance, (OnetAnalytics) providesOnetAnalyticsProvider.get());
      return instance;
    }

    private AppTemplateApplication injectAppTemplateApplication(AppTemplateApplication application) {
      AppTemplateApplication_MembersInjector.injectStrictModeConfigurationController(application,
          strictModeConfigurationController());
      // DoubleCheck.lazy defers building the sneak-peek controller until the application first
      // calls get() on the Lazy, which then keeps returning that same controller.
      AppTemplateApplication_MembersInjector.injectSneakPeekConfigurationControllerLazy(application,
          DoubleCheck.lazy(sneakPeekConfigurationControllerProvider));
      AppTemplateApplication_MembersInjector.injectEvroLioPlayerConfigurationController(application,
          evroLioPlayerConfigurationController());
      // Builds the twenty-six-argument article controller during application injection, so all of
      // its scoped inputs are created at this point.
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
      AppTemplateApplication_MembersInjector.injectWebViewConfigurationControllerLazy(application,
          DoubleCheck.lazy(webViewConfigurationControllerProvider));
      AppTemplateApplication_MembersInjector.injectWidgetConfigurationControllerLazy(application,
          DoubleCheck.lazy(widgetConfigurationControllerProvider));
      // Scoped, so this is the same lifecycle that PushNotification and the audio analytics
      // receive.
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
      // The same Paywall that paywall() returns.
      AppTemplateApplication_MembersInjector.injectPaywall(application,
          (Paywall) providesPaywall$paywall_releaseProvider.get());
      AppTemplateApplication_MembersInjector.injectPaywallAnalytics(application,
          (PaywallAnalytics) paywallAnalyticsProvider.get());
      AppTemplateApplication_MembersInjector.injectAccount(application, (Account) providesAccountProvider.get());
      AppTemplateApplication_MembersInjector.injectPianoConfiguration(application,
          (AppTemplateApplicationConfiguration.PianoConfiguration) providesPianoConfigurationProvider.get());
      AppTemplateApplication_MembersInjector.injectAppSettingsProvider(application, appSettingsProvider());
      AppTemplateApplication_MembersInjector.injectAppConfiguration(application,
          (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get());
      // The scoped composer, also held by the paywall executor factory and the
      // GenericComposerManager.
      AppTemplateApplication_MembersInjector.injectComposer(application, (Composer) provideComposerProvider.get());
      return application;
    }

    private AppTemplatePushReceiver injectAppTemplatePushReceiver(AppTemplatePushReceiver receiver) {
      AppTemplatePushReceiver_MembersInjector.injectPushManager(receiver, (PushManager) pushManagerProvider.get());
      // A new AppSettingsProvider on each receiver injection.
      AppTemplatePushReceiver_MembersInjector.injectSettings(receiver, appSettingsProvider());
      AppTemplatePushReceiver_MembersInjector.injectAppConfiguration(receiver,
          (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get());
      // The parser and the notification are new on each injection; the notification holds the
      // shared lifecycle.
      AppTemplatePushReceiver_MembersInjector.injectPushMessageParser(receiver, pushMessageParser());
      AppTemplatePushReceiver_MembersInjector.injectPushNotification(receiver, pushNotification());
      return receiver;
    }

    private ApplicationLifecycle injectApplicationLifecycle(ApplicationLifecycle lifecycle) {
      ApplicationLifecycle_MembersInjector.injectPushServiceProvider(lifecycle,
          (PushServiceProvider) providesPushServiceProvider.get());
      return lifecycle;
    }

    private ArticleConfigurationController injectArticleConfigurationController(
        ArticleConfigurationController controller) {
      // Set after construction because the controller's factory takes no repository; the value is
      // the shared sneak-peek repository.
      ArticleConfigurationController_MembersInjector.injectSneakPeekRepository(controller,
          (SneakPeekRepository) providesSneakPeekListRepositoryProvider.get());
      ArticleConfigurationController_MembersInjector.injectContext(controller, context());
      return controller;
    }

    private AudioPlayerConfigurationController injectAudioPlayerConfigurationController(
        AudioPlayerConfigurationController controller) {
      // The initializer is scoped, so the player and context-menu handler inside it are the shared
      // ones.
      AudioPlayerConfigurationController_MembersInjector.injectAudioPlayerInitializer(controller,
          (AudioPlayerInitializer) audioPlayerInitializerProvider.get());
      return controller;
    }

    private BaseArticleListActivity injectBaseArticleListActivity(BaseArticleListActivity activity) {
      BaseArticleListActivity_MembersInjector.injectAppConfiguration(activity,
          (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get());
      BaseArticleListActivity_MembersInjector.injectArticleBridge(activity,
          (ArticleBridge) articleBridgeProvider.get());
      BaseArticleListActivity_MembersInjector.injectAnalytics(activity,
          (OnetAnalytics) providesOnetAnalyticsProvider.get());
      // A new EventFactory on each injection, whereas the main URL handler and article bridge got
      // theirs from EventFactory_Factory.
      BaseArticleListActivity_MembersInjector.injectEventFactory(activity, new EventFactory());
      return activity;
    }

    private BaseListActivity injectBaseListActivity(BaseListActivity activity) {
      BaseListActivity_MembersInjector.injectOnetAnalytics(activity,
          (OnetAnalytics) providesOnetAnalyticsProvider.get());
      BaseListActivity_MembersInjector.injectAdvertisement(activity,
          (AppTemplateAdvertisementConfiguration.Advertisement) providesAdvertisementProvider.get());
      BaseListActivity_MembersInjector.injectListArticleOpenerFactory(activity,
          (AppTemplateViewConfiguration.ListArticleOpenerFactory) providesArticleOpenerFactoryProvider.get());
      BaseListActivity_MembersInjector.injectArticleBridge(activity, (ArticleBridge) articleBridgeProvider.get());
      BaseListActivity_MembersInjector.injectGenericComposerManager(activity,
          (GenericComposerManager) provideComposerManagerProvider.get());
      return activity;
    }

    private DetailActivity injectDetailActivity(DetailActivity activity) {
      // Each injection builds new presenters, controllers, a mapper and a tag finder, while the
      // providers supply the shared objects.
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
      DetailActivity_MembersInjector.injectDetailsModelMapper(activity, new DetailsModelMapper());
      DetailActivity_MembersInjector.injectExtraButtonMethod(activity,
          (AppTemplateViewConfiguration.ExtraButtonMethod) providesExtraButtonMethodProvider.get());
      // Requested from the configuration module on every injection rather than cached.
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
      // The audio controller is wrapped in a new Lazy on each injection, so it is built only if
      // the activity calls get().
      DetailActivity_MembersInjector.injectAudioController(activity, DoubleCheck.lazy(detailAudioControllerProvider));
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
      // A new Fresco controller on each injection, separate from the application's.
      DetailActivity_MembersInjector.injectFrescoConfigurationController(activity,
          frescoConfigurationController());
      return activity;
    }

    private DetailPagerPresenter injectDetailPagerPresenter(DetailPagerPresenter presenter) {
      // Runs after construction; the context comes from context() and is not cached.
      DetailPagerPresenter_MembersInjector.injectContext(presenter, context());
      DetailPagerPresenter_MembersInjector.injectArticleFilterFactory(presenter,
          (AppTemplateViewConfiguration.ArticleFilterFactory) providesArticleFilterFactoryProvider.get());
      return presenter;
    }

    private GemiusWebViewFragment injectGemiusWebViewFragment(GemiusWebViewFragment fragment) {
      // Both members come from scoped providers, so every such fragment sees the same bridge and
      // configuration.
      GemiusWebViewFragment_MembersInjector.injectArticleBridge(fragment,
          (ArticleBridge) articleBridgeProvider.get());
      GemiusWebViewFragment_MembersInjector.injectConfiguration(fragment,
          (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get());
      return fragment;
    }

    private MagazineFragment injectMagazineFragment(MagazineFragment fragment) {
      MagazineFragment_MembersInjector.injectAnalytics(fragment,
          (OnetAnalytics) providesOnetAnalyticsProvider.get());
      // A new DFP provider for each fragment.
      MagazineFragment_MembersInjector.injectDfpAdProvider(fragment, dfpAdProvider());
      MagazineFragment_MembersInjector.injectAppConfiguration(fragment,
          (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get());
      MagazineFragment_MembersInjector.injectAudioVideoMediator(fragment,
          (AudioVideoMediator) audioVideoMediatorProvider.get());
      // magazineRendererBuilder() returns its builder typed as Object, so the injector receives it
      // untyped.
      MagazineFragment_MembersInjector.injectMagazineRendererBuilder(fragment, magazineRendererBuilder());
      MagazineFragment_MembersInjector.injectMainUrlHandler(fragment,
          (MainUrlHandler) provideMainUrlHandlerProvider.get());
      return fragment;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The five BaseListActivity members are set first, then the MainActivity members.
      BaseListActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
      BaseListActivity_MembersInjector.injectAdvertisement(instance, providesAdvertisementProvider.get());
      BaseListActivity_MembersInjector.injectListArticleOpenerFactory(instance, providesArticleOpenerFactoryProvider.get());
      BaseListActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
      BaseListActivity_MembersInjector.injectGenericComposerManager(instance, provideComposerManagerProvider.get());
      // The main, navigation and toolbar presenters are new on each injection.
      MainActivity_MembersInjector.injectMainPresenter(instance, mainPresenter());
      MainActivity_MembersInjector.injectNavigationPresenter(instance, appTemplateNavigationPresenter());
      MainActivity_MembersInjector.injectToolbarPresenter(instance, toolbarPresenter());
      MainActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
      MainActivity_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
      MainActivity_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
      // The kill-switch dialog and the adapter builder come from static module calls that take no
      // arguments.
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
      // A new mapper on each injection, as DetailActivity also gets.
      MainActivity_MembersInjector.injectDetailsModelMapper(instance, new DetailsModelMapper());
      return instance;
    }

    private MainNavigationView injectMainNavigationView(MainNavigationView instance) {
      // The navigation list decoration is requested from the configuration module each time.
      MainNavigationView_MembersInjector.injectListDecoration(
          instance, ConfigurationModule_ProvideNavigationListDecorationFactory.provideNavigationListDecoration(configurationModule));
      MainNavigationView_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
      return instance;
    }

    private NavigationPresenter injectNavigationPresenter(NavigationPresenter instance) {
      // Runs after the nine-argument constructor and adds the privacy wrapper, the paywall manager
      // and the deep-link navigator.
      NavigationPresenter_MembersInjector.injectPrivacyWrapper(instance, privacyWrapperProvider.get());
      NavigationPresenter_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
      NavigationPresenter_MembersInjector.injectDeepLinkNavigator(instance, provideDeepLinkNavigatorProvider.get());
      return instance;
    }

    private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
      // The DFP and native ad providers and the presenter are new for each fragment.
      NewsListFragment_MembersInjector.injectDfpAdProvider(instance, dfpAdProvider());
      NewsListFragment_MembersInjector.injectNativeAdProvider(instance, nativeAdProvider());
      NewsListFragment_MembersInjector.injectNewsListPresenter(instance, newsListPresenter());
      NewsListFragment_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
      NewsListFragment_MembersInjector.injectMainUrlHandler(instance, provideMainUrlHandlerProvider.get());
      NewsListFragment_MembersInjector.injectAudioVideoMediator(instance, audioVideoMediatorProvider.get());
      // The list decoration is requested from the configuration module on every injection.
      NewsListFragment_MembersInjector.injectListDecoration(
          instance, ConfigurationModule_ProvideListDecorationFactory.provideListDecoration(configurationModule));
      NewsListFragment_MembersInjector.injectNewsListRendererBuilder(instance, newsListRendererBuilder());
      return instance;
    }

    private NewsListFromTagFragment injectNewsListFromTagFragment(NewsListFromTagFragment instance) {
      // Sets the shared article-list member first through ArticleListFragment_MembersInjector,
      // then the tag presenter and the tag query mapper.
      ArticleListFragment_MembersInjector.injectNewsListRendererBuilder(instance, newsListRendererBuilder());
      NewsListFromTagFragment_MembersInjector.injectNewsListFromTagPresenter(instance, newsListFromTagPresenter());
      NewsListFromTagFragment_MembersInjector.injectNextToTagQueryMapper(instance, nextToTagQueryMapper());
      return instance;
    }

    private NewsListPresenter injectNewsListPresenter(NewsListPresenter instance) {
      // Runs after construction and gives the presenter a new decorator that carries the shared
      // paid-content verifier.
      NewsListPresenter_MembersInjector.injectPaidContentListItemDecorator(
          instance, paidContentListItemDecorator());
      return instance;
    }

    private NextToSearchQueryMapper injectNextToSearchQueryMapper(NextToSearchQueryMapper instance) {
      // Moshi comes from the module's static method, not from providesMoshiProvider; the tag
      // mapper below does the same.
      NextToSearchQueryMapper_MembersInjector.injectMoshi(
          instance, OnetApiModule_ProvidesMoshiFactory.providesMoshi(onetApiModule));
      return instance;
    }

    private NextToTagQueryMapper injectNextToTagQueryMapper(NextToTagQueryMapper instance) {
      NextToTagQueryMapper_MembersInjector.injectMoshi(
          instance, OnetApiModule_ProvidesMoshiFactory.providesMoshi(onetApiModule));
      return instance;
    }

    private PaidActivity injectPaidActivity(PaidActivity instance) {
      // Every member here comes from a scoped provider, so no object is built for this activity
      // alone.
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

    private PaidContentListItemDecorator injectPaidContentListItemDecorator(
        PaidContentListItemDecorator instance) {
      // Sets the scoped verifier, so all decorators built by paidContentListItemDecorator() check
      // against one verifier.
      PaidContentListItemDecorator_MembersInjector.injectPaidContentVerifier(
          instance, providePaidContentVerifierProvider.get());
      return instance;
    }

    private PaywallBlockFragment injectPaywallBlockFragment(PaywallBlockFragment instance) {
      // Only the subscription presenter is new; the rest are the shared paywall objects.
      PaywallBlockFragment_MembersInjector.injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
      PaywallBlockFragment_MembersInjector.injectSubscriptionPresenter(instance, subscriptionPresenter());
      PaywallBlockFragment_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
      PaywallBlockFragment_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
      PaywallBlockFragment_MembersInjector.injectAccount(instance, providesAccountProvider.get());
      PaywallBlockFragment_MembersInjector.injectPaywall(instance, providesPaywall$paywall_releaseProvider.get());
      return instance;
    }

    private PushOnboardingActivity injectPushOnboardingActivity(PushOnboardingActivity instance) {
      // The settings provider is new; the push manager is the shared one.
      PushOnboardingActivity_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider());
      PushOnboardingActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
      return instance;
    }

    private PushRedirectingActivity injectPushRedirectingActivity(PushRedirectingActivity instance) {
      // Only the main URL handler is set.
      PushRedirectingActivity_MembersInjector.injectMainUrlHandler(instance, provideMainUrlHandlerProvider.get());
      return instance;
    }

    private PushSettingsActivity injectPushSettingsActivity(PushSettingsActivity instance) {
      // Only analytics is set.
      PushSettingsActivity_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
      return instance;
    }

    private PushSettingsFragment injectPushSettingsFragment(PushSettingsFragment instance) {
      // A new presenter on each injection, over the shared push manager.
      PushSettingsFragment_MembersInjector.injectPresenter(instance, pushSettingsPresenter());
      return instance;
    }

    private RealmConfigurationController injectRealmConfigurationController(
        RealmConfigurationController instance) {
      // The remover is a new one built by oldEntitiesRemover(), not the one the disk store holds.
      RealmConfigurationController_MembersInjector.injectEntitiesRemover(instance, oldEntitiesRemover());
      RealmConfigurationController_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider());
      RealmConfigurationController_MembersInjector.injectAnalytics(instance, providesOnetAnalyticsProvider.get());
      return instance;
    }

    private RedirectWebViewFragment injectRedirectWebViewFragment(RedirectWebViewFragment instance) {
      // The two GemiusWebViewFragment members are set first, then the redirect-specific ones.
      GemiusWebViewFragment_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
      GemiusWebViewFragment_MembersInjector.injectConfiguration(instance, providesAppConfigurationProvider.get());
      RedirectWebViewFragment_MembersInjector.injectOnetAnalytics(instance, providesOnetAnalyticsProvider.get());
      // A new redirect presenter with its own GetArticleId.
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

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      // Only the BaseArticleListActivity members are set; SearchActivity receives nothing else
      // here.
      BaseArticleListActivity_MembersInjector.injectAppConfiguration(instance, providesAppConfigurationProvider.get());
      BaseArticleListActivity_MembersInjector.injectArticleBridge(instance, articleBridgeProvider.get());
      BaseArticleListActivity_MembersInjector.injectAnalytics(instance, providesOnetAnalyticsProvider.get());
      BaseArticleListActivity_MembersInjector.injectEventFactory(instance, new EventFactory());
      return instance;
    }

    private SearchListFragment injectSearchListFragment(SearchListFragment instance) {
      // Sets the article-list member, then a new search presenter and a new query mapper.
      ArticleListFragment_MembersInjector.injectNewsListRendererBuilder(instance, newsListRendererBuilder());
      SearchListFragment_MembersInjector.injectSearchListPresenter(instance, searchListPresenter());
      SearchListFragment_MembersInjector.injectNextToSearchQueryMapper(instance, nextToSearchQueryMapper());
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The splash presenter and the analytics controller are new; the rest come from scoped
      // providers or the configuration module.
      SplashActivity_MembersInjector.injectSplashPresenter(instance, splashPresenter());
      SplashActivity_MembersInjector.injectSplashBanner(instance, (AppTemplateAdvertisementConfiguration.SplashBanner) providesSplashBannerProvider.get());
      SplashActivity_MembersInjector.injectAdvertisement(instance, (AppTemplateAdvertisementConfiguration.Advertisement) providesAdvertisementProvider.get());
      SplashActivity_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider());
      SplashActivity_MembersInjector.injectAppConfiguration(instance, (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get());
      SplashActivity_MembersInjector.injectOnetAnalytics(instance, (OnetAnalytics) providesOnetAnalyticsProvider.get());
      SplashActivity_MembersInjector.injectAnalyticsConfigurationController(instance, analyticsConfigurationController());
      SplashActivity_MembersInjector.injectPrivacyWrapper(instance, (PrivacyWrapper) privacyWrapperProvider.get());
      SplashActivity_MembersInjector.injectGdprConfiguration(instance, (GdprConfiguration) providesGdprProvider.get());
      SplashActivity_MembersInjector.injectPushManager(instance, (PushManager) pushManagerProvider.get());
      SplashActivity_MembersInjector.injectDeepLinkNavigator(instance, (DeepLinkNavigator) provideDeepLinkNavigatorProvider.get());
      // Requested from the configuration module on each injection.
      SplashActivity_MembersInjector.injectCustomOnBoardingActivity(instance, ConfigurationModule_ProvidesOnBoardingAdditionalStepFactory.providesOnBoardingAdditionalStep(configurationModule));
      SplashActivity_MembersInjector.injectAudioPlayer(instance, (AudioPlayer) audioPlayerProvider.get());
      SplashActivity_MembersInjector.injectCustomIntentHandler(instance, (CustomIntentHandler) providesCustomIntentHandlerProvider.get());
      return instance;
    }

    private SubcategoryActivity injectSubcategoryActivity(SubcategoryActivity instance) {
      // The same five base-list members as MainActivity, followed by two subcategory members.
      BaseListActivity_MembersInjector.injectOnetAnalytics(instance, (OnetAnalytics) providesOnetAnalyticsProvider.get());
      BaseListActivity_MembersInjector.injectAdvertisement(instance, (AppTemplateAdvertisementConfiguration.Advertisement) providesAdvertisementProvider.get());
      BaseListActivity_MembersInjector.injectListArticleOpenerFactory(instance, (AppTemplateViewConfiguration.ListArticleOpenerFactory) providesArticleOpenerFactoryProvider.get());
      BaseListActivity_MembersInjector.injectArticleBridge(instance, (ArticleBridge) articleBridgeProvider.get());
      BaseListActivity_MembersInjector.injectGenericComposerManager(instance, (GenericComposerManager) provideComposerManagerProvider.get());
      SubcategoryActivity_MembersInjector.injectAppConfiguration(instance, (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get());
      // The decorator is requested from the configuration module on each injection.
      SubcategoryActivity_MembersInjector.injectSubcategoryActivityDecorator(instance, ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory.providesSubcategoryActivityDecorator(configurationModule));
      return instance;
    }

    private SuccessPageActivity injectSuccessPageActivity(SuccessPageActivity instance) {
      // All three members are shared scoped objects.
      SuccessPageActivity_MembersInjector.injectArticleBridge(instance, (ArticleBridge) articleBridgeProvider.get());
      SuccessPageActivity_MembersInjector.injectAccount(instance, (Account) providesAccountProvider.get());
      SuccessPageActivity_MembersInjector.injectPaywallAnalytics(instance, (PaywallAnalytics) paywallAnalyticsProvider.get());
      return instance;
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      WebViewActivity_MembersInjector.injectOnetAnalytics(instance, (OnetAnalytics) providesOnetAnalyticsProvider.get());
      // The decorator is requested from the configuration module on each injection; the other
      // members are scoped.
      WebViewActivity_MembersInjector.injectDecorator(instance, ConfigurationModule_ProvidesWebActivityDecoratorFactory.providesWebActivityDecorator(configurationModule));
      WebViewActivity_MembersInjector.injectAppConfiguration(instance, (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get());
      WebViewActivity_MembersInjector.injectArticleBridge(instance, (ArticleBridge) articleBridgeProvider.get());
      WebViewActivity_MembersInjector.injectMainUrlHandler(instance, (MainUrlHandler) provideMainUrlHandlerProvider.get());
      return instance;
    }

    /**
     * Static so the magazine subcomponent can reach the private factory method; each call returns
     * a new injected decorator.
     */
    public static PaidContentListItemDecorator getPaidContentListItemDecorator(AppComponentImpl appComponentImpl) {
      return appComponentImpl.paidContentListItemDecorator();
    }

    /**
     * Returns the field itself rather than a value, so callers get the scoped executor provider.
     */
    public static Provider getThreadExecutorProvider(AppComponentImpl appComponentImpl) {
      return appComponentImpl.providesThreadExecutorProvider;
    }

    // Returned as Object because the builder type is not visible from this package.
    private Object magazineRendererBuilder() {
      // Takes the same six inputs as newsListRendererBuilder(), built through the magazine builder
      // factory.
      return MagazineRendererBuilder_Factory.newInstance((Tracker) providesTrackerProvider.get(), (DateMapper) providesDateMapperProvider.get(), (DataRendererFactory) providesDataRendererFactoryProvider.get(), (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get(), (PaidContentVerifier) providePaidContentVerifierProvider.get(), (CustomSectionRendererFactory) providesCustomSectionRendererFactoryProvider.get());
    }

    private MainActivity.MainActivityDecorator mainActivityDecorator() {
      // Asks the main-activity module for a decorator built from the cached view configuration.
      return MainActivityModule_ProvidesMainActivityDecoratorFactory.providesMainActivityDecorator((AppTemplateViewConfiguration) providesViewConfigurationProvider.get());
    }

    private MainPresenter mainPresenter() {
      // Uses prefetchUtil(), which builds a new PrefetchUtil, rather than the plain
      // prefetchUtilProvider that the prefetch controller reads.
      return MainActivityModule_ProvidesMainPresenterFactory.providesMainPresenter((ApplicationPrefetchController) applicationPrefetchControllerProvider.get(), (FetchController) fetchControllerProvider.get(), prefetchUtil(), (RemoteConfiguration) providesRemoteConfigurationProvider.get(), (PostExecutionThread) providesPostExecutionThreadProvider.get(), (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get());
    }

    private NativeAdProvider nativeAdProvider() {
      // New on each call; it reads the same advertisement and account as dfpAdProvider().
      return new NativeAdProvider(context(), (AppTemplateAdvertisementConfiguration.Advertisement) providesAdvertisementProvider.get(), (Account) providesAccountProvider.get());
    }

    private NavigationPresenter navigationPresenter() {
      // Takes nine constructor arguments, including the custom navigation models cast to a raw
      // List, then the members are added.
      return injectNavigationPresenter(NavigationPresenter_Factory.newInstance(context(), (FetchController) fetchControllerProvider.get(), (OnetAnalytics) providesOnetAnalyticsProvider.get(), (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get(), (RemoteConfiguration) providesRemoteConfigurationProvider.get(), (Account) providesAccountProvider.get(), (PostExecutionThread) providesPostExecutionThreadProvider.get(), (List) providesCustomNavigationModelsProvider.get(), (Paywall) providesPaywall$paywall_releaseProvider.get()));
    }

    private NewsListFromTagPresenter newsListFromTagPresenter() {
      // Uses a new GetTagList and a new ObservableUseCase, with the search modification
      // configuration as its list decorator.
      return new NewsListFromTagPresenter(getTagList(), (ThreadExecutor) providesThreadExecutorProvider.get(), (ImageUrlProvider) providesImageUrlProvider.get(), observableUseCase(), (SneakPeekListDecorator) providesSearchModificationConfigurationProvider.get());
    }

    private NewsListPresenter newsListPresenter() {
      // Takes eleven constructor arguments. Both list ad decorators are passed as
      // AdvertisementListProvider, the regular one before the native one.
      return injectNewsListPresenter(NewsListPresenter_Factory.newInstance((FetchController) fetchControllerProvider.get(), (ImageUrlProvider) providesImageUrlProvider.get(), observableUseCase(), (AppTemplateAdvertisementConfiguration.Advertisement) providesAdvertisementProvider.get(), (AppTemplateAdvertisementConfiguration.SponsoringBanner) providesSponsoringBannerProvider.get(), (SneakPeekListDecorator) providesModificationConfigurationProvider.get(), (AppTemplateViewConfiguration.ListConfiguration) providesListConfigurationProvider.get(), (OnetAnalytics) providesOnetAnalyticsProvider.get(), (AdvertisementListProvider) providesAdvertisementListDecoratorProvider.get(), (AdvertisementListProvider) providesNativeAdvertisementListDecoratorProvider.get(), (ListElementsInjectionConfiguration) providesDailyneedsConfigurationProvider.get()));
    }

    private NewsListRendererBuilder newsListRendererBuilder() {
      // New on each call; the news list, tag and search fragments each get their own builder over
      // the same scoped renderers.
      return new NewsListRendererBuilder((Tracker) providesTrackerProvider.get(), (DateMapper) providesDateMapperProvider.get(), (DataRendererFactory) providesDataRendererFactoryProvider.get(), (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get(), (PaidContentVerifier) providePaidContentVerifierProvider.get(), (CustomSectionRendererFactory) providesCustomSectionRendererFactoryProvider.get());
    }

    private NextToSearchQueryMapper nextToSearchQueryMapper() {
      // Built with no arguments, then Moshi is added by members injection.
      return injectNextToSearchQueryMapper(NextToSearchQueryMapper_Factory.newInstance());
    }

    private NextToTagQueryMapper nextToTagQueryMapper() {
      return injectNextToTagQueryMapper(NextToTagQueryMapper_Factory.newInstance());
    }

    private ObservableUseCase observableUseCase() {
      // This ObservableUseCase is the imported sneak-peek-list class; the magazine subcomponent
      // builds the apptemplate.internal one instead.
      return new ObservableUseCase((ThreadExecutor) providesThreadExecutorProvider.get(), (PostExecutionThread) providesPostExecutionThreadProvider.get());
    }

    private OcdnConfigurationController ocdnConfigurationController() {
      // New on each call; only the application receives it.
      return new OcdnConfigurationController((AppTemplateApplicationConfiguration.OcdnConfiguration) providesOcdnConfigurationProvider.get());
    }

    private OldEntitiesRemover oldEntitiesRemover() {
      // Calls the adapters' constructors directly, so this remover shares no adapter with the disk
      // store's remover.
      return OldEntitiesRemover_Factory.newInstance(new ConfigRemoverAdapter(), new ArticleDetailRemoverAdapter(), OldSneakPeekEntitiesRemover_Factory.newInstance(), new MagazineRemoverAdapter(), new RelatedRemoverAdapter());
    }

    private PaidContentListItemDecorator paidContentListItemDecorator() {
      // Takes no constructor arguments; the verifier is added by members injection.
      return injectPaidContentListItemDecorator(PaidContentListItemDecorator_Factory.newInstance());
    }

    private PrefetchUtil prefetchUtil() {
      // New on each call; only MainPresenter receives it.
      return new PrefetchUtil((AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get());
    }

    private PushMessageParser pushMessageParser() {
      // New on each call over the scoped ImageUrlProvider.
      return new PushMessageParser((ImageUrlProvider) providesImageUrlProvider.get());
    }

    private PushNotification pushNotification() {
      // New on each call; it holds the scoped ApplicationLifecycle.
      return new PushNotification(context(), (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get(), (ApplicationLifecycle) applicationLifecycleProvider.get());
    }

    private PushSettingsPresenter pushSettingsPresenter() {
      // New on each call over the shared push manager.
      return new PushSettingsPresenter((PushManager) pushManagerProvider.get());
    }

    private RealmConfigurationController realmConfigurationController() {
      // Constructed with the application, after which the remover, the settings provider and
      // analytics are added.
      return injectRealmConfigurationController(RealmConfigurationController_Factory.newInstance((Application) providesApplicationProvider.get()));
    }

    private RedirectUrlPresenter redirectUrlPresenter() {
      // New on each call; DetailActivity and RedirectWebViewFragment each get one.
      return new RedirectUrlPresenter(getArticleId(), (ThreadExecutor) providesThreadExecutorProvider.get(), (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get());
    }

    private SearchListPresenter searchListPresenter() {
      // Uses a new GetSearchList and a new ObservableUseCase.
      return new SearchListPresenter(getSearchList(), (ThreadExecutor) providesThreadExecutorProvider.get(), (ImageUrlProvider) providesImageUrlProvider.get(), observableUseCase(), (SneakPeekListDecorator) providesSearchModificationConfigurationProvider.get());
    }

    private SplashPresenter splashPresenter() {
      // New on each call over the scoped prefetch controller.
      return new SplashPresenter((ApplicationPrefetchController) applicationPrefetchControllerProvider.get());
    }

    private SpringbokController springbokController() {
      // New on each call; only the application receives it.
      return new SpringbokController((Application) providesApplicationProvider.get(), (ThreadExecutor) providesThreadExecutorProvider.get());
    }

    private StrictModeConfigurationController strictModeConfigurationController() {
      // Casts the cached build type to String.
      return new StrictModeConfigurationController((String) providesBuildTypeProvider.get());
    }

    private SubscriptionPresenter subscriptionPresenter() {
      // New on each call; DetailActivity and PaywallBlockFragment each get one over the same
      // scoped paywall objects.
      return new SubscriptionPresenter((PaywallAnalytics) paywallAnalyticsProvider.get(), (Paywall) providesPaywall$paywall_releaseProvider.get(), (AppTemplateApplicationConfiguration.PianoConfiguration) providesPianoConfigurationProvider.get());
    }

    private ToolbarPresenter toolbarPresenter() {
      // Asks the main-activity module for a presenter built from the cached toolbar configuration.
      return MainActivityModule_ProvidesToolbarPresenterFactory.providesToolbarPresenter((AppTemplateViewConfiguration.ToolbarConfiguration) providesToolbarConfigurationProvider.get());
    }

  }

  /**
   * Holds only the parent and builds a new MagazinePresenter on each request from the parent's
   * providers.
   */
  public static final class MagazineListSubcomponentImpl implements MagazineListSubcomponent {
    private final MagazineListSubcomponentImpl magazineListSubcomponentImpl = this;

    /**
     * Every binding comes from this parent; the subcomponent keeps no providers of its own.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Only stores the parent; nothing is built until magazineListPresenter() is called.
     */
    private MagazineListSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MagazinePresenter magazineListPresenter() {
      // Passes nine arguments, including the magazine ad decorator from initialize10, then adds
      // the list item decorator.
      return injectMagazinePresenter(MagazinePresenter_Factory.newInstance((FetchController) appComponentImpl.fetchControllerProvider.get(), (ImageUrlProvider) appComponentImpl.providesImageUrlProvider.get(), observableUseCase(), (AppTemplateAdvertisementConfiguration.Advertisement) appComponentImpl.providesAdvertisementProvider.get(), (AppTemplateAdvertisementConfiguration.SponsoringBanner) appComponentImpl.providesSponsoringBannerProvider.get(), (AppTemplateViewConfiguration.ListConfiguration) appComponentImpl.providesListConfigurationProvider.get(), (SneakPeekListDecorator) appComponentImpl.providesModificationConfigurationProvider.get(), (AdvertisementListProvider) appComponentImpl.providesAdvertisementMagazineDecoratorProvider.get(), (ListElementsInjectionConfiguration) appComponentImpl.providesDailyneedsConfigurationProvider.get()));
    }

    private pl.lordator.android.lib.apptemplate.internal.ObservableUseCase observableUseCase() {
      // Reads the thread executor through the parent's static accessor and the post-execution
      // thread from the parent's field directly.
      return new pl.lordator.android.lib.apptemplate.internal.ObservableUseCase((ThreadExecutor) AppComponentImpl.getThreadExecutorProvider(appComponentImpl).get(), (PostExecutionThread) appComponentImpl.providesPostExecutionThreadProvider.get());
    }

    private MagazinePresenter injectMagazinePresenter(MagazinePresenter instance) {
      // The decorator is built by the parent's private factory method, reached through its static
      // accessor.
      MagazinePresenter_MembersInjector.injectPaidContentListItemDecorator(instance, AppComponentImpl.getPaidContentListItemDecorator(appComponentImpl));
      return instance;
    }
  }
}
