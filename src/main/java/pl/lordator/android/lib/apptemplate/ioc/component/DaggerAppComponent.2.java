package pl.lordator.android.lib.apptemplate.ioc.component;

import android.app.Application;
import android.content.Context;

import injection.DaggerLazies;
import injection.InstanceProviders;
import injection.DaggerProvider;

import okhttp3.OkHttpClient;

import pl.lordator.android.comments.facebook.FacebookComments;
import pl.lordator.android.comments.facebook.FacebookConfiguration;
import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.component.AnalyticsConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.ArticleConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.ArticleConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.AudioPlayerConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.AudioPlayerConfigurationController_Factory;
import pl.lordator.android.lib.apptemplate.configuration.component.FrescoConfigurationController;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule_ProvidesOnetAnalyticsFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesContextFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesPaywallAccountFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesPianoLibConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAccountFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAppConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesApplicationConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesCustomSectionViewProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesDfpAdProviderFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesGdprFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesPianoConfigurationFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesRelatedDataRendererFactoryFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule_ProvidesPresenterFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.paywall.delegate.ArticlePaidContentDelegate;
import pl.lordator.android.lib.apptemplate.paywall.delegate.ArticlePaywallDialogDelegate;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper_Factory;
import pl.lordator.android.lib.apptemplate.view.activity.detail.FabController;
import pl.lordator.android.lib.apptemplate.view.navigation.AppTemplateNavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailActivityPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPagerPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailPagerPresenter_Factory;
import pl.lordator.android.lib.apptemplate.view.presenter.DetailUrlPresenter;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutorFactory;
import pl.lordator.android.lib.article.mapper.CustomBlockModelMapper;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.domain.article.interactor.GetArticleId;
import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.domain.onet.interactor.GetSearchList;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.interactor.GetTagList;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.paywall.conversion.api.ConversionApiClient_Factory;
import pl.lordator.android.lib.paywall.fetch.TermsAndPricesProvider_Factory;
import pl.lordator.android.lib.paywall.interceptor.AccountSidInterceptor_Factory;
import pl.lordator.android.lib.paywall.interceptor.AuthHeaderInterceptor_Factory;
import pl.lordator.android.lib.paywall.interceptor.QueryParametersInterceptor_Factory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesConversionPreferences$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesHttpLoggingInterceptor$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesInterceptorFactory$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPaywallAnalytics$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPaywallPreferences$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPianoApi$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesUserAgentInterceptor$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.subscription.play.client.BillingClientConnection_Factory;
import pl.lordator.android.lib.paywall.term.api.TermsApiClient_Factory;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.lib.api.onet.OnetApiModule;

// The dependency-injection component that wires the app's providers and builds its
// presenters, controllers and paywall objects.
// The members used below and declared elsewhere in the class:
//   private ArticleConfigurationController injectArticleConfigurationController(ArticleConfigurationController controller)
//   private AudioPlayerConfigurationController injectAudioPlayerConfigurationController(AudioPlayerConfigurationController controller)
//   private DetailPagerPresenter injectDetailPagerPresenter(DetailPagerPresenter presenter)
//   private NavigationPresenter navigationPresenter()
public final class DaggerAppComponent {
    /**
     * Holds the providers for the whole graph. Each field is a DaggerProvider that initialize
     * assigns; the private methods build unscoped objects fresh on every call by reading from
     * those providers.
     */
    public static final class AppComponentImpl implements AppComponent {
        private final ConfigurationModule configurationModule;

        private final AppTemplateApplication application;

        private final ApplicationModule applicationModule;

        private DaggerProvider providesGdprProvider;

        private DaggerProvider privacyWrapperProvider;

        private DaggerProvider applicationProvider;

        private DaggerProvider providesApplicationProvider;

        private DaggerProvider providesAppConfigurationProvider;

        private DaggerProvider providesOnetAnalyticsProvider;

        private DaggerProvider providesContextProvider;

        private DaggerProvider billingClientConnectionProvider;

        private DaggerProvider providesPianoLibConfigurationProvider;

        private DaggerProvider providesPianoConfigurationProvider;

        private DaggerProvider providesConversionPreferences$paywall_releaseProvider;

        private DaggerProvider providesPaywallPreferences$paywall_releaseProvider;

        private DaggerProvider providesAccountProvider;

        private DaggerProvider providesApplicationConfigurationProvider;

        private DaggerProvider providesPaywallAccountProvider;

        private DaggerProvider providesUserAgentInterceptor$paywall_releaseProvider;

        private DaggerProvider providesHttpLoggingInterceptor$paywall_releaseProvider;

        private DaggerProvider authHeaderInterceptorProvider;

        private DaggerProvider queryParametersInterceptorProvider;

        private DaggerProvider accountSidInterceptorProvider;

        private DaggerProvider providesInterceptorFactory$paywall_releaseProvider;

        private DaggerProvider providesPianoApi$paywall_releaseProvider;

        private DaggerProvider termsAndPricesProvider;

        private DaggerProvider providesPaywallAnalytics$paywall_releaseProvider;

        private DaggerProvider conversionApiClientProvider;

        private DaggerProvider termsApiClientProvider;

        private DaggerProvider providesGemiusProvider;

        private DaggerProvider providesAnalyticsConfigurationProvider;

        private DaggerProvider providesArticleDateMapperProvider;

        private DaggerProvider providesArticleRepositoryProvider;

        private DaggerProvider providesFacebookProvider;

        private DaggerProvider providesSocialProvider;

        private DaggerProvider providesPaywallExecutorFactoryProvider;

        private DaggerProvider provideArticlePaidContentDelegateProvider;

        private DaggerProvider provideArticlePaywallDialogDelegateProvider;

        private DaggerProvider providesMetaRendererFactoryProvider;

        private DaggerProvider providesArticleMapperProvider;

        private DaggerProvider providesCustomBlockModelMapperProvider;

        private DaggerProvider providesArticleIdRepositoryProvider;

        private DaggerProvider providesImageUrlProvider;

        private DaggerProvider providesPostExecutionThreadProvider;

        private DaggerProvider providesThreadExecutorProvider;

        private DaggerProvider providesSneakPeekListRepositoryProvider;

        private DaggerProvider providesSponsoringBannerProvider;

        private DaggerProvider providesAdvertisementProvider;

        private DaggerProvider providesAdvertisementMagazineDecoratorProvider;

        private DaggerProvider providesModificationConfigurationProvider;

        private DaggerProvider providesViewOrderProvider;

        private DaggerProvider providesListStyleProvider;

        private DaggerProvider providesRelatedRepositoryProvider;

        private DaggerProvider providesListConfigurationProvider;

        private DaggerProvider providesDailyneedsConfigurationProvider;

        private DaggerProvider providesRemoteConfigurationProvider;

        private DaggerProvider providesOkHttpClientProvider;

        /**
         * Assigns the provider fields in dependency order. Each create call receives the current
         * value of the fields it is given, so a provider must be assigned before any line that
         * passes it on; moving a line above its dependencies would hand a null reference to that
         * factory.
         */
        private void initialize(final ApplicationModule applicationModuleParam, final AnalyticsModule analyticsModuleParam,
                final OnetApiModule onetApiModuleParam, final NetworkModule networkModuleParam,
                final PaywallModule paywallModuleParam, final RepositoryModule repositoryModuleParam,
                final ConfigurationModule configurationModuleParam, final PaidContentModule paidContentModuleParam, final AppTemplateApplication applicationParam) {


            // The GDPR binding comes first because privacyWrapperProvider on the next line is
            // built from it.
            this.providesGdprProvider = DaggerLazies.provider(ConfigurationModule_ProvidesGdprFactory.create(configurationModuleParam));

            this.privacyWrapperProvider = DaggerLazies.provider(PrivacyWrapper_Factory.create(providesGdprProvider));

            // Wraps the application instance passed in, so every provider built from
            // applicationProvider sees that same object.
            this.applicationProvider = InstanceProviders.create(applicationParam);

            this.providesAppConfigurationProvider = DaggerLazies.provider(ConfigurationModule_ProvidesAppConfigurationFactory.create(configurationModuleParam));

            // Depends on applicationProvider and providesAppConfigurationProvider, which is why
            // both are assigned just above.
            this.providesOnetAnalyticsProvider = DaggerLazies.provider(AnalyticsModule_ProvidesOnetAnalyticsFactory.create(analyticsModuleParam, applicationProvider, providesAppConfigurationProvider));

            // Not wrapped in DaggerLazies.provider, unlike its neighbours. The context is reached
            // through the application module on each request.
            this.providesContextProvider = ApplicationModule_ProvidesContextFactory.create(applicationModuleParam, applicationProvider);

            // Needs providesContextProvider from the line above.
            this.billingClientConnectionProvider = DaggerLazies.provider(BillingClientConnection_Factory.create(providesContextProvider));

            // providesPianoConfigurationProvider is assigned inside the argument list, so it is
            // set before ApplicationModule_ProvidesPianoLibConfigurationFactory.create receives
            // it. Splitting this line means assigning the piano configuration provider first. Most
            // of the paywall providers below read providesPianoLibConfigurationProvider.
            this.providesPianoLibConfigurationProvider = DaggerLazies.provider(ApplicationModule_ProvidesPianoLibConfigurationFactory.create(applicationModuleParam, providesPianoConfigurationProvider = DaggerLazies.provider(ConfigurationModule_ProvidesPianoConfigurationFactory.create(configurationModuleParam))));

            this.providesConversionPreferences$paywall_releaseProvider = DaggerLazies.provider(PaywallModule_ProvidesConversionPreferences$paywall_releaseFactory.create(paywallModuleParam, providesContextProvider));

            // Paywall preferences combine the context, the Piano library configuration and the
            // conversion preferences, so all three must already be assigned.
            this.providesPaywallPreferences$paywall_releaseProvider = DaggerLazies.provider(PaywallModule_ProvidesPaywallPreferences$paywall_releaseFactory.create(paywallModuleParam, providesContextProvider, providesPianoLibConfigurationProvider, providesConversionPreferences$paywall_releaseProvider));

            // The same inline pattern as the Piano line: providesApplicationConfigurationProvider
            // is assigned while passing it to the account factory, so the account provider never
            // receives an unset field.
            this.providesAccountProvider = DaggerLazies.provider(ConfigurationModule_ProvidesAccountFactory.create(configurationModuleParam, providesApplicationConfigurationProvider = DaggerLazies.provider(ConfigurationModule_ProvidesApplicationConfigurationFactory.create(configurationModuleParam))));

            // The paywall account is derived from the configuration account, so
            // providesAccountProvider must come first.
            this.providesPaywallAccountProvider = DaggerLazies.provider(ApplicationModule_ProvidesPaywallAccountFactory.create(applicationModuleParam, providesAccountProvider));

            this.providesUserAgentInterceptor$paywall_releaseProvider = DaggerLazies.provider(PaywallModule_ProvidesUserAgentInterceptor$paywall_releaseFactory.create(paywallModuleParam, providesContextProvider));

            this.providesHttpLoggingInterceptor$paywall_releaseProvider = DaggerLazies.provider(PaywallModule_ProvidesHttpLoggingInterceptor$paywall_releaseFactory.create(paywallModuleParam));

            // The three interceptor providers are plain factories, not wrapped in
            // DaggerLazies.provider like the other paywall bindings. Two of them read the Piano
            // library configuration and the third reads the paywall account.
            this.authHeaderInterceptorProvider = AuthHeaderInterceptor_Factory.create(providesPianoLibConfigurationProvider);

            this.queryParametersInterceptorProvider = QueryParametersInterceptor_Factory.create(providesPianoLibConfigurationProvider);

            this.accountSidInterceptorProvider = AccountSidInterceptor_Factory.create(providesPaywallAccountProvider);

            // Collects the five interceptor providers into one factory. Every one of them must be
            // assigned above this line, or the factory captures a null reference.
            this.providesInterceptorFactory$paywall_releaseProvider = DaggerLazies.provider(PaywallModule_ProvidesInterceptorFactory$paywall_releaseFactory.create(paywallModuleParam, providesUserAgentInterceptor$paywall_releaseProvider, providesHttpLoggingInterceptor$paywall_releaseProvider, authHeaderInterceptorProvider, queryParametersInterceptorProvider, accountSidInterceptorProvider));

            // The Piano API needs both the library configuration and the interceptor factory built
            // just above.
            this.providesPianoApi$paywall_releaseProvider = DaggerLazies.provider(PaywallModule_ProvidesPianoApi$paywall_releaseFactory.create(paywallModuleParam, providesPianoLibConfigurationProvider, providesInterceptorFactory$paywall_releaseProvider));

            // Terms and prices depend on paywall preferences and the Piano library configuration.
            this.termsAndPricesProvider = DaggerLazies.provider(TermsAndPricesProvider_Factory.create(providesPaywallPreferences$paywall_releaseProvider, providesPianoLibConfigurationProvider));

            this.providesPaywallAnalytics$paywall_releaseProvider = DaggerLazies.provider(PaywallModule_ProvidesPaywallAnalytics$paywall_releaseFactory.create(paywallModuleParam, providesPianoLibConfigurationProvider, providesPaywallPreferences$paywall_releaseProvider));

            // Built from four providers that are all assigned above: the Piano API, paywall
            // preferences, terms and prices, and paywall analytics. This is a plain factory, not
            // wrapped in DaggerLazies.provider.
            this.conversionApiClientProvider = ConversionApiClient_Factory.create(providesPianoApi$paywall_releaseProvider, providesPaywallPreferences$paywall_releaseProvider, termsAndPricesProvider, providesPaywallAnalytics$paywall_releaseProvider);

            // The last step. It depends only on the Piano API provider.
            this.termsApiClientProvider = TermsApiClient_Factory.create(providesPianoApi$paywall_releaseProvider);
        }

        /**
         * Builds a new controller on each call from the application, Onet analytics, the analytics
         * configuration and the privacy wrapper providers.
         */
        private AnalyticsConfigurationController analyticsConfigurationController() {
            return new AnalyticsConfigurationController((Application) providesApplicationProvider.get(), (OnetAnalytics) providesOnetAnalyticsProvider.get(), (AppTemplateAnalyticsConfiguration) providesAnalyticsConfigurationProvider.get(), (PrivacyWrapper) privacyWrapperProvider.get());
        }

        /**
         * Built fresh on each call from context().
         */
        private AppSettingsProvider appSettingsProvider() {
            return new AppSettingsProvider(context());
        }

        /**
         * Delegates to the main activity module, passing it the result of navigationPresenter().
         */
        private AppTemplateNavigationPresenter appTemplateNavigationPresenter() {
            return MainActivityModule_ProvidesPresenterFactory.providesPresenter(navigationPresenter());
        }

        /**
         * Builds the controller through its factory with the full set of article, ad, analytics,
         * paywall and network dependencies. The result is then passed through
         * injectArticleConfigurationController for member injection. The custom section view
         * provider and related data renderer factory come straight from configurationModule on
         * each call rather than through a provider field. The arguments follow the order of
         * ArticleConfigurationController_Factory.newInstance, so their order must match that
         * signature.
         */
        private ArticleConfigurationController articleConfigurationController() {
            return injectArticleConfigurationController(ArticleConfigurationController_Factory.newInstance((ThreadExecutor) AppComponentImpl.this.providesThreadExecutorProvider.get(), (PostExecutionThread) AppComponentImpl.this.providesPostExecutionThreadProvider.get(), (ImageUrlProvider) AppComponentImpl.this.providesImageUrlProvider.get(), (OnetAnalytics) AppComponentImpl.this.providesOnetAnalyticsProvider.get(), (ArticleRepository) AppComponentImpl.this.providesArticleRepositoryProvider.get(), (AppTemplateApplicationConfiguration.AppConfiguration) AppComponentImpl.this.providesAppConfigurationProvider.get(), (AppTemplateApplicationConfiguration.PianoConfiguration) AppComponentImpl.this.providesPianoConfigurationProvider.get(), (AppTemplateAdvertisementConfiguration.Advertisement) AppComponentImpl.this.providesAdvertisementProvider.get(), (AppTemplateAdvertisementConfiguration.SponsoringBanner) AppComponentImpl.this.providesSponsoringBannerProvider.get(), (AppTemplateAnalyticsConfiguration.Gemius) AppComponentImpl.this.providesGemiusProvider.get(), (AppTemplateViewConfiguration.Social) AppComponentImpl.this.providesSocialProvider.get(), (ViewOrderProvider) AppComponentImpl.this.providesViewOrderProvider.get(), (ListStyle) AppComponentImpl.this.providesListStyleProvider.get(), (RelatedRepository) AppComponentImpl.this.providesRelatedRepositoryProvider.get(), (MetaRendererFactory) AppComponentImpl.this.providesMetaRendererFactoryProvider.get(), (ArticleConfiguration.ArticleMapper) AppComponentImpl.this.providesArticleMapperProvider.get(), (ArticleDateMapper) AppComponentImpl.this.providesArticleDateMapperProvider.get(), (PrivacyWrapper) AppComponentImpl.this.privacyWrapperProvider.get(), (OkHttpClient) AppComponentImpl.this.providesOkHttpClientProvider.get(), (RemoteConfiguration) providesRemoteConfigurationProvider.get(), (PaywallExecutorFactory) providesPaywallExecutorFactoryProvider.get(), (ArticlePaidContentDelegate) provideArticlePaidContentDelegateProvider.get(), (ArticlePaywallDialogDelegate) provideArticlePaywallDialogDelegateProvider.get(), (CustomBlockModelMapper) providesCustomBlockModelMapperProvider.get(), ConfigurationModule_ProvidesCustomSectionViewProviderFactory.providesCustomSectionViewProvider(configurationModule), ConfigurationModule_ProvidesRelatedDataRendererFactoryFactory.providesRelatedDataRendererFactory(configurationModule)));
        }

        /**
         * The factory takes no arguments. Every dependency is supplied afterwards by
         * injectAudioPlayerConfigurationController.
         */
        private AudioPlayerConfigurationController audioPlayerConfigurationController() {
            return injectAudioPlayerConfigurationController(AudioPlayerConfigurationController_Factory.newInstance());
        }

        /**
         * Calls the module method directly with the stored application, without going through
         * providesContextProvider.
         */
        private Context context() {
            return ApplicationModule_ProvidesContextFactory.providesContext(applicationModule, application);
        }

        /**
         * The URL presenter and the pager presenter are each built new for this presenter and are
         * not shared with other callers.
         */
        private DetailActivityPresenter detailActivityPresenter() {
            return new DetailActivityPresenter(detailUrlPresenter(), detailPagerPresenter());
        }

        /**
         * Each call creates its own GetSneakPeekList and DetailsModelMapper. Member injection runs
         * after construction, through injectDetailPagerPresenter.
         */
        private DetailPagerPresenter detailPagerPresenter() {
            return injectDetailPagerPresenter(DetailPagerPresenter_Factory.newInstance(getSneakPeekList(), new DetailsModelMapper()));
        }

        /**
         * Uses a fresh GetArticleId together with the shared thread executor, post-execution
         * thread and app configuration.
         */
        private DetailUrlPresenter detailUrlPresenter() {
            return new DetailUrlPresenter(getArticleId(), (ThreadExecutor) providesThreadExecutorProvider.get(), (PostExecutionThread) providesPostExecutionThreadProvider.get(), (AppTemplateApplicationConfiguration.AppConfiguration) providesAppConfigurationProvider.get());
        }

        /**
         * Takes its context from context() rather than from the provider, along with the
         * advertisement configuration and the account.
         */
        private DfpAdProvider dfpAdProvider() {
            return ConfigurationModule_ProvidesDfpAdProviderFactory.providesDfpAdProvider(configurationModule, context(), (AppTemplateAdvertisementConfiguration.Advertisement) providesAdvertisementProvider.get(), (Account) providesAccountProvider.get());
        }

        private FabController fabController() {
            return new FabController((AppTemplateViewConfiguration.Social) providesSocialProvider.get());
        }

        /**
         * Wraps the Facebook configuration from its provider in a new FacebookComments on each
         * call.
         */
        private FacebookComments facebookComments() {
            return new FacebookComments((FacebookConfiguration) providesFacebookProvider.get());
        }

        /**
         * Shares the OkHttpClient from providesOkHttpClientProvider with the article configuration
         * controller.
         */
        private FrescoConfigurationController frescoConfigurationController() {
            return new FrescoConfigurationController((Application) providesApplicationProvider.get(), (OkHttpClient) providesOkHttpClientProvider.get());
        }

        /**
         * The use-case getters below all pair a repository with the same thread executor and
         * post-execution thread providers.
         */
        private GetArticleId getArticleId() {
            return new GetArticleId((ArticleIdRepository) AppComponentImpl.this.providesArticleIdRepositoryProvider.get(), (ThreadExecutor) AppComponentImpl.this.providesThreadExecutorProvider.get(), (PostExecutionThread) AppComponentImpl.this.providesPostExecutionThreadProvider.get());
        }

        /**
         * The search, sneak-peek and tag use cases all read the same SneakPeekRepository provider.
         * Each call still returns a new use-case object.
         */
        private GetSearchList getSearchList() {
            return new GetSearchList((SneakPeekRepository) AppComponentImpl.this.providesSneakPeekListRepositoryProvider.get(), (ThreadExecutor) AppComponentImpl.this.providesThreadExecutorProvider.get(), (PostExecutionThread) AppComponentImpl.this.providesPostExecutionThreadProvider.get());
        }

        private GetSneakPeekList getSneakPeekList() {
            return new GetSneakPeekList((SneakPeekRepository) AppComponentImpl.this.providesSneakPeekListRepositoryProvider.get(), (ThreadExecutor) AppComponentImpl.this.providesThreadExecutorProvider.get(), (PostExecutionThread) AppComponentImpl.this.providesPostExecutionThreadProvider.get());
        }

        private GetTagList getTagList() {
            return new GetTagList((SneakPeekRepository) AppComponentImpl.this.providesSneakPeekListRepositoryProvider.get(), (ThreadExecutor) AppComponentImpl.this.providesThreadExecutorProvider.get(), (PostExecutionThread) AppComponentImpl.this.providesPostExecutionThreadProvider.get());
        }

    }
}
