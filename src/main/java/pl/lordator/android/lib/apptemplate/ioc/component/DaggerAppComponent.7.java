package pl.lordator.android.lib.apptemplate.ioc.component;

import injection.DaggerLazies;
import injection.DaggerProvider;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.ApplicationLifecycle_Factory;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerContextMenuHandler_Factory;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerInitializer_Factory;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayer_Factory;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge_Factory;
import pl.lordator.android.lib.apptemplate.internal.analytics.EventFactory_Factory;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics_Factory;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioButtons_Factory;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerAnalytics_Factory;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator_Factory;
import pl.lordator.android.lib.apptemplate.internal.audio.DetailAudioController_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchListQueue_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.PrefetchUtil_Factory;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager_Factory;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule_ProvidesTrackerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvideComposerManagerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvideDeepLinkNavigatorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvideGlobalAdsControllerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvideMainUrlHandlerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesFlingGestureDetectorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesNetworkInfoFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvideBookmarksFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvideLifecycleDelegateFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidePushSettingsProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAboutConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAdvertisementListDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesArticleFilterFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesArticleOpenerFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesBookmarksConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesCustomIntentHandlerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesCustomNavigationModelsFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesCustomSectionRendererFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDailyneedsConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDataRendererFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesExtraButtonMethodFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesFacebookFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesListConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesModificationConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesPushLibraryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesPushServiceProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesRelatedArticleOpenerFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesSearchModificationConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesSplashBannerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesToolbarConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesViewConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesArticleIdRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesBookmarkRepositoryFactory;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper_Factory;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager_Factory;
import pl.lordator.android.lib.apptemplate.tag.ArticleTagFinder_Factory;
import pl.lordator.android.lib.apptemplate.view.activity.AboutActivity;
import pl.lordator.android.lib.apptemplate.view.activity.AboutActivity_MembersInjector;
import pl.lordator.android.lib.data.onet.repository.ArticleIdDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.BookmarkDataRepository_Factory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule;
import pl.lordator.lib.api.onet.OnetApiModule;

@SuppressWarnings("ALL")
public final class DaggerAppComponent {

  public static final class AppComponentImpl implements AppComponent {
    private DaggerProvider articleIdDataRepositoryProvider;

    private DaggerProvider bookmarkDataRepositoryProvider;

    private DaggerProvider onetDataStoreFactoryProvider;

    private DaggerProvider providesContextProvider;

    private DaggerProvider providesPianoLibConfigurationProvider;

    private DaggerProvider providesAppConfigurationProvider;

    private DaggerProvider providesApplicationConfigurationProvider;

    private DaggerProvider provideBookmarksProvider;

    private DaggerProvider provideLifecycleDelegateProvider;

    private DaggerProvider providesPushServiceProvider;

    private DaggerProvider applicationProvider;

    private DaggerProvider applicationLifecycleProvider;

    private DaggerProvider fetchControllerProvider;

    private DaggerProvider providesRemoteConfigurationProvider;

    private DaggerProvider prefetchUtilProvider;

    private DaggerProvider providesNetworkInfoProvider;

    private DaggerProvider fetchListQueueProvider;

    private DaggerProvider applicationPrefetchControllerProvider;

    private DaggerProvider providesAccountProvider;

    private DaggerProvider providesOnetAnalyticsProvider;

    private DaggerProvider audioPlayerAnalyticsProvider;

    private DaggerProvider audioPlayerProvider;

    private DaggerProvider providesArticleFilterFactoryProvider;

    private DaggerProvider provideMainUrlHandlerProvider;

    private DaggerProvider articleBridgeProvider;

    private DaggerProvider audioPlayerContextMenuHandlerProvider;

    private DaggerProvider audioPlayerInitializerProvider;

    private DaggerProvider provideGlobalAdsControllerProvider;

    private DaggerProvider paywallAnalyticsProvider;

    private DaggerProvider providesPaywall$paywall_releaseProvider;

    private DaggerProvider providesArticleOpenerFactoryProvider;

    private DaggerProvider provideComposerProvider;

    private DaggerProvider providePaywallDialogProvider;

    private DaggerProvider provideComposerManagerProvider;

    private DaggerProvider providesCustomNavigationModelsProvider;

    private DaggerProvider paywallManagerProvider;

    private DaggerProvider provideDeepLinkNavigatorProvider;

    private DaggerProvider providesToolbarConfigurationProvider;

    private DaggerProvider providesViewConfigurationProvider;

    private DaggerProvider providesCustomIntentHandlerProvider;

    private DaggerProvider providesBookmarksConfigurationProvider;

    private DaggerProvider providesArticleIdRepositoryProvider;

    private DaggerProvider providesFlingGestureDetectorProvider;

    private DaggerProvider providesExtraButtonMethodProvider;

    private DaggerProvider providesFacebookProvider;

    private DaggerProvider detailAudioControllerProvider;

    private DaggerProvider providesRelatedArticleOpenerFactoryProvider;

    private DaggerProvider providesBookmarkRepositoryProvider;

    private DaggerProvider providesSplashBannerProvider;

    private DaggerProvider providesPushLibraryProvider;

    private DaggerProvider providePushSettingsProvider;

    private DaggerProvider pushManagerProvider;

    private DaggerProvider providesModificationConfigurationProvider;

    private DaggerProvider providesListConfigurationProvider;

    private DaggerProvider providesAdvertisementProvider;

    private DaggerProvider privacyWrapperProvider;

    private DaggerProvider providesAdvertisementListDecoratorProvider;

    private DaggerProvider providesNativeAdvertisementListDecoratorProvider;

    private DaggerProvider providesDailyneedsConfigurationProvider;

    private DaggerProvider audioVideoMediatorProvider;

    private DaggerProvider providesTrackerProvider;

    private DaggerProvider providesDataRendererFactoryProvider;

    private DaggerProvider providesCustomSectionRendererFactoryProvider;

    private DaggerProvider providesAboutConfigurationProvider;

    private DaggerProvider providesSearchModificationConfigurationProvider;

    /**
     * Part of the component set-up, split across several methods that must run in order. Many
     * arguments here are fields assigned in an earlier step, such as
     * providesApplicationConfigurationProvider, providesAccountProvider,
     * providesPaywall$paywall_releaseProvider, providesOnetAnalyticsProvider and
     * providesAppConfigurationProvider. If this method ran before they were set, a null provider
     * would be captured and the failure would only show up on the first get().
     */
    private void initialize8(final ApplicationModule applicationModuleParam,
        final AnalyticsModule analyticsModuleParam, final OnetApiModule onetApiModuleParam,
        final NetworkModule networkModuleParam, final PaywallModule paywallModuleParam,
        final RepositoryModule repositoryModuleParam,
        final ConfigurationModule configurationModuleParam,
        final PaidContentModule paidContentModuleParam,
        final AppTemplateApplication applicationParam) {
      // The configuration provider is passed as a provider, not as a value. Nothing is read from
      // it until provideBookmarksProvider is itself asked for a value, so building this graph does
      // not force the configuration into being.
      this.provideBookmarksProvider = DaggerLazies.provider(ConfigurationModule_ProvideBookmarksFactory.create(configurationModuleParam, providesApplicationConfigurationProvider));
      this.provideLifecycleDelegateProvider = DaggerLazies.provider(ConfigurationModule_ProvideLifecycleDelegateFactory.create(configurationModuleParam, providesApplicationConfigurationProvider));
      this.providesPushServiceProvider = DaggerLazies.provider(ConfigurationModule_ProvidesPushServiceProviderFactory.create(configurationModuleParam));
      // Must stay after provideBookmarksProvider, provideLifecycleDelegateProvider and
      // providesPushServiceProvider are assigned just above. Moving it higher would hand the
      // factory the old null fields instead.
      this.applicationLifecycleProvider = DaggerLazies.provider(ApplicationLifecycle_Factory.create(providesAccountProvider, providesPaywall$paywall_releaseProvider, provideBookmarksProvider, provideLifecycleDelegateProvider, providesPushServiceProvider));
      // Not wrapped in DaggerLazies.provider, unlike most neighbours, so every get() goes straight
      // to the factory instead of through the wrapper. Keep that in mind before relying on two
      // consumers seeing the same PrefetchUtil.
      this.prefetchUtilProvider = PrefetchUtil_Factory.create(providesAppConfigurationProvider);
      this.providesNetworkInfoProvider = DaggerLazies.provider(ApplicationModule_ProvidesNetworkInfoFactory.create(applicationModuleParam, applicationProvider));
      // Both fetchListQueueProvider and applicationPrefetchControllerProvider below take
      // fetchControllerProvider. It therefore has to be assigned before this method runs.
      this.fetchListQueueProvider = DaggerLazies.provider(FetchListQueue_Factory.create(fetchControllerProvider, providesNetworkInfoProvider));
      // Depends on fetchListQueueProvider and prefetchUtilProvider, both set a few lines up. The
      // order of these three assignments matters.
      this.applicationPrefetchControllerProvider = DaggerLazies.provider(ApplicationPrefetchController_Factory.create(fetchControllerProvider, providesRemoteConfigurationProvider, prefetchUtilProvider, fetchListQueueProvider));
      // Left unwrapped, so AudioPlayer, and later DetailAudioController, each go through this
      // factory directly. It captures applicationLifecycleProvider, which must already be assigned
      // above.
      this.audioPlayerAnalyticsProvider = AudioPlayerAnalytics_Factory.create(providesOnetAnalyticsProvider, applicationLifecycleProvider);
      this.audioPlayerProvider = DaggerLazies.provider(AudioPlayer_Factory.create(audioPlayerAnalyticsProvider, providesPaywall$paywall_releaseProvider));
      this.providesArticleFilterFactoryProvider = DaggerLazies.provider(ConfigurationModule_ProvidesArticleFilterFactoryFactory.create(configurationModuleParam));
      // EventFactory_Factory.create() is called again here and in articleBridgeProvider below.
      // Each consumer gets its own factory object rather than a shared provider field.
      this.provideMainUrlHandlerProvider = DaggerLazies.provider(ApplicationModule_ProvideMainUrlHandlerFactory.create(applicationModuleParam, providesAppConfigurationProvider, providesOnetAnalyticsProvider, EventFactory_Factory.create()));
      // Needs provideMainUrlHandlerProvider and providesArticleFilterFactoryProvider from the two
      // lines above. DetailsModelMapper and ArticleTagFinder factories are built inline because no
      // other consumer here holds them.
      this.articleBridgeProvider = DaggerLazies.provider(ArticleBridge_Factory.create(providesArticleFilterFactoryProvider, DetailsModelMapper_Factory.create(), providesOnetAnalyticsProvider, providesAppConfigurationProvider, EventFactory_Factory.create(), ArticleTagFinder_Factory.create(), provideMainUrlHandlerProvider));
      // Requires both articleBridgeProvider and audioPlayerProvider to be assigned already. Keep
      // it below both.
      this.audioPlayerContextMenuHandlerProvider = DaggerLazies.provider(AudioPlayerContextMenuHandler_Factory.create(articleBridgeProvider, audioPlayerProvider));
      // Last link of the audio chain. It needs audioPlayerProvider and
      // audioPlayerContextMenuHandlerProvider, so it must follow them.
      this.audioPlayerInitializerProvider = DaggerLazies.provider(AudioPlayerInitializer_Factory.create(providesContextProvider, providesAppConfigurationProvider, audioPlayerProvider, audioPlayerContextMenuHandlerProvider));
      this.provideGlobalAdsControllerProvider = DaggerLazies.provider(ApplicationModule_ProvideGlobalAdsControllerFactory.create(applicationModuleParam, providesContextProvider, providesPaywall$paywall_releaseProvider));
      this.paywallAnalyticsProvider = DaggerLazies.provider(PaywallAnalytics_Factory.create(providesOnetAnalyticsProvider));
      this.providesArticleOpenerFactoryProvider = DaggerLazies.provider(ConfigurationModule_ProvidesArticleOpenerFactoryFactory.create(configurationModuleParam));
      // provideComposerProvider and providePaywallDialogProvider are fields assigned outside this
      // method. They must be non-null by this point.
      this.provideComposerManagerProvider = DaggerLazies.provider(ApplicationModule_ProvideComposerManagerFactory.create(applicationModuleParam, provideComposerProvider, providePaywallDialogProvider));
      this.providesCustomNavigationModelsProvider = DaggerLazies.provider(ConfigurationModule_ProvidesCustomNavigationModelsFactory.create(configurationModuleParam));
      this.paywallManagerProvider = DaggerLazies.provider(PaywallManager_Factory.create(providesAppConfigurationProvider, providesPaywall$paywall_releaseProvider, providesPianoLibConfigurationProvider, providesAccountProvider));
      // Takes paywallManagerProvider from the previous line. Reordering these two would pass null
      // to the deep-link navigator factory.
      this.provideDeepLinkNavigatorProvider = DaggerLazies.provider(ApplicationModule_ProvideDeepLinkNavigatorFactory.create(applicationModuleParam, paywallManagerProvider));
      this.providesToolbarConfigurationProvider = DaggerLazies.provider(ConfigurationModule_ProvidesToolbarConfigurationFactory.create(configurationModuleParam));
      this.providesViewConfigurationProvider = DaggerLazies.provider(ConfigurationModule_ProvidesViewConfigurationFactory.create(configurationModuleParam));
      // Unlike most configuration providers here, this one also needs
      // providesApplicationConfigurationProvider, which has to be set earlier.
      this.providesCustomIntentHandlerProvider = DaggerLazies.provider(ConfigurationModule_ProvidesCustomIntentHandlerFactory.create(configurationModuleParam, providesApplicationConfigurationProvider));
    }

    /**
     * Continues the set-up started in the earlier initialize steps and must run after initialize8.
     * audioPlayerProvider, audioPlayerAnalyticsProvider and providesPushServiceProvider are read
     * here and assigned there.
     */
    private void initialize9(final ApplicationModule applicationModuleParam,
        final AnalyticsModule analyticsModuleParam, final OnetApiModule onetApiModuleParam,
        final NetworkModule networkModuleParam, final PaywallModule paywallModuleParam,
        final RepositoryModule repositoryModuleParam,
        final ConfigurationModule configurationModuleParam,
        final PaidContentModule paidContentModuleParam,
        final AppTemplateApplication applicationParam) {
      this.providesBookmarksConfigurationProvider = DaggerLazies.provider(ConfigurationModule_ProvidesBookmarksConfigurationFactory.create(configurationModuleParam));
      // The raw repository factory stays unwrapped. It is only reached through the wrapped
      // providesArticleIdRepositoryProvider on the next line, which decides how often it is
      // invoked. onetDataStoreFactoryProvider must already be set.
      this.articleIdDataRepositoryProvider = ArticleIdDataRepository_Factory.create(onetDataStoreFactoryProvider);
      this.providesArticleIdRepositoryProvider = DaggerLazies.provider(RepositoryModule_ProvidesArticleIdRepositoryFactory.create(repositoryModuleParam, articleIdDataRepositoryProvider));
      this.providesFlingGestureDetectorProvider = DaggerLazies.provider(ApplicationModule_ProvidesFlingGestureDetectorFactory.create(applicationModuleParam, providesContextProvider));
      this.providesExtraButtonMethodProvider = DaggerLazies.provider(ConfigurationModule_ProvidesExtraButtonMethodFactory.create(configurationModuleParam));
      this.providesFacebookProvider = DaggerLazies.provider(ConfigurationModule_ProvidesFacebookFactory.create(configurationModuleParam));
      // Left unwrapped, so each get() builds its own controller from the shared audio player,
      // paywall and analytics providers. AudioButtons gets a fresh factory inline.
      this.detailAudioControllerProvider = DetailAudioController_Factory.create(AudioButtons_Factory.create(), audioPlayerProvider, providesPaywall$paywall_releaseProvider, audioPlayerAnalyticsProvider);
      this.providesRelatedArticleOpenerFactoryProvider = DaggerLazies.provider(ConfigurationModule_ProvidesRelatedArticleOpenerFactoryFactory.create(configurationModuleParam));
      // Same pattern as the article id repository. The raw factory feeds only the wrapped provider
      // on the next line and shares onetDataStoreFactoryProvider with it.
      this.bookmarkDataRepositoryProvider = BookmarkDataRepository_Factory.create(onetDataStoreFactoryProvider);
      this.providesBookmarkRepositoryProvider = DaggerLazies.provider(RepositoryModule_ProvidesBookmarkRepositoryFactory.create(repositoryModuleParam, bookmarkDataRepositoryProvider));
      this.providesSplashBannerProvider = DaggerLazies.provider(ConfigurationModule_ProvidesSplashBannerFactory.create(configurationModuleParam));
      this.providesPushLibraryProvider = DaggerLazies.provider(ConfigurationModule_ProvidesPushLibraryFactory.create(configurationModuleParam));
      // Not wrapped, while pushManagerProvider on the next line is. Values are re-fetched from the
      // module on each get() made through this field.
      this.providePushSettingsProvider = ConfigurationModule_ProvidePushSettingsProviderFactory.create(configurationModuleParam);
      // Must come after providesPushLibraryProvider and providePushSettingsProvider above. It also
      // reuses providesPushServiceProvider from initialize8, so both decorators and the lifecycle
      // share that one provider object.
      this.pushManagerProvider = DaggerLazies.provider(PushManager_Factory.create(providesPushLibraryProvider, providePushSettingsProvider, providesPushServiceProvider));
      this.providesModificationConfigurationProvider = DaggerLazies.provider(ConfigurationModule_ProvidesModificationConfigurationFactory.create(configurationModuleParam));
      this.providesListConfigurationProvider = DaggerLazies.provider(ConfigurationModule_ProvidesListConfigurationFactory.create(configurationModuleParam));
      // providesAdvertisementProvider and privacyWrapperProvider are assigned outside this method.
      // The same two providers also feed the native decorator on the next line.
      this.providesAdvertisementListDecoratorProvider = DaggerLazies.provider(ConfigurationModule_ProvidesAdvertisementListDecoratorFactory.create(configurationModuleParam, providesAdvertisementProvider, privacyWrapperProvider));
      this.providesNativeAdvertisementListDecoratorProvider = DaggerLazies.provider(ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory.create(configurationModuleParam, providesAdvertisementProvider, privacyWrapperProvider));
      this.providesDailyneedsConfigurationProvider = DaggerLazies.provider(ConfigurationModule_ProvidesDailyneedsConfigurationFactory.create(configurationModuleParam));
      // Shares audioPlayerProvider with the audio controller and context menu handler, so all
      // three reach the player through one provider field.
      this.audioVideoMediatorProvider = DaggerLazies.provider(AudioVideoMediator_Factory.create(providesAppConfigurationProvider, audioPlayerProvider));
      this.providesTrackerProvider = DaggerLazies.provider(AnalyticsModule_ProvidesTrackerFactory.create(analyticsModuleParam, providesOnetAnalyticsProvider));
      this.providesDataRendererFactoryProvider = DaggerLazies.provider(ConfigurationModule_ProvidesDataRendererFactoryFactory.create(configurationModuleParam));
      this.providesCustomSectionRendererFactoryProvider = DaggerLazies.provider(ConfigurationModule_ProvidesCustomSectionRendererFactoryFactory.create(configurationModuleParam));
      this.providesAboutConfigurationProvider = DaggerLazies.provider(ConfigurationModule_ProvidesAboutConfigurationFactory.create(configurationModuleParam));
      this.providesSearchModificationConfigurationProvider = DaggerLazies.provider(ConfigurationModule_ProvidesSearchModificationConfigurationFactory.create(configurationModuleParam));
    }

    /**
     * Field injection order follows the member injector calls below. All three values are resolved
     * at injection time, not when a field is first used.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      // The providers are raw DaggerProvider, so get() yields an Object and the cast is required.
      // A binding of the wrong type fails here with ClassCastException, when the activity is
      // injected.
      AboutActivity_MembersInjector.injectAppConfiguration(instance, (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get());
      // Unlike the other two members, the presenter comes from a component method rather than a
      // provider field.
      AboutActivity_MembersInjector.injectAboutTextViewPresenter(instance, aboutTextViewPresenter());
      AboutActivity_MembersInjector.injectOnetAnalytics(instance, (OnetAnalytics) providesOnetAnalyticsProvider.get());
      // The same instance is returned after injection, so a caller can inject and use the object
      // in one expression.
      return instance;
    }
  }
}
