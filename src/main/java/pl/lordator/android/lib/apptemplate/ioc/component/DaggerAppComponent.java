package pl.lordator.android.lib.apptemplate.ioc.component;

import dagger.internal.Preconditions;
import di.DaggerProvider;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.component.AdvertisementConfigurationController;
import pl.lordator.android.lib.apptemplate.internal.GemiusWebViewFragment;
import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushReceiver;
import pl.lordator.android.lib.apptemplate.internal.redirect.RedirectWebViewFragment;
import pl.lordator.android.lib.apptemplate.internal.successpage.SuccessPageActivity;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesTextViewPresenterFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule;
import pl.lordator.android.lib.apptemplate.list.BaseArticleListActivity;
import pl.lordator.android.lib.apptemplate.search.SearchActivity;
import pl.lordator.android.lib.apptemplate.search.SearchListFragment;
import pl.lordator.android.lib.apptemplate.tag.NewsListFromTagFragment;
import pl.lordator.android.lib.apptemplate.view.activity.AboutActivity;
import pl.lordator.android.lib.apptemplate.view.activity.BaseListActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushOnboardingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushRedirectingActivity;
import pl.lordator.android.lib.apptemplate.view.activity.PushSettingsActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.PushSettingsFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.SuccessPageFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragment;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListFragment;
import pl.lordator.android.lib.apptemplate.view.navigation.MainNavigationView;
import pl.lordator.android.lib.apptemplate.view.presenter.AboutTextViewPresenter;
import pl.lordator.android.lib.paywall.ioc.PaywallModule;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.lib.api.onet.OnetApiModule;

/**
 * Entry point for creating the application dependency graph. The class cannot be instantiated; use
 * builder() to get a component.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two inputs the graph cannot create itself, the application and the configuration
   * module. Every other module is created with its no-arg constructor in build().
   */
  public static final class Builder implements AppComponent.Builder {
    private AppTemplateApplication application;

    private ConfigurationModule configurationModule;

    private Builder() {
    }

    /**
     * Required before build(). A null argument fails here right away, not later during injection.
     */
    @Override
    public Builder application(AppTemplateApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Required before build(). Unlike the other modules, the configuration module is supplied by
     * the caller, so apps can pass their own configuration.
     */
    @Override
    public Builder configurationModule(ConfigurationModule configurationModule) {
      this.configurationModule = Preconditions.checkNotNull(configurationModule);
      return this;
    }

    /**
     * Fails with an exception naming the missing type if either required input was never set. Each
     * call to build() creates a new, independent graph with new module instances; providers are
     * not shared between components.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, AppTemplateApplication.class);
      Preconditions.checkBuilderRequirement(configurationModule, ConfigurationModule.class);
      // The argument order must match the AppComponentImpl constructor's parameter order, because
      // the modules are passed by position.
      return new AppComponentImpl(new ApplicationModule(), new AnalyticsModule(), new OnetApiModule(), new NetworkModule(), new PaywallModule(), new RepositoryModule(), configurationModule, new PaidContentModule(), application);
    }
  }

  /**
   * Holds every provider built during construction; the inject methods and the private factory
   * helpers read these fields, so each must be set before any injection happens.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference kept so generated factories and subcomponents can reach back into this
     * component; it always equals this.
     */
    private final AppComponentImpl appComponentImpl = this;

    private final AppTemplateApplication application;

    private final OnetApiModule onetApiModule;

    private final ConfigurationModule configurationModule;

    private final ApplicationModule applicationModule;

    private DaggerProvider accountSidInterceptorProvider;

    private DaggerProvider answerDomainMapperProvider;

    private DaggerProvider answerEntityMapperProvider;

    private DaggerProvider applicationLifecycleProvider;

    private DaggerProvider applicationPrefetchControllerProvider;

    private DaggerProvider applicationProvider;

    private DaggerProvider articleBridgeProvider;

    private DaggerProvider articleDataRepositoryProvider;

    private DaggerProvider articleDomainMapperProvider;

    private DaggerProvider articleIdDataRepositoryProvider;

    private DaggerProvider articleIdMapperProvider;

    private DaggerProvider articleKindDomainMapperProvider;

    private DaggerProvider audioPlayerAnalyticsProvider;

    private DaggerProvider audioPlayerContextMenuHandlerProvider;

    private DaggerProvider audioPlayerInitializerProvider;

    private DaggerProvider audioPlayerProvider;

    private DaggerProvider audioVideoMediatorProvider;

    private DaggerProvider authHeaderInterceptorProvider;

    private DaggerProvider billingClientBuyerProvider;

    private DaggerProvider billingClientConnectionProvider;

    private DaggerProvider billingClientHelperProvider;

    private DaggerProvider blockDomainMapperProvider;

    private DaggerProvider blockEntityMapperProvider;

    private DaggerProvider blockGalleryDomainMapperProvider;

    private DaggerProvider blocksDomainMapperProvider;

    private DaggerProvider bookmarkDataRepositoryProvider;

    private DaggerProvider bundleApiClientProvider;

    private DaggerProvider buySubscriptionLoggerProvider;

    private DaggerProvider categoriesDataSettingsRepositoryProvider;

    private DaggerProvider categoryDomainMapperProvider;

    private DaggerProvider categoryEntityMapperProvider;

    private DaggerProvider choiceDomainMapperProvider;

    private DaggerProvider choiceEntityMapperProvider;

    private DaggerProvider cloudOnetDataStoreProvider;

    private DaggerProvider composerManagerProvider;

    private DaggerProvider configDataRepositoryProvider;

    private DaggerProvider configDomainMapperProvider;

    private DaggerProvider configEntityMapperProvider;

    private DaggerProvider configMapperProvider;

    private DaggerProvider contentEntityMapperProvider;

    private DaggerProvider conversionApiClientProvider;

    private DaggerProvider conversionLoggerApiClientProvider;

    private DaggerProvider copyrightEntityMapperProvider;

    private DaggerProvider detailAudioControllerProvider;

    private DaggerProvider detailsEntityMapperProvider;

    private DaggerProvider detailsMapperProvider;

    private DaggerProvider diskOnetDataStoreProvider;

    private DaggerProvider environmentInterceptorProvider;

    private DaggerProvider explanationDomainMapperProvider;

    private DaggerProvider explanationEntityMapperProvider;

    private DaggerProvider fetchConfigControllerProvider;

    private DaggerProvider fetchControllerProvider;

    private DaggerProvider fetchListQueueProvider;

    private DaggerProvider firebaseUserPropertyManagerProvider;

    private DaggerProvider flagsDomainMapperProvider;

    private DaggerProvider flagsEntityMapperProvider;

    private DaggerProvider galleryHeaderDomainMapperProvider;

    private DaggerProvider getConfigProvider;

    private DaggerProvider getMagazineProvider;

    private DaggerProvider getSneakPeekListProvider;

    private DaggerProvider headerDomainMapperProvider;

    private DaggerProvider imageDomainMapperProvider;

    private DaggerProvider imageEntityMapperProvider;

    private DaggerProvider jobExecutorProvider;

    private DaggerProvider listDomainMapperProvider;

    private DaggerProvider magazineDataRepositoryProvider;

    private DaggerProvider magazineDomainMapperProvider;

    private DaggerProvider magazineEntityMapperProvider;

    private DaggerProvider magazineMapperProvider;

    private DaggerProvider metaDomainMapperProvider;

    private DaggerProvider newsOfTheDayMapperProvider;

    private DaggerProvider nextQueryToSearchQueryMapperProvider;

    private DaggerProvider oldEntitiesRemoverProvider;

    private DaggerProvider onetDataStoreFactoryProvider;

    private DaggerProvider paywallAnalyticsProvider;

    private DaggerProvider paywallManagerProvider;

    private DaggerProvider playAccessVerifierProvider;

    private DaggerProvider playSubscriptionInfoProvider;

    private DaggerProvider prefetchUtilProvider;

    private DaggerProvider priceUrlAdderProvider;

    private DaggerProvider privacyWrapperProvider;

    private DaggerProvider provideArticlePaidContentDelegateProvider;

    private DaggerProvider provideArticlePaywallDialogDelegateProvider;

    private DaggerProvider provideBookmarksProvider;

    private DaggerProvider provideComposerManagerProvider;

    private DaggerProvider provideComposerProvider;

    private DaggerProvider provideComposerRequestBuilderProvider;

    private DaggerProvider provideDeepLinkNavigatorProvider;

    private DaggerProvider provideGlobalAdsControllerProvider;

    private DaggerProvider provideLifecycleDelegateProvider;

    private DaggerProvider provideMainUrlHandlerProvider;

    private DaggerProvider providePaidContentVerifierProvider;

    private DaggerProvider providePaywallDialogProvider;

    private DaggerProvider providePushSettingsProvider;

    private DaggerProvider providesAboutConfigurationProvider;

    private DaggerProvider providesAccountProvider;

    private DaggerProvider providesAdvertisementListDecoratorProvider;

    private DaggerProvider providesAdvertisementMagazineDecoratorProvider;

    private DaggerProvider providesAdvertisementProvider;

    private DaggerProvider providesAnalyticsConfigurationProvider;

    private DaggerProvider providesAppConfigurationProvider;

    private DaggerProvider providesAppTemplateConfigProvider;

    private DaggerProvider providesAppTemplateWidgetRepositoryProvider;

    private DaggerProvider providesApplicationConfigurationProvider;

    private DaggerProvider providesApplicationProvider;

    private DaggerProvider providesArticleDateMapperProvider;

    private DaggerProvider providesArticleFilterFactoryProvider;

    private DaggerProvider providesArticleIdRepositoryProvider;

    private DaggerProvider providesArticleMapperProvider;

    private DaggerProvider providesArticleOpenerFactoryProvider;

    private DaggerProvider providesArticleRepositoryProvider;

    private DaggerProvider providesBookmarkRepositoryProvider;

    private DaggerProvider providesBookmarksConfigurationProvider;

    private DaggerProvider providesBuildTypeProvider;

    private DaggerProvider providesBuySubscriptionUseCase$paywall_releaseProvider;

    private DaggerProvider providesCallComposerWithOfflineUseCase$paywall_releaseProvider;

    private DaggerProvider providesCategoriesSettingsRepositoryProvider;

    private DaggerProvider providesComposerWithOffline$paywall_releaseProvider;

    private DaggerProvider providesConfigRepositoryProvider;

    private DaggerProvider providesContextProvider;

    private DaggerProvider providesConversionPreferences$paywall_releaseProvider;

    private DaggerProvider providesConversionRepository$paywall_releaseProvider;

    private DaggerProvider providesCustomBlockModelMapperProvider;

    private DaggerProvider providesCustomIntentHandlerProvider;

    private DaggerProvider providesCustomNavigationModelsProvider;

    private DaggerProvider providesCustomSectionRendererFactoryProvider;

    private DaggerProvider providesDailyneedsConfigurationProvider;

    private DaggerProvider providesDataRendererFactoryProvider;

    private DaggerProvider providesDateMapperProvider;

    private DaggerProvider providesDateMappersProvider;

    private DaggerProvider providesDeviceLimitApi$paywall_releaseProvider;

    private DaggerProvider providesDeviceLimitApiClient$paywall_releaseProvider;

    private DaggerProvider providesExtraButtonMethodProvider;

    private DaggerProvider providesFacebookAnalytics$paywall_releaseProvider;

    private DaggerProvider providesFacebookProvider;

    private DaggerProvider providesFlingGestureDetectorProvider;

    private DaggerProvider providesGdprProvider;

    private DaggerProvider providesGemiusProvider;

    private DaggerProvider providesGetPianoSubscriptionStatusUseCase$paywall_releaseProvider;

    private DaggerProvider providesGetPlaySubscriptionStatusUseCase$paywall_releaseProvider;

    private DaggerProvider providesGetTermsUseCase$paywall_releaseProvider;

    private DaggerProvider providesHttpLoggingInterceptor$paywall_releaseProvider;

    private DaggerProvider providesImageUrlProvider;

    private DaggerProvider providesInterceptorFactory$paywall_releaseProvider;

    private DaggerProvider providesJsonRpcFactoryProvider;

    private DaggerProvider providesJsonRpcQueryMapperProvider;

    private DaggerProvider providesListConfigurationProvider;

    private DaggerProvider providesListStyleProvider;

    private DaggerProvider providesMagazineRepositoryProvider;

    private DaggerProvider providesMetaRendererFactoryProvider;

    private DaggerProvider providesModificationConfigurationProvider;

    private DaggerProvider providesMoshiProvider;

    private DaggerProvider providesNativeAdvertisementListDecoratorProvider;

    private DaggerProvider providesNetworkInfoProvider;

    private DaggerProvider providesOcdnConfigurationProvider;

    private DaggerProvider providesOkHttpClientProvider;

    private DaggerProvider providesOnetAnalyticsProvider;

    private DaggerProvider providesOnetApiConfigProvider;

    private DaggerProvider providesOnetApiProvider;

    private DaggerProvider providesOnetRetrofitProvider;

    private DaggerProvider providesPaywall$paywall_releaseProvider;

    private DaggerProvider providesPaywallAccountProvider;

    private DaggerProvider providesPaywallAnalytics$paywall_releaseProvider;

    private DaggerProvider providesPaywallExecutorFactoryProvider;

    private DaggerProvider providesPaywallPreferences$paywall_releaseProvider;

    private DaggerProvider providesPianoApi$paywall_releaseProvider;

    private DaggerProvider providesPianoConfigurationProvider;

    private DaggerProvider providesPianoLibConfigurationProvider;

    private DaggerProvider providesPlayerProvider;

    private DaggerProvider providesPostExecutionThreadProvider;

    private DaggerProvider providesPriceUpdater$paywall_releaseProvider;

    private DaggerProvider providesPushLibraryProvider;

    private DaggerProvider providesPushServiceProvider;

    private DaggerProvider providesRelatedArticleOpenerFactoryProvider;

    private DaggerProvider providesRelatedRepositoryProvider;

    private DaggerProvider providesRemoteConfigurationProvider;

    private DaggerProvider providesReplaceUserApi$paywall_releaseProvider;

    private DaggerProvider providesRetrofitBuilderProvider;

    private DaggerProvider providesSearchModificationConfigurationProvider;

    private DaggerProvider providesSendLogUseCase$paywall_releaseProvider;

    private DaggerProvider providesSneakPeekListRepositoryProvider;

    private DaggerProvider providesSocialProvider;

    private DaggerProvider providesSplashBannerProvider;

    private DaggerProvider providesSponsoringBannerProvider;

    private DaggerProvider providesStateInfo$paywall_releaseProvider;

    private DaggerProvider providesSubscriptionBuyer$paywall_releaseProvider;

    private DaggerProvider providesSubscriptionStateRepository$paywall_releaseProvider;

    private DaggerProvider providesSubscriptionStatusApiClient$paywall_releaseProvider;

    private DaggerProvider providesTermLogger$paywall_releaseProvider;

    private DaggerProvider providesTermsRepository$paywall_releaseProvider;

    private DaggerProvider providesThreadExecutorProvider;

    private DaggerProvider providesToolbarConfigurationProvider;

    private DaggerProvider providesTrackerProvider;

    private DaggerProvider providesUpdatePriceUseCase$paywall_releaseProvider;

    private DaggerProvider providesUserAgentInterceptor$paywall_releaseProvider;

    private DaggerProvider providesViewConfigurationProvider;

    private DaggerProvider providesViewOrderProvider;

    private DaggerProvider providesWidgetRepositoryProvider;

    private DaggerProvider pushManagerProvider;

    private DaggerProvider queryParametersInterceptorProvider;

    private DaggerProvider questionDomainMapperProvider;

    private DaggerProvider questionEntityMapperProvider;

    private DaggerProvider quizDomainMapperProvider;

    private DaggerProvider quizEntityMapperProvider;

    private DaggerProvider regionMapperProvider;

    private DaggerProvider relatedDataRepositoryProvider;

    private DaggerProvider relatedListDomainMapperProvider;

    private DaggerProvider relatedListEntityMapperProvider;

    private DaggerProvider relatedMapperProvider;

    private DaggerProvider rowsDomainMapperProvider;

    private DaggerProvider rowsEntityMapperProvider;

    private DaggerProvider sneakPeekConfigurationControllerProvider;

    private DaggerProvider sneakPeekDomainMapperProvider;

    private DaggerProvider sneakPeekEntityMapperProvider;

    private DaggerProvider sneakPeekListDataRepositoryProvider;

    private DaggerProvider sneakPeekListDomainMapperProvider;

    private DaggerProvider sneakPeekListEntityMapperProvider;

    private DaggerProvider sneakPeekListMapperProvider;

    private DaggerProvider tagToNextQueryMapperProvider;

    private DaggerProvider termsAndPricesFetcherProvider;

    private DaggerProvider termsAndPricesProvider;

    private DaggerProvider termsApiClientProvider;

    private DaggerProvider uiExecutorProvider;

    private DaggerProvider videoHeaderDomainMapperProvider;

    private DaggerProvider webViewConfigurationControllerProvider;

    private DaggerProvider widgetConfigurationControllerProvider;

    /**
     * Only the builder calls this; it passes the application and configuration module it checked
     * for null, plus fresh instances of the other modules.
     */
    private AppComponentImpl(ApplicationModule applicationModuleParam,
        AnalyticsModule analyticsModuleParam, OnetApiModule onetApiModuleParam,
        NetworkModule networkModuleParam, PaywallModule paywallModuleParam,
        RepositoryModule repositoryModuleParam, ConfigurationModule configurationModuleParam,
        PaidContentModule paidContentModuleParam, AppTemplateApplication applicationParam) {
      // The four modules kept as fields are the ones later helper methods still need after
      // construction; the rest are used only while the providers are wired.
      this.applicationModule = applicationModuleParam;
      this.application = applicationParam;
      this.configurationModule = configurationModuleParam;
      this.onetApiModule = onetApiModuleParam;
      // Provider wiring is split across ten initialize steps, and they run in this order because a
      // later step builds providers that take ones set by an earlier step. Moving a provider to an
      // earlier step than its dependencies would hand it a null field.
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

    /**
     * Each inject overload forwards to a private member-injection method for that exact type.
     * Overloads are chosen by the static type, so a subclass passed as its base type only gets the
     * base type's members filled.
     */
    @Override
    public void inject(AppTemplateApplication application) {
      injectAppTemplateApplication(application);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(DetailActivity activity) {
      injectDetailActivity(activity);
    }

    @Override
    public void inject(SubcategoryActivity activity) {
      injectSubcategoryActivity(activity);
    }

    @Override
    public void inject(BaseListActivity activity) {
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
     * Intentionally empty: this fragment has no injected members, so injecting it changes nothing.
     * It still exists so callers can use the same inject pattern for every screen.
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
      injectApplicationLifecycle(lifecycle);
    }

    /**
     * Builds a new presenter on every call instead of caching one. The about configuration comes
     * from its provider and is cast because the provider is untyped.
     */
    private AboutTextViewPresenter aboutTextViewPresenter() {
      return MainActivityModule_ProvidesTextViewPresenterFactory.providesTextViewPresenter((AppTemplateViewConfiguration.AboutConfiguration) providesAboutConfigurationProvider.get());
    }

    /**
     * Returns a new controller on each call. It depends on context() and the thread executor
     * provider, so it may only run after initialization has set providesThreadExecutorProvider.
     */
    private AdvertisementConfigurationController advertisementConfigurationController() {
      // The cast to ThreadExecutor is needed because DaggerProvider.get() is untyped here; a
      // provider wired to another type would fail at this point with ClassCastException, not at
      // build time.
      return new AdvertisementConfigurationController(context(), (ThreadExecutor) providesThreadExecutorProvider.get());
    }

  }
}
