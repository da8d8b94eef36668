/*
 * Wires the paywall library's object graph for Dagger: each method builds one implementation from
 * dependencies already in the graph, and Dagger calls the methods in dependency order, so no
 * method here calls another directly. The network clients PianoApi, DeviceLimitApi and
 * ReplaceUserApi all share one singleton InterceptorFactory. That factory holds the logging,
 * user-agent, auth, query-parameter and account interceptors. StateInfo is the shared hub: it
 * combines the Play and Piano status use cases, preferences, device limits and the composer, and
 * is injected back into the buyer, the offline composer and Paywall itself. Methods marked
 * @Singleton yield one instance per component, and the rest build a fresh object at each injection
 * point.
 */
package pl.lordator.android.lib.paywall.ioc

import android.content.Context
import com.evrolio.logger.RingLogger
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.logging.HttpLoggingInterceptor
import pl.lordator.android.lib.paywall.Paywall
import pl.lordator.android.lib.paywall.PaywallAccount
import pl.lordator.android.lib.paywall.PaywallConfiguration
import pl.lordator.android.lib.paywall.analytics.FacebookAnalytics
import pl.lordator.android.lib.paywall.analytics.FirebaseUserPropertyManager
import pl.lordator.android.lib.paywall.analytics.PaidEventAnalytics
import pl.lordator.android.lib.paywall.bundle.BundleApiClient
import pl.lordator.android.lib.paywall.composer.ComposerManager
import pl.lordator.android.lib.paywall.composer.domain.CallComposerWithOfflineUseCase
import pl.lordator.android.lib.paywall.composer.repository.ComposerWithOffline
import pl.lordator.android.lib.paywall.composer.repository.PianoComposerWithOffline
import pl.lordator.android.lib.paywall.conversion.api.ConversionApiClient
import pl.lordator.android.lib.paywall.conversion.api.ConversionLoggerApiClient
import pl.lordator.android.lib.paywall.conversion.repository.ConversionRepository
import pl.lordator.android.lib.paywall.conversion.repository.ConversionRepositoryManager
import pl.lordator.android.lib.paywall.devicelimit.api.DeviceLimitApi
import pl.lordator.android.lib.paywall.devicelimit.api.DeviceLimitApiClient
import pl.lordator.android.lib.paywall.fetch.TermsAndPricesFetcher
import pl.lordator.android.lib.paywall.interceptor.AccountSidInterceptor
import pl.lordator.android.lib.paywall.interceptor.AuthHeaderInterceptor
import pl.lordator.android.lib.paywall.interceptor.InterceptorFactory
import pl.lordator.android.lib.paywall.interceptor.QueryParametersInterceptor
import pl.lordator.android.lib.paywall.logCategory
import pl.lordator.android.lib.paywall.piano.api.PianoApi
import pl.lordator.android.lib.paywall.preferences.CachedPreferences
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.preferences.internal.SubscriptionResultPreferences
import pl.lordator.android.lib.paywall.price.BillingClientHelper
import pl.lordator.android.lib.paywall.price.PlayBillingClientHelper
import pl.lordator.android.lib.paywall.price.StateInfo
import pl.lordator.android.lib.paywall.price.repository.IntroductoryParametersUpdater
import pl.lordator.android.lib.paywall.subscription.piano.api.PianoSubscriptionStatusApiClient
import pl.lordator.android.lib.paywall.subscription.piano.api.SubscriptionStatusApiClient
import pl.lordator.android.lib.paywall.subscription.piano.repository.GetPianoSubscriptionStatusUseCase
import pl.lordator.android.lib.paywall.subscription.play.PlayAccessVerifier
import pl.lordator.android.lib.paywall.subscription.play.PlaySubscriptionBuyer
import pl.lordator.android.lib.paywall.subscription.play.PlaySubscriptionInfo
import pl.lordator.android.lib.paywall.subscription.play.SubscriptionBuyer
import pl.lordator.android.lib.paywall.subscription.play.client.BillingClientBuyer
import pl.lordator.android.lib.paywall.subscription.play.repository.BuySubscriptionUseCase
import pl.lordator.android.lib.paywall.subscription.play.repository.GetPlaySubscriptionStatusUseCase
import pl.lordator.android.lib.paywall.subscription.play.repository.PlaySubscriptionStateRepository
import pl.lordator.android.lib.paywall.subscription.play.repository.SubscriptionStateRepository
import pl.lordator.android.lib.paywall.term.api.TermsApiClient
import pl.lordator.android.lib.paywall.term.domain.GetTermsUseCase
import pl.lordator.android.lib.paywall.term.domain.PianoTermLogger
import pl.lordator.android.lib.paywall.term.domain.SendLogUseCase
import pl.lordator.android.lib.paywall.term.domain.TermLogger
import pl.lordator.android.lib.paywall.term.repository.TermsRepository
import pl.lordator.android.lib.paywall.term.repository.TermsRepositoryData
import pl.lordator.android.lib.paywall.user.api.ReplaceUserApi
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor
import pl.lordator.android.lib.user.agent.UserAgentInfo
import pl.lordator.android.lib.user.agent.UserAgentInterceptor

/**
 * Holds no state of its own. Every binding is an internal method, so only code in this Kotlin
 * module can call them directly, while Dagger reaches them through the component.
 */
@Module
class PaywallModule {

    /**
     * Unscoped, so every consumer receives its own use case, though Paywall, as a singleton, keeps
     * the one it is given first. The buyer it wraps is the PlaySubscriptionBuyer bound further
     * down.
     */
    @Provides
    @JvmName("providesBuySubscriptionUseCase\$paywall_release")
    internal fun providesBuySubscriptionUseCase(
        subscriptionRepository: SubscriptionBuyer,
        threadExecutor: ThreadExecutor
    ): BuySubscriptionUseCase {
        return BuySubscriptionUseCase(subscriptionRepository, threadExecutor)
    }

    /**
     * Unscoped like its repository: each injection builds a new use case around a new
     * PianoComposerWithOffline, whose StateInfo and preferences are still the shared singletons.
     */
    @Provides
    @JvmName("providesCallComposerWithOfflineUseCase\$paywall_release")
    internal fun providesCallComposerWithOfflineUseCase(
        composerRepository: ComposerWithOffline,
        threadExecutor: ThreadExecutor
    ): CallComposerWithOfflineUseCase {
        return CallComposerWithOfflineUseCase(
            composerRepository,
            threadExecutor
        )
    }

    /**
     * Binds the ComposerWithOffline interface to the Piano implementation. It receives the same
     * StateInfo, PaywallPreferences and ComposerManager instances that Paywall gets.
     */
    @Provides
    @JvmName("providesComposerWithOffline\$paywall_release")
    internal fun providesComposerWithOffline(
        composerManager: ComposerManager,
        paywallPreferences: PaywallPreferences,
        stateInfo: StateInfo,
        context: Context,
        account: PaywallAccount
    ): ComposerWithOffline {
        return PianoComposerWithOffline(composerManager, paywallPreferences, stateInfo, context, account)
    }

    /**
     * Singleton, so CachedPreferences and any other consumer share one
     * SubscriptionResultPreferences instance. Despite the method name, the bound type is
     * SubscriptionResultPreferences.
     */
    @Provides
    @Singleton
    @JvmName("providesConversionPreferences\$paywall_release")
    internal fun providesConversionPreferences(context: Context): SubscriptionResultPreferences {
        return SubscriptionResultPreferences(context)
    }

    /**
     * Unscoped: each injection gets a new ConversionRepositoryManager. The ReplaceUserApi,
     * PaywallPreferences and PaidEventAnalytics it receives are singletons from this module, and
     * the argument order matches the parameter order.
     */
    @Provides
    @JvmName("providesConversionRepository\$paywall_release")
    internal fun providesConversionRepository(
        conversionApiClient: ConversionApiClient,
        playAccessVerifier: PlayAccessVerifier,
        replaceUserApi: ReplaceUserApi,
        account: PaywallAccount,
        configuration: PaywallConfiguration,
        preferences: PaywallPreferences,
        paidEventAnalytics: PaidEventAnalytics
    ): ConversionRepository = ConversionRepositoryManager(
        conversionApiClient,
        playAccessVerifier,
        replaceUserApi,
        account,
        configuration,
        preferences,
        paidEventAnalytics
    )

    /**
     * The return type is inferred from the constructor, so the binding key is the concrete
     * DeviceLimitApi class. PianoApi and ReplaceUserApi are built the same way from the
     * configuration and the shared InterceptorFactory, so an interceptor change reaches all three
     * clients.
     */
    @Provides
    @Singleton
    @JvmName("providesDeviceLimitApi\$paywall_release")
    internal fun providesDeviceLimitApi(pianoConfiguration: PaywallConfiguration, interceptorFactory: InterceptorFactory) =
        DeviceLimitApi(pianoConfiguration, interceptorFactory)

    /**
     * Singleton client over the singleton DeviceLimitApi; StateInfo receives this same instance.
     */
    @Provides
    @Singleton
    @JvmName("providesDeviceLimitApiClient\$paywall_release")
    internal fun providesDeviceLimitApiClient(
        context: Context,
        apiInvoker: DeviceLimitApi,
        configuration: PaywallConfiguration,
        account: PaywallAccount,
        preferences: PaywallPreferences
    ) = DeviceLimitApiClient(context, apiInvoker, configuration, account, preferences)

    /**
     * One FacebookAnalytics per component, shared by Paywall and PlaySubscriptionBuyer.
     */
    @Provides
    @Singleton
    @JvmName("providesFacebookAnalytics\$paywall_release")
    internal fun providesFacebookAnalytics(context: Context) = FacebookAnalytics(context)

    /**
     * Unlike the Play variant, this use case also takes the ThreadExecutor. The client passed in
     * is the PianoSubscriptionStatusApiClient bound further down.
     */
    @Provides
    @Singleton
    @JvmName("providesGetPianoSubscriptionStatusUseCase\$paywall_release")
    internal fun providesGetPianoSubscriptionStatusUseCase(
        subscriptionPianoRepository: SubscriptionStatusApiClient,
        threadExecutor: ThreadExecutor
    ): GetPianoSubscriptionStatusUseCase {
        return GetPianoSubscriptionStatusUseCase(subscriptionPianoRepository, threadExecutor)
    }

    /**
     * Takes only the repository and no ThreadExecutor, unlike the other use cases in this module.
     */
    @Provides
    @Singleton
    @JvmName("providesGetPlaySubscriptionStatusUseCase\$paywall_release")
    internal fun providesGetPlaySubscriptionStatusUseCase(
        subscriptionStateRepository: SubscriptionStateRepository
    ): GetPlaySubscriptionStatusUseCase {
        return GetPlaySubscriptionStatusUseCase(subscriptionStateRepository)
    }

    /**
     * Unscoped, and TermsRepositoryData is unscoped too, so each GetTermsUseCase gets its own
     * repository instance.
     */
    @Provides
    @JvmName("providesGetTermsUseCase\$paywall_release")
    internal fun providesGetTermsUseCase(
        termsRepository: TermsRepository,
        threadExecutor: ThreadExecutor
    ): GetTermsUseCase {
        return GetTermsUseCase(termsRepository, threadExecutor)
    }

    /**
     * Level.BASIC makes OkHttp log only request and response lines (method, URL, status, timing,
     * body size), not headers or bodies. Each line is prefixed with "API " and written at info
     * level under logCategory. Raising the level to HEADERS or BODY would also write request
     * headers to this log.
     */
    @Provides
    @Singleton
    @JvmName("providesHttpLoggingInterceptor\$paywall_release")
    internal fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor { message -> RingLogger.info("API $message", logCategory) }
            .setLevel(HttpLoggingInterceptor.Level.BASIC)

    /**
     * Collects the five interceptors into one singleton factory; the arguments follow the
     * parameter order. Every API client built here draws from this single instance.
     */
    @Provides
    @Singleton
    @JvmName("providesInterceptorFactory\$paywall_release")
    internal fun providesInterceptorFactory(
        userAgent: UserAgentInterceptor,
        httpLogging: HttpLoggingInterceptor,
        authHeader: AuthHeaderInterceptor,
        queryParameters: QueryParametersInterceptor,
        accountSid: AccountSidInterceptor
    )
            : InterceptorFactory = InterceptorFactory(userAgent, httpLogging, authHeader, queryParameters, accountSid)

    /**
     * Singleton entry point. It shares the StateInfo, ComposerManager and FacebookAnalytics
     * instances used by the buyer and composer chains it receives, so all of them work on one
     * state object.
     */
    @Provides
    @Singleton
    @JvmName("providesPaywall\$paywall_release")
    internal fun providesPaywall(
        stateInfo: StateInfo,
        buySubscriptionUseCase: BuySubscriptionUseCase,
        composerUseCase: CallComposerWithOfflineUseCase,
        pianoComposerExecutor: ComposerManager,
        facebookAnalytics: FacebookAnalytics,
        pianoConfiguration: PaywallConfiguration
    ): Paywall {
        return Paywall(
            stateInfo,
            buySubscriptionUseCase,
            composerUseCase,
            pianoComposerExecutor,
            facebookAnalytics,
            pianoConfiguration
        )
    }

    /**
     * The method name differs from the returned type, PaidEventAnalytics. This singleton is
     * injected into ConversionRepositoryManager.
     */
    @Provides
    @Singleton
    @JvmName("providesPaywallAnalytics\$paywall_release")
    internal fun providesPaywallAnalytics(
        pianoConfiguration: PaywallConfiguration,
        paywallPreferences: PaywallPreferences
    ): PaidEventAnalytics = PaidEventAnalytics(pianoConfiguration, paywallPreferences)

    /**
     * Binds PaywallPreferences to CachedPreferences as a singleton, so every consumer shares one
     * instance built over the singleton SubscriptionResultPreferences.
     */
    @Provides
    @Singleton
    @JvmName("providesPaywallPreferences\$paywall_release")
    internal fun providesPaywallPreferences(
        context: Context,
        pianoConfiguration: PaywallConfiguration,
        subscriptionResultPreferences: SubscriptionResultPreferences
    ): PaywallPreferences = CachedPreferences(context, pianoConfiguration, subscriptionResultPreferences)

    /**
     * Built like DeviceLimitApi; this singleton feeds PianoSubscriptionStatusApiClient.
     */
    @Provides
    @Singleton
    @JvmName("providesPianoApi\$paywall_release")
    internal fun providesPianoApi(pianoConfiguration: PaywallConfiguration, interceptorFactory: InterceptorFactory) =
        PianoApi(pianoConfiguration, interceptorFactory)

    /**
     * The parameter is the billingclient BillingClientHelper, fully qualified because the imported
     * price.BillingClientHelper has the same simple name. This method wraps the former in
     * PlayBillingClientHelper and exposes it as the latter, which IntroductoryParametersUpdater
     * consumes. Unscoped, so each updater gets a fresh wrapper.
     */
    @Provides
    @JvmName("providesPriceUpdater\$paywall_release")
    internal fun providesPriceUpdater(
        billingClientHelper: pl.lordator.android.lib.paywall.price.billingclient.BillingClientHelper
    ): BillingClientHelper {
        return PlayBillingClientHelper(billingClientHelper)
    }

    /**
     * Singleton; ConversionRepositoryManager receives this instance.
     */
    @Provides
    @Singleton
    @JvmName("providesReplaceUserApi\$paywall_release")
    internal fun providesReplaceUserApi(pianoConfiguration: PaywallConfiguration, interceptorFactory: InterceptorFactory) =
        ReplaceUserApi(pianoConfiguration, interceptorFactory)

    /**
     * Singleton use case over the singleton PianoTermLogger.
     */
    @Provides
    @Singleton
    @JvmName("providesSendLogUseCase\$paywall_release")
    internal fun providesSendLogUseCase(
        logRepository: TermLogger,
        threadExecutor: ThreadExecutor
    ): SendLogUseCase = SendLogUseCase(logRepository, threadExecutor)

    /**
     * The constructor takes paywallPreferences second and the Piano use case third, unlike the
     * parameter order here, so any edit to this call must follow the StateInfo constructor. This
     * singleton is injected into Paywall, PlaySubscriptionBuyer and PianoComposerWithOffline.
     * StateInfo must not come to depend on any of those, or Dagger reports a dependency cycle.
     */
    @Provides
    @Singleton
    @JvmName("providesStateInfo\$paywall_release")
    internal fun providesStateInfo(
        getPlaySubscriptionStatusUseCase: GetPlaySubscriptionStatusUseCase,
        getPianoSubscriptionStatusUseCase: GetPianoSubscriptionStatusUseCase,
        account: PaywallAccount,
        paywallPreferences: PaywallPreferences,
        pianoConfiguration: PaywallConfiguration,
        termsAndPricesFetcher: TermsAndPricesFetcher,
        firebaseUserPropertyManager: FirebaseUserPropertyManager,
        deviceLimitApiClient: DeviceLimitApiClient,
        composerManager: ComposerManager
    ): StateInfo =
        StateInfo(
            getPlaySubscriptionStatusUseCase,
            paywallPreferences,
            getPianoSubscriptionStatusUseCase,
            account,
            pianoConfiguration,
            termsAndPricesFetcher,
            firebaseUserPropertyManager,
            deviceLimitApiClient,
            composerManager
        )

    /**
     * Unscoped; each BuySubscriptionUseCase gets its own PlaySubscriptionBuyer, which shares the
     * singleton StateInfo and FacebookAnalytics.
     */
    @Provides
    @JvmName("providesSubscriptionBuyer\$paywall_release")
    internal fun providesSubscriptionBuyer(
        billingClientBuyer: BillingClientBuyer,
        stateInfo: StateInfo,
        facebookAnalytics: FacebookAnalytics
    ): SubscriptionBuyer = PlaySubscriptionBuyer(billingClientBuyer, stateInfo, facebookAnalytics)

    /**
     * Singleton wrapper around PlaySubscriptionInfo that feeds the Play status use case.
     */
    @Provides
    @Singleton
    @JvmName("providesSubscriptionStateRepository\$paywall_release")
    internal fun providesSubscriptionStateRepository(
        playSubscriptionInfo: PlaySubscriptionInfo
    ): SubscriptionStateRepository {
        return PlaySubscriptionStateRepository(playSubscriptionInfo)
    }

    /**
     * Binds the Piano status client over the shared PianoApi, the account and the configuration.
     */
    @Provides
    @Singleton
    @JvmName("providesSubscriptionStatusApiClient\$paywall_release")
    internal fun providesSubscriptionStatusApiClient(
        apiInvoker: PianoApi,
        account: PaywallAccount,
        configuration: PaywallConfiguration
    ): SubscriptionStatusApiClient =
        PianoSubscriptionStatusApiClient(apiInvoker, account, configuration)

    /**
     * Singleton, so SendLogUseCase and any other consumer share one PianoTermLogger.
     */
    @Provides
    @Singleton
    @JvmName("providesTermLogger\$paywall_release")
    internal fun providesTermLogger(
        conversionLoggerApiClient: ConversionLoggerApiClient
    ): TermLogger {
        return PianoTermLogger(conversionLoggerApiClient)
    }

    /**
     * Combines the terms and bundle clients. Unscoped, so each injection builds a new
     * TermsRepositoryData.
     */
    @Provides
    @JvmName("providesTermsRepository\$paywall_release")
    internal fun providesTermsRepository(
        termsApiClient: TermsApiClient,
        bundleApiClient: BundleApiClient
    ): TermsRepository {
        return TermsRepositoryData(termsApiClient, bundleApiClient)
    }

    /**
     * Returns IntroductoryParametersUpdater despite the method name. Unscoped, so each injection
     * builds a new updater, with a new PlayBillingClientHelper from providesPriceUpdater.
     */
    @Provides
    @JvmName("providesUpdatePriceUseCase\$paywall_release")
    internal fun providesUpdatePriceUseCase(
        billingClientHelper: BillingClientHelper,
        threadExecutor: ThreadExecutor
    ): IntroductoryParametersUpdater {
        return IntroductoryParametersUpdater(billingClientHelper, threadExecutor)
    }

    /**
     * The header value is computed once from the Context when this singleton is first created. The
     * same value is then used for every request through the shared InterceptorFactory.
     */
    @Provides
    @Singleton
    @JvmName("providesUserAgentInterceptor\$paywall_release")
    internal fun providesUserAgentInterceptor(context: Context): UserAgentInterceptor =
        UserAgentInterceptor(UserAgentInfo.getInterceptorHeader(context))
}
