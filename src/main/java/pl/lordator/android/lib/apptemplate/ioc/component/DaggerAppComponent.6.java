package pl.lordator.android.lib.apptemplate.ioc.component;

import gb.a_2;
import gb.e_2;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.configuration.component.WebViewConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.WidgetConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchConfigController_Factory;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController_Factory;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvideComposerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvideComposerRequestBuilderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesPaywallExecutorFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAnalyticsConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesArticleDateMapperFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesArticleMapperFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesCustomBlockModelMapperFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDateMapperFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDateMappersFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesListStyleFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesMetaRendererFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesOcdnConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesSocialFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesSponsoringBannerFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesViewOrderProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule_ProvideArticlePaidContentDelegateFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule_ProvideArticlePaywallDialogDelegateFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule_ProvidePaidContentVerifierFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule_ProvidePaywallDialogFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesArticleRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesConfigRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesMagazineRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesRelatedRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesSneakPeekListRepositoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule_ProvidesWidgetRepositoryFactory;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper_Factory;
import pl.lordator.android.lib.apptemplate.widget.WidgetMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedListDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleIdDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.NextQueryEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedListEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekListEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ArticleIdEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ArticleIdMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.MagazineMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RelatedMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.SneakPeekListMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.ListQueryMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.NextQueryToSearchQueryMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.TagToNextQueryMapper_Factory;
import pl.lordator.android.lib.data.onet.repository.ArticleDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.CategoriesDataSettingsRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.ConfigDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.MagazineDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.RelatedDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.SneakPeekListDataRepository_Factory;
import pl.lordator.android.lib.domain.onet.CategoriesMerger_Factory;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig_Factory;
import pl.lordator.android.lib.domain.onet.interactor.GetMagazine_Factory;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList_Factory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule;
import pl.lordator.lib.api.onet.OnetApiModule;

/**
 * Holds the generated wiring for the app's object graph. Each field is filled once, during the
 * initialize steps, and later steps read fields that earlier steps set.
 */
public final class DaggerAppComponent {

	/**
	 * Provider fields are assigned in dependency order across several initialize methods. A field
	 * read before it is assigned is passed on as null, so moving an assignment above the ones it
	 * reads breaks the graph silently, not at compile time.
	 */
	public static final class AppComponentImpl implements AppComponent {
		private e_2 articleDataRepositoryProvider;

		private e_2 articleIdMapperProvider;

		private e_2 categoriesDataSettingsRepositoryProvider;

		private e_2 cloudOnetDataStoreProvider;

		private e_2 configDataRepositoryProvider;

		private e_2 configMapperProvider;

		private e_2 detailsMapperProvider;

		private e_2 diskOnetDataStoreProvider;

		private e_2 fetchConfigControllerProvider;

		private e_2 fetchControllerProvider;

		private e_2 getConfigProvider;

		private e_2 getMagazineProvider;

		private e_2 getSneakPeekListProvider;

		private e_2 magazineDataRepositoryProvider;

		private e_2 magazineDomainMapperProvider;

		private e_2 magazineEntityMapperProvider;

		private e_2 magazineMapperProvider;

		private e_2 nextQueryToSearchQueryMapperProvider;

		private e_2 onetDataStoreFactoryProvider;

		private e_2 provideArticlePaidContentDelegateProvider;

		private e_2 provideArticlePaywallDialogDelegateProvider;

		private e_2 provideComposerProvider;

		private e_2 provideComposerRequestBuilderProvider;

		private e_2 providePaidContentVerifierProvider;

		private e_2 providePaywallDialogProvider;

		private e_2 providesAccountProvider;

		private e_2 providesAnalyticsConfigurationProvider;

		private e_2 providesAppConfigurationProvider;

		private e_2 providesAppTemplateWidgetRepositoryProvider;

		private e_2 providesArticleDateMapperProvider;

		private e_2 providesArticleMapperProvider;

		private e_2 providesArticleRepositoryProvider;

		private e_2 providesCategoriesSettingsRepositoryProvider;

		private e_2 providesConfigRepositoryProvider;

		private e_2 providesContextProvider;

		private e_2 providesCustomBlockModelMapperProvider;

		private e_2 providesDateMapperProvider;

		private e_2 providesDateMappersProvider;

		private e_2 providesImageUrlProvider;

		private e_2 providesListStyleProvider;

		private e_2 providesMagazineRepositoryProvider;

		private e_2 providesMetaRendererFactoryProvider;

		private e_2 providesMoshiProvider;

		private e_2 providesOcdnConfigurationProvider;

		private e_2 providesOnetAnalyticsProvider;

		private e_2 providesOnetApiConfigProvider;

		private e_2 providesPaywall$paywall_releaseProvider;

		private e_2 providesPaywallExecutorFactoryProvider;

		private e_2 providesPianoConfigurationProvider;

		private e_2 providesPostExecutionThreadProvider;

		private e_2 providesRelatedRepositoryProvider;

		private e_2 providesRemoteConfigurationProvider;

		private e_2 providesSneakPeekListRepositoryProvider;

		private e_2 providesSocialProvider;

		private e_2 providesSponsoringBannerProvider;

		private e_2 providesThreadExecutorProvider;

		private e_2 providesViewOrderProvider;

		private e_2 providesWidgetRepositoryProvider;

		private e_2 relatedDataRepositoryProvider;

		private e_2 relatedListDomainMapperProvider;

		private e_2 relatedListEntityMapperProvider;

		private e_2 relatedMapperProvider;

		private e_2 sneakPeekDomainMapperProvider;

		private e_2 sneakPeekEntityMapperProvider;

		private e_2 sneakPeekListDataRepositoryProvider;

		private e_2 sneakPeekListDomainMapperProvider;

		private e_2 sneakPeekListEntityMapperProvider;

		private e_2 sneakPeekListMapperProvider;

		private e_2 tagToNextQueryMapperProvider;

		private e_2 webViewConfigurationControllerProvider;

		private e_2 widgetConfigurationControllerProvider;

		// Wires the data-store mappers, the repositories built on the data store and the configuration providers.
		@SuppressWarnings("unchecked")
		private void initialize6(ApplicationModule applicationModule, AnalyticsModule analyticsModule,
				OnetApiModule onetApiModule, NetworkModule networkModule, PaywallModule paywallModule,
				RepositoryModule repositoryModule, ConfigurationModule configurationModule,
				PaidContentModule paidContentModule, AppTemplateApplication application) {
			// This reads the magazine entity and domain mapper providers, which this method never
			// sets. An earlier initialize step must have assigned them, or null is captured here.
			this.magazineMapperProvider =
					MagazineMapper_Factory.create(magazineEntityMapperProvider, magazineDomainMapperProvider);
			// The sneak peek entity mapper provider comes from an earlier step. The same provider
			// is also shared with the related-list entity mapper below.
			this.sneakPeekListEntityMapperProvider =
					SneakPeekListEntityMapper_Factory.create(
							sneakPeekEntityMapperProvider,
							NextQueryEntityMapper_Factory.create());
			this.sneakPeekListMapperProvider =
					SneakPeekListMapper_Factory.create(
							sneakPeekListEntityMapperProvider, sneakPeekListDomainMapperProvider);
			// Both parts of the article-id mapper are built fresh here, so this line depends on no
			// other field.
			this.articleIdMapperProvider = ArticleIdMapper_Factory.create(ArticleIdEntityMapper_Factory.create(), ArticleIdDomainMapper_Factory.create());
			// This reuses the sneak peek entity mapper, so related lists and sneak peek lists
			// share one entity mapping.
			this.relatedListEntityMapperProvider = RelatedListEntityMapper_Factory.create(sneakPeekEntityMapperProvider);
			// This reuses the sneak peek domain mapper, mirroring the entity side above.
			this.relatedListDomainMapperProvider = RelatedListDomainMapper_Factory.create(sneakPeekDomainMapperProvider);
			this.relatedMapperProvider =
					RelatedMapper_Factory.create(
							relatedListEntityMapperProvider,
							relatedListDomainMapperProvider);
			// Both query mappers take the Moshi provider, which must already be assigned before
			// this step runs.
			this.nextQueryToSearchQueryMapperProvider =
					NextQueryToSearchQueryMapper_Factory.create(providesMoshiProvider);
			this.tagToNextQueryMapperProvider = TagToNextQueryMapper_Factory.create(providesMoshiProvider);
			// This must come after every mapper it takes, meaning the config, details, magazine,
			// sneak peek, article-id, related and query mappers. The disk and cloud store
			// providers and the API config provider are also read here, so an earlier step must
			// set them too. Unlike the plain factory assignments, the result is wrapped by
			// a_2.provider, and every data repository below shares this one wrapped provider.
			this.onetDataStoreFactoryProvider =
					a_2.provider(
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
			// All data repositories in this method and the next are built on the data store
			// factory provider. They must stay after its assignment.
			this.articleDataRepositoryProvider = ArticleDataRepository_Factory.create(onetDataStoreFactoryProvider);
			// The module-level article repository takes both the data repository and the API
			// config provider. The data repository is therefore assigned on the line just before.
			this.providesArticleRepositoryProvider =
					a_2.provider(RepositoryModule_ProvidesArticleRepositoryFactory.create(repositoryModule, articleDataRepositoryProvider, providesOnetApiConfigProvider));
			// These configuration providers depend only on the configuration module, so their
			// relative order does not matter.
			this.providesSponsoringBannerProvider = a_2.provider(ConfigurationModule_ProvidesSponsoringBannerFactory.create(configurationModule));
			this.providesSocialProvider = a_2.provider(ConfigurationModule_ProvidesSocialFactory.create(configurationModule));
			this.providesViewOrderProvider = a_2.provider(ConfigurationModule_ProvidesViewOrderProviderFactory.create(configurationModule));
			this.providesListStyleProvider = a_2.provider(ConfigurationModule_ProvidesListStyleFactory.create(configurationModule));
			this.relatedDataRepositoryProvider = RelatedDataRepository_Factory.create(onetDataStoreFactoryProvider);
			this.providesRelatedRepositoryProvider =
					a_2.provider(
							RepositoryModule_ProvidesRelatedRepositoryFactory.create(
									repositoryModule, relatedDataRepositoryProvider));
			this.providesMetaRendererFactoryProvider = a_2.provider(ConfigurationModule_ProvidesMetaRendererFactoryFactory.create(configurationModule));
			this.providesArticleMapperProvider = a_2.provider(ConfigurationModule_ProvidesArticleMapperFactory.create(configurationModule));
			this.providesDateMappersProvider = a_2.provider(ConfigurationModule_ProvidesDateMappersFactory.create(configurationModule));
			// This needs the context provider and the date mappers provider from the line above.
			// Both must be set first.
			this.providesDateMapperProvider =
					a_2.provider(
							ConfigurationModule_ProvidesDateMapperFactory.create(
									configurationModule,
									providesContextProvider,
									providesDateMappersProvider));
			// This is built on the date mapper, so it must follow it.
			this.providesArticleDateMapperProvider =
					a_2.provider(
							ConfigurationModule_ProvidesArticleDateMapperFactory.create(
									configurationModule, providesDateMapperProvider));
			// The piano and app configuration providers are read here and must come from an
			// earlier step.
			this.providePaidContentVerifierProvider =
					a_2.provider(
							PaidContentModule_ProvidePaidContentVerifierFactory.create(
									paidContentModule, providesPianoConfigurationProvider, providesAppConfigurationProvider));
			// This is the last assignment of this step and is read at the start of the next one.
			// The step must therefore run before initialize7.
			this.sneakPeekListDataRepositoryProvider = SneakPeekListDataRepository_Factory.create(onetDataStoreFactoryProvider);
		}

		// Wires the interactors, prefetch controllers, paywall and widget providers.
		@SuppressWarnings("unchecked")
		private void initialize7(ApplicationModule applicationModule, AnalyticsModule analyticsModule,
				OnetApiModule onetApiModule, NetworkModule networkModule, PaywallModule paywallModule,
				RepositoryModule repositoryModule, ConfigurationModule configurationModule,
				PaidContentModule paidContentModule, AppTemplateApplication application) {
			// This depends on the sneak peek data repository set at the end of initialize6.
			this.providesSneakPeekListRepositoryProvider =
					a_2.provider(
							RepositoryModule_ProvidesSneakPeekListRepositoryFactory.create(
									repositoryModule, sneakPeekListDataRepositoryProvider));
			// The interactors in this step take the thread executor and post-execution thread
			// providers. Those are set before this step.
			this.getSneakPeekListProvider = GetSneakPeekList_Factory.create(
					providesSneakPeekListRepositoryProvider, providesThreadExecutorProvider, providesPostExecutionThreadProvider
			);
			this.magazineDataRepositoryProvider = MagazineDataRepository_Factory.create(onetDataStoreFactoryProvider);
			this.providesMagazineRepositoryProvider =
					a_2.provider(
							RepositoryModule_ProvidesMagazineRepositoryFactory.create(
									repositoryModule, magazineDataRepositoryProvider));
			this.getMagazineProvider =
					GetMagazine_Factory.create(
							providesMagazineRepositoryProvider, providesThreadExecutorProvider, providesPostExecutionThreadProvider);
			this.configDataRepositoryProvider = ConfigDataRepository_Factory.create(onetDataStoreFactoryProvider);
			this.providesConfigRepositoryProvider =
					a_2.provider(
							RepositoryModule_ProvidesConfigRepositoryFactory.create(
									repositoryModule, configDataRepositoryProvider, providesOnetApiConfigProvider));
			this.categoriesDataSettingsRepositoryProvider =
					CategoriesDataSettingsRepository_Factory.create(providesContextProvider);
			this.providesCategoriesSettingsRepositoryProvider =
					a_2.provider(
							RepositoryModule_ProvidesCategoriesSettingsRepositoryFactory.create(
									repositoryModule, categoriesDataSettingsRepositoryProvider));
			// This must follow both the config repository and the categories settings repository.
			// The categories merger is created fresh here.
			this.getConfigProvider =
					GetConfig_Factory.create(
							providesConfigRepositoryProvider,
							providesCategoriesSettingsRepositoryProvider,
							CategoriesMerger_Factory.create(),
							providesThreadExecutorProvider,
							providesPostExecutionThreadProvider);
			// This needs getConfigProvider, so it must stay below it.
			this.fetchConfigControllerProvider =
					a_2.provider(
							FetchConfigController_Factory.create(
									providesContextProvider, providesThreadExecutorProvider, getConfigProvider));
			// This combines the sneak peek, magazine and config-fetch paths. It must therefore
			// follow all three assignments above.
			this.fetchControllerProvider =
					a_2.provider(
							FetchController_Factory.create(
									providesThreadExecutorProvider,
									getSneakPeekListProvider,
									getMagazineProvider,
									fetchConfigControllerProvider));
			// The request builder reads the fetch controller, the paid content verifier and the
			// account provider. That ties it to both earlier steps: the verifier comes from
			// initialize6 and the account provider from before it.
			this.provideComposerRequestBuilderProvider =
					a_2.provider(
							ApplicationModule_ProvideComposerRequestBuilderFactory.create(
									applicationModule, providePaidContentVerifierProvider, providesAccountProvider, providesPianoConfigurationProvider, fetchControllerProvider, providesAppConfigurationProvider));
			// The composer is built from the request builder, so it must come second.
			this.provideComposerProvider =
					a_2.provider(
							ApplicationModule_ProvideComposerFactory.create(
									applicationModule, provideComposerRequestBuilderProvider));
			// This reads both the request builder and the composer, so it has to stay after both.
			this.providesPaywallExecutorFactoryProvider =
					a_2.provider(
							ApplicationModule_ProvidesPaywallExecutorFactoryFactory.create(
									applicationModule,
									providesPianoConfigurationProvider,
									provideComposerRequestBuilderProvider,
									providesRemoteConfigurationProvider,
									providesContextProvider,
									provideComposerProvider));
			// The paid-content delegate reuses the verifier assigned in initialize6.
			this.provideArticlePaidContentDelegateProvider =
					a_2.provider(
							PaidContentModule_ProvideArticlePaidContentDelegateFactory.create(
									paidContentModule, providePaidContentVerifierProvider));
			// The dialog must be assigned before the dialog delegate below reads it.
			this.providePaywallDialogProvider =
					a_2.provider(
							PaidContentModule_ProvidePaywallDialogFactory.create(
									paidContentModule, providesAppConfigurationProvider, providesOnetAnalyticsProvider));
			this.provideArticlePaywallDialogDelegateProvider =
					a_2.provider(
							PaidContentModule_ProvideArticlePaywallDialogDelegateFactory.create(
									paidContentModule, providePaywallDialogProvider));
			this.providesCustomBlockModelMapperProvider = a_2.provider(ConfigurationModule_ProvidesCustomBlockModelMapperFactory.create(configurationModule));
			this.providesOcdnConfigurationProvider = a_2.provider(ConfigurationModule_ProvidesOcdnConfigurationFactory.create(configurationModule));
			this.providesAnalyticsConfigurationProvider = a_2.provider(ConfigurationModule_ProvidesAnalyticsConfigurationFactory.create(configurationModule));
			// This is not wrapped, unlike most module-provided entries. It reads the paywall and
			// account providers set earlier.
			this.webViewConfigurationControllerProvider =
					WebViewConfigurationController_Factory.create(providesPaywall$paywall_releaseProvider, providesAccountProvider);
			// The widget repository pulls in the config, sneak peek and magazine interactors. It
			// must follow all three, and the image URL provider must come from an earlier step.
			this.providesAppTemplateWidgetRepositoryProvider =
					a_2.provider(
							RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory.create(
									repositoryModule,
									getConfigProvider,
									getSneakPeekListProvider,
									getMagazineProvider,
									providesImageUrlProvider,
									providesThreadExecutorProvider,
									WidgetMapper_Factory.create(),
									providesContextProvider));
			// This wraps the widget repository above, so it must come after it.
			this.providesWidgetRepositoryProvider =
					a_2.provider(
							RepositoryModule_ProvidesWidgetRepositoryFactory.create(
									repositoryModule, providesAppTemplateWidgetRepositoryProvider));
			// This is the last assignment. It reads the widget repository, analytics, getConfig,
			// executor and context providers, all of which are already set at this point.
			this.widgetConfigurationControllerProvider =
					WidgetConfigurationController_Factory.create(
							providesWidgetRepositoryProvider,
							providesOnetAnalyticsProvider,
							getConfigProvider,
							providesThreadExecutorProvider,
							providesContextProvider,
							DetailsModelMapper_Factory.create());
		}
	}
}
