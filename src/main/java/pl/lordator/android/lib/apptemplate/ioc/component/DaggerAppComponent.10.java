package pl.lordator.android.lib.apptemplate.ioc.component;

import android.app.Application;
import provider.DaggerProvider;

import java.util.List;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayer;
import pl.lordator.android.lib.apptemplate.configuration.CustomIntentHandler;
import pl.lordator.android.lib.apptemplate.configuration.GdprConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.SneakPeekListDecorator;
import pl.lordator.android.lib.apptemplate.configuration.component.OcdnConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.MainUrlHandler;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.NativeAdProvider;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.PrefetchUtil;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager;
import pl.lordator.android.lib.apptemplate.internal.push.PushMessageParser;
import pl.lordator.android.lib.apptemplate.internal.push.PushNotification;
import pl.lordator.android.lib.apptemplate.internal.redirect.RedirectUrlPresenter;
import pl.lordator.android.lib.apptemplate.internal.successpage.SuccessPageActivity;
import pl.lordator.android.lib.apptemplate.internal.successpage.SuccessPageActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesOnBoardingAdditionalStepFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesWebActivityDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesMainActivityDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesMainPresenterFactory;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.paywall.composer.GenericComposerManager;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentListItemDecorator_Factory;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.search.ArticleListFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.search.SearchListFragment;
import pl.lordator.android.lib.apptemplate.search.SearchListFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.tag.NewsListFromTagPresenter;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineRendererBuilder_Factory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListPresenter;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListPresenter_Factory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListRendererBuilder;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionRendererFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationPresenter_Factory;
import pl.lordator.android.lib.apptemplate.view.presenter.MainPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.PushSettingsPresenter;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.OldSneakPeekEntitiesRemover_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ArticleDetailRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ConfigRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.MagazineRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.RelatedRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.NextToTagQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.store.NextToTagQueryMapper_Factory;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

/**
 * Holds the app-wide component. The object graph is wired in the nested implementation class.
 */
public final class DaggerAppComponent {

  /**
   * Each dependency is either read from a DaggerProvider field or built by a private factory
   * method. Factory methods that call a constructor directly return a new object on every call, so
   * callers never share those instances.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Kept as a field because several decorators, such as the onboarding step, subcategory and web
     * activity decorators, are obtained by passing this module to static provide methods on every
     * injection.
     */
    private final ConfigurationModule configurationModule;

    /**
     * Provider fields are untyped, so every get() result is cast at the use site. A provider that
     * yields the wrong type fails with ClassCastException only when that dependency is requested,
     * not when the component is built.
     */
    private DaggerProvider providesThreadExecutorProvider;

    private DaggerProvider providesTrackerProvider;

    private DaggerProvider providesPostExecutionThreadProvider;

    private DaggerProvider providesDataRendererFactoryProvider;

    private DaggerProvider providesViewConfigurationProvider;

    private DaggerProvider providesSponsoringBannerProvider;

    private DaggerProvider providesAdvertisementProvider;

    private DaggerProvider provideComposerManagerProvider;

    private DaggerProvider provideDeepLinkNavigatorProvider;

    private DaggerProvider providesListConfigurationProvider;

    private DaggerProvider providesCustomNavigationModelsProvider;

    private DaggerProvider providesAccountProvider;

    private DaggerProvider providesPaywall$paywall_releaseProvider;

    private DaggerProvider providesCustomIntentHandlerProvider;

    private DaggerProvider providesAppConfigurationProvider;

    private DaggerProvider providesOcdnConfigurationProvider;

    private DaggerProvider providesImageUrlProvider;

    private DaggerProvider providesSearchModificationConfigurationProvider;

    private DaggerProvider applicationLifecycleProvider;

    private DaggerProvider fetchControllerProvider;

    private DaggerProvider providesApplicationProvider;

    private DaggerProvider providesSplashBannerProvider;

    private DaggerProvider providesOnetAnalyticsProvider;

    private DaggerProvider privacyWrapperProvider;

    private DaggerProvider providesGdprProvider;

    private DaggerProvider pushManagerProvider;

    private DaggerProvider audioPlayerProvider;

    private DaggerProvider providesDailyneedsConfigurationProvider;

    private DaggerProvider providesModificationConfigurationProvider;

    private DaggerProvider providesAdvertisementListDecoratorProvider;

    private DaggerProvider providesNativeAdvertisementListDecoratorProvider;

    private DaggerProvider providesDateMapperProvider;

    private DaggerProvider articleBridgeProvider;

    private DaggerProvider applicationPrefetchControllerProvider;

    private DaggerProvider providesRemoteConfigurationProvider;

    private DaggerProvider provideMainUrlHandlerProvider;

    private DaggerProvider providePaidContentVerifierProvider;

    private DaggerProvider paywallAnalyticsProvider;

    private DaggerProvider providesCustomSectionRendererFactoryProvider;

    private DaggerProvider providesArticleOpenerFactoryProvider;

    /**
     * Injects the base list-fragment member first, then the search-specific members, so subclass
     * members are set after the inherited one. The same instance is returned for call chaining.
     */
    private SearchListFragment injectSearchListFragment(SearchListFragment instance) {
      // A fresh renderer builder is built here for each injected fragment.
      ArticleListFragment_MembersInjector.injectNewsListRendererBuilder(instance, newsListRendererBuilder());
      SearchListFragment_MembersInjector.injectSearchListPresenter(instance, searchListPresenter());
      SearchListFragment_MembersInjector.injectNextToSearchQueryMapper(instance, nextToSearchQueryMapper());
      return instance;
    }

    /**
     * Fills every injectable member of the splash screen in a fixed order. All values come from
     * providers or module methods read at this moment, so injecting before those providers are
     * assigned would fail.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectSplashPresenter(instance, splashPresenter());
      // The splash banner and the general advertisement configuration come from two separate
      // providers, though both belong to the advertisement configuration.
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
      // Calls the module each time rather than a stored provider, so the module decides whether to
      // return a shared or a new step.
      SplashActivity_MembersInjector.injectCustomOnBoardingActivity(instance, ConfigurationModule_ProvidesOnBoardingAdditionalStepFactory.providesOnBoardingAdditionalStep(configurationModule));
      SplashActivity_MembersInjector.injectAudioPlayer(instance, (AudioPlayer) audioPlayerProvider.get());
      SplashActivity_MembersInjector.injectCustomIntentHandler(instance, (CustomIntentHandler) providesCustomIntentHandlerProvider.get());
      return instance;
    }

    /**
     * Base list-activity members are injected before the subcategory members, mirroring the class
     * hierarchy.
     */
    private SubcategoryActivity injectSubcategoryActivity(SubcategoryActivity instance) {
      // The same analytics, advertisement, article bridge and composer manager providers are also
      // used by the splash, web view and success page injections.
      BaseListActivity_MembersInjector.injectOnetAnalytics(instance, (OnetAnalytics) providesOnetAnalyticsProvider.get());
      BaseListActivity_MembersInjector.injectAdvertisement(instance, (AppTemplateAdvertisementConfiguration.Advertisement) providesAdvertisementProvider.get());
      BaseListActivity_MembersInjector.injectListArticleOpenerFactory(instance, (AppTemplateViewConfiguration.ListArticleOpenerFactory) providesArticleOpenerFactoryProvider.get());
      BaseListActivity_MembersInjector.injectArticleBridge(instance, (ArticleBridge) articleBridgeProvider.get());
      BaseListActivity_MembersInjector.injectGenericComposerManager(instance, (GenericComposerManager) provideComposerManagerProvider.get());
      // The app configuration is injected through both the base list-activity path and this
      // subclass path, from the same provider.
      SubcategoryActivity_MembersInjector.injectAppConfiguration(instance, (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get());
      SubcategoryActivity_MembersInjector.injectSubcategoryActivityDecorator(instance, ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory.providesSubcategoryActivityDecorator(configurationModule));
      return instance;
    }

    /**
     * Only three members are set here. The paywall analytics used by this screen comes from its
     * own provider.
     */
    private SuccessPageActivity injectSuccessPageActivity(SuccessPageActivity instance) {
      SuccessPageActivity_MembersInjector.injectArticleBridge(instance, (ArticleBridge) articleBridgeProvider.get());
      SuccessPageActivity_MembersInjector.injectAccount(instance, (Account) providesAccountProvider.get());
      SuccessPageActivity_MembersInjector.injectPaywallAnalytics(instance, (PaywallAnalytics) paywallAnalyticsProvider.get());
      return instance;
    }

    /**
     * The decorator comes straight from the module on each injection and is not cached in a field.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      WebViewActivity_MembersInjector.injectOnetAnalytics(instance, (OnetAnalytics) providesOnetAnalyticsProvider.get());
      // The module is passed in as an argument to the static provide call.
      WebViewActivity_MembersInjector.injectDecorator(instance, ConfigurationModule_ProvidesWebActivityDecoratorFactory.providesWebActivityDecorator(configurationModule));
      WebViewActivity_MembersInjector.injectAppConfiguration(instance, (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get());
      WebViewActivity_MembersInjector.injectArticleBridge(instance, (ArticleBridge) articleBridgeProvider.get());
      WebViewActivity_MembersInjector.injectMainUrlHandler(instance, (MainUrlHandler) provideMainUrlHandlerProvider.get());
      return instance;
    }

    /**
     * Static accessor that exposes the thread-executor provider itself, not an executor instance,
     * so the caller can call get() as often as it needs.
     */
    public static DaggerProvider getThreadExecutorProvider(AppComponentImpl appComponentImpl) {
      return appComponentImpl.providesThreadExecutorProvider;
    }

    /**
     * Static accessor for a private factory method. Each call builds and member-injects a new
     * decorator.
     */
    public static PaidContentListItemDecorator getPaidContentListItemDecorator(AppComponentImpl appComponentImpl) {
      return appComponentImpl.paidContentListItemDecorator();
    }

    // Returned as Object because the builder type is not visible from this package.
    private Object magazineRendererBuilder() {
      // Takes the same six dependencies in the same order as newsListRendererBuilder(), so a
      // change to one constructor signature usually needs the same change to the other.
      return MagazineRendererBuilder_Factory.newInstance((Tracker) providesTrackerProvider.get(), (DateMapper) providesDateMapperProvider.get(), (DataRendererFactory) providesDataRendererFactoryProvider.get(), (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get(), (PaidContentVerifier) providePaidContentVerifierProvider.get(), (CustomSectionRendererFactory) providesCustomSectionRendererFactoryProvider.get());
    }

    /**
     * The view configuration is read on every call, so each decorator reflects whatever that
     * provider returns at that time.
     */
    private MainActivity.MainActivityDecorator mainActivityDecorator() {
      return MainActivityModule_ProvidesMainActivityDecoratorFactory.providesMainActivityDecorator((AppTemplateViewConfiguration) providesViewConfigurationProvider.get());
    }

    /**
     * A new PrefetchUtil is built for each presenter, while the fetch controllers, remote
     * configuration and thread come from providers.
     */
    private MainPresenter mainPresenter() {
      return MainActivityModule_ProvidesMainPresenterFactory.providesMainPresenter((ApplicationPrefetchController) applicationPrefetchControllerProvider.get(), (FetchController) fetchControllerProvider.get(), prefetchUtil(), (RemoteConfiguration) providesRemoteConfigurationProvider.get(), (PostExecutionThread) providesPostExecutionThreadProvider.get(), (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get());
    }

    private NativeAdProvider nativeAdProvider() {
      return new NativeAdProvider(context(), (AppTemplateAdvertisementConfiguration.Advertisement) providesAdvertisementProvider.get(), (Account) providesAccountProvider.get());
    }

    /**
     * The presenter is created by its factory and then member-injected before it is returned, so
     * its injected fields are already set when callers receive it.
     */
    private NavigationPresenter navigationPresenter() {
      return injectNavigationPresenter(NavigationPresenter_Factory.newInstance(context(), (FetchController) fetchControllerProvider.get(), (OnetAnalytics) providesOnetAnalyticsProvider.get(), (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get(), (RemoteConfiguration) providesRemoteConfigurationProvider.get(), (Account) providesAccountProvider.get(), (PostExecutionThread) providesPostExecutionThreadProvider.get(), (List) providesCustomNavigationModelsProvider.get(), (Paywall) providesPaywall$paywall_releaseProvider.get()));
    }

    /**
     * The tag list comes from getTagList(), so the presenter is tied to the tag value current at
     * creation. Each call also gets its own ObservableUseCase.
     */
    private NewsListFromTagPresenter newsListFromTagPresenter() {
      return new NewsListFromTagPresenter(getTagList(), (ThreadExecutor) providesThreadExecutorProvider.get(), (ImageUrlProvider) providesImageUrlProvider.get(), observableUseCase(), (SneakPeekListDecorator) providesSearchModificationConfigurationProvider.get());
    }

    private NewsListPresenter newsListPresenter() {
      // The standard and native advertisement list decorators have the same declared type, so only
      // their argument order tells them apart. Swapping these two would still compile.
      return injectNewsListPresenter(NewsListPresenter_Factory.newInstance((FetchController) fetchControllerProvider.get(), (ImageUrlProvider) providesImageUrlProvider.get(), observableUseCase(), (AppTemplateAdvertisementConfiguration.Advertisement) providesAdvertisementProvider.get(), (AppTemplateAdvertisementConfiguration.SponsoringBanner) providesSponsoringBannerProvider.get(), (SneakPeekListDecorator) providesModificationConfigurationProvider.get(), (AppTemplateViewConfiguration.ListConfiguration) providesListConfigurationProvider.get(), (OnetAnalytics) providesOnetAnalyticsProvider.get(), (AdvertisementListProvider) providesAdvertisementListDecoratorProvider.get(), (AdvertisementListProvider) providesNativeAdvertisementListDecoratorProvider.get(), (ListElementsInjectionConfiguration) providesDailyneedsConfigurationProvider.get()));
    }

    /**
     * A fresh builder is made on each call. Shared collaborators come from providers.
     */
    private NewsListRendererBuilder newsListRendererBuilder() {
      return new NewsListRendererBuilder((Tracker) providesTrackerProvider.get(), (DateMapper) providesDateMapperProvider.get(), (DataRendererFactory) providesDataRendererFactoryProvider.get(), (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get(), (PaidContentVerifier) providePaidContentVerifierProvider.get(), (CustomSectionRendererFactory) providesCustomSectionRendererFactoryProvider.get());
    }

    private NextToSearchQueryMapper nextToSearchQueryMapper() {
      return injectNextToSearchQueryMapper(NextToSearchQueryMapper_Factory.newInstance());
    }

    private NextToTagQueryMapper nextToTagQueryMapper() {
      return injectNextToTagQueryMapper(NextToTagQueryMapper_Factory.newInstance());
    }

    /**
     * A new use case per call, bound to the component's background executor and post-execution
     * thread.
     */
    private ObservableUseCase observableUseCase() {
      return new ObservableUseCase((ThreadExecutor) providesThreadExecutorProvider.get(), (PostExecutionThread) providesPostExecutionThreadProvider.get());
    }

    private OcdnConfigurationController ocdnConfigurationController() {
      return new OcdnConfigurationController((AppTemplateApplicationConfiguration.OcdnConfiguration) providesOcdnConfigurationProvider.get());
    }

    /**
     * The remover adapters are created new for each remover instance and are not shared.
     */
    private OldEntitiesRemover oldEntitiesRemover() {
      return OldEntitiesRemover_Factory.newInstance(new ConfigRemoverAdapter(), new ArticleDetailRemoverAdapter(), OldSneakPeekEntitiesRemover_Factory.newInstance(), new MagazineRemoverAdapter(), new RelatedRemoverAdapter());
    }

    /**
     * Constructed with no arguments; all its dependencies arrive through member injection.
     */
    private PaidContentListItemDecorator paidContentListItemDecorator() {
      return injectPaidContentListItemDecorator(PaidContentListItemDecorator_Factory.newInstance());
    }

    private PrefetchUtil prefetchUtil() {
      return new PrefetchUtil((AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get());
    }

    private PushMessageParser pushMessageParser() {
      return new PushMessageParser((ImageUrlProvider) providesImageUrlProvider.get());
    }

    private PushNotification pushNotification() {
      return new PushNotification(context(), (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get(), (ApplicationLifecycle) applicationLifecycleProvider.get());
    }

    private PushSettingsPresenter pushSettingsPresenter() {
      return new PushSettingsPresenter((PushManager) pushManagerProvider.get());
    }

    /**
     * Takes the Application from its provider and is then member-injected. Each call yields a new
     * controller.
     */
    private RealmConfigurationController realmConfigurationController() {
      return injectRealmConfigurationController(RealmConfigurationController_Factory.newInstance((Application) providesApplicationProvider.get()));
    }

    /**
     * The article id comes from getArticleId() at construction, so a presenter built earlier keeps
     * the id it was created with.
     */
    private RedirectUrlPresenter redirectUrlPresenter() {
      return new RedirectUrlPresenter(getArticleId(), (ThreadExecutor) providesThreadExecutorProvider.get(), (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get());
    }
  }

}
