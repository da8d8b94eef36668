/*
 * Builds the app's object graph and hands finished dependencies to the application object,
 * activities, fragments, receivers, views and renderers. The constructor turns each module into
 * provider objects without calling get(), so nothing is actually built until an inject method or
 * accessor asks for it. Most provider fields are wrapped in DoubleCheck.provider: the first get()
 * builds the object, and every later get() on this component returns that same one. The other
 * providers, and anything created with new inside an inject method, yield a fresh object on each
 * use. Data flows from configuration and analytics providers through the paywall, network, mapper
 * and data-store chains into repositories, use cases and presenters. The constructor must finish
 * before any inject or accessor call.
 */
package app.injection;

import android.app.Application;
import android.content.Context;

import configuration.latestedition.LatestEditionRenderer_MembersInjector;
import configuration.latestedition.LatestEditionRepository;
import configuration.notifications.OmpPushServiceProvider;
import configuration.notifications.OmpPushServiceProvider_MembersInjector;

import app.renderer.MagazineLatestEditionRenderer;
import app.renderer.NewsLatestEditionRenderer;

import java.util.List;

import okhttp3.OkHttpClient;

import pl.lordator.android.appcoral.configuration.ioc.PushModule;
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
import pl.lordator.android.lib.apptemplate.configuration.component.FrescoConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.OcdnConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController_MembersInjector;
import pl.lordator.android.lib.apptemplate.configuration.component.EvroLioPlayerConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.SneakPeekConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.SpringbokController;
import pl.lordator.android.lib.apptemplate.configuration.component.StrictModeConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.WebViewConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.WidgetConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge_Factory;
import pl.lordator.android.lib.apptemplate.internal.GemiusWebViewFragment;
import pl.lordator.android.lib.apptemplate.internal.analytics.AppEventsReporter;
import pl.lordator.android.lib.apptemplate.internal.GemiusWebViewFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.internal.MainUrlHandler;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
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
import pl.lordator.android.lib.apptemplate.ioc.component.MagazineListSubcomponent;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule_ProvideAppEventReporterFactory;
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
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesEventsApiFactory;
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
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailAppEventsReporter_Factory;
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
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineRendererBuilder_Factory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListPresenter;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListPresenter_Factory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListPresenter_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListRendererBuilder;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionRendererFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationPresenter_Factory;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationPresenter_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailActivityPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPagerPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPagerPresenter_Factory;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPagerPresenter_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailUrlPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.PushSettingsPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.SplashPresenter;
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

import pl.lordator.android.appcoral.configuration.ioc.PushModule_ProvidePushApiFactory;
import pl.lordator.android.appcoral.configuration.ioc.PushModule_ProvidePushDataSourceFactory;
import pl.lordator.android.appcoral.configuration.ioc.PushModule_ProvideSettingsDataSourceFactory;
import pl.lordator.android.appcoral.configuration.ioc.PushModule_ProvidePushRetrofitFactory;

/**
 * Builds and holds the app's object graph. The constructor creates every provider once, and each
 * inject method then copies values from those providers into an existing instance. Provider fields
 * are declared as dagger.internal.Provider without an element type, so each read below is cast to
 * its target type. A wrong cast fails with ClassCastException at runtime, not at compile time.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Holds this same component so that magazineListSubcomponent() can pass it to each
     * MagazineListSubcomponentImpl it creates.
     */
    public final AppComponentImpl appComponent = this;
    /**
     * Kept with the application so context() can call the module's context method directly on
     * every call, instead of going through contextProvider.
     */
    public final ApplicationModule applicationModule;
    /**
     * The application passed to the constructor. context() derives a Context from it on each call,
     * and applicationInstanceFactory wraps it for factories that need it as a provider.
     */
    public final AppTemplateApplication application;
    /**
     * Kept because several inject methods call ConfigurationModule methods directly, such as the
     * decorators, the DFP ad provider, the onboarding step and the custom section view provider.
     * Those calls run the module method again on every injection, with no caching.
     */
    public final ConfigurationModule configurationModule;
    /**
     * Used by the two query-mapper injections to get a Moshi from a direct module call. This path
     * does not go through the moshiFactory field that the constructor wires into the API and
     * mapper chains.
     */
    public final OnetApiModule onetApiModule;
    /**
     * Read only by injectOmpPushServiceProvider. That method rebuilds the push Retrofit, API and
     * data sources from this module on each call.
     */
    public final PushModule pushModule;
    /**
     * Cached GDPR configuration. It is the input of privacyWrapperProvider and is also injected
     * directly into SplashActivity.
     */
    public final dagger.internal.Provider gdprProvider;
    /**
     * Cached privacy wrapper built from the GDPR configuration. It is shared by the analytics
     * controller, the ad list decorators, MainActivity, SplashActivity and NavigationPresenter,
     * and privacyWrapper() returns it.
     */
    public final dagger.internal.Provider privacyWrapperProvider;
    /**
     * Not a caching wrapper. get() always returns the application instance passed to the
     * constructor, so factories can take the application as a provider.
     */
    public final dagger.internal.Factory applicationInstanceFactory;
    /**
     * Cached app configuration, the input read most often in this graph. It feeds analytics,
     * presenters, paid-content checks, the main URL handler and most inject methods.
     */
    public final dagger.internal.Provider appConfigurationProvider;
    /**
     * The one OnetAnalytics instance, built from the application and the app configuration. It is
     * handed out by onetAnalytics() and by nearly every inject method, and it is the root of
     * trackerProvider and paywallAnalyticsInstanceProvider.
     */
    public final dagger.internal.Provider onetAnalyticsProvider;
    public final ApplicationModule_ProvidesContextFactory contextProvider;
    /**
     * One cached billing client connection. The price helper, Play access verifier, Play
     * subscription info and billing buyer all share it.
     */
    public final dagger.internal.Provider billingClientConnectionProvider;
    /**
     * App-side Piano configuration from ConfigurationModule. It is injected into screens directly
     * and converted below into the paywall library's own configuration.
     */
    public final dagger.internal.Provider pianoConfigurationProvider;
    /**
     * The paywall library's configuration, derived from pianoConfigurationProvider by
     * ApplicationModule. Most paywall-library parts built in the constructor read this rather than
     * the app-side Piano configuration.
     */
    public final dagger.internal.Provider pianoLibConfigurationProvider;
    /**
     * Cached paywall preferences. They are read by pricing, conversion, subscription state, device
     * limits and the composer parts of the paywall chain.
     */
    public final dagger.internal.Provider paywallPreferencesProvider;
    /**
     * Application configuration. Account, bookmarks, lifecycle delegate and custom intent handler
     * are all derived from it.
     */
    public final dagger.internal.Provider applicationConfigurationProvider;
    /**
     * Cached Account derived from the application configuration. PaywallAccount is built on top of
     * it, and many screens receive it directly.
     */
    public final dagger.internal.Provider accountProvider;
    /**
     * The paywall library's view of the cached Account. It is used by the interceptors,
     * subscription status, device limits and composer, and paywallAccount() returns it.
     */
    public final dagger.internal.Provider paywallAccountProvider;
    public final dagger.internal.Provider userAgentInterceptorProvider;
    public final dagger.internal.Provider httpLoggingInterceptorProvider;
    public final AuthHeaderInterceptor_Factory authHeaderInterceptorFactory;
    public final QueryParametersInterceptor_Factory queryParametersInterceptorFactory;
    /**
     * One combined interceptor built from the user-agent, logging, auth-header, query-parameter
     * and account-sid interceptors. It is cached and shared by the Piano API, the replace-user API
     * and the device-limit API.
     */
    public final dagger.internal.Provider paywallInterceptorProvider;
    /**
     * Cached Piano API client built from the library configuration and the combined interceptor.
     * The terms, bundle, conversion, conversion-logger and subscription-status clients all sit on
     * top of it.
     */
    public final dagger.internal.Provider pianoApiProvider;
    public final dagger.internal.Provider termsAndPricesProvider;
    /**
     * Paywall-library analytics from PaywallModule, passed only to factories inside the paywall
     * chain. This is not the PaywallAnalytics that inject methods hand out; that one comes from
     * paywallAnalyticsInstanceProvider.
     */
    public final dagger.internal.Provider paywallAnalyticsProvider;
    /**
     * Unscoped: each read creates a new ConversionApiClient over the cached Piano API,
     * preferences, terms provider and analytics.
     */
    public final ConversionApiClient_Factory conversionApiClientFactory;
    public final TermsApiClient_Factory termsApiClientFactory;
    /**
     * Unscoped terms repository built from the terms and bundle API clients. Each get-terms use
     * case gets its own repository.
     */
    public final PaywallModule_ProvidesTermsRepository$paywall_releaseFactory termsRepositoryFactory;
    /**
     * The single ThreadExecutor used for background work by use cases, controllers and the paywall
     * chain. The JobExecutor inside it is cached as well.
     */
    public final dagger.internal.Provider threadExecutorProvider;
    /**
     * Unscoped: each read builds a fresh get-terms use case on the shared thread executor.
     */
    public final PaywallModule_ProvidesGetTermsUseCase$paywall_releaseFactory getTermsUseCaseFactory;
    /**
     * Unscoped terms-and-prices fetcher. Each of its consumers gets its own instance: the access
     * verifier, state info, composer manager and others.
     */
    public final TermsAndPricesFetcher_Factory termsAndPricesFetcherFactory;
    /**
     * Unscoped Play access verifier over the shared billing connection, preferences and a terms
     * fetcher.
     */
    public final PlayAccessVerifier_Factory playAccessVerifierFactory;
    /**
     * Unscoped conversion repository. Each reader, such as PlaySubscriptionInfo, gets its own
     * instance.
     */
    public final PaywallModule_ProvidesConversionRepository$paywall_releaseFactory conversionRepositoryFactory;
    /**
     * Cached use case that reads the Google Play subscription status through a cached
     * subscription-state repository built inline.
     */
    public final dagger.internal.Provider playSubscriptionStatusUseCaseProvider;
    /**
     * Cached use case that reads the Piano subscription status through a cached status API client
     * built inline.
     */
    public final dagger.internal.Provider pianoSubscriptionStatusUseCaseProvider;
    public final FirebaseUserPropertyManager_Factory firebaseUserPropertyManagerFactory;
    public final dagger.internal.Provider deviceLimitApiClientProvider;
    /**
     * Cached composer manager shared by state info, the composer-with-offline use case and the
     * Paywall itself.
     */
    public final dagger.internal.Provider composerManagerProvider;
    /**
     * Cached aggregate of subscription state. Both status use cases, the account, preferences,
     * configuration, terms fetcher, user-property manager, device-limit client and composer
     * manager feed into it.
     */
    public final dagger.internal.Provider stateInfoProvider;
    /**
     * Unscoped billing buyer. It is read only by the subscription-buyer factory inside
     * buySubscriptionUseCaseFactory.
     */
    public final BillingClientBuyer_Factory billingClientBuyerFactory;
    public final dagger.internal.Provider facebookAnalyticsProvider;
    public final PaywallModule_ProvidesBuySubscriptionUseCase$paywall_releaseFactory buySubscriptionUseCaseFactory;
    /**
     * The one Paywall for this component, the top of the paywall chain. It is shared by paywall(),
     * many inject methods, the composer, the ads manager, the audio player and the application
     * lifecycle.
     */
    public final dagger.internal.Provider paywallProvider;
    /**
     * Build type from configuration. It is read as a String for strict mode and is also an input
     * of the remote configuration.
     */
    public final dagger.internal.Provider buildTypeProvider;
    /**
     * Cached executor on which use-case results are delivered, wrapping a cached UiExecutor.
     */
    public final dagger.internal.Provider postExecutionThreadProvider;
    /**
     * Cached image URL provider built on an OCDN URL provider. It is used by presenters, the push
     * message parser and the widget repository.
     */
    public final dagger.internal.Provider imageUrlProviderProvider;
    public final dagger.internal.Provider advertisementProvider;
    public final dagger.internal.Provider gemiusProvider;
    /**
     * Although it is typed Provider, this one is not cached: each get() calls the AnalyticsModule
     * method again. It is read only when a DetailActivity is injected, so each such activity gets
     * its own reporter over a shared, cached events API.
     */
    public final dagger.internal.Provider appEventsReporterProvider;
    /**
     * Cached Application obtained through ApplicationModule from the wrapped application instance.
     * Fresco, Realm, Springbok, the analytics controller and the OkHttp client read it.
     */
    public final dagger.internal.Provider applicationProvider;
    /**
     * Cached remote configuration. It feeds the environment interceptor of the OkHttp client, the
     * paywall executor factory, the prefetch controller and several screens.
     */
    public final dagger.internal.Provider remoteConfigurationProvider;
    /**
     * The one OkHttpClient for this component. It is shared by Fresco, the Onet API Retrofit, the
     * push Retrofit and the article configuration controller.
     */
    public final dagger.internal.Provider okHttpClientProvider;
    /**
     * Unscoped factory. The application receives it only wrapped in DoubleCheck.lazy, so the
     * controller is built on the first get() of that Lazy.
     */
    public final SneakPeekConfigurationController_Factory sneakPeekConfigurationControllerFactory;
    public final dagger.internal.Provider playerProvider;
    /**
     * Unscoped. It is read by the Onet Retrofit, the cloud store, the details entity mapper, the
     * data-store factory and two repositories, and each read calls the module method again.
     */
    public final ConfigurationModule_ProvidesOnetApiConfigFactory onetApiConfigFactory;
    /**
     * Unscoped image domain mapper built over a publication-id mapper. Each sneak-peek domain
     * mapper gets its own.
     */
    public final ImageDomainMapper_Factory imageDomainMapperFactory;
    /**
     * The only cached mapper in the domain chain. One ListDomainMapper is shared by every
     * SneakPeekDomainMapper and MetaDomainMapper created below.
     */
    public final dagger.internal.Provider listDomainMapperProvider;
    /**
     * Unscoped sneak-peek domain mapper. Category, sneak-peek list, related-list and
     * data-store-factory mappers each obtain their own instance from it.
     */
    public final SneakPeekDomainMapper_Factory sneakPeekDomainMapperFactory;
    public final CategoryDomainMapper_Factory categoryDomainMapperFactory;
    public final ConfigDomainMapper_Factory configDomainMapperFactory;
    public final MagazineDomainMapper_Factory magazineDomainMapperFactory;
    public final SneakPeekListDomainMapper_Factory sneakPeekListDomainMapperFactory;
    /**
     * Unscoped remover made of five adapters. It is read once, when the cached disk data store is
     * built.
     */
    public final OldEntitiesRemover_Factory oldEntitiesRemoverFactory;
    /**
     * Cached disk-backed data store. It combines the config, magazine, sneak-peek list,
     * news-of-the-day, region and article-id domain mappers with the old-entities remover.
     */
    public final dagger.internal.Provider diskOnetDataStoreProvider;
    /**
     * Unscoped Retrofit builder factory from NetworkModule. It is read by the Onet Retrofit
     * factory.
     */
    public final NetworkModule_ProvidesRetrofitBuilderFactory retrofitBuilderFactory;
    /**
     * Unscoped Moshi factory. Each read calls OnetApiModule's Moshi method again, for the JSON-RPC
     * parts, the flags mappers, the cloud store and the query mappers.
     */
    public final OnetApiModule_ProvidesMoshiFactory moshiFactory;
    /**
     * Unscoped Onet API factory. It is read once, when the cached cloud store is built.
     */
    public final OnetApiModule_ProvidesOnetApiFactory onetApiFactory;
    public final NewsOfTheDayMapper_Factory newsOfTheDayMapperFactory;
    public final RegionMapper_Factory regionMapperFactory;
    /**
     * Cached network-backed data store over the Onet API, its configuration, a permanent store and
     * the news-of-the-day and region mappers.
     */
    public final dagger.internal.Provider cloudOnetDataStoreProvider;
    public final ConfigMapper_Factory configMapperFactory;
    public final ImageEntityMapper_Factory imageEntityMapperFactory;
    public final RowsEntityMapper_Factory rowsEntityMapperFactory;
    public final BlockEntityMapper_Factory blockEntityMapperFactory;
    public final ContentEntityMapper_Factory contentEntityMapperFactory;
    public final CopyrightEntityMapper_Factory copyrightEntityMapperFactory;
    public final FlagsEntityMapper_Factory flagsEntityMapperFactory;
    public final ExplanationEntityMapper_Factory explanationEntityMapperFactory;
    public final QuestionEntityMapper_Factory questionEntityMapperFactory;
    public final QuizEntityMapper_Factory quizEntityMapperFactory;
    public final DetailsEntityMapper_Factory detailsEntityMapperFactory;
    public final RowsDomainMapper_Factory rowsDomainMapperFactory;
    public final BlockDomainMapper_Factory blockDomainMapperFactory;
    public final BlockGalleryDomainMapper_Factory blockGalleryDomainMapperFactory;
    public final ArticleKindDomainMapper_Factory articleKindDomainMapperFactory;
    public final VideoHeaderDomainMapper_Factory videoHeaderDomainMapperFactory;
    public final HeaderDomainMapper_Factory headerDomainMapperFactory;
    public final MetaDomainMapper_Factory metaDomainMapperFactory;
    public final BlocksDomainMapper_Factory blocksDomainMapperFactory;
    public final ChoiceDomainMapper_Factory choiceDomainMapperFactory;
    public final QuestionDomainMapper_Factory questionDomainMapperFactory;
    public final QuizDomainMapper_Factory quizDomainMapperFactory;
    public final DetailsMapper_Factory detailsMapperFactory;
    public final SneakPeekEntityMapper_Factory sneakPeekEntityMapperFactory;
    public final MagazineMapper_Factory magazineMapperFactory;
    public final SneakPeekListMapper_Factory sneakPeekListMapperFactory;
    public final ArticleIdMapper_Factory articleIdMapperFactory;
    public final RelatedListEntityMapper_Factory relatedListEntityMapperFactory;
    public final RelatedMapper_Factory relatedMapperFactory;
    public final NextQueryToSearchQueryMapper_Factory nextQueryToSearchQueryMapperFactory;
    public final TagToNextQueryMapper_Factory tagToNextQueryMapperFactory;
    /**
     * Cached hub that joins the disk store, the cloud store and all store mappers. Every data
     * repository below is built on top of it.
     */
    public final dagger.internal.Provider onetDataStoreFactoryProvider;
    /**
     * Cached article repository on top of the data-store factory and the API configuration. It is
     * handed to the article configuration controller.
     */
    public final dagger.internal.Provider articleRepositoryProvider;
    public final dagger.internal.Provider sponsoringBannerProvider;
    public final dagger.internal.Provider socialProvider;
    public final dagger.internal.Provider viewOrderProvider;
    public final dagger.internal.Provider listStyleProvider;
    public final dagger.internal.Provider relatedRepositoryProvider;
    public final dagger.internal.Provider metaRendererFactoryProvider;
    /**
     * Article mapper from ConfigurationModule, cast to ArticleConfiguration.ArticleMapper when it
     * is read.
     */
    public final dagger.internal.Provider articleMapperProvider;
    /**
     * Cached date mapper. It is used directly by the list renderer builders and wrapped by
     * articleDateMapperProvider.
     */
    public final dagger.internal.Provider dateMapperProvider;
    public final dagger.internal.Provider articleDateMapperProvider;
    /**
     * Cached paid-content verifier built from the Piano and app configurations. It is shared by
     * renderer builders, the paid-content list item decorator, the article delegate and the
     * composer request builder.
     */
    public final dagger.internal.Provider paidContentVerifierProvider;
    /**
     * Cached sneak-peek list repository. Fetching, detail paging, search, tag lists and the
     * article configuration controller all read from it.
     */
    public final dagger.internal.Provider sneakPeekListRepositoryProvider;
    /**
     * Unscoped: the fetch controller and the widget repository each get their own
     * GetSneakPeekList.
     */
    public final GetSneakPeekList_Factory getSneakPeekListFactory;
    public final GetMagazine_Factory getMagazineFactory;
    public final dagger.internal.Provider configRepositoryProvider;
    public final GetConfig_Factory getConfigFactory;
    /**
     * Cached fetch controller that ties together the sneak-peek list, magazine and config
     * fetching. It is shared by presenters, screens and the prefetch controller.
     */
    public final dagger.internal.Provider fetchControllerProvider;
    /**
     * Cached builder for composer requests, built from the paid-content verifier, account, Piano
     * configuration, fetch controller and app configuration.
     */
    public final dagger.internal.Provider provideComposerRequestBuilderProvider;
    /**
     * Cached Composer combining the Paywall and the request builder. It is injected into the
     * application and RedirectWebViewFragment.
     */
    public final dagger.internal.Provider composerProvider;
    /**
     * Cached paywall executor factory. It is an argument of the article configuration controller.
     */
    public final dagger.internal.Provider paywallExecutorFactoryProvider;
    public final dagger.internal.Provider articlePaidContentDelegateProvider;
    public final dagger.internal.Provider paywallDialogProvider;
    public final dagger.internal.Provider articlePaywallDialogDelegateProvider;
    public final dagger.internal.Provider customBlockModelMapperProvider;
    public final dagger.internal.Provider ocdnConfigurationProvider;
    public final dagger.internal.Provider analyticsConfigurationProvider;
    /**
     * Unscoped. The application receives it through DoubleCheck.lazy, so the web-view controller
     * is built on first use.
     */
    public final WebViewConfigurationController_Factory webViewConfigurationControllerFactory;
    /**
     * Unscoped. The application receives it through DoubleCheck.lazy, so the widget controller and
     * its repository chain are built only on first use.
     */
    public final WidgetConfigurationController_Factory widgetConfigurationControllerFactory;
    public final dagger.internal.Provider bookmarksProvider;
    /**
     * Cached lifecycle delegate derived from the application configuration. It is one input of the
     * application lifecycle.
     */
    public final dagger.internal.Provider lifecycleDelegateProvider;
    public final dagger.internal.Provider pushServiceProviderProvider;
    /**
     * Cached application lifecycle shared by the application and every PushNotification built in
     * injectAppTemplatePushReceiver.
     */
    public final dagger.internal.Provider applicationLifecycleProvider;
    public final PrefetchUtil_Factory prefetchUtilFactory;
    /**
     * Cached prefetch controller shared by the application, SplashPresenter and the main
     * presenter.
     */
    public final dagger.internal.Provider applicationPrefetchControllerProvider;
    public final AudioPlayerAnalytics_Factory audioPlayerAnalyticsFactory;
    /**
     * Cached audio player shared by detail and splash screens, the context menu handler, the
     * initializer and the audio-video mediator.
     */
    public final dagger.internal.Provider audioPlayerProvider;
    public final dagger.internal.Provider articleFilterFactoryProvider;
    public final dagger.internal.Provider mainUrlHandlerProvider;
    /**
     * Cached article bridge injected into most screens. It is built from the filter factory,
     * analytics, app configuration, tag finder and the main URL handler.
     */
    public final dagger.internal.Provider articleBridgeProvider;
    public final dagger.internal.Provider audioPlayerContextMenuHandlerProvider;
    public final dagger.internal.Provider audioPlayerInitializerProvider;
    public final dagger.internal.Provider adsManagerProvider;
    /**
     * App-side PaywallAnalytics built from OnetAnalytics. Every inject method that sets a
     * PaywallAnalytics field reads this provider, not paywallAnalyticsProvider.
     */
    public final dagger.internal.Provider paywallAnalyticsInstanceProvider;
    public final dagger.internal.Provider articleOpenerFactoryProvider;
    /**
     * Cached composer manager built from the Composer and the paywall dialog. List and detail
     * screens receive it.
     */
    public final dagger.internal.Provider genericComposerManagerProvider;
    public final dagger.internal.Provider customNavigationModelsProvider;
    /**
     * Cached PaywallManager built from the app configuration, Paywall, library configuration and
     * account. The deep-link navigator depends on it.
     */
    public final dagger.internal.Provider paywallManagerProvider;
    public final dagger.internal.Provider deepLinkNavigatorProvider;
    public final dagger.internal.Provider toolbarConfigurationProvider;
    public final dagger.internal.Provider viewConfigurationProvider;
    public final dagger.internal.Provider customIntentHandlerProvider;
    public final dagger.internal.Provider bookmarksConfigurationProvider;
    public final dagger.internal.Provider articleIdRepositoryProvider;
    public final dagger.internal.Provider flingGestureDetectorProvider;
    public final dagger.internal.Provider extraButtonMethodProvider;
    public final dagger.internal.Provider facebookConfigurationProvider;
    public final DetailAudioController_Factory detailAudioControllerFactory;
    public final dagger.internal.Provider relatedArticleOpenerFactoryProvider;
    public final dagger.internal.Provider bookmarkRepositoryProvider;
    public final dagger.internal.Provider splashBannerProvider;
    public final dagger.internal.Provider pushLibraryProvider;
    /**
     * Cached PushManager shared by onboarding, splash, push settings and the push receiver.
     */
    public final dagger.internal.Provider pushManagerProvider;
    public final dagger.internal.Provider modificationConfigurationProvider;
    /**
     * List configuration from ConfigurationModule. It is passed to NewsListPresenter.
     */
    public final dagger.internal.Provider listConfigurationProvider;
    /**
     * Cached ad list decorator built from the advertisement configuration and privacy wrapper.
     * NewsListPresenter receives it as an AdvertisementListProvider.
     */
    public final dagger.internal.Provider advertisementListDecoratorProvider;
    /**
     * Cached native ad list decorator, also typed AdvertisementListProvider when it is read. It
     * sits right after the plain decorator in NewsListPresenter's arguments.
     */
    public final dagger.internal.Provider nativeAdvertisementListDecoratorProvider;
    public final dagger.internal.Provider dailyneedsConfigurationProvider;
    public final dagger.internal.Provider audioVideoMediatorProvider;
    /**
     * Cached Tracker derived from OnetAnalytics. The news and magazine renderer builders read it.
     */
    public final dagger.internal.Provider trackerProvider;
    public final dagger.internal.Provider dataRendererFactoryProvider;
    public final dagger.internal.Provider customSectionRendererFactoryProvider;
    public final dagger.internal.Provider aboutConfigurationProvider;
    public final dagger.internal.Provider searchModificationConfigurationProvider;
    /**
     * Cached latest-edition repository shared by the news and magazine latest-edition renderers.
     */
    public final dagger.internal.Provider latestEditionRepositoryProvider;
    /**
     * Cached magazine ad decorator built from the advertisement configuration and privacy wrapper,
     * like the two list decorators.
     */
    public final dagger.internal.Provider advertisementMagazineDecoratorProvider;

    /**
     * Fills the application's fields with its startup controllers and shared services. Controllers
     * created with new here are fresh for each call: strict mode, EvroLio player, OCDN, Fresco,
     * advertisement and Springbok, plus the settings provider. Values read from providers are this
     * component's cached instances. The three Lazy fields defer building their controllers until
     * the application first calls get() on them.
     */
    @Override
    public void inject(AppTemplateApplication instance) {
        // The build type is read as a String. A configuration module that supplies another type
        // fails with ClassCastException when the application is injected.
        AppTemplateApplication_MembersInjector.injectStrictModeConfigurationController(instance,
                new StrictModeConfigurationController((String) buildTypeProvider.get()));
        // Each DoubleCheck.lazy call makes a new Lazy. The controller is created on the first
        // get() of that Lazy and reused afterwards, but a second inject call would yield a
        // separate controller.
        AppTemplateApplication_MembersInjector.injectSneakPeekConfigurationControllerLazy(instance,
                dagger.internal.DoubleCheck.lazy(sneakPeekConfigurationControllerFactory));
        // The player controller gets a Context from context() plus the cached player and Gemius
        // configurations.
        AppTemplateApplication_MembersInjector.injectEvroLioPlayerConfigurationController(instance,
                new EvroLioPlayerConfigurationController(context(),
                        (AppTemplatePlayerConfiguration.Player) playerProvider.get(),
                        (AppTemplateAnalyticsConfiguration.Gemius) gemiusProvider.get()));
        // Builds the article configuration controller from 26 positional arguments, then sets its
        // sneak-peek repository and context by field injection before the application receives it.
        // The last two arguments come from direct ConfigurationModule calls, so those module
        // methods run again on each injection.
        AppTemplateApplication_MembersInjector.injectArticleConfigurationController(instance,
                injectArticleConfigurationController(ArticleConfigurationController_Factory.newInstance(
                        (ThreadExecutor) threadExecutorProvider.get(),
                        (PostExecutionThread) postExecutionThreadProvider.get(),
                        (ImageUrlProvider) imageUrlProviderProvider.get(),
                        (OnetAnalytics) onetAnalyticsProvider.get(),
                        (ArticleRepository) articleRepositoryProvider.get(),
                        (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get(),
                        (AppTemplateApplicationConfiguration.PianoConfiguration) pianoConfigurationProvider.get(),
                        (AppTemplateAdvertisementConfiguration.Advertisement) advertisementProvider.get(),
                        (AppTemplateAdvertisementConfiguration.SponsoringBanner) sponsoringBannerProvider.get(),
                        (AppTemplateAnalyticsConfiguration.Gemius) gemiusProvider.get(),
                        (AppTemplateViewConfiguration.Social) socialProvider.get(),
                        (ViewOrderProvider) viewOrderProvider.get(),
                        (ListStyle) listStyleProvider.get(),
                        (RelatedRepository) relatedRepositoryProvider.get(),
                        (MetaRendererFactory) metaRendererFactoryProvider.get(),
                        (ArticleConfiguration.ArticleMapper) articleMapperProvider.get(),
                        (ArticleDateMapper) articleDateMapperProvider.get(),
                        (PrivacyWrapper) privacyWrapperProvider.get(),
                        (OkHttpClient) okHttpClientProvider.get(),
                        (RemoteConfiguration) remoteConfigurationProvider.get(),
                        (PaywallExecutorFactory) paywallExecutorFactoryProvider.get(),
                        (ArticlePaidContentDelegate) articlePaidContentDelegateProvider.get(),
                        (ArticlePaywallDialogDelegate) articlePaywallDialogDelegateProvider.get(),
                        (CustomBlockModelMapper) customBlockModelMapperProvider.get(),
                        ConfigurationModule_ProvidesCustomSectionViewProviderFactory.providesCustomSectionViewProvider(configurationModule),
                        ConfigurationModule_ProvidesRelatedDataRendererFactoryFactory.providesRelatedDataRendererFactory(configurationModule))));
        // A new OCDN controller over the cached OCDN configuration.
        AppTemplateApplication_MembersInjector.injectOcdnConfigurationController(instance,
                new OcdnConfigurationController(
                        (AppTemplateApplicationConfiguration.OcdnConfiguration) ocdnConfigurationProvider.get()));
        // A new Fresco controller for the application. DetailActivity gets a separate one built
        // the same way from the same application and client.
        AppTemplateApplication_MembersInjector.injectFrescoConfigurationController(instance,
                new FrescoConfigurationController((Application) applicationProvider.get(),
                        (OkHttpClient) okHttpClientProvider.get()));
        // The Realm controller is created with only the Application and then completed by
        // injectRealmConfigurationController, which supplies the entities remover, settings and
        // analytics.
        AppTemplateApplication_MembersInjector.injectRealmConfigurationController(instance,
                injectRealmConfigurationController(
                        RealmConfigurationController_Factory.newInstance((Application) applicationProvider.get())));
        // analyticsConfigurationController() builds a new controller on each call, so the
        // application and SplashActivity hold different controller objects over the same cached
        // inputs.
        AppTemplateApplication_MembersInjector.injectAnalyticsConfigurationController(instance,
                analyticsConfigurationController());
        // A new advertisement controller with its own Context and the shared thread executor.
        AppTemplateApplication_MembersInjector.injectAdvertisementConfigurationController(instance,
                new AdvertisementConfigurationController(context(), (ThreadExecutor) threadExecutorProvider.get()));
        AppTemplateApplication_MembersInjector.injectWebViewConfigurationControllerLazy(instance,
                dagger.internal.DoubleCheck.lazy(webViewConfigurationControllerFactory));
        AppTemplateApplication_MembersInjector.injectWidgetConfigurationControllerLazy(instance,
                dagger.internal.DoubleCheck.lazy(widgetConfigurationControllerFactory));
        // The cached lifecycle object. The application and every push notification share this same
        // instance.
        AppTemplateApplication_MembersInjector.injectApplicationLifecycle(instance,
                (ApplicationLifecycle) applicationLifecycleProvider.get());
        // A new Springbok controller using the cached Application and the shared thread executor.
        AppTemplateApplication_MembersInjector.injectSpringbokController(instance,
                new SpringbokController((Application) applicationProvider.get(),
                        (ThreadExecutor) threadExecutorProvider.get()));
        // The same cached prefetch controller that SplashPresenter and the main presenter receive.
        AppTemplateApplication_MembersInjector.injectApplicationPrefetchController(instance,
                (ApplicationPrefetchController) applicationPrefetchControllerProvider.get());
        AppTemplateApplication_MembersInjector.injectOnetAnalytics(instance, (OnetAnalytics) onetAnalyticsProvider.get());
        // The audio controller is created without arguments. Its initializer arrives only through
        // the field injection in injectAudioPlayerConfigurationController.
        AppTemplateApplication_MembersInjector.injectAudioPlayerConfigurationController(instance,
                injectAudioPlayerConfigurationController(AudioPlayerConfigurationController_Factory.newInstance()));
        // Cached ads manager built from a Context and the Paywall.
        AppTemplateApplication_MembersInjector.injectAdsManager(instance, (AdsManager) adsManagerProvider.get());
        // The same Paywall that paywall() returns and the screens receive.
        AppTemplateApplication_MembersInjector.injectPaywall(instance, (Paywall) paywallProvider.get());
        // App-side PaywallAnalytics, not the paywall library's analytics held in
        // paywallAnalyticsProvider.
        AppTemplateApplication_MembersInjector.injectPaywallAnalytics(instance,
                (PaywallAnalytics) paywallAnalyticsInstanceProvider.get());
        AppTemplateApplication_MembersInjector.injectAccount(instance, (Account) accountProvider.get());
        AppTemplateApplication_MembersInjector.injectPianoConfiguration(instance,
                (AppTemplateApplicationConfiguration.PianoConfiguration) pianoConfigurationProvider.get());
        // A fresh AppSettingsProvider for this injection. Other targets, including the Realm
        // controller, each build their own from context().
        AppTemplateApplication_MembersInjector.injectAppSettingsProvider(instance, new AppSettingsProvider(context()));
        AppTemplateApplication_MembersInjector.injectAppConfiguration(instance,
                (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
        // The cached Composer, the same one RedirectWebViewFragment gets.
        AppTemplateApplication_MembersInjector.injectComposer(instance, (Composer) composerProvider.get());
    }

    /**
     * Completes a controller that was already constructed by setting its sneak-peek repository and
     * context. It returns the same instance so the call can be nested inside the application's
     * injection.
     */
    private ArticleConfigurationController injectArticleConfigurationController(ArticleConfigurationController instance) {
        // The sneak-peek list repository is read as a SneakPeekRepository. The cast holds only if
        // RepositoryModule returns that type.
        ArticleConfigurationController_MembersInjector.injectSneakPeekRepository(instance,
                (SneakPeekRepository) sneakPeekListRepositoryProvider.get());
        ArticleConfigurationController_MembersInjector.injectContext(instance, context());
        return instance;
    }

    /**
     * Adds the old-entities remover, settings and analytics to a Realm controller that was already
     * built, and returns it for nesting.
     */
    private RealmConfigurationController injectRealmConfigurationController(RealmConfigurationController instance) {
        // The five remover parts are created here with new and passed by position: config, article
        // detail, sneak-peek, magazine and related. This remover is separate from the one the disk
        // data store gets through oldEntitiesRemoverFactory.
        RealmConfigurationController_MembersInjector.injectEntitiesRemover(instance,
                OldEntitiesRemover_Factory.newInstance(new ConfigRemoverAdapter(), new ArticleDetailRemoverAdapter(),
                        OldSneakPeekEntitiesRemover_Factory.newInstance(), new MagazineRemoverAdapter(),
                        new RelatedRemoverAdapter()));
        // Yet another new settings provider, private to the Realm controller.
        RealmConfigurationController_MembersInjector.injectAppSettingsProvider(instance,
                new AppSettingsProvider(context()));
        RealmConfigurationController_MembersInjector.injectAnalytics(instance, (OnetAnalytics) onetAnalyticsProvider.get());
        return instance;
    }

    /**
     * Sets the controller's only field from the cached audio player initializer and returns the
     * controller for nesting.
     */
    private AudioPlayerConfigurationController injectAudioPlayerConfigurationController(AudioPlayerConfigurationController instance) {
        AudioPlayerConfigurationController_MembersInjector.injectAudioPlayerInitializer(instance,
                (AudioPlayerInitializer) audioPlayerInitializerProvider.get());
        return instance;
    }

    @Override
    public void inject(PushOnboardingActivity activity) {
        injectPushOnboardingActivity(activity);
    }

    /**
     * Gives the onboarding screen its own settings provider and the shared PushManager.
     */
    private PushOnboardingActivity injectPushOnboardingActivity(PushOnboardingActivity instance) {
        PushOnboardingActivity_MembersInjector.injectAppSettingsProvider(instance, new AppSettingsProvider(context()));
        PushOnboardingActivity_MembersInjector.injectPushManager(instance, (PushManager) pushManagerProvider.get());
        return instance;
    }

    @Override
    public void inject(DetailActivity activity) {
        injectDetailActivity(activity);
    }

    /**
     * The largest injection. It builds the URL, pager, redirect and subscription presenters fresh
     * for this activity and fills the remaining fields from cached providers. Objects created with
     * new here belong to this activity alone: presenters, mappers, the Fresco controller, Facebook
     * comments and the tag finder.
     */
    private DetailActivity injectDetailActivity(DetailActivity instance) {
        // This GetArticleId reads through the cached article-id repository, does its work on the
        // thread executor and delivers results on the post-execution thread.
        GetArticleId getArticleId = new GetArticleId((ArticleIdRepository) articleIdRepositoryProvider.get(),
                (ThreadExecutor) threadExecutorProvider.get(), (PostExecutionThread) postExecutionThreadProvider.get());
        // The URL presenter gets its own executors and app configuration. Below, it is paired with
        // the pager presenter inside a DetailActivityPresenter.
        DetailUrlPresenter detailUrlPresenter = new DetailUrlPresenter(getArticleId,
                (ThreadExecutor) threadExecutorProvider.get(), (PostExecutionThread) postExecutionThreadProvider.get(),
                (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
        // The pager presenter gets a GetSneakPeekList created directly here, not through
        // getSneakPeekListFactory, and its own DetailsModelMapper.
        DetailPagerPresenter detailPagerPresenter = DetailPagerPresenter_Factory.newInstance(
                new GetSneakPeekList((SneakPeekRepository) sneakPeekListRepositoryProvider.get(),
                        (ThreadExecutor) threadExecutorProvider.get(),
                        (PostExecutionThread) postExecutionThreadProvider.get()),
                new DetailsModelMapper());
        // Context and filter factory are set on the pager presenter before it is wrapped. This way
        // the activity never receives a presenter that lacks them.
        DetailPagerPresenter_MembersInjector.injectContext(detailPagerPresenter, context());
        DetailPagerPresenter_MembersInjector.injectArticleFilterFactory(detailPagerPresenter,
                (AppTemplateViewConfiguration.ArticleFilterFactory) articleFilterFactoryProvider.get());
        DetailActivity_MembersInjector.injectDetailPresenter(instance,
                new DetailActivityPresenter(detailUrlPresenter, detailPagerPresenter));
        // The redirect presenter gets a second, separate GetArticleId that shares only the cached
        // repository and executors with the first one.
        DetailActivity_MembersInjector.injectRedirectUrlPresenter(instance,
                new RedirectUrlPresenter(
                        new GetArticleId((ArticleIdRepository) articleIdRepositoryProvider.get(),
                                (ThreadExecutor) threadExecutorProvider.get(),
                                (PostExecutionThread) postExecutionThreadProvider.get()),
                        (ThreadExecutor) threadExecutorProvider.get(),
                        (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get()));
        // A new SubscriptionPresenter for this activity over the shared PaywallAnalytics, Paywall
        // and Piano configuration. PaywallBlockFragment builds its own in the same way.
        DetailActivity_MembersInjector.injectSubscriptionPresenter(instance,
                new SubscriptionPresenter((PaywallAnalytics) paywallAnalyticsInstanceProvider.get(),
                        (Paywall) paywallProvider.get(),
                        (AppTemplateApplicationConfiguration.PianoConfiguration) pianoConfigurationProvider.get()));
        // A new FabController over the cached social configuration.
        DetailActivity_MembersInjector.injectFabController(instance,
                new FabController((AppTemplateViewConfiguration.Social) socialProvider.get()));
        DetailActivity_MembersInjector.injectOnetAnalytics(instance, (OnetAnalytics) onetAnalyticsProvider.get());
        DetailActivity_MembersInjector.injectPaywallAnalytics(instance,
                (PaywallAnalytics) paywallAnalyticsInstanceProvider.get());
        DetailActivity_MembersInjector.injectFlingGestureDetector(instance,
                (FlingGestureDetector) flingGestureDetectorProvider.get());
        DetailActivity_MembersInjector.injectAudioPlayerContextMenuHandler(instance,
                (AudioPlayerContextMenuHandler) audioPlayerContextMenuHandlerProvider.get());
        DetailActivity_MembersInjector.injectAudioPlayer(instance, (AudioPlayer) audioPlayerProvider.get());
        // A separate mapper instance from the one inside the pager presenter.
        DetailActivity_MembersInjector.injectDetailsModelMapper(instance, new DetailsModelMapper());
        DetailActivity_MembersInjector.injectExtraButtonMethod(instance,
                (AppTemplateViewConfiguration.ExtraButtonMethod) extraButtonMethodProvider.get());
        // A direct module call, so the decorator method runs again for each DetailActivity.
        DetailActivity_MembersInjector.injectDetailActivityDecorator(instance,
                ConfigurationModule_ProvidesDetailActivityDecoratorFactory.providesDetailActivityDecorator(configurationModule));
        DetailActivity_MembersInjector.injectAppConfiguration(instance,
                (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
        DetailActivity_MembersInjector.injectBookmarksConfiguration(instance,
                (AppTemplateApplicationConfiguration.BookmarksConfiguration) bookmarksConfigurationProvider.get());
        DetailActivity_MembersInjector.injectRemoteConfiguration(instance,
                (RemoteConfiguration) remoteConfigurationProvider.get());
        DetailActivity_MembersInjector.injectFetchController(instance, (FetchController) fetchControllerProvider.get());
        // New Facebook comments for this activity, over the cached Facebook configuration.
        DetailActivity_MembersInjector.injectFacebookComments(instance,
                new FacebookComments((FacebookConfiguration) facebookConfigurationProvider.get()));
        // A Lazy over the unscoped audio controller factory. The controller is built on first use
        // and then reused by this activity only, with its own audio player analytics.
        DetailActivity_MembersInjector.injectAudioController(instance, dagger.internal.DoubleCheck.lazy(detailAudioControllerFactory));
        DetailActivity_MembersInjector.injectRelatedArticleOpenerFactory(instance,
                (AppTemplateViewConfiguration.RelatedArticleOpenerFactory) relatedArticleOpenerFactoryProvider.get());
        DetailActivity_MembersInjector.injectAccount(instance, (Account) accountProvider.get());
        DetailActivity_MembersInjector.injectPaywallManager(instance, (PaywallManager) paywallManagerProvider.get());
        DetailActivity_MembersInjector.injectAdsManager(instance, (AdsManager) adsManagerProvider.get());
        DetailActivity_MembersInjector.injectArticleBridge(instance, (ArticleBridge) articleBridgeProvider.get());
        DetailActivity_MembersInjector.injectArticleFilterFactory(instance,
                (AppTemplateViewConfiguration.ArticleFilterFactory) articleFilterFactoryProvider.get());
        DetailActivity_MembersInjector.injectPaywall(instance, (Paywall) paywallProvider.get());
        // A new tag finder for this activity, separate from the one built into the cached article
        // bridge.
        DetailActivity_MembersInjector.injectArticleTagFinder(instance, new ArticleTagFinder());
        DetailActivity_MembersInjector.injectPianoConfiguration(instance,
                (AppTemplateApplicationConfiguration.PianoConfiguration) pianoConfigurationProvider.get());
        DetailActivity_MembersInjector.injectBookmarkRepository(instance,
                (BookmarkRepository) bookmarkRepositoryProvider.get());
        DetailActivity_MembersInjector.injectBookmarks(instance, (Bookmarks) bookmarksProvider.get());
        DetailActivity_MembersInjector.injectMainUrlHandler(instance, (MainUrlHandler) mainUrlHandlerProvider.get());
        DetailActivity_MembersInjector.injectGenericComposerManager(instance,
                (GenericComposerManager) genericComposerManagerProvider.get());
        DetailActivity_MembersInjector.injectDeepLinkNavigator(instance,
                (DeepLinkNavigator) deepLinkNavigatorProvider.get());
        // A second Fresco controller, independent of the application's, built from the same cached
        // Application and OkHttpClient.
        DetailActivity_MembersInjector.injectFrescoConfigurationController(instance,
                new FrescoConfigurationController((Application) applicationProvider.get(),
                        (OkHttpClient) okHttpClientProvider.get()));
        // The reporter comes from appEventsReporterProvider, which is not cached. Each activity
        // therefore wraps a reporter from a fresh module call.
        DetailActivity_MembersInjector.injectDetailAppEventsReporter(instance,
                DetailAppEventsReporter_Factory.newInstance((AppEventsReporter) appEventsReporterProvider.get()));
        return instance;
    }

    @Override
    public void inject(SplashActivity activity) {
        injectSplashActivity(activity);
    }

    /**
     * Gives the splash screen a new presenter over the cached prefetch controller, plus the
     * banner, ad, privacy, GDPR, push, deep-link, audio and intent-handling dependencies.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
        SplashActivity_MembersInjector.injectSplashPresenter(instance,
                new SplashPresenter((ApplicationPrefetchController) applicationPrefetchControllerProvider.get()));
        SplashActivity_MembersInjector.injectSplashBanner(instance,
                (AppTemplateAdvertisementConfiguration.SplashBanner) splashBannerProvider.get());
        SplashActivity_MembersInjector.injectAdvertisement(instance,
                (AppTemplateAdvertisementConfiguration.Advertisement) advertisementProvider.get());
        // A settings provider private to this splash screen.
        SplashActivity_MembersInjector.injectAppSettingsProvider(instance, new AppSettingsProvider(context()));
        SplashActivity_MembersInjector.injectAppConfiguration(instance,
                (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
        SplashActivity_MembersInjector.injectOnetAnalytics(instance, (OnetAnalytics) onetAnalyticsProvider.get());
        // A new analytics controller, distinct from the one the application holds.
        SplashActivity_MembersInjector.injectAnalyticsConfigurationController(instance, analyticsConfigurationController());
        SplashActivity_MembersInjector.injectPrivacyWrapper(instance, (PrivacyWrapper) privacyWrapperProvider.get());
        SplashActivity_MembersInjector.injectGdprConfiguration(instance, (GdprConfiguration) gdprProvider.get());
        SplashActivity_MembersInjector.injectPushManager(instance, (PushManager) pushManagerProvider.get());
        SplashActivity_MembersInjector.injectDeepLinkNavigator(instance,
                (DeepLinkNavigator) deepLinkNavigatorProvider.get());
        // A direct module call, so the onboarding step is requested again for each splash
        // injection.
        SplashActivity_MembersInjector.injectCustomOnBoardingActivity(instance,
                ConfigurationModule_ProvidesOnBoardingAdditionalStepFactory.providesOnBoardingAdditionalStep(configurationModule));
        SplashActivity_MembersInjector.injectAudioPlayer(instance, (AudioPlayer) audioPlayerProvider.get());
        SplashActivity_MembersInjector.injectCustomIntentHandler(instance,
                (CustomIntentHandler) customIntentHandlerProvider.get());
        return instance;
    }

    @Override
    public void inject(NewsListFragment fragment) {
        injectNewsListFragment(fragment);
    }

    /**
     * Fills the news list fragment with ad providers, a fully injected presenter, handlers,
     * decoration and its own renderer builder.
     */
    private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
        // A direct module call with context, advertisement configuration and account. Each
        // fragment gets whatever this call returns, and MagazineFragment makes the same call.
        NewsListFragment_MembersInjector.injectDfpAdProvider(instance,
                ConfigurationModule_ProvidesDfpAdProviderFactory.providesDfpAdProvider(configurationModule, context(),
                        (AppTemplateAdvertisementConfiguration.Advertisement) advertisementProvider.get(),
                        (Account) accountProvider.get()));
        // A new native ad provider for this fragment over the cached advertisement configuration
        // and account.
        NewsListFragment_MembersInjector.injectNativeAdProvider(instance,
                new NativeAdProvider(context(),
                        (AppTemplateAdvertisementConfiguration.Advertisement) advertisementProvider.get(),
                        (Account) accountProvider.get()));
        // The presenter takes eleven positional arguments. The sixth is the modification
        // configuration cast to SneakPeekListDecorator. The ninth and tenth are the plain and
        // native ad list decorators, both cast to AdvertisementListProvider, so swapping them
        // would still compile but would exchange the two decorators.
        NewsListFragment_MembersInjector.injectNewsListPresenter(instance,
                injectNewsListPresenter(NewsListPresenter_Factory.newInstance(
                        (FetchController) fetchControllerProvider.get(),
                        (ImageUrlProvider) imageUrlProviderProvider.get(), observableUseCase(),
                        (AppTemplateAdvertisementConfiguration.Advertisement) advertisementProvider.get(),
                        (AppTemplateAdvertisementConfiguration.SponsoringBanner) sponsoringBannerProvider.get(),
                        (SneakPeekListDecorator) modificationConfigurationProvider.get(),
                        (AppTemplateViewConfiguration.ListConfiguration) listConfigurationProvider.get(),
                        (OnetAnalytics) onetAnalyticsProvider.get(),
                        (AdvertisementListProvider) advertisementListDecoratorProvider.get(),
                        (AdvertisementListProvider) nativeAdvertisementListDecoratorProvider.get(),
                        (ListElementsInjectionConfiguration) dailyneedsConfigurationProvider.get())));
        NewsListFragment_MembersInjector.injectAppConfiguration(instance,
                (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
        NewsListFragment_MembersInjector.injectMainUrlHandler(instance, (MainUrlHandler) mainUrlHandlerProvider.get());
        NewsListFragment_MembersInjector.injectAudioVideoMediator(instance,
                (AudioVideoMediator) audioVideoMediatorProvider.get());
        // A direct module call for the list decoration, made again on each injection.
        NewsListFragment_MembersInjector.injectListDecoration(instance,
                ConfigurationModule_ProvideListDecorationFactory.provideListDecoration(configurationModule));
        // newsListRendererBuilder() creates a new builder on each call, so this fragment's builder
        // is its own.
        NewsListFragment_MembersInjector.injectNewsListRendererBuilder(instance, newsListRendererBuilder());
        return instance;
    }

    /**
     * Adds a paid-content decorator by field injection. With the calls nested, the decorator is
     * complete before the presenter, and the presenter before the fragment.
     */
    private NewsListPresenter injectNewsListPresenter(NewsListPresenter instance) {
        NewsListPresenter_MembersInjector.injectPaidContentListItemDecorator(instance,
                injectPaidContentListItemDecorator(PaidContentListItemDecorator_Factory.newInstance()));
        return instance;
    }

    /**
     * Sets the cached paid-content verifier on a freshly built decorator and returns it for
     * nesting.
     */
    private PaidContentListItemDecorator injectPaidContentListItemDecorator(PaidContentListItemDecorator instance) {
        PaidContentListItemDecorator_MembersInjector.injectPaidContentVerifier(instance,
                (PaidContentVerifier) paidContentVerifierProvider.get());
        return instance;
    }

    @Override
    public void inject(PushSettingsFragment fragment) {
        injectPushSettingsFragment(fragment);
    }

    /**
     * Gives the settings fragment a new presenter over the shared PushManager.
     */
    private PushSettingsFragment injectPushSettingsFragment(PushSettingsFragment instance) {
        PushSettingsFragment_MembersInjector.injectPresenter(instance,
                new PushSettingsPresenter((PushManager) pushManagerProvider.get()));
        return instance;
    }

    public void inject(OmpPushServiceProvider provider) {
        injectOmpPushServiceProvider(provider);
    }

    /**
     * Reads a Context once for the settings data source. The push data source is built inside out:
     * a Retrofit from the shared OkHttpClient, then the push API, then the data source. None of
     * these steps is cached, so each call repeats the whole chain.
     */
    private OmpPushServiceProvider injectOmpPushServiceProvider(OmpPushServiceProvider instance) {
        Context context = context();
        OmpPushServiceProvider_MembersInjector.injectSettingsDataSource(instance,
                PushModule_ProvideSettingsDataSourceFactory.provideSettingsDataSource(pushModule, context));
        OmpPushServiceProvider_MembersInjector.injectPushDataSource(instance,
                PushModule_ProvidePushDataSourceFactory.providePushDataSource(pushModule,
                        PushModule_ProvidePushApiFactory.providePushApi(pushModule,
                                PushModule_ProvidePushRetrofitFactory.providePushRetrofit(pushModule,
                                        (OkHttpClient) okHttpClientProvider.get()))));
        return instance;
    }

    @Override
    public void inject(SuccessPageFragment fragment) {
        injectSuccessPageFragment(fragment);
    }

    /**
     * Sets no fields. The fragment is returned exactly as it was passed in.
     */
    private SuccessPageFragment injectSuccessPageFragment(SuccessPageFragment instance) {
        return instance;
    }

    @Override
    public void inject(MainActivity activity) {
        injectMainActivity(activity);
    }

    /**
     * The five BaseListActivity fields are set first, with the same values SubcategoryActivity and
     * BaseListActivity receive, and then MainActivity's own fields follow.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        BaseListActivity_MembersInjector.injectOnetAnalytics(instance, (OnetAnalytics) onetAnalyticsProvider.get());
        BaseListActivity_MembersInjector.injectAdvertisement(instance,
                (AppTemplateAdvertisementConfiguration.Advertisement) advertisementProvider.get());
        BaseListActivity_MembersInjector.injectListArticleOpenerFactory(instance,
                (AppTemplateViewConfiguration.ListArticleOpenerFactory) articleOpenerFactoryProvider.get());
        BaseListActivity_MembersInjector.injectArticleBridge(instance, (ArticleBridge) articleBridgeProvider.get());
        BaseListActivity_MembersInjector.injectGenericComposerManager(instance,
                (GenericComposerManager) genericComposerManagerProvider.get());
        // The main presenter receives a new PrefetchUtil built directly from the app
        // configuration, not through the prefetchUtilFactory that feeds the cached prefetch
        // controller. The app configuration also appears again as the last argument.
        MainActivity_MembersInjector.injectMainPresenter(instance,
                MainActivityModule_ProvidesMainPresenterFactory.providesMainPresenter(
                        (ApplicationPrefetchController) applicationPrefetchControllerProvider.get(),
                        (FetchController) fetchControllerProvider.get(),
                        new PrefetchUtil((AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get()),
                        (RemoteConfiguration) remoteConfigurationProvider.get(),
                        (PostExecutionThread) postExecutionThreadProvider.get(),
                        (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get()));
        // NavigationPresenter is constructed, then field-injected with privacy wrapper, paywall
        // manager and deep-link navigator, and only then passed to the module's providesPresenter.
        // The custom navigation models arrive through a raw List cast, so their element type is
        // not checked at this point.
        MainActivity_MembersInjector.injectNavigationPresenter(instance,
                MainActivityModule_ProvidesPresenterFactory.providesPresenter(
                        injectNavigationPresenter(NavigationPresenter_Factory.newInstance(context(),
                                (FetchController) fetchControllerProvider.get(),
                                (OnetAnalytics) onetAnalyticsProvider.get(),
                                (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get(),
                                (RemoteConfiguration) remoteConfigurationProvider.get(),
                                (Account) accountProvider.get(),
                                (PostExecutionThread) postExecutionThreadProvider.get(),
                                (List) customNavigationModelsProvider.get(),
                                (Paywall) paywallProvider.get()))));
        // The toolbar presenter comes from a module call over the cached toolbar configuration.
        MainActivity_MembersInjector.injectToolbarPresenter(instance,
                MainActivityModule_ProvidesToolbarPresenterFactory.providesToolbarPresenter(
                        (AppTemplateViewConfiguration.ToolbarConfiguration) toolbarConfigurationProvider.get()));
        MainActivity_MembersInjector.injectOnetAnalytics(instance, (OnetAnalytics) onetAnalyticsProvider.get());
        MainActivity_MembersInjector.injectPaywallAnalytics(instance,
                (PaywallAnalytics) paywallAnalyticsInstanceProvider.get());
        MainActivity_MembersInjector.injectAppConfiguration(instance,
                (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
        // A module call with no inputs, made again for each MainActivity.
        MainActivity_MembersInjector.injectKillSwitchDialog(instance,
                MainActivityModule_ProvidesKillSwitchDialogFactory.providesKillSwitchDialog());
        // The view configuration is read as the outer AppTemplateViewConfiguration type and turned
        // into the activity decorator by a module call.
        MainActivity_MembersInjector.injectMainActivityDecorator(instance,
                MainActivityModule_ProvidesMainActivityDecoratorFactory.providesMainActivityDecorator(
                        (AppTemplateViewConfiguration) viewConfigurationProvider.get()));
        MainActivity_MembersInjector.injectAdapterBuilder(instance,
                MainActivityModule_ProvidesMainActivityAdapterBuilderFactory.providesMainActivityAdapterBuilder());
        MainActivity_MembersInjector.injectPaywallManager(instance, (PaywallManager) paywallManagerProvider.get());
        MainActivity_MembersInjector.injectAdsManager(instance, (AdsManager) adsManagerProvider.get());
        MainActivity_MembersInjector.injectPrivacyWrapper(instance, (PrivacyWrapper) privacyWrapperProvider.get());
        MainActivity_MembersInjector.injectAccount(instance, (Account) accountProvider.get());
        MainActivity_MembersInjector.injectDeepLinkNavigator(instance,
                (DeepLinkNavigator) deepLinkNavigatorProvider.get());
        MainActivity_MembersInjector.injectPostExecutionThread(instance,
                (PostExecutionThread) postExecutionThreadProvider.get());
        MainActivity_MembersInjector.injectThreadExecutor(instance, (ThreadExecutor) threadExecutorProvider.get());
        MainActivity_MembersInjector.injectCustomIntentHandler(instance,
                (CustomIntentHandler) customIntentHandlerProvider.get());
        MainActivity_MembersInjector.injectMainUrlHandler(instance, (MainUrlHandler) mainUrlHandlerProvider.get());
        MainActivity_MembersInjector.injectBookmarks(instance, (Bookmarks) bookmarksProvider.get());
        MainActivity_MembersInjector.injectBookmarksConfiguration(instance,
                (AppTemplateApplicationConfiguration.BookmarksConfiguration) bookmarksConfigurationProvider.get());
        MainActivity_MembersInjector.injectAudioPlayerContextMenuHandler(instance,
                (AudioPlayerContextMenuHandler) audioPlayerContextMenuHandlerProvider.get());
        MainActivity_MembersInjector.injectArticleBridge(instance, (ArticleBridge) articleBridgeProvider.get());
        // A new mapper for this activity, not shared with DetailActivity.
        MainActivity_MembersInjector.injectDetailsModelMapper(instance, new DetailsModelMapper());
        return instance;
    }

    /**
     * Sets the three injected fields of a presenter that is already built, and returns it so the
     * module call above receives a complete object.
     */
    private NavigationPresenter injectNavigationPresenter(NavigationPresenter instance) {
        NavigationPresenter_MembersInjector.injectPrivacyWrapper(instance, (PrivacyWrapper) privacyWrapperProvider.get());
        NavigationPresenter_MembersInjector.injectPaywallManager(instance, (PaywallManager) paywallManagerProvider.get());
        NavigationPresenter_MembersInjector.injectDeepLinkNavigator(instance,
                (DeepLinkNavigator) deepLinkNavigatorProvider.get());
        return instance;
    }

    @Override
    public void inject(SubcategoryActivity activity) {
        injectSubcategoryActivity(activity);
    }

    /**
     * Sets the shared BaseListActivity fields first, then this activity's app configuration and a
     * decorator from a direct module call.
     */
    private SubcategoryActivity injectSubcategoryActivity(SubcategoryActivity instance) {
        BaseListActivity_MembersInjector.injectOnetAnalytics(instance, (OnetAnalytics) onetAnalyticsProvider.get());
        BaseListActivity_MembersInjector.injectAdvertisement(instance,
                (AppTemplateAdvertisementConfiguration.Advertisement) advertisementProvider.get());
        BaseListActivity_MembersInjector.injectListArticleOpenerFactory(instance,
                (AppTemplateViewConfiguration.ListArticleOpenerFactory) articleOpenerFactoryProvider.get());
        BaseListActivity_MembersInjector.injectArticleBridge(instance, (ArticleBridge) articleBridgeProvider.get());
        BaseListActivity_MembersInjector.injectGenericComposerManager(instance,
                (GenericComposerManager) genericComposerManagerProvider.get());
        SubcategoryActivity_MembersInjector.injectAppConfiguration(instance,
                (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
        SubcategoryActivity_MembersInjector.injectSubcategoryActivityDecorator(instance,
                ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory.providesSubcategoryActivityDecorator(configurationModule));
        return instance;
    }

    @Override
    public void inject(BaseListActivity activity) {
        injectBaseListActivity(activity);
    }

    /**
     * Sets the five base-list fields, in the same order and with the same cached values that
     * MainActivity and SubcategoryActivity get.
     */
    private BaseListActivity injectBaseListActivity(BaseListActivity instance) {
        BaseListActivity_MembersInjector.injectOnetAnalytics(instance, (OnetAnalytics) onetAnalyticsProvider.get());
        BaseListActivity_MembersInjector.injectAdvertisement(instance,
                (AppTemplateAdvertisementConfiguration.Advertisement) advertisementProvider.get());
        BaseListActivity_MembersInjector.injectListArticleOpenerFactory(instance,
                (AppTemplateViewConfiguration.ListArticleOpenerFactory) articleOpenerFactoryProvider.get());
        BaseListActivity_MembersInjector.injectArticleBridge(instance, (ArticleBridge) articleBridgeProvider.get());
        BaseListActivity_MembersInjector.injectGenericComposerManager(instance,
                (GenericComposerManager) genericComposerManagerProvider.get());
        return instance;
    }

    @Override
    public void inject(MagazineFragment fragment) {
        injectMagazineFragment(fragment);
    }

    /**
     * Fills the magazine fragment with analytics, its own DFP ad provider, configuration, the
     * audio-video mediator, a new renderer builder and the URL handler.
     */
    private MagazineFragment injectMagazineFragment(MagazineFragment instance) {
        MagazineFragment_MembersInjector.injectAnalytics(instance, (OnetAnalytics) onetAnalyticsProvider.get());
        MagazineFragment_MembersInjector.injectDfpAdProvider(instance,
                ConfigurationModule_ProvidesDfpAdProviderFactory.providesDfpAdProvider(configurationModule, context(),
                        (AppTemplateAdvertisementConfiguration.Advertisement) advertisementProvider.get(),
                        (Account) accountProvider.get()));
        MagazineFragment_MembersInjector.injectAppConfiguration(instance,
                (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
        MagazineFragment_MembersInjector.injectAudioVideoMediator(instance,
                (AudioVideoMediator) audioVideoMediatorProvider.get());
        // The magazine renderer builder takes the same six dependencies, in the same order, that
        // newsListRendererBuilder() passes to NewsListRendererBuilder.
        MagazineFragment_MembersInjector.injectMagazineRendererBuilder(instance,
                MagazineRendererBuilder_Factory.newInstance((Tracker) trackerProvider.get(),
                        (DateMapper) dateMapperProvider.get(), (DataRendererFactory) dataRendererFactoryProvider.get(),
                        (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get(),
                        (PaidContentVerifier) paidContentVerifierProvider.get(),
                        (CustomSectionRendererFactory) customSectionRendererFactoryProvider.get()));
        MagazineFragment_MembersInjector.injectMainUrlHandler(instance, (MainUrlHandler) mainUrlHandlerProvider.get());
        return instance;
    }

    @Override
    public void inject(RedirectWebViewFragment fragment) {
        injectRedirectWebViewFragment(fragment);
    }

    /**
     * The GemiusWebViewFragment fields are set first, exactly as in injectGemiusWebViewFragment,
     * and then the redirect fragment's own fields.
     */
    private RedirectWebViewFragment injectRedirectWebViewFragment(RedirectWebViewFragment instance) {
        GemiusWebViewFragment_MembersInjector.injectArticleBridge(instance, (ArticleBridge) articleBridgeProvider.get());
        GemiusWebViewFragment_MembersInjector.injectConfiguration(instance,
                (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
        RedirectWebViewFragment_MembersInjector.injectOnetAnalytics(instance, (OnetAnalytics) onetAnalyticsProvider.get());
        // A new redirect presenter with its own GetArticleId, built the same way as the one
        // DetailActivity gets.
        RedirectWebViewFragment_MembersInjector.injectPresenter(instance,
                new RedirectUrlPresenter(new GetArticleId((ArticleIdRepository) articleIdRepositoryProvider.get(),
                        (ThreadExecutor) threadExecutorProvider.get(),
                        (PostExecutionThread) postExecutionThreadProvider.get()),
                        (ThreadExecutor) threadExecutorProvider.get(),
                        (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get()));
        RedirectWebViewFragment_MembersInjector.injectPaywall(instance, (Paywall) paywallProvider.get());
        RedirectWebViewFragment_MembersInjector.injectPianoConfiguration(instance,
                (AppTemplateApplicationConfiguration.PianoConfiguration) pianoConfigurationProvider.get());
        RedirectWebViewFragment_MembersInjector.injectPaywallAnalytics(instance,
                (PaywallAnalytics) paywallAnalyticsInstanceProvider.get());
        RedirectWebViewFragment_MembersInjector.injectAccount(instance, (Account) accountProvider.get());
        RedirectWebViewFragment_MembersInjector.injectFetchController(instance,
                (FetchController) fetchControllerProvider.get());
        RedirectWebViewFragment_MembersInjector.injectComposer(instance, (Composer) composerProvider.get());
        RedirectWebViewFragment_MembersInjector.injectPaywallManager(instance,
                (PaywallManager) paywallManagerProvider.get());
        return instance;
    }

    @Override
    public void inject(GemiusWebViewFragment fragment) {
        injectGemiusWebViewFragment(fragment);
    }

    /**
     * Sets only the article bridge and app configuration, the two fields that
     * RedirectWebViewFragment also receives first.
     */
    private GemiusWebViewFragment injectGemiusWebViewFragment(GemiusWebViewFragment instance) {
        GemiusWebViewFragment_MembersInjector.injectArticleBridge(instance, (ArticleBridge) articleBridgeProvider.get());
        GemiusWebViewFragment_MembersInjector.injectConfiguration(instance,
                (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
        return instance;
    }

    @Override
    public void inject(PaywallBlockFragment fragment) {
        injectPaywallBlockFragment(fragment);
    }

    /**
     * Gives the paywall block a new SubscriptionPresenter. The same PaywallAnalytics instance is
     * injected directly and also passed into that presenter.
     */
    private PaywallBlockFragment injectPaywallBlockFragment(PaywallBlockFragment instance) {
        PaywallBlockFragment_MembersInjector.injectPaywallAnalytics(instance,
                (PaywallAnalytics) paywallAnalyticsInstanceProvider.get());
        PaywallBlockFragment_MembersInjector.injectSubscriptionPresenter(instance,
                new SubscriptionPresenter((PaywallAnalytics) paywallAnalyticsInstanceProvider.get(),
                        (Paywall) paywallProvider.get(),
                        (AppTemplateApplicationConfiguration.PianoConfiguration) pianoConfigurationProvider.get()));
        PaywallBlockFragment_MembersInjector.injectAppConfiguration(instance,
                (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
        PaywallBlockFragment_MembersInjector.injectArticleBridge(instance, (ArticleBridge) articleBridgeProvider.get());
        PaywallBlockFragment_MembersInjector.injectAccount(instance, (Account) accountProvider.get());
        PaywallBlockFragment_MembersInjector.injectPaywall(instance, (Paywall) paywallProvider.get());
        return instance;
    }

    @Override
    public void inject(AppTemplatePushReceiver receiver) {
        injectAppTemplatePushReceiver(receiver);
    }

    /**
     * Fills the push receiver with the shared PushManager, its own settings provider, a new
     * message parser and a new notification helper.
     */
    private AppTemplatePushReceiver injectAppTemplatePushReceiver(AppTemplatePushReceiver instance) {
        AppTemplatePushReceiver_MembersInjector.injectPushManager(instance, (PushManager) pushManagerProvider.get());
        AppTemplatePushReceiver_MembersInjector.injectSettings(instance, new AppSettingsProvider(context()));
        AppTemplatePushReceiver_MembersInjector.injectAppConfiguration(instance,
                (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
        // A new parser for this receiver, over the cached image URL provider.
        AppTemplatePushReceiver_MembersInjector.injectPushMessageParser(instance,
                new PushMessageParser((ImageUrlProvider) imageUrlProviderProvider.get()));
        // The notification helper gets the cached ApplicationLifecycle, the same object the
        // application holds.
        AppTemplatePushReceiver_MembersInjector.injectPushNotification(instance,
                new PushNotification(context(),
                        (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get(),
                        (ApplicationLifecycle) applicationLifecycleProvider.get()));
        return instance;
    }

    @Override
    public void inject(WebViewActivity activity) {
        injectWebViewActivity(activity);
    }

    /**
     * Sets analytics, a decorator from a direct module call, app configuration, article bridge and
     * main URL handler.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
        WebViewActivity_MembersInjector.injectOnetAnalytics(instance, (OnetAnalytics) onetAnalyticsProvider.get());
        WebViewActivity_MembersInjector.injectDecorator(instance,
                ConfigurationModule_ProvidesWebActivityDecoratorFactory.providesWebActivityDecorator(configurationModule));
        WebViewActivity_MembersInjector.injectAppConfiguration(instance,
                (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
        WebViewActivity_MembersInjector.injectArticleBridge(instance, (ArticleBridge) articleBridgeProvider.get());
        WebViewActivity_MembersInjector.injectMainUrlHandler(instance, (MainUrlHandler) mainUrlHandlerProvider.get());
        return instance;
    }

    @Override
    public void inject(AboutActivity activity) {
        injectAboutActivity(activity);
    }

    /**
     * The about screen's text presenter is built by a MainActivityModule call over the cached
     * about configuration.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
        AboutActivity_MembersInjector.injectAppConfiguration(instance,
                (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
        AboutActivity_MembersInjector.injectAboutTextViewPresenter(instance,
                MainActivityModule_ProvidesTextViewPresenterFactory.providesTextViewPresenter(
                        (AppTemplateViewConfiguration.AboutConfiguration) aboutConfigurationProvider.get()));
        AboutActivity_MembersInjector.injectOnetAnalytics(instance, (OnetAnalytics) onetAnalyticsProvider.get());
        return instance;
    }

    @Override
    public void inject(PaidActivity activity) {
        injectPaidActivity(activity);
    }

    /**
     * Fills the paid screen with fetching, Piano configuration, both analytics, account, article
     * bridge, Paywall and composer manager.
     */
    private PaidActivity injectPaidActivity(PaidActivity instance) {
        PaidActivity_MembersInjector.injectFetchController(instance, (FetchController) fetchControllerProvider.get());
        PaidActivity_MembersInjector.injectPianoConfiguration(instance,
                (AppTemplateApplicationConfiguration.PianoConfiguration) pianoConfigurationProvider.get());
        PaidActivity_MembersInjector.injectPaywallAnalytics(instance,
                (PaywallAnalytics) paywallAnalyticsInstanceProvider.get());
        PaidActivity_MembersInjector.injectAccount(instance, (Account) accountProvider.get());
        PaidActivity_MembersInjector.injectArticleBridge(instance, (ArticleBridge) articleBridgeProvider.get());
        PaidActivity_MembersInjector.injectPaywall(instance, (Paywall) paywallProvider.get());
        PaidActivity_MembersInjector.injectGenericComposerManager(instance,
                (GenericComposerManager) genericComposerManagerProvider.get());
        PaidActivity_MembersInjector.injectOnetAnalytics(instance, (OnetAnalytics) onetAnalyticsProvider.get());
        return instance;
    }

    @Override
    public void inject(SuccessPageActivity activity) {
        injectSuccessPageActivity(activity);
    }

    /**
     * Sets the article bridge, account and app-side PaywallAnalytics.
     */
    private SuccessPageActivity injectSuccessPageActivity(SuccessPageActivity instance) {
        SuccessPageActivity_MembersInjector.injectArticleBridge(instance, (ArticleBridge) articleBridgeProvider.get());
        SuccessPageActivity_MembersInjector.injectAccount(instance, (Account) accountProvider.get());
        SuccessPageActivity_MembersInjector.injectPaywallAnalytics(instance,
                (PaywallAnalytics) paywallAnalyticsInstanceProvider.get());
        return instance;
    }

    @Override
    public void inject(PushRedirectingActivity activity) {
        injectPushRedirectingActivity(activity);
    }

    /**
     * Sets only the main URL handler.
     */
    private PushRedirectingActivity injectPushRedirectingActivity(PushRedirectingActivity instance) {
        PushRedirectingActivity_MembersInjector.injectMainUrlHandler(instance,
                (MainUrlHandler) mainUrlHandlerProvider.get());
        return instance;
    }

    @Override
    public void inject(MainNavigationView view) {
        injectMainNavigationView(view);
    }

    /**
     * Sets a navigation list decoration from a direct module call, plus the app configuration.
     */
    private MainNavigationView injectMainNavigationView(MainNavigationView instance) {
        MainNavigationView_MembersInjector.injectListDecoration(instance,
                ConfigurationModule_ProvideNavigationListDecorationFactory.provideNavigationListDecoration(configurationModule));
        MainNavigationView_MembersInjector.injectAppConfiguration(instance,
                (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
        return instance;
    }

    @Override
    public void inject(BaseArticleListActivity activity) {
        injectBaseArticleListActivity(activity);
    }

    /**
     * Each injection creates a new EventFactory, while the cached main URL handler and article
     * bridge each hold the one they got from EventFactory_Factory.
     */
    private BaseArticleListActivity injectBaseArticleListActivity(BaseArticleListActivity instance) {
        BaseArticleListActivity_MembersInjector.injectAppConfiguration(instance,
                (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
        BaseArticleListActivity_MembersInjector.injectArticleBridge(instance, (ArticleBridge) articleBridgeProvider.get());
        BaseArticleListActivity_MembersInjector.injectAnalytics(instance, (OnetAnalytics) onetAnalyticsProvider.get());
        BaseArticleListActivity_MembersInjector.injectEventFactory(instance, new EventFactory());
        return instance;
    }

    @Override
    public void inject(SearchActivity activity) {
        injectSearchActivity(activity);
    }

    /**
     * Sets only the BaseArticleListActivity fields, in the same order and with the same values as
     * injectBaseArticleListActivity.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
        BaseArticleListActivity_MembersInjector.injectAppConfiguration(instance,
                (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
        BaseArticleListActivity_MembersInjector.injectArticleBridge(instance, (ArticleBridge) articleBridgeProvider.get());
        BaseArticleListActivity_MembersInjector.injectAnalytics(instance, (OnetAnalytics) onetAnalyticsProvider.get());
        BaseArticleListActivity_MembersInjector.injectEventFactory(instance, new EventFactory());
        return instance;
    }

    @Override
    public void inject(SearchListFragment fragment) {
        injectSearchListFragment(fragment);
    }

    /**
     * Sets the list fragment's renderer builder, then a new search presenter and a query mapper.
     * GetSearchList reads the same cached sneak-peek repository as the other list use cases. The
     * presenter gets searchModificationConfigurationProvider, which NewsListFromTagFragment also
     * uses, rather than the configuration given to NewsListPresenter.
     */
    private SearchListFragment injectSearchListFragment(SearchListFragment instance) {
        ArticleListFragment_MembersInjector.injectNewsListRendererBuilder(instance, newsListRendererBuilder());
        SearchListFragment_MembersInjector.injectSearchListPresenter(instance,
                new SearchListPresenter(new GetSearchList(
                        (SneakPeekRepository) sneakPeekListRepositoryProvider.get(),
                        (ThreadExecutor) threadExecutorProvider.get(),
                        (PostExecutionThread) postExecutionThreadProvider.get()),
                        (ThreadExecutor) threadExecutorProvider.get(),
                        (ImageUrlProvider) imageUrlProviderProvider.get(), observableUseCase(),
                        (SneakPeekListDecorator) searchModificationConfigurationProvider.get()));
        // The query mapper is created without arguments and completed with Moshi by
        // injectNextToSearchQueryMapper.
        SearchListFragment_MembersInjector.injectNextToSearchQueryMapper(instance,
                injectNextToSearchQueryMapper(NextToSearchQueryMapper_Factory.newInstance()));
        return instance;
    }

    /**
     * Moshi comes from a direct OnetApiModule call, not through moshiFactory. Both paths call the
     * same module method.
     */
    private NextToSearchQueryMapper injectNextToSearchQueryMapper(NextToSearchQueryMapper instance) {
        NextToSearchQueryMapper_MembersInjector.injectMoshi(instance,
                OnetApiModule_ProvidesMoshiFactory.providesMoshi(onetApiModule));
        return instance;
    }

    @Override
    public void inject(NewsListFromTagFragment fragment) {
        injectNewsListFromTagFragment(fragment);
    }

    /**
     * Mirrors injectSearchListFragment, with GetTagList and a tag query mapper in place of the
     * search use case and mapper.
     */
    private NewsListFromTagFragment injectNewsListFromTagFragment(NewsListFromTagFragment instance) {
        ArticleListFragment_MembersInjector.injectNewsListRendererBuilder(instance, newsListRendererBuilder());
        NewsListFromTagFragment_MembersInjector.injectNewsListFromTagPresenter(instance,
                new NewsListFromTagPresenter(new GetTagList(
                        (SneakPeekRepository) sneakPeekListRepositoryProvider.get(),
                        (ThreadExecutor) threadExecutorProvider.get(),
                        (PostExecutionThread) postExecutionThreadProvider.get()),
                        (ThreadExecutor) threadExecutorProvider.get(),
                        (ImageUrlProvider) imageUrlProviderProvider.get(), observableUseCase(),
                        (SneakPeekListDecorator) searchModificationConfigurationProvider.get()));
        // The tag query mapper is created without arguments and completed with Moshi below.
        NewsListFromTagFragment_MembersInjector.injectNextToTagQueryMapper(instance,
                injectNextToTagQueryMapper(NextToTagQueryMapper_Factory.newInstance()));
        return instance;
    }

    /**
     * Sets Moshi from a direct module call and returns the mapper for nesting.
     */
    private NextToTagQueryMapper injectNextToTagQueryMapper(NextToTagQueryMapper instance) {
        NextToTagQueryMapper_MembersInjector.injectMoshi(instance,
                OnetApiModule_ProvidesMoshiFactory.providesMoshi(onetApiModule));
        return instance;
    }

    @Override
    public void inject(PushSettingsActivity activity) {
        injectPushSettingsActivity(activity);
    }

    /**
     * Sets only analytics. The settings list itself lives in PushSettingsFragment, which is
     * injected separately.
     */
    private PushSettingsActivity injectPushSettingsActivity(PushSettingsActivity instance) {
        PushSettingsActivity_MembersInjector.injectOnetAnalytics(instance, (OnetAnalytics) onetAnalyticsProvider.get());
        return instance;
    }

    @Override
    public void inject(ApplicationLifecycle lifecycle) {
        injectApplicationLifecycle(lifecycle);
    }

    /**
     * Sets the push service provider on the lifecycle object passed in. The cached instance in
     * applicationLifecycleProvider comes from its own factory, which also takes
     * pushServiceProviderProvider.
     */
    private ApplicationLifecycle injectApplicationLifecycle(ApplicationLifecycle instance) {
        ApplicationLifecycle_MembersInjector.injectPushServiceProvider(instance,
                (PushServiceProvider) pushServiceProviderProvider.get());
        return instance;
    }

    public void inject(NewsLatestEditionRenderer renderer) {
        injectNewsLatestEditionRenderer(renderer);
    }

    /**
     * The tracker field is filled with OnetAnalytics through a cast to OnetAnalytics, not with
     * trackerProvider's Tracker. The repository is the cached latest-edition repository.
     */
    private NewsLatestEditionRenderer injectNewsLatestEditionRenderer(NewsLatestEditionRenderer instance) {
        LatestEditionRenderer_MembersInjector.injectLatestEditionRepository(instance,
                (LatestEditionRepository) latestEditionRepositoryProvider.get());
        LatestEditionRenderer_MembersInjector.injectTracker(instance, (OnetAnalytics) onetAnalyticsProvider.get());
        return instance;
    }

    public void inject(MagazineLatestEditionRenderer renderer) {
        injectMagazineLatestEditionRenderer(renderer);
    }

    /**
     * Matches the news renderer injection. Both renderer types go through
     * LatestEditionRenderer_MembersInjector and share the same cached repository and analytics.
     */
    private MagazineLatestEditionRenderer injectMagazineLatestEditionRenderer(MagazineLatestEditionRenderer instance) {
        LatestEditionRenderer_MembersInjector.injectLatestEditionRepository(instance,
                (LatestEditionRepository) latestEditionRepositoryProvider.get());
        LatestEditionRenderer_MembersInjector.injectTracker(instance, (OnetAnalytics) onetAnalyticsProvider.get());
        return instance;
    }

    /**
     * Stores the modules needed later and builds every provider field in dependency order. An
     * assignment may read only fields assigned above it, because Java rejects reading a final
     * field by simple name before it is definitely assigned, so moving a line above its inputs
     * breaks the build. Modules that are not stored, such as AnalyticsModule, NetworkModule,
     * PaywallModule, RepositoryModule, PaidContentModule and the latest-edition module, are
     * captured only inside the providers created here.
     */
    public AppComponentImpl(ApplicationModule applicationModuleParam,
                            AnalyticsModule analyticsModuleParam,
                            OnetApiModule onetApiModuleParam,
                            NetworkModule networkModuleParam,
                            PaywallModule paywallModuleParam,
                            PushModule pushModuleParam,
                            RepositoryModule repositoryModuleParam,
                            ConfigurationModule configurationModuleParam,
                            PaidContentModule paidContentModuleParam,
                            LatestEditionModule captureContextParam,
                            AppTemplateApplication applicationParam) {
        this.applicationModule = applicationModuleParam;
        this.application = applicationParam;
        this.configurationModule = configurationModuleParam;
        this.onetApiModule = onetApiModuleParam;
        this.pushModule = pushModuleParam;
        // Created first because privacyWrapperProvider, on the next line, reads it.
        gdprProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ProvidesGdprFactory.create(configurationModuleParam));
        privacyWrapperProvider = dagger.internal.DoubleCheck.provider(PrivacyWrapper_Factory.create(gdprProvider));
        // Every provider that needs the application reads this wrapper: analytics, context, the
        // cached Application and network info.
        applicationInstanceFactory = dagger.internal.InstanceFactory.create(applicationParam);
        // Assigned before onetAnalyticsProvider, which takes it as an input.
        appConfigurationProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesAppConfigurationFactory.create(configurationModuleParam));
        // Analytics needs the wrapped application and the app configuration, both assigned just
        // above.
        onetAnalyticsProvider = dagger.internal.DoubleCheck.provider(AnalyticsModule_ProvidesOnetAnalyticsFactory.create(
                analyticsModuleParam, applicationInstanceFactory, appConfigurationProvider));
        // Unlike most providers, this one is not wrapped in DoubleCheck.provider.
        contextProvider = ApplicationModule_ProvidesContextFactory.create(applicationModuleParam,
                applicationInstanceFactory);
        // The connection is cached, so the unscoped contextProvider is read only when the
        // connection is first built.
        billingClientConnectionProvider = dagger.internal.DoubleCheck.provider(BillingClientConnection_Factory.create(contextProvider));
        pianoConfigurationProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesPianoConfigurationFactory.create(configurationModuleParam));
        // The library configuration is derived from the app's Piano configuration and must follow
        // it.
        pianoLibConfigurationProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvidesPianoLibConfigurationFactory.create(
                applicationModuleParam, pianoConfigurationProvider));
        // The conversion preferences are created inline and cached, but they have no field of
        // their own. Only the paywall preferences can reach them.
        paywallPreferencesProvider = dagger.internal.DoubleCheck.provider(PaywallModule_ProvidesPaywallPreferences$paywall_releaseFactory.create(
                paywallModuleParam, contextProvider, pianoLibConfigurationProvider,
                dagger.internal.DoubleCheck.provider(PaywallModule_ProvidesConversionPreferences$paywall_releaseFactory.create(
                        paywallModuleParam, contextProvider))));
        applicationConfigurationProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesApplicationConfigurationFactory.create(configurationModuleParam));
        // The account is derived from the application configuration assigned just above.
        accountProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ProvidesAccountFactory.create(configurationModuleParam,
                applicationConfigurationProvider));
        // Wraps the cached Account for the paywall library. It must come after accountProvider.
        paywallAccountProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvidesPaywallAccountFactory.create(
                applicationModuleParam, accountProvider));
        // A cached user-agent interceptor that needs a Context.
        userAgentInterceptorProvider = dagger.internal.DoubleCheck.provider(
                PaywallModule_ProvidesUserAgentInterceptor$paywall_releaseFactory.create(paywallModuleParam, contextProvider));
        httpLoggingInterceptorProvider = dagger.internal.DoubleCheck.provider(
                PaywallModule_ProvidesHttpLoggingInterceptor$paywall_releaseFactory.create(paywallModuleParam));
        // These two interceptor factories are unscoped and are read through the cached combined
        // interceptor below.
        authHeaderInterceptorFactory = AuthHeaderInterceptor_Factory.create(pianoLibConfigurationProvider);
        queryParametersInterceptorFactory = QueryParametersInterceptor_Factory.create(pianoLibConfigurationProvider);
        // The account-sid interceptor is the only part created inline, with no field. It reads the
        // paywall account, so all three account-related providers must already exist.
        paywallInterceptorProvider = dagger.internal.DoubleCheck.provider(PaywallModule_ProvidesInterceptorFactory$paywall_releaseFactory.create(
                paywallModuleParam, userAgentInterceptorProvider, httpLoggingInterceptorProvider,
                authHeaderInterceptorFactory, queryParametersInterceptorFactory,
                AccountSidInterceptor_Factory.create(paywallAccountProvider)));
        // The Piano API needs the library configuration and the combined interceptor, so it
        // follows both.
        pianoApiProvider = dagger.internal.DoubleCheck.provider(PaywallModule_ProvidesPianoApi$paywall_releaseFactory.create(
                paywallModuleParam, pianoLibConfigurationProvider, paywallInterceptorProvider));
        // Cached terms-and-prices holder over the preferences and library configuration. It is
        // shared by the conversion client and the terms fetcher.
        termsAndPricesProvider = dagger.internal.DoubleCheck.provider(TermsAndPricesProvider_Factory.create(paywallPreferencesProvider,
                pianoLibConfigurationProvider));
        paywallAnalyticsProvider = dagger.internal.DoubleCheck.provider(PaywallModule_ProvidesPaywallAnalytics$paywall_releaseFactory.create(
                paywallModuleParam, pianoLibConfigurationProvider, paywallPreferencesProvider));
        // Combines the Piano API, preferences, terms provider and library analytics. It is
        // unscoped, so each consumer builds its own client.
        conversionApiClientFactory = ConversionApiClient_Factory.create(pianoApiProvider, paywallPreferencesProvider,
                termsAndPricesProvider, paywallAnalyticsProvider);
        termsApiClientFactory = TermsApiClient_Factory.create(pianoApiProvider);
        // The terms repository takes the terms client and a bundle client created inline, both
        // over the Piano API.
        termsRepositoryFactory = PaywallModule_ProvidesTermsRepository$paywall_releaseFactory.create(paywallModuleParam,
                termsApiClientFactory, BundleApiClient_Factory.create(pianoApiProvider));
        // The JobExecutor is cached inline and then wrapped by a cached module provider, so every
        // ThreadExecutor read returns one object.
        threadExecutorProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvidesThreadExecutorFactory.create(
                dagger.internal.DoubleCheck.provider(JobExecutor_Factory.create())));
        getTermsUseCaseFactory = PaywallModule_ProvidesGetTermsUseCase$paywall_releaseFactory.create(paywallModuleParam,
                termsRepositoryFactory, threadExecutorProvider);
        // The fetcher's price-update path is built inline: a billing helper over the shared
        // connection and preferences, then a price updater, then an update-price use case on the
        // thread executor. None of these inline parts is cached, and the fetcher factory itself is
        // unscoped.
        termsAndPricesFetcherFactory = TermsAndPricesFetcher_Factory.create(getTermsUseCaseFactory,
                PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory.create(paywallModuleParam,
                        PaywallModule_ProvidesPriceUpdater$paywall_releaseFactory.create(paywallModuleParam,
                                BillingClientHelper_Factory.create(billingClientConnectionProvider,
                                        paywallPreferencesProvider)),
                        threadExecutorProvider),
                paywallPreferencesProvider, termsAndPricesProvider, pianoLibConfigurationProvider);
        // An unscoped verifier combining the shared billing connection, the preferences and the
        // terms fetcher.
        playAccessVerifierFactory = PlayAccessVerifier_Factory.create(billingClientConnectionProvider,
                paywallPreferencesProvider, termsAndPricesFetcherFactory);
        // The replace-user API is created inline and cached, over the library configuration and
        // the combined interceptor. The other seven inputs are passed by position after the
        // module.
        conversionRepositoryFactory = PaywallModule_ProvidesConversionRepository$paywall_releaseFactory.create(
                paywallModuleParam, conversionApiClientFactory, playAccessVerifierFactory,
                dagger.internal.DoubleCheck.provider(PaywallModule_ProvidesReplaceUserApi$paywall_releaseFactory.create(paywallModuleParam,
                        pianoLibConfigurationProvider, paywallInterceptorProvider)),
                paywallAccountProvider, pianoLibConfigurationProvider, paywallPreferencesProvider,
                paywallAnalyticsProvider);
        // Play subscription status reads a cached state repository built inline from
        // PlaySubscriptionInfo. That object combines the billing connection, preferences, a
        // purchase acknowledger, the account and the conversion repository.
        playSubscriptionStatusUseCaseProvider = dagger.internal.DoubleCheck.provider(
                PaywallModule_ProvidesGetPlaySubscriptionStatusUseCase$paywall_releaseFactory.create(paywallModuleParam,
                        dagger.internal.DoubleCheck.provider(PaywallModule_ProvidesSubscriptionStateRepository$paywall_releaseFactory.create(
                                paywallModuleParam,
                                PlaySubscriptionInfo_Factory.create(billingClientConnectionProvider,
                                        paywallPreferencesProvider, BillingClientPurchaseAcknowledge_Factory.create(),
                                        paywallAccountProvider, conversionRepositoryFactory)))));
        // Piano subscription status uses a cached status API client built inline over the Piano
        // API, the account and the library configuration, running on the thread executor.
        pianoSubscriptionStatusUseCaseProvider = dagger.internal.DoubleCheck.provider(
                PaywallModule_ProvidesGetPianoSubscriptionStatusUseCase$paywall_releaseFactory.create(paywallModuleParam,
                        dagger.internal.DoubleCheck.provider(PaywallModule_ProvidesSubscriptionStatusApiClient$paywall_releaseFactory.create(
                                paywallModuleParam, pianoApiProvider, paywallAccountProvider,
                                pianoLibConfigurationProvider)),
                        threadExecutorProvider));
        // An unscoped user-property manager over context, account, library configuration and
        // preferences. It is read by state info.
        firebaseUserPropertyManagerFactory = FirebaseUserPropertyManager_Factory.create(contextProvider,
                paywallAccountProvider, pianoLibConfigurationProvider, paywallPreferencesProvider);
        // The device-limit API is created inline and cached. The client wraps it together with a
        // Context, the configuration, the account and the preferences.
        deviceLimitApiClientProvider = dagger.internal.DoubleCheck.provider(
                PaywallModule_ProvidesDeviceLimitApiClient$paywall_releaseFactory.create(paywallModuleParam,
                        contextProvider,
                        dagger.internal.DoubleCheck.provider(PaywallModule_ProvidesDeviceLimitApi$paywall_releaseFactory.create(
                                paywallModuleParam, pianoLibConfigurationProvider, paywallInterceptorProvider)),
                        pianoLibConfigurationProvider, paywallAccountProvider, paywallPreferencesProvider));
        // The cached composer manager takes eight inputs, including a price URL adder created
        // inline over the preferences.
        composerManagerProvider = dagger.internal.DoubleCheck.provider(ComposerManager_Factory.create(contextProvider,
                pianoLibConfigurationProvider, playAccessVerifierFactory, paywallAccountProvider,
                PriceUrlAdder_Factory.create(paywallPreferencesProvider), termsAndPricesFetcherFactory,
                paywallPreferencesProvider, paywallAnalyticsProvider));
        // Combines both status use cases, the account, preferences, library configuration, terms
        // fetcher, user-property manager, device-limit client and composer manager. These nine
        // providers are passed in this fixed order, so every one of them must already be assigned.
        stateInfoProvider = dagger.internal.DoubleCheck.provider(PaywallModule_ProvidesStateInfo$paywall_releaseFactory.create(
                paywallModuleParam, playSubscriptionStatusUseCaseProvider, pianoSubscriptionStatusUseCaseProvider,
                paywallAccountProvider, paywallPreferencesProvider, pianoLibConfigurationProvider,
                termsAndPricesFetcherFactory, firebaseUserPropertyManagerFactory, deviceLimitApiClientProvider,
                composerManagerProvider));
        // The buyer's logger sits on a cached send-log use case, which sits on a cached term
        // logger over a conversion-logger client for the Piano API. None of these inline parts has
        // a field.
        billingClientBuyerFactory = BillingClientBuyer_Factory.create(billingClientConnectionProvider,
                BuySubscriptionLogger_Factory.create(dagger.internal.DoubleCheck.provider(
                        PaywallModule_ProvidesSendLogUseCase$paywall_releaseFactory.create(paywallModuleParam,
                                dagger.internal.DoubleCheck.provider(PaywallModule_ProvidesTermLogger$paywall_releaseFactory.create(
                                        paywallModuleParam, ConversionLoggerApiClient_Factory.create(pianoApiProvider))),
                                threadExecutorProvider))),
                pianoLibConfigurationProvider, paywallAnalyticsProvider, paywallPreferencesProvider);
        // A cached Facebook analytics helper that needs a Context. Both the subscription buyer and
        // the Paywall read it.
        facebookAnalyticsProvider = dagger.internal.DoubleCheck.provider(
                PaywallModule_ProvidesFacebookAnalytics$paywall_releaseFactory.create(paywallModuleParam, contextProvider));
        // An unscoped buy-subscription use case over a subscription buyer created inline from the
        // billing buyer, state info and Facebook analytics.
        buySubscriptionUseCaseFactory = PaywallModule_ProvidesBuySubscriptionUseCase$paywall_releaseFactory.create(
                paywallModuleParam,
                PaywallModule_ProvidesSubscriptionBuyer$paywall_releaseFactory.create(paywallModuleParam,
                        billingClientBuyerFactory, stateInfoProvider, facebookAnalyticsProvider),
                threadExecutorProvider);
        // The top of the paywall chain: state info, the buy-subscription use case, an inline
        // composer-with-offline use case, the composer manager, Facebook analytics and the library
        // configuration. Because it is cached, paywall(), the inject methods and every factory
        // that takes paywallProvider share one Paywall.
        paywallProvider = dagger.internal.DoubleCheck.provider(PaywallModule_ProvidesPaywall$paywall_releaseFactory.create(paywallModuleParam,
                stateInfoProvider, buySubscriptionUseCaseFactory,
                PaywallModule_ProvidesCallComposerWithOfflineUseCase$paywall_releaseFactory.create(paywallModuleParam,
                        PaywallModule_ProvidesComposerWithOffline$paywall_releaseFactory.create(paywallModuleParam,
                                composerManagerProvider, paywallPreferencesProvider, stateInfoProvider,
                                contextProvider, paywallAccountProvider),
                        threadExecutorProvider),
                composerManagerProvider, facebookAnalyticsProvider, pianoLibConfigurationProvider));
        // Must come before remoteConfigurationProvider, which takes the build type as its last
        // input.
        buildTypeProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ProvidesBuildTypeFactory.create(configurationModuleParam));
        // The UiExecutor is cached inline and wrapped by a cached module provider, giving one
        // PostExecutionThread for the whole graph.
        postExecutionThreadProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvidesPostExecutionThreadFactory.create(
                dagger.internal.DoubleCheck.provider(UiExecutor_Factory.create())));
        // The OCDN URL provider is unscoped, but because the outer provider is cached, it is built
        // only once.
        imageUrlProviderProvider = dagger.internal.DoubleCheck.provider(
                ApplicationModule_ProvidesImageUrlProviderFactory.create(OcdnUrlProvider_Factory.create()));
        advertisementProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesAdvertisementFactory.create(configurationModuleParam));
        gemiusProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ProvidesGemiusFactory.create(configurationModuleParam));
        // Only the events API is cached here. The reporter provider itself is left unwrapped, so
        // each get() calls the AnalyticsModule method again.
        appEventsReporterProvider = AnalyticsModule_ProvideAppEventReporterFactory.create(analyticsModuleParam,
                dagger.internal.DoubleCheck.provider(ConfigurationModule_ProvidesEventsApiFactory.create(configurationModuleParam)));
        // The cached Application comes from the module, given the same wrapped instance that
        // analytics uses.
        applicationProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvidesApplicationFactory.create(applicationModuleParam,
                applicationInstanceFactory));
        // Needs the app configuration, an app-template configuration cached inline, and the build
        // type, so it follows all three.
        remoteConfigurationProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ProvidesRemoteConfigurationFactory.create(
                configurationModuleParam, appConfigurationProvider,
                dagger.internal.DoubleCheck.provider(ConfigurationModule_ProvidesAppTemplateConfigFactory.create(configurationModuleParam)),
                buildTypeProvider));
        // Must follow remoteConfigurationProvider, because the environment interceptor factory
        // passed here is built from it.
        okHttpClientProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModuleParam,
                applicationProvider, EnvironmentInterceptor_Factory.create(remoteConfigurationProvider)));
        // An unscoped controller factory over eight cached inputs. It must come after
        // okHttpClientProvider, its last input.
        sneakPeekConfigurationControllerFactory = SneakPeekConfigurationController_Factory.create(threadExecutorProvider,
                postExecutionThreadProvider, imageUrlProviderProvider, onetAnalyticsProvider, advertisementProvider,
                gemiusProvider, appConfigurationProvider, okHttpClientProvider);
        // Cached player configuration. It is read only when the application's player controller is
        // created.
        playerProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ProvidesPlayerFactory.create(configurationModuleParam));
        onetApiConfigFactory = ConfigurationModule_ProvidesOnetApiConfigFactory.create(configurationModuleParam);
        // The image domain mapper factory wraps a publication-id domain mapper factory created
        // inline.
        imageDomainMapperFactory = ImageDomainMapper_Factory.create(PublicationIdDomainMapper_Factory.create());
        // Cached so that one ListDomainMapper is shared by every sneak-peek and meta domain
        // mapper.
        listDomainMapperProvider = dagger.internal.DoubleCheck.provider(ListDomainMapper_Factory.create());
        // The sneak-peek domain mapper takes the image mapper, the shared list mapper, and
        // title-extras and taxonomy mappers created inline.
        sneakPeekDomainMapperFactory = SneakPeekDomainMapper_Factory.create(imageDomainMapperFactory,
                listDomainMapperProvider, TitleExtrasListDomainMapper_Factory.create(),
                TaxonomiesExtendedDomainMapper_Factory.create());
        // Category mapping reuses the sneak-peek domain mapper with a next-query mapper created
        // inline. The sneak-peek list mapper below creates its own next-query mapper factory.
        categoryDomainMapperFactory = CategoryDomainMapper_Factory.create(NextQueryDomainMapper_Factory.create(),
                sneakPeekDomainMapperFactory);
        // The config domain mapper adds a links mapper created inline to the category mapper.
        configDomainMapperFactory = ConfigDomainMapper_Factory.create(categoryDomainMapperFactory,
                LinksDomainMapper_Factory.create());
        // Magazine domain mapping reuses the category domain mapper.
        magazineDomainMapperFactory = MagazineDomainMapper_Factory.create(categoryDomainMapperFactory);
        sneakPeekListDomainMapperFactory = SneakPeekListDomainMapper_Factory.create(sneakPeekDomainMapperFactory,
                NextQueryDomainMapper_Factory.create());
        // Each of the five remover adapters comes from its own factory, in the order config,
        // article detail, sneak-peek, magazine and related.
        oldEntitiesRemoverFactory = OldEntitiesRemover_Factory.create(ConfigRemoverAdapter_Factory.create(),
                ArticleDetailRemoverAdapter_Factory.create(), OldSneakPeekEntitiesRemover_Factory.create(),
                MagazineRemoverAdapter_Factory.create(), RelatedRemoverAdapter_Factory.create());
        // The disk store needs the config, magazine and sneak-peek list mappers and the remover,
        // so it must follow them. Its news-of-the-day, region and article-id domain mappers are
        // created inline.
        diskOnetDataStoreProvider = dagger.internal.DoubleCheck.provider(DiskOnetDataStore_Factory.create(configDomainMapperFactory,
                magazineDomainMapperFactory, sneakPeekListDomainMapperFactory, NewsOfTheDayDomainMapper_Factory.create(),
                RegionDomainMapper_Factory.create(), oldEntitiesRemoverFactory, ArticleIdDomainMapper_Factory.create()));
        retrofitBuilderFactory = NetworkModule_ProvidesRetrofitBuilderFactory.create(networkModuleParam);
        // Unscoped, so each reader that calls get() causes a new call to the Moshi module method.
        moshiFactory = OnetApiModule_ProvidesMoshiFactory.create(onetApiModuleParam);
        // The Onet API is built inside out: a Retrofit from the builder, the shared OkHttpClient,
        // the API configuration and a JSON-RPC factory, where that factory uses Moshi and a
        // JSON-RPC query mapper that also uses Moshi.
        onetApiFactory = OnetApiModule_ProvidesOnetApiFactory.create(onetApiModuleParam,
                OnetApiModule_ProvidesOnetRetrofitFactory.create(onetApiModuleParam, retrofitBuilderFactory,
                        okHttpClientProvider, onetApiConfigFactory,
                        OnetApiModule_ProvidesJsonRpcFactoryFactory.create(onetApiModuleParam, moshiFactory,
                                OnetApiModule_ProvidesJsonRpcQueryMapperFactory.create(onetApiModuleParam, moshiFactory))));
        // Pairs an entity mapper and a domain mapper for news of the day. The region mapper below
        // follows the same pattern.
        newsOfTheDayMapperFactory = NewsOfTheDayMapper_Factory.create(NewsOfTheDayEntityMapper_Factory.create(),
                NewsOfTheDayDomainMapper_Factory.create());
        regionMapperFactory = RegionMapper_Factory.create(RegionEntityMapper_Factory.create(),
                RegionDomainMapper_Factory.create());
        // The cloud store needs the Onet API, its configuration, a permanent store, the
        // news-of-the-day and region mappers, and Moshi.
        cloudOnetDataStoreProvider = dagger.internal.DoubleCheck.provider(CloudOnetDataStore_Factory.create(onetApiFactory,
                onetApiConfigFactory, PermanentStore_Factory.create(), newsOfTheDayMapperFactory, regionMapperFactory,
                moshiFactory));
        // The config mapper pairs an entity mapper, made of category and promoted-link entity
        // mappers, with the config domain mapper built earlier.
        configMapperFactory = ConfigMapper_Factory.create(ConfigEntityMapper_Factory.create(
                CategoryEntityMapper_Factory.create(), PromotedLinkEntityMapper_Factory.create()),
                configDomainMapperFactory);
        imageEntityMapperFactory = ImageEntityMapper_Factory.create(PublicationIdEntityMapper_Factory.create());
        rowsEntityMapperFactory = RowsEntityMapper_Factory.create(CellsEntityMapper_Factory.create());
        // The block entity mapper depends on the image and rows mappers assigned just above, plus
        // publication-id, style, list and uuid mappers created inline.
        blockEntityMapperFactory = BlockEntityMapper_Factory.create(PublicationIdEntityMapper_Factory.create(),
                imageEntityMapperFactory, StyleEntityMapper_Factory.create(), ListEntityMapper_Factory.create(),
                UuidEntityMapper_Factory.create(), rowsEntityMapperFactory);
        contentEntityMapperFactory = ContentEntityMapper_Factory.create(blockEntityMapperFactory);
        copyrightEntityMapperFactory = CopyrightEntityMapper_Factory.create(imageEntityMapperFactory);
        // Flags entity mapping needs Moshi.
        flagsEntityMapperFactory = FlagsEntityMapper_Factory.create(moshiFactory);
        explanationEntityMapperFactory = ExplanationEntityMapper_Factory.create(blockEntityMapperFactory);
        // Question mapping shares the explanation mapper and the block entity mapper, with a
        // choice mapper created inline over the same block mapper.
        questionEntityMapperFactory = QuestionEntityMapper_Factory.create(explanationEntityMapperFactory,
                ChoiceEntityMapper_Factory.create(blockEntityMapperFactory), blockEntityMapperFactory);
        // Quiz mapping builds on the question mapper, with an answer mapper created inline over
        // the block mapper and a range mapper.
        quizEntityMapperFactory = QuizEntityMapper_Factory.create(questionEntityMapperFactory,
                AnswerEntityMapper_Factory.create(blockEntityMapperFactory, RangeEntityMapper_Factory.create()));
        // The details entity mapper takes twenty inputs by position. Several inline ones come from
        // the imported entity.article package, such as the content-sources mapper, and the API
        // configuration is among them.
        detailsEntityMapperFactory = DetailsEntityMapper_Factory.create(contentEntityMapperFactory,
                AuthorEntityMapper_Factory.create(), imageEntityMapperFactory, copyrightEntityMapperFactory,
                flagsEntityMapperFactory, TopicEntityMapper_Factory.create(), TagsEntityMapper_Factory.create(),
                AuthorsEntityMapper_Factory.create(), AuthorsTaglineEntityMapper_Factory.create(),
                ContentSourcesEntityMapper_Factory.create(), ArticleTypeMapper_Factory.create(),
                StatsEntityMapper_Factory.create(), ListEntityMapper_Factory.create(), quizEntityMapperFactory,
                AudioEntityMapper_Factory.create(), TitleExtrasListMapper_Factory.create(),
                StringMapToRealmDictionaryMapper_Factory.create(), onetApiConfigFactory,
                UuidEntityMapper_Factory.create(), DisclaimerEntityMapper_Factory.create());
        rowsDomainMapperFactory = RowsDomainMapper_Factory.create(CellsDomainMapper_Factory.create());
        // Block domain mapping combines a block-type mapper, a lines mapper and the rows domain
        // mapper.
        blockDomainMapperFactory = BlockDomainMapper_Factory.create(BlockTypeDomainMapper_Factory.create(),
                LinesDomainMapper_Factory.create(), rowsDomainMapperFactory);
        // Gallery blocks reuse the block domain mapper with their own block-type mapper.
        blockGalleryDomainMapperFactory = BlockGalleryDomainMapper_Factory.create(BlockTypeDomainMapper_Factory.create(),
                blockDomainMapperFactory);
        // The article-kind, video-header and header mappers form a chain rooted in the gallery
        // block mapper, so they must keep this order.
        articleKindDomainMapperFactory = ArticleKindDomainMapper_Factory.create(blockGalleryDomainMapperFactory);
        videoHeaderDomainMapperFactory = VideoHeaderDomainMapper_Factory.create(articleKindDomainMapperFactory);
        headerDomainMapperFactory = HeaderDomainMapper_Factory.create(articleKindDomainMapperFactory,
                videoHeaderDomainMapperFactory,
                GalleryHeaderDomainMapper_Factory.create(blockGalleryDomainMapperFactory, copyrightEntityMapperFactory),
                ImageHeaderDomainMapper_Factory.create());
        // The meta domain mapper reuses the cached list domain mapper and creates a Moshi-backed
        // flags mapper inline.
        metaDomainMapperFactory = MetaDomainMapper_Factory.create(FlagsDomainMapper_Factory.create(moshiFactory),
                listDomainMapperProvider, StatsDomainMapper_Factory.create(), TagsDomainMapper_Factory.create(),
                TitleExtrasArticleDomainMapper_Factory.create(), UuidDomainMapper_Factory.create(),
                DisclaimerDomainMapper_Factory.create());
        // Blocks mapping combines block, gallery and video-header domain mappers.
        blocksDomainMapperFactory = BlocksDomainMapper_Factory.create(blockDomainMapperFactory,
                blockGalleryDomainMapperFactory, videoHeaderDomainMapperFactory);
        choiceDomainMapperFactory = ChoiceDomainMapper_Factory.create(blockDomainMapperFactory);
        questionDomainMapperFactory = QuestionDomainMapper_Factory.create(choiceDomainMapperFactory,
                ExplanationDomainMapper_Factory.create(blockDomainMapperFactory), blockDomainMapperFactory);
        // Quiz domain mapping builds on the question and choice mappers assigned just above.
        quizDomainMapperFactory = QuizDomainMapper_Factory.create(questionDomainMapperFactory,
                AnswerDomainMapper_Factory.create(blockDomainMapperFactory));
        // The details mapper joins the details entity mapper with an article domain mapper created
        // inline from the kind, header, meta, blocks and quiz mappers, plus keyword, audio and
        // dictionary mappers.
        detailsMapperFactory = DetailsMapper_Factory.create(detailsEntityMapperFactory,
                ArticleDomainMapper_Factory.create(articleKindDomainMapperFactory, headerDomainMapperFactory,
                        metaDomainMapperFactory, blocksDomainMapperFactory, KeywordsDomainMapper_Factory.create(),
                        quizDomainMapperFactory, AudioDomainMapper_Factory.create(),
                        StringRealmDictionaryToMapMapper_Factory.create()));
        // The content-sources mapper here is written with its full name from the entity package.
        // It is a different class from the imported entity.article one used for article details,
        // so the two must not be swapped.
        sneakPeekEntityMapperFactory = SneakPeekEntityMapper_Factory.create(ContentImageEntityMapper_Factory.create(),
                ListEntityMapper_Factory.create(), AuthorsDetailsEntityMapper_Factory.create(),
                pl.lordator.android.lib.data.onet.datasource.mapper.entity.ContentSourcesEntityMapper_Factory.create(),
                TagsEntityMapper_Factory.create(), TitleExtrasListMapper_Factory.create(),
                TaxonomiesExtendedMapper_Factory.create());
        // The category entity mapper here is the one from the magazine package, written with its
        // full name. It is not the imported config one used in configMapperFactory.
        magazineMapperFactory = MagazineMapper_Factory.create(MagazineEntityMapper_Factory.create(
                pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine.CategoryEntityMapper_Factory.create(
                        sneakPeekEntityMapperFactory, LiveblogEntityMapper_Factory.create())),
                magazineDomainMapperFactory);
        // The sneak-peek list mapper pairs an entity mapper, built from the sneak-peek entity
        // mapper and a next-query entity mapper, with the sneak-peek list domain mapper.
        sneakPeekListMapperFactory = SneakPeekListMapper_Factory.create(SneakPeekListEntityMapper_Factory.create(
                sneakPeekEntityMapperFactory, NextQueryEntityMapper_Factory.create()), sneakPeekListDomainMapperFactory);
        articleIdMapperFactory = ArticleIdMapper_Factory.create(ArticleIdEntityMapper_Factory.create(),
                ArticleIdDomainMapper_Factory.create());
        relatedListEntityMapperFactory = RelatedListEntityMapper_Factory.create(sneakPeekEntityMapperFactory);
        // Related mapping reuses the sneak-peek entity mapper through the related-list entity
        // mapper, and the sneak-peek domain mapper through an inline related-list domain mapper.
        relatedMapperFactory = RelatedMapper_Factory.create(relatedListEntityMapperFactory,
                RelatedListDomainMapper_Factory.create(sneakPeekDomainMapperFactory));
        // Both query mappers need Moshi. They are inputs of the data-store factory on the next
        // statement.
        nextQueryToSearchQueryMapperFactory = NextQueryToSearchQueryMapper_Factory.create(moshiFactory);
        tagToNextQueryMapperFactory = TagToNextQueryMapper_Factory.create(moshiFactory);
        // Takes thirteen inputs by position: the API configuration, both stores, seven store
        // mappers, a list-query mapper, two query mappers and the sneak-peek domain mapper. It
        // must stay after all of them.
        onetDataStoreFactoryProvider = dagger.internal.DoubleCheck.provider(OnetDataStoreFactory_Factory.create(onetApiConfigFactory,
                diskOnetDataStoreProvider, cloudOnetDataStoreProvider, configMapperFactory, detailsMapperFactory,
                magazineMapperFactory, sneakPeekListMapperFactory, articleIdMapperFactory, relatedMapperFactory,
                ListQueryMapper_Factory.create(), nextQueryToSearchQueryMapperFactory, tagToNextQueryMapperFactory,
                sneakPeekDomainMapperFactory));
        // Every repository from here on wraps a data repository built over
        // onetDataStoreFactoryProvider, so none of them may move above it.
        articleRepositoryProvider = dagger.internal.DoubleCheck.provider(RepositoryModule_ProvidesArticleRepositoryFactory.create(
                repositoryModuleParam, ArticleDataRepository_Factory.create(onetDataStoreFactoryProvider),
                onetApiConfigFactory));
        sponsoringBannerProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesSponsoringBannerFactory.create(configurationModuleParam));
        socialProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ProvidesSocialFactory.create(configurationModuleParam));
        viewOrderProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesViewOrderProviderFactory.create(configurationModuleParam));
        listStyleProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ProvidesListStyleFactory.create(configurationModuleParam));
        relatedRepositoryProvider = dagger.internal.DoubleCheck.provider(RepositoryModule_ProvidesRelatedRepositoryFactory.create(
                repositoryModuleParam, RelatedDataRepository_Factory.create(onetDataStoreFactoryProvider)));
        metaRendererFactoryProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesMetaRendererFactoryFactory.create(configurationModuleParam));
        articleMapperProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesArticleMapperFactory.create(configurationModuleParam));
        // The date mapper takes a Context and a cached set of date mappers created inline.
        dateMapperProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ProvidesDateMapperFactory.create(configurationModuleParam,
                contextProvider,
                dagger.internal.DoubleCheck.provider(ConfigurationModule_ProvidesDateMappersFactory.create(configurationModuleParam))));
        // The article date mapper wraps the cached date mapper and must follow it.
        articleDateMapperProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ProvidesArticleDateMapperFactory.create(
                configurationModuleParam, dateMapperProvider));
        // The paid-content verifier compares the Piano and app configurations, so both must be
        // assigned before it.
        paidContentVerifierProvider = dagger.internal.DoubleCheck.provider(PaidContentModule_ProvidePaidContentVerifierFactory.create(
                paidContentModuleParam, pianoConfigurationProvider, appConfigurationProvider));
        sneakPeekListRepositoryProvider = dagger.internal.DoubleCheck.provider(RepositoryModule_ProvidesSneakPeekListRepositoryFactory.create(
                repositoryModuleParam, SneakPeekListDataRepository_Factory.create(onetDataStoreFactoryProvider)));
        getSneakPeekListFactory = GetSneakPeekList_Factory.create(sneakPeekListRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
        // The magazine repository is created inline and cached. It has no field, so only
        // GetMagazine use cases reach it.
        getMagazineFactory = GetMagazine_Factory.create(dagger.internal.DoubleCheck.provider(
                RepositoryModule_ProvidesMagazineRepositoryFactory.create(repositoryModuleParam,
                        MagazineDataRepository_Factory.create(onetDataStoreFactoryProvider))),
                threadExecutorProvider, postExecutionThreadProvider);
        configRepositoryProvider = dagger.internal.DoubleCheck.provider(RepositoryModule_ProvidesConfigRepositoryFactory.create(
                repositoryModuleParam, ConfigDataRepository_Factory.create(onetDataStoreFactoryProvider),
                onetApiConfigFactory));
        // GetConfig combines the config repository, a cached categories-settings repository
        // created inline over context, and a categories merger, on the two executors.
        getConfigFactory = GetConfig_Factory.create(configRepositoryProvider,
                dagger.internal.DoubleCheck.provider(RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory.create(repositoryModuleParam,
                        CategoriesDataSettingsRepository_Factory.create(contextProvider))),
                CategoriesMerger_Factory.create(), threadExecutorProvider, postExecutionThreadProvider);
        // The fetch controller uses the sneak-peek and magazine use-case factories plus a cached
        // config-fetch controller created inline from context, the executor and a GetConfig.
        fetchControllerProvider = dagger.internal.DoubleCheck.provider(FetchController_Factory.create(threadExecutorProvider,
                getSneakPeekListFactory, getMagazineFactory,
                dagger.internal.DoubleCheck.provider(FetchConfigController_Factory.create(contextProvider, threadExecutorProvider,
                        getConfigFactory))));
        // The composer request builder needs the fetch controller, so it must follow it.
        provideComposerRequestBuilderProvider = dagger.internal.DoubleCheck.provider(
                ApplicationModule_ProvideComposerRequestBuilderFactory.create(applicationModuleParam,
                        paidContentVerifierProvider, accountProvider, pianoConfigurationProvider,
                        fetchControllerProvider, appConfigurationProvider));
        // The Composer combines the Paywall with the request builder. Both must be assigned before
        // it.
        composerProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideComposerFactory.create(applicationModuleParam,
                paywallProvider, provideComposerRequestBuilderProvider));
        // The paywall executor factory needs the request builder and the Composer assigned just
        // above.
        paywallExecutorFactoryProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvidesPaywallExecutorFactoryFactory.create(
                applicationModuleParam, pianoConfigurationProvider, provideComposerRequestBuilderProvider,
                remoteConfigurationProvider, contextProvider, composerProvider));
        articlePaidContentDelegateProvider = dagger.internal.DoubleCheck.provider(
                PaidContentModule_ProvideArticlePaidContentDelegateFactory.create(paidContentModuleParam,
                        paidContentVerifierProvider));
        // The paywall dialog needs the app configuration and analytics. It feeds both the article
        // dialog delegate and the generic composer manager.
        paywallDialogProvider = dagger.internal.DoubleCheck.provider(PaidContentModule_ProvidePaywallDialogFactory.create(
                paidContentModuleParam, appConfigurationProvider, onetAnalyticsProvider));
        articlePaywallDialogDelegateProvider = dagger.internal.DoubleCheck.provider(
                PaidContentModule_ProvideArticlePaywallDialogDelegateFactory.create(paidContentModuleParam,
                        paywallDialogProvider));
        customBlockModelMapperProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesCustomBlockModelMapperFactory.create(configurationModuleParam));
        ocdnConfigurationProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesOcdnConfigurationFactory.create(configurationModuleParam));
        analyticsConfigurationProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesAnalyticsConfigurationFactory.create(configurationModuleParam));
        // The web-view controller factory is unscoped and needs the Paywall and the account.
        webViewConfigurationControllerFactory = WebViewConfigurationController_Factory.create(paywallProvider,
                accountProvider);
        // The widget controller sits on a cached widget repository, which wraps a cached
        // app-template widget repository made from the config, sneak-peek and magazine use cases,
        // image URLs, executor, widget mapper and context.
        widgetConfigurationControllerFactory = WidgetConfigurationController_Factory.create(
                dagger.internal.DoubleCheck.provider(RepositoryModule_ProvidesWidgetRepositoryFactory.create(repositoryModuleParam,
                        dagger.internal.DoubleCheck.provider(RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory.create(
                                repositoryModuleParam, getConfigFactory, getSneakPeekListFactory, getMagazineFactory,
                                imageUrlProviderProvider, threadExecutorProvider, WidgetMapper_Factory.create(),
                                contextProvider)))),
                onetAnalyticsProvider, getConfigFactory, threadExecutorProvider, contextProvider,
                DetailsModelMapper_Factory.create());
        // Bookmarks and the lifecycle delegate are both derived from the application
        // configuration.
        bookmarksProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ProvideBookmarksFactory.create(configurationModuleParam,
                applicationConfigurationProvider));
        lifecycleDelegateProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ProvideLifecycleDelegateFactory.create(
                configurationModuleParam, applicationConfigurationProvider));
        pushServiceProviderProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesPushServiceProviderFactory.create(configurationModuleParam));
        // The lifecycle needs the account, Paywall, bookmarks, lifecycle delegate and push service
        // provider, so it follows all of them.
        applicationLifecycleProvider = dagger.internal.DoubleCheck.provider(ApplicationLifecycle_Factory.create(accountProvider,
                paywallProvider, bookmarksProvider, lifecycleDelegateProvider, pushServiceProviderProvider));
        // An unscoped PrefetchUtil factory over the app configuration. It is read by the cached
        // prefetch controller.
        prefetchUtilFactory = PrefetchUtil_Factory.create(appConfigurationProvider);
        // The prefetch controller adds a cached fetch-list queue created inline, over the fetch
        // controller and a cached network-info provider that also reads the application.
        applicationPrefetchControllerProvider = dagger.internal.DoubleCheck.provider(ApplicationPrefetchController_Factory.create(
                fetchControllerProvider, remoteConfigurationProvider, prefetchUtilFactory,
                dagger.internal.DoubleCheck.provider(FetchListQueue_Factory.create(fetchControllerProvider,
                        dagger.internal.DoubleCheck.provider(ApplicationModule_ProvidesNetworkInfoFactory.create(applicationModuleParam,
                                applicationInstanceFactory))))));
        // Unscoped audio analytics: the cached audio player and each detail audio controller get
        // their own instance over the shared analytics and lifecycle.
        audioPlayerAnalyticsFactory = AudioPlayerAnalytics_Factory.create(onetAnalyticsProvider,
                applicationLifecycleProvider);
        audioPlayerProvider = dagger.internal.DoubleCheck.provider(AudioPlayer_Factory.create(audioPlayerAnalyticsFactory, paywallProvider));
        articleFilterFactoryProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesArticleFilterFactoryFactory.create(configurationModuleParam));
        // The main URL handler gets an EventFactory from an unscoped factory created inline.
        mainUrlHandlerProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideMainUrlHandlerFactory.create(
                applicationModuleParam, appConfigurationProvider, onetAnalyticsProvider, EventFactory_Factory.create()));
        // The article bridge takes seven inputs by position, including the main URL handler, so it
        // must follow that handler.
        articleBridgeProvider = dagger.internal.DoubleCheck.provider(ArticleBridge_Factory.create(articleFilterFactoryProvider,
                DetailsModelMapper_Factory.create(), onetAnalyticsProvider, appConfigurationProvider,
                EventFactory_Factory.create(), ArticleTagFinder_Factory.create(), mainUrlHandlerProvider));
        // The context menu handler needs both the article bridge and the audio player.
        audioPlayerContextMenuHandlerProvider = dagger.internal.DoubleCheck.provider(AudioPlayerContextMenuHandler_Factory.create(
                articleBridgeProvider, audioPlayerProvider));
        // The initializer needs the audio player and its context menu handler, so both are
        // assigned first.
        audioPlayerInitializerProvider = dagger.internal.DoubleCheck.provider(AudioPlayerInitializer_Factory.create(contextProvider,
                appConfigurationProvider, audioPlayerProvider, audioPlayerContextMenuHandlerProvider));
        // The global ads manager is built from context and the Paywall.
        adsManagerProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideGlobalAdsControllerFactory.create(
                applicationModuleParam, contextProvider, paywallProvider));
        // App-side PaywallAnalytics over OnetAnalytics. Every PaywallAnalytics field set by the
        // inject methods comes from here.
        paywallAnalyticsInstanceProvider = dagger.internal.DoubleCheck.provider(PaywallAnalytics_Factory.create(onetAnalyticsProvider));
        articleOpenerFactoryProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesArticleOpenerFactoryFactory.create(configurationModuleParam));
        // The generic composer manager joins the Composer with the paywall dialog.
        genericComposerManagerProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideComposerManagerFactory.create(
                applicationModuleParam, composerProvider, paywallDialogProvider));
        customNavigationModelsProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesCustomNavigationModelsFactory.create(configurationModuleParam));
        // PaywallManager reads the app configuration, Paywall, library configuration and account.
        paywallManagerProvider = dagger.internal.DoubleCheck.provider(PaywallManager_Factory.create(appConfigurationProvider, paywallProvider,
                pianoLibConfigurationProvider, accountProvider));
        // The deep-link navigator depends on the PaywallManager and must follow it.
        deepLinkNavigatorProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvideDeepLinkNavigatorFactory.create(
                applicationModuleParam, paywallManagerProvider));
        toolbarConfigurationProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesToolbarConfigurationFactory.create(configurationModuleParam));
        viewConfigurationProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesViewConfigurationFactory.create(configurationModuleParam));
        customIntentHandlerProvider = dagger.internal.DoubleCheck.provider(ConfigurationModule_ProvidesCustomIntentHandlerFactory.create(
                configurationModuleParam, applicationConfigurationProvider));
        bookmarksConfigurationProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesBookmarksConfigurationFactory.create(configurationModuleParam));
        articleIdRepositoryProvider = dagger.internal.DoubleCheck.provider(RepositoryModule_ProvidesArticleIdRepositoryFactory.create(
                repositoryModuleParam, ArticleIdDataRepository_Factory.create(onetDataStoreFactoryProvider)));
        flingGestureDetectorProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvidesFlingGestureDetectorFactory.create(
                applicationModuleParam, contextProvider));
        extraButtonMethodProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesExtraButtonMethodFactory.create(configurationModuleParam));
        facebookConfigurationProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesFacebookFactory.create(configurationModuleParam));
        // The detail audio controller factory is unscoped. DetailActivity reaches it only through
        // DoubleCheck.lazy.
        detailAudioControllerFactory = DetailAudioController_Factory.create(AudioButtons_Factory.create(),
                audioPlayerProvider, paywallProvider, audioPlayerAnalyticsFactory);
        relatedArticleOpenerFactoryProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesRelatedArticleOpenerFactoryFactory.create(configurationModuleParam));
        bookmarkRepositoryProvider = dagger.internal.DoubleCheck.provider(RepositoryModule_ProvidesBookmarkRepositoryFactory.create(
                repositoryModuleParam, BookmarkDataRepository_Factory.create(onetDataStoreFactoryProvider)));
        splashBannerProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesSplashBannerFactory.create(configurationModuleParam));
        pushLibraryProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesPushLibraryFactory.create(configurationModuleParam));
        // PushManager combines the push library, a push-settings provider created inline, and the
        // push service provider.
        pushManagerProvider = dagger.internal.DoubleCheck.provider(PushManager_Factory.create(pushLibraryProvider,
                ConfigurationModule_ProvidePushSettingsProviderFactory.create(configurationModuleParam),
                pushServiceProviderProvider));
        modificationConfigurationProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesModificationConfigurationFactory.create(configurationModuleParam));
        listConfigurationProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesListConfigurationFactory.create(configurationModuleParam));
        // The plain and native list decorators and the magazine decorator all take the
        // advertisement configuration and the privacy wrapper.
        advertisementListDecoratorProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesAdvertisementListDecoratorFactory.create(configurationModuleParam,
                        advertisementProvider, privacyWrapperProvider));
        nativeAdvertisementListDecoratorProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory.create(configurationModuleParam,
                        advertisementProvider, privacyWrapperProvider));
        dailyneedsConfigurationProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesDailyneedsConfigurationFactory.create(configurationModuleParam));
        // The audio-video mediator combines the app configuration with the shared audio player.
        audioVideoMediatorProvider = dagger.internal.DoubleCheck.provider(AudioVideoMediator_Factory.create(appConfigurationProvider,
                audioPlayerProvider));
        // Tracker is derived from the cached analytics.
        trackerProvider = dagger.internal.DoubleCheck.provider(AnalyticsModule_ProvidesTrackerFactory.create(analyticsModuleParam,
                onetAnalyticsProvider));
        dataRendererFactoryProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesDataRendererFactoryFactory.create(configurationModuleParam));
        customSectionRendererFactoryProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesCustomSectionRendererFactoryFactory.create(configurationModuleParam));
        aboutConfigurationProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesAboutConfigurationFactory.create(configurationModuleParam));
        searchModificationConfigurationProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesSearchModificationConfigurationFactory.create(configurationModuleParam));
        // The latest edition repository is built from a Retrofit, then an API, then the
        // repository, each created through LatestEditionModule.
        latestEditionRepositoryProvider = dagger.internal.DoubleCheck.provider(
                LatestEditionModule_ProvideLatestEditionRepositoryFactory.create(captureContextParam,
                        dagger.internal.DoubleCheck.provider(LatestEditionModule_ProvideLatestEditionAPIFactory.create(captureContextParam,
                                dagger.internal.DoubleCheck.provider(LatestEditionModule_ProvideLatestEditionRetrofitFactory.create(
                                        captureContextParam))))));
        advertisementMagazineDecoratorProvider = dagger.internal.DoubleCheck.provider(
                ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory.create(configurationModuleParam,
                        advertisementProvider, privacyWrapperProvider));
    }

    /**
     * Builds a new controller on every call from the cached Application, analytics, analytics
     * configuration and privacy wrapper. The application and SplashActivity each receive their
     * own.
     */
    public final AnalyticsConfigurationController analyticsConfigurationController() {
        return new AnalyticsConfigurationController((Application) applicationProvider.get(),
                (OnetAnalytics) onetAnalyticsProvider.get(),
                (AppTemplateAnalyticsConfiguration) analyticsConfigurationProvider.get(),
                (PrivacyWrapper) privacyWrapperProvider.get());
    }

    /**
     * Calls the module's context method with the stored application each time, with no caching.
     * contextProvider does the same thing for the factories.
     */
    public final Context context() {
        return ApplicationModule_ProvidesContextFactory.providesContext(applicationModule, application);
    }

    /**
     * Creates a new builder on every call. NewsListFragment, SearchListFragment and
     * NewsListFromTagFragment each hold their own, while the builder's dependencies are shared
     * cached objects.
     */
    public final NewsListRendererBuilder newsListRendererBuilder() {
        return new NewsListRendererBuilder((Tracker) trackerProvider.get(), (DateMapper) dateMapperProvider.get(),
                (DataRendererFactory) dataRendererFactoryProvider.get(),
                (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get(),
                (PaidContentVerifier) paidContentVerifierProvider.get(),
                (CustomSectionRendererFactory) customSectionRendererFactoryProvider.get());
    }

    /**
     * Creates a new use case on every call, on the shared thread executor and post-execution
     * thread. Each list presenter gets its own.
     */
    public final ObservableUseCase observableUseCase() {
        return new ObservableUseCase((ThreadExecutor) threadExecutorProvider.get(),
                (PostExecutionThread) postExecutionThreadProvider.get());
    }

    /**
     * Creates a new subcomponent object on every call and hands it this component.
     */
    @Override
    public MagazineListSubcomponent magazineListSubcomponent() {
        return new MagazineListSubcomponentImpl(appComponent);
    }

    /**
     * Returns the same cached analytics instance that the inject methods hand out.
     */
    @Override
    public OnetAnalytics onetAnalytics() {
        return (OnetAnalytics) onetAnalyticsProvider.get();
    }

    /**
     * Returns the single cached Paywall at the top of the paywall chain.
     */
    @Override
    public Paywall paywall() {
        return (Paywall) paywallProvider.get();
    }

    /**
     * Returns the cached PaywallAccount that ApplicationModule derives from the Account.
     */
    @Override
    public PaywallAccount paywallAccount() {
        return (PaywallAccount) paywallAccountProvider.get();
    }

    /**
     * Returns the cached privacy wrapper built on the GDPR configuration.
     */
    @Override
    public PrivacyWrapper privacyWrapper() {
        return (PrivacyWrapper) privacyWrapperProvider.get();
    }
}
