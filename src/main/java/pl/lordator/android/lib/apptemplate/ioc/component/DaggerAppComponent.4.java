package pl.lordator.android.lib.apptemplate.ioc.component;

import inject.DaggerLazies;
import inject.DaggerProvider;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.configuration.component.SneakPeekConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.internal.ocdn.OcdnUrlProvider_Factory;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesApplicationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesImageUrlProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesPostExecutionThreadFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAdvertisementFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAppTemplateConfigFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesBuildTypeFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesGemiusFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesOnetApiConfigFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesPlayerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesRemoteConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule_ProvidesOkHttpClientFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule_ProvidesRetrofitBuilderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule;
import pl.lordator.android.lib.apptemplate.network.EnvironmentInterceptor_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ImageDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ListDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NewsOfTheDayDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NextQueryDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.PublicationIdDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RegionDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.TaxonomiesExtendedDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.TitleExtrasListDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleIdDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.LinksDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ConfigEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ListEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.NewsOfTheDayEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.PublicationIdEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RegionEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.BlockEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.CellsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ContentEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ExplanationEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.FlagsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.RowsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.StyleEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.CategoryEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.PromotedLinkEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery.UuidEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ConfigMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.NewsOfTheDayMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RegionMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.OldSneakPeekEntitiesRemover_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ArticleDetailRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ConfigRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.MagazineRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.RelatedRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.CloudOnetDataStore_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.DiskOnetDataStore_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.PermanentStore_Factory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesBuySubscriptionUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesCallComposerWithOfflineUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesComposerWithOffline$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesFacebookAnalytics$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPaywall$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSendLogUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionBuyer$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.subscription.play.client.BillingClientBuyer_Factory;
import pl.lordator.android.lib.paywall.subscription.play.logger.BuySubscriptionLogger_Factory;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.UiExecutor_Factory;
import pl.lordator.lib.api.onet.OnetApiModule;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesJsonRpcFactoryFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesJsonRpcQueryMapperFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesMoshiFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesOnetApiFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesOnetRetrofitFactory;

/**
 * Holds the application-wide object graph; every binding is built once as a chain of providers,
 * and consumers pull instances through those providers rather than constructing them directly.
 */
public final class DaggerAppComponent {

  /**
   * All provider fields are assigned by the initializeN methods in a fixed sequence; a field read
   * before its initializer runs is still null and gets captured as null by whatever factory reads
   * it, so the order of assignments across methods matters.
   */
  public static final class AppComponentImpl implements AppComponent {
    private DaggerProvider applicationProvider;

    private DaggerProvider billingClientBuyerProvider;

    private DaggerProvider billingClientConnectionProvider;

    private DaggerProvider blockEntityMapperProvider;

    private DaggerProvider buySubscriptionLoggerProvider;

    private DaggerProvider categoryDomainMapperProvider;

    private DaggerProvider cloudOnetDataStoreProvider;

    private DaggerProvider composerManagerProvider;

    private DaggerProvider configDomainMapperProvider;

    private DaggerProvider configEntityMapperProvider;

    private DaggerProvider configMapperProvider;

    private DaggerProvider contentEntityMapperProvider;

    private DaggerProvider copyrightEntityMapperProvider;

    private DaggerProvider diskOnetDataStoreProvider;

    private DaggerProvider environmentInterceptorProvider;

    private DaggerProvider explanationEntityMapperProvider;

    private DaggerProvider flagsEntityMapperProvider;

    private DaggerProvider imageDomainMapperProvider;

    private DaggerProvider imageEntityMapperProvider;

    private DaggerProvider listDomainMapperProvider;

    private DaggerProvider magazineDomainMapperProvider;

    private DaggerProvider newsOfTheDayMapperProvider;

    private DaggerProvider oldEntitiesRemoverProvider;

    private DaggerProvider providesAdvertisementProvider;

    private DaggerProvider providesAppConfigurationProvider;

    private DaggerProvider providesAppTemplateConfigProvider;

    private DaggerProvider providesApplicationProvider;

    private DaggerProvider providesBuildTypeProvider;

    private DaggerProvider providesBuySubscriptionUseCase$paywall_releaseProvider;

    private DaggerProvider providesCallComposerWithOfflineUseCase$paywall_releaseProvider;

    private DaggerProvider providesComposerWithOffline$paywall_releaseProvider;

    private DaggerProvider providesContextProvider;

    private DaggerProvider providesFacebookAnalytics$paywall_releaseProvider;

    private DaggerProvider providesGemiusProvider;

    private DaggerProvider providesImageUrlProvider;

    private DaggerProvider providesJsonRpcFactoryProvider;

    private DaggerProvider providesJsonRpcQueryMapperProvider;

    private DaggerProvider providesMoshiProvider;

    private DaggerProvider providesOkHttpClientProvider;

    private DaggerProvider providesOnetAnalyticsProvider;

    private DaggerProvider providesOnetApiConfigProvider;

    private DaggerProvider providesOnetApiProvider;

    private DaggerProvider providesOnetRetrofitProvider;

    private DaggerProvider providesPaywall$paywall_releaseProvider;

    private DaggerProvider providesPaywallAccountProvider;

    private DaggerProvider providesPaywallAnalytics$paywall_releaseProvider;

    private DaggerProvider providesPaywallPreferences$paywall_releaseProvider;

    private DaggerProvider providesPianoLibConfigurationProvider;

    private DaggerProvider providesPlayerProvider;

    private DaggerProvider providesPostExecutionThreadProvider;

    private DaggerProvider providesRemoteConfigurationProvider;

    private DaggerProvider providesRetrofitBuilderProvider;

    private DaggerProvider providesSendLogUseCase$paywall_releaseProvider;

    private DaggerProvider providesStateInfo$paywall_releaseProvider;

    private DaggerProvider providesSubscriptionBuyer$paywall_releaseProvider;

    private DaggerProvider providesTermLogger$paywall_releaseProvider;

    private DaggerProvider providesThreadExecutorProvider;

    private DaggerProvider regionMapperProvider;

    private DaggerProvider rowsEntityMapperProvider;

    private DaggerProvider sneakPeekConfigurationControllerProvider;

    private DaggerProvider sneakPeekDomainMapperProvider;

    private DaggerProvider sneakPeekListDomainMapperProvider;

    private DaggerProvider uiExecutorProvider;

    /**
     * Continues the wiring begun by earlier initializer methods. It reads providers such as
     * providesTermLogger$paywall_releaseProvider, providesThreadExecutorProvider,
     * billingClientConnectionProvider, providesStateInfo$paywall_releaseProvider,
     * composerManagerProvider and providesAppConfigurationProvider without assigning them, so
     * those must already be set when this runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final ApplicationModule applicationModule,
        final AnalyticsModule analyticsModule, final OnetApiModule onetApiModule,
        final NetworkModule networkModule, final PaywallModule paywallModule,
        final RepositoryModule repositoryModule, final ConfigurationModule configurationModule,
        final PaidContentModule paidContentModule, final AppTemplateApplication application) {
      // Wrapped with DaggerLazies.provider so the send-log use case is created once and shared;
      // the logger and buyer below receive this same provider, so it has to be assigned before
      // them.
      this.providesSendLogUseCase$paywall_releaseProvider =
          DaggerLazies.provider(PaywallModule_ProvidesSendLogUseCase$paywall_releaseFactory.create(paywallModule, providesTermLogger$paywall_releaseProvider, providesThreadExecutorProvider));
      // Not wrapped, so each get() on this provider builds a fresh logger, though all of them
      // share the single cached send-log use case.
      this.buySubscriptionLoggerProvider =
          BuySubscriptionLogger_Factory.create(providesSendLogUseCase$paywall_releaseProvider);
      // Every argument must be assigned before this call, because the factory captures the
      // provider references as they are at this moment.
      this.billingClientBuyerProvider =
          BillingClientBuyer_Factory.create(billingClientConnectionProvider, buySubscriptionLoggerProvider,
              providesPianoLibConfigurationProvider, providesPaywallAnalytics$paywall_releaseProvider,
              providesPaywallPreferences$paywall_releaseProvider);
      // Cached; both the subscription buyer and the paywall below take this provider, so they see
      // one analytics instance.
      this.providesFacebookAnalytics$paywall_releaseProvider =
          DaggerLazies.provider(PaywallModule_ProvidesFacebookAnalytics$paywall_releaseFactory.create(paywallModule, providesContextProvider));
      // Unscoped: each request yields a new buyer that wraps a new BillingClientBuyer, while state
      // info and analytics stay shared.
      this.providesSubscriptionBuyer$paywall_releaseProvider =
          PaywallModule_ProvidesSubscriptionBuyer$paywall_releaseFactory.create(paywallModule,
              billingClientBuyerProvider, providesStateInfo$paywall_releaseProvider,
              providesFacebookAnalytics$paywall_releaseProvider);
      this.providesBuySubscriptionUseCase$paywall_releaseProvider =
          PaywallModule_ProvidesBuySubscriptionUseCase$paywall_releaseFactory.create(paywallModule,
              providesSubscriptionBuyer$paywall_releaseProvider, providesThreadExecutorProvider);
      // Depends on composerManagerProvider, providesPaywallAccountProvider and
      // providesContextProvider, which are assigned outside this method and must be non-null by
      // now.
      this.providesComposerWithOffline$paywall_releaseProvider =
          PaywallModule_ProvidesComposerWithOffline$paywall_releaseFactory.create(paywallModule,
              composerManagerProvider, providesPaywallPreferences$paywall_releaseProvider,
              providesStateInfo$paywall_releaseProvider, providesContextProvider, providesPaywallAccountProvider);
      this.providesCallComposerWithOfflineUseCase$paywall_releaseProvider =
          PaywallModule_ProvidesCallComposerWithOfflineUseCase$paywall_releaseFactory.create(paywallModule,
              providesComposerWithOffline$paywall_releaseProvider, providesThreadExecutorProvider);
      // The paywall is a single cached instance, yet the buy and composer use cases it receives
      // are unscoped providers; the paywall decides when and how often to request them.
      this.providesPaywall$paywall_releaseProvider =
          DaggerLazies.provider(PaywallModule_ProvidesPaywall$paywall_releaseFactory.create(paywallModule,
              providesStateInfo$paywall_releaseProvider, providesBuySubscriptionUseCase$paywall_releaseProvider,
              providesCallComposerWithOfflineUseCase$paywall_releaseProvider, composerManagerProvider,
              providesFacebookAnalytics$paywall_releaseProvider, providesPianoLibConfigurationProvider));
      // The build type feeds the remote configuration below, so it has to be set before line 269.
      this.providesBuildTypeProvider =
          DaggerLazies.provider(ConfigurationModule_ProvidesBuildTypeFactory.create(configurationModule));
      // The UI executor is cached, and the post-execution thread wraps that cached provider, so
      // both resolve to one executor.
      this.uiExecutorProvider = DaggerLazies.provider(UiExecutor_Factory.create());
      this.providesPostExecutionThreadProvider =
          DaggerLazies.provider(ApplicationModule_ProvidesPostExecutionThreadFactory.create(uiExecutorProvider));
      this.providesImageUrlProvider =
          DaggerLazies.provider(ApplicationModule_ProvidesImageUrlProviderFactory.create(OcdnUrlProvider_Factory.create()));
      this.providesAdvertisementProvider =
          DaggerLazies.provider(ConfigurationModule_ProvidesAdvertisementFactory.create(configurationModule));
      this.providesGemiusProvider =
          DaggerLazies.provider(ConfigurationModule_ProvidesGemiusFactory.create(configurationModule));
      // Relies on applicationProvider, which is assigned before this method runs; the OkHttp
      // client below asks for the resulting application provider.
      this.providesApplicationProvider =
          DaggerLazies.provider(ApplicationModule_ProvidesApplicationFactory.create(applicationModule, applicationProvider));
      this.providesAppTemplateConfigProvider =
          DaggerLazies.provider(ConfigurationModule_ProvidesAppTemplateConfigFactory.create(configurationModule));
      // Remote configuration combines app configuration, template config and build type; all three
      // providers must already be assigned, which is why this comes after lines 254 and 267.
      this.providesRemoteConfigurationProvider =
          DaggerLazies.provider(ConfigurationModule_ProvidesRemoteConfigurationFactory.create(configurationModule,
              providesAppConfigurationProvider, providesAppTemplateConfigProvider, providesBuildTypeProvider));
      // Unscoped interceptor built from the cached remote configuration; because the OkHttp client
      // is cached, only the first client build actually asks for an interceptor.
      this.environmentInterceptorProvider =
          EnvironmentInterceptor_Factory.create(providesRemoteConfigurationProvider);
      // The single shared HTTP client. The sneak-peek controller and the Onet Retrofit built in
      // initialize4 both read this field, so it must be assigned before either of them.
      this.providesOkHttpClientProvider =
          DaggerLazies.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModule,
              providesApplicationProvider, environmentInterceptorProvider));
      // Uses providesOnetAnalyticsProvider and providesAppConfigurationProvider, both assigned
      // elsewhere; the controller is unscoped, so each injection gets a new one over shared
      // dependencies.
      this.sneakPeekConfigurationControllerProvider = SneakPeekConfigurationController_Factory.create(providesThreadExecutorProvider, providesPostExecutionThreadProvider, providesImageUrlProvider, providesOnetAnalyticsProvider, providesAdvertisementProvider, providesGemiusProvider, providesAppConfigurationProvider, providesOkHttpClientProvider);
      this.providesPlayerProvider =
          DaggerLazies.provider(ConfigurationModule_ProvidesPlayerFactory.create(configurationModule));
      // Left unwrapped, so the API config is obtained from the module again on every request; the
      // Retrofit and the cloud store each request it separately.
      this.providesOnetApiConfigProvider =
          ConfigurationModule_ProvidesOnetApiConfigFactory.create(configurationModule);
      this.imageDomainMapperProvider =
          ImageDomainMapper_Factory.create(PublicationIdDomainMapper_Factory.create());
      // The list mapper is cached. imageDomainMapperProvider above is not, so both are ready
      // before initialize4 builds the sneak-peek mapper.
      this.listDomainMapperProvider = DaggerLazies.provider(ListDomainMapper_Factory.create());
    }

    /**
     * Must run after initialize3: it reads imageDomainMapperProvider, listDomainMapperProvider,
     * providesOkHttpClientProvider and providesOnetApiConfigProvider, all of which are assigned
     * there.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final ApplicationModule applicationModule,
        final AnalyticsModule analyticsModule, final OnetApiModule onetApiModule,
        final NetworkModule networkModule, final PaywallModule paywallModule,
        final RepositoryModule repositoryModule, final ConfigurationModule configurationModule,
        final PaidContentModule paidContentModule, final AppTemplateApplication application) {
      // The sneak-peek domain mapper is shared by the category mapper and the sneak-peek list
      // mapper, so it is assigned first.
      this.sneakPeekDomainMapperProvider =
          SneakPeekDomainMapper_Factory.create(imageDomainMapperProvider, listDomainMapperProvider,
              TitleExtrasListDomainMapper_Factory.create(), TaxonomiesExtendedDomainMapper_Factory.create());
      // The category mapper feeds both the config and magazine domain mappers; reordering these
      // lines would hand them a null provider.
      this.categoryDomainMapperProvider =
          CategoryDomainMapper_Factory.create(NextQueryDomainMapper_Factory.create(), sneakPeekDomainMapperProvider);
      this.configDomainMapperProvider =
          ConfigDomainMapper_Factory.create(categoryDomainMapperProvider, LinksDomainMapper_Factory.create());
      this.magazineDomainMapperProvider = MagazineDomainMapper_Factory.create(categoryDomainMapperProvider);
      this.sneakPeekListDomainMapperProvider =
          SneakPeekListDomainMapper_Factory.create(sneakPeekDomainMapperProvider, NextQueryDomainMapper_Factory.create());
      // The remover bundles five stateless adapters. It is unscoped, but the disk store that
      // consumes it is cached, so in practice only one remover is built.
      this.oldEntitiesRemoverProvider =
          OldEntitiesRemover_Factory.create(ConfigRemoverAdapter_Factory.create(), ArticleDetailRemoverAdapter_Factory.create(), OldSneakPeekEntitiesRemover_Factory.create(), MagazineRemoverAdapter_Factory.create(), RelatedRemoverAdapter_Factory.create());
      // The disk store is cached and captures every mapper provider assigned above in this method,
      // so it must come after all of them.
      this.diskOnetDataStoreProvider =
          DaggerLazies.provider(DiskOnetDataStore_Factory.create(configDomainMapperProvider, magazineDomainMapperProvider, sneakPeekListDomainMapperProvider, NewsOfTheDayDomainMapper_Factory.create(), RegionDomainMapper_Factory.create(), oldEntitiesRemoverProvider, ArticleIdDomainMapper_Factory.create()));
      // Unscoped builder: each Retrofit build starts from a fresh builder instead of mutating a
      // shared one.
      this.providesRetrofitBuilderProvider = NetworkModule_ProvidesRetrofitBuilderFactory.create(networkModule);
      // The Moshi provider is unscoped and is passed to the query mapper, the JSON-RPC factory,
      // the cloud store and the flags mapper, so each of those may end up with its own Moshi
      // instance.
      this.providesMoshiProvider = OnetApiModule_ProvidesMoshiFactory.create(onetApiModule);
      this.providesJsonRpcQueryMapperProvider =
          OnetApiModule_ProvidesJsonRpcQueryMapperFactory.create(onetApiModule, providesMoshiProvider);
      this.providesJsonRpcFactoryProvider =
          OnetApiModule_ProvidesJsonRpcFactoryFactory.create(onetApiModule, providesMoshiProvider,
              providesJsonRpcQueryMapperProvider);
      // The Onet Retrofit is unscoped, but it sits only behind the cached cloud store through the
      // unscoped API provider, so it is normally built once for that store.
      this.providesOnetRetrofitProvider =
          OnetApiModule_ProvidesOnetRetrofitFactory.create(onetApiModule, providesRetrofitBuilderProvider,
              providesOkHttpClientProvider, providesOnetApiConfigProvider, providesJsonRpcFactoryProvider);
      this.providesOnetApiProvider =
          OnetApiModule_ProvidesOnetApiFactory.create(onetApiModule, providesOnetRetrofitProvider);
      this.newsOfTheDayMapperProvider =
          NewsOfTheDayMapper_Factory.create(NewsOfTheDayEntityMapper_Factory.create(), NewsOfTheDayDomainMapper_Factory.create());
      this.regionMapperProvider =
          RegionMapper_Factory.create(RegionEntityMapper_Factory.create(), RegionDomainMapper_Factory.create());
      // Cached; this call captures the Onet API, API config, news and region mappers and Moshi
      // providers, so all of them must be assigned first.
      this.cloudOnetDataStoreProvider =
          DaggerLazies.provider(CloudOnetDataStore_Factory.create(providesOnetApiProvider, providesOnetApiConfigProvider, PermanentStore_Factory.create(), newsOfTheDayMapperProvider, regionMapperProvider, providesMoshiProvider));
      this.configEntityMapperProvider =
          ConfigEntityMapper_Factory.create(CategoryEntityMapper_Factory.create(), PromotedLinkEntityMapper_Factory.create());
      // The config mapper reuses the domain config mapper provider assigned at line 298.
      this.configMapperProvider =
          ConfigMapper_Factory.create(configEntityMapperProvider, configDomainMapperProvider);
      this.imageEntityMapperProvider = ImageEntityMapper_Factory.create(PublicationIdEntityMapper_Factory.create());
      this.rowsEntityMapperProvider = RowsEntityMapper_Factory.create(CellsEntityMapper_Factory.create());
      // The block mapper requires imageEntityMapperProvider and rowsEntityMapperProvider from the
      // two preceding lines, and the content and explanation mappers depend on it in turn.
      this.blockEntityMapperProvider =
          BlockEntityMapper_Factory.create(PublicationIdEntityMapper_Factory.create(), imageEntityMapperProvider,
              StyleEntityMapper_Factory.create(), ListEntityMapper_Factory.create(),
              UuidEntityMapper_Factory.create(), rowsEntityMapperProvider);
      this.contentEntityMapperProvider = ContentEntityMapper_Factory.create(blockEntityMapperProvider);
      this.copyrightEntityMapperProvider = CopyrightEntityMapper_Factory.create(imageEntityMapperProvider);
      // The flags mapper takes Moshi rather than another mapper, so it depends on line 308 running
      // first.
      this.flagsEntityMapperProvider = FlagsEntityMapper_Factory.create(providesMoshiProvider);
      this.explanationEntityMapperProvider = ExplanationEntityMapper_Factory.create(blockEntityMapperProvider);
    }
  }
}
