package pl.lordator.android.lib.apptemplate.ioc.component;

import injection.DaggerLazies;
import injection.DaggerProvider;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule_ProvidesThreadExecutorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule;
import pl.lordator.android.lib.paywall.analytics.FirebaseUserPropertyManager_Factory;
import pl.lordator.android.lib.paywall.bundle.BundleApiClient_Factory;
import pl.lordator.android.lib.paywall.composer.ComposerManager_Factory;
import pl.lordator.android.lib.paywall.conversion.api.ConversionLoggerApiClient_Factory;
import pl.lordator.android.lib.paywall.fetch.TermsAndPricesFetcher_Factory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesConversionRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesDeviceLimitApi$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesDeviceLimitApiClient$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesGetPianoSubscriptionStatusUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesGetPlaySubscriptionStatusUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesGetTermsUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPriceUpdater$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesReplaceUserApi$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesStateInfo$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionStateRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionStatusApiClient$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesTermLogger$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesTermsRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.price.billingclient.BillingClientHelper_Factory;
import pl.lordator.android.lib.paywall.price.helper.PriceUrlAdder_Factory;
import pl.lordator.android.lib.paywall.subscription.play.PlayAccessVerifier_Factory;
import pl.lordator.android.lib.paywall.subscription.play.PlaySubscriptionInfo_Factory;
import pl.lordator.android.lib.paywall.subscription.play.client.BillingClientPurchaseAcknowledge_Factory;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor_Factory;
import pl.lordator.lib.api.onet.OnetApiModule;

// Generated wiring of the app component: the provider fields of the implementation and
// the initialize steps that connect the paywall, billing and configuration modules to them.
public final class DaggerAppComponent {

  public static final class AppComponentImpl implements AppComponent {

    private DaggerProvider conversionLoggerApiClientProvider;

    private DaggerProvider providesPaywallPreferences$paywall_releaseProvider;

    private DaggerProvider providesPianoLibConfigurationProvider;

    private DaggerProvider providesReplaceUserApi$paywall_releaseProvider;

    private DaggerProvider conversionApiClientProvider;

    private DaggerProvider playAccessVerifierProvider;

    private DaggerProvider firebaseUserPropertyManagerProvider;

    private DaggerProvider billingClientConnectionProvider;

    private DaggerProvider termsApiClientProvider;

    private DaggerProvider providesPianoApi$paywall_releaseProvider;

    private DaggerProvider providesContextProvider;

    private DaggerProvider composerManagerProvider;

    private DaggerProvider providesGetTermsUseCase$paywall_releaseProvider;

    private DaggerProvider bundleApiClientProvider;

    private DaggerProvider providesPriceUpdater$paywall_releaseProvider;

    private DaggerProvider playSubscriptionInfoProvider;

    private DaggerProvider providesAdvertisementProvider;

    private DaggerProvider providesTermsRepository$paywall_releaseProvider;

    private DaggerProvider providesConversionRepository$paywall_releaseProvider;

    private DaggerProvider providesGetPianoSubscriptionStatusUseCase$paywall_releaseProvider;

    private DaggerProvider providesDeviceLimitApiClient$paywall_releaseProvider;

    private DaggerProvider priceUrlAdderProvider;

    private DaggerProvider termsAndPricesFetcherProvider;

    private DaggerProvider providesGetPlaySubscriptionStatusUseCase$paywall_releaseProvider;

    private DaggerProvider billingClientHelperProvider;

    private DaggerProvider jobExecutorProvider;

    private DaggerProvider providesAdvertisementMagazineDecoratorProvider;

    private DaggerProvider providesPaywallAccountProvider;

    private DaggerProvider providesUpdatePriceUseCase$paywall_releaseProvider;

    private DaggerProvider providesInterceptorFactory$paywall_releaseProvider;

    private DaggerProvider providesThreadExecutorProvider;

    private DaggerProvider providesSubscriptionStatusApiClient$paywall_releaseProvider;

    private DaggerProvider termsAndPricesProvider;

    private DaggerProvider providesStateInfo$paywall_releaseProvider;

    private DaggerProvider privacyWrapperProvider;

    private DaggerProvider providesTermLogger$paywall_releaseProvider;

    private DaggerProvider providesSubscriptionStateRepository$paywall_releaseProvider;

    private DaggerProvider providesPaywallAnalytics$paywall_releaseProvider;

    private DaggerProvider providesDeviceLimitApi$paywall_releaseProvider;

    private void initialize10(final ApplicationModule applicationModuleParam, final AnalyticsModule analyticsModuleParam, final OnetApiModule onetApiModuleParam, final NetworkModule networkModuleParam, final PaywallModule paywallModuleParam, final RepositoryModule repositoryModuleParam, final ConfigurationModule configurationModuleParam, final PaidContentModule paidContentModuleParam, final AppTemplateApplication appTemplateApplicationParam) {
      // This is the only step in this method, and it reads the advertisement and privacy wrapper
      // providers. Both must be assigned by an earlier initialize step, or null is captured here.
      this.providesAdvertisementMagazineDecoratorProvider = DaggerLazies.provider(ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory.create(configurationModuleParam, providesAdvertisementProvider, privacyWrapperProvider));
    }

    /**
     * Each step reads provider fields as they stand when it runs, so a field must be assigned
     * before any later factory takes it as an argument. Fields set in other initialize steps
     * (preferences, configuration, account, billing connection, Piano API) must already be
     * assigned when this runs, otherwise the factories capture null.
     */
    private void initialize2(final ApplicationModule applicationModuleParam, final AnalyticsModule analyticsModuleParam, final OnetApiModule onetApiModuleParam, final NetworkModule networkModuleParam, final PaywallModule paywallModuleParam, final RepositoryModule repositoryModuleParam, final ConfigurationModule configurationModuleParam, final PaidContentModule paidContentModuleParam, final AppTemplateApplication appTemplateApplicationParam) {
      // The terms repository on the next line takes this bundle client, so it has to be built
      // first.
      this.bundleApiClientProvider = BundleApiClient_Factory.create(providesPianoApi$paywall_releaseProvider);

      this.providesTermsRepository$paywall_releaseProvider = PaywallModule_ProvidesTermsRepository$paywall_releaseFactory.create(paywallModuleParam, termsApiClientProvider, bundleApiClientProvider );

      // The thread executor is built here because the get-terms and update-price use cases below
      // take it; building it after them would hand them a null provider field.
      this.providesThreadExecutorProvider = DaggerLazies.provider(ApplicationModule_ProvidesThreadExecutorFactory.create(jobExecutorProvider = DaggerLazies.provider(JobExecutor_Factory.create()) ) );

      this.providesGetTermsUseCase$paywall_releaseProvider = PaywallModule_ProvidesGetTermsUseCase$paywall_releaseFactory.create(paywallModuleParam, providesTermsRepository$paywall_releaseProvider, providesThreadExecutorProvider );

      // The nested assignments build the chain from the inside out: billing client helper, then
      // price updater, then the update-price use case. Each inner field is stored as it is built,
      // so later factories reuse the same provider.
      this.providesUpdatePriceUseCase$paywall_releaseProvider = PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory.create(paywallModuleParam, providesPriceUpdater$paywall_releaseProvider = PaywallModule_ProvidesPriceUpdater$paywall_releaseFactory.create(paywallModuleParam, billingClientHelperProvider = BillingClientHelper_Factory.create(billingClientConnectionProvider, providesPaywallPreferences$paywall_releaseProvider ) ), providesThreadExecutorProvider );

      // The terms-and-prices fetcher needs both use cases above, so it must follow them. The
      // verifier, composer manager and state info below all share this one provider.
      this.termsAndPricesFetcherProvider = TermsAndPricesFetcher_Factory.create(providesGetTermsUseCase$paywall_releaseProvider, providesUpdatePriceUseCase$paywall_releaseProvider, providesPaywallPreferences$paywall_releaseProvider, termsAndPricesProvider, providesPianoLibConfigurationProvider );

      this.playAccessVerifierProvider = PlayAccessVerifier_Factory.create(billingClientConnectionProvider, providesPaywallPreferences$paywall_releaseProvider, termsAndPricesFetcherProvider );

      // The replace-user and device-limit APIs are wrapped with DaggerLazies.provider, but the
      // factories without that wrapper in this method are passed on as they are.
      this.providesReplaceUserApi$paywall_releaseProvider = DaggerLazies.provider(PaywallModule_ProvidesReplaceUserApi$paywall_releaseFactory.create(paywallModuleParam, providesPianoLibConfigurationProvider, providesInterceptorFactory$paywall_releaseProvider ) );

      // The conversion repository takes the play access verifier, which is built from the fetcher,
      // so the order fetcher, verifier, repository must be kept.
      this.providesConversionRepository$paywall_releaseProvider = PaywallModule_ProvidesConversionRepository$paywall_releaseFactory.create(paywallModuleParam, conversionApiClientProvider, playAccessVerifierProvider, providesReplaceUserApi$paywall_releaseProvider, providesPaywallAccountProvider, providesPianoLibConfigurationProvider, providesPaywallPreferences$paywall_releaseProvider, providesPaywallAnalytics$paywall_releaseProvider );

      // Play subscription info depends on the conversion repository, so this step must come after
      // it. The subscription state repository is wrapped with DaggerLazies.provider, and so is the
      // use case that holds it, so each provider keeps one instance.
      this.providesGetPlaySubscriptionStatusUseCase$paywall_releaseProvider = DaggerLazies.provider(PaywallModule_ProvidesGetPlaySubscriptionStatusUseCase$paywall_releaseFactory.create(paywallModuleParam, providesSubscriptionStateRepository$paywall_releaseProvider = DaggerLazies.provider(PaywallModule_ProvidesSubscriptionStateRepository$paywall_releaseFactory.create(paywallModuleParam, playSubscriptionInfoProvider = PlaySubscriptionInfo_Factory.create(billingClientConnectionProvider, providesPaywallPreferences$paywall_releaseProvider, BillingClientPurchaseAcknowledge_Factory.create(), providesPaywallAccountProvider, providesConversionRepository$paywall_releaseProvider ) ) ) ) );

      // The subscription status API client is assigned inside this call and wrapped with
      // DaggerLazies.provider, so the Piano status use case and any later user share one client.
      this.providesGetPianoSubscriptionStatusUseCase$paywall_releaseProvider = DaggerLazies.provider(PaywallModule_ProvidesGetPianoSubscriptionStatusUseCase$paywall_releaseFactory.create(paywallModuleParam, providesSubscriptionStatusApiClient$paywall_releaseProvider = DaggerLazies.provider(PaywallModule_ProvidesSubscriptionStatusApiClient$paywall_releaseFactory.create(paywallModuleParam, providesPianoApi$paywall_releaseProvider, providesPaywallAccountProvider, providesPianoLibConfigurationProvider ) ), providesThreadExecutorProvider ) );

      this.firebaseUserPropertyManagerProvider = FirebaseUserPropertyManager_Factory.create(providesContextProvider, providesPaywallAccountProvider, providesPianoLibConfigurationProvider, providesPaywallPreferences$paywall_releaseProvider );

      this.providesDeviceLimitApi$paywall_releaseProvider = DaggerLazies.provider(PaywallModule_ProvidesDeviceLimitApi$paywall_releaseFactory.create(paywallModuleParam, providesPianoLibConfigurationProvider, providesInterceptorFactory$paywall_releaseProvider ) );

      // The device limit client needs the device limit API provider assigned just above it.
      this.providesDeviceLimitApiClient$paywall_releaseProvider = DaggerLazies.provider(PaywallModule_ProvidesDeviceLimitApiClient$paywall_releaseFactory.create(paywallModuleParam, providesContextProvider, providesDeviceLimitApi$paywall_releaseProvider, providesPianoLibConfigurationProvider, providesPaywallAccountProvider, providesPaywallPreferences$paywall_releaseProvider ) );

      this.priceUrlAdderProvider = PriceUrlAdder_Factory.create(providesPaywallPreferences$paywall_releaseProvider );

      this.composerManagerProvider = DaggerLazies.provider(ComposerManager_Factory.create(providesContextProvider, providesPianoLibConfigurationProvider, playAccessVerifierProvider, providesPaywallAccountProvider, priceUrlAdderProvider, termsAndPricesFetcherProvider, providesPaywallPreferences$paywall_releaseProvider, providesPaywallAnalytics$paywall_releaseProvider ) );

      // State info gathers nearly every paywall provider built above. It has to stay last among
      // its inputs, after the Play and Piano status use cases, the fetcher, the user property
      // manager, the device limit client and the composer manager.
      this.providesStateInfo$paywall_releaseProvider = DaggerLazies.provider(PaywallModule_ProvidesStateInfo$paywall_releaseFactory.create(paywallModuleParam, providesGetPlaySubscriptionStatusUseCase$paywall_releaseProvider, providesGetPianoSubscriptionStatusUseCase$paywall_releaseProvider, providesPaywallAccountProvider, providesPaywallPreferences$paywall_releaseProvider, providesPianoLibConfigurationProvider, termsAndPricesFetcherProvider, firebaseUserPropertyManagerProvider, providesDeviceLimitApiClient$paywall_releaseProvider, composerManagerProvider ) );

      // The conversion logger API client is assigned while the term logger is built. Like
      // bundleApiClientProvider, it only needs the Piano API provider.
      this.providesTermLogger$paywall_releaseProvider = DaggerLazies.provider(PaywallModule_ProvidesTermLogger$paywall_releaseFactory.create(paywallModuleParam, conversionLoggerApiClientProvider = ConversionLoggerApiClient_Factory.create(providesPianoApi$paywall_releaseProvider ) ) );
    }
  }
}
