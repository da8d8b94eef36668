package pl.lordator.android.lib.apptemplate.ioc.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.MainUrlHandler;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.apptemplate.internal.analytics.EventFactory;
import pl.lordator.android.lib.apptemplate.internal.ocdn.OcdnUrlProvider;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.paywall.composer.Composer;
import pl.lordator.android.lib.apptemplate.paywall.composer.ComposerRequestBuilder;
import pl.lordator.android.lib.apptemplate.paywall.composer.GenericComposerManager;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.paywall.composer.PianoArticleComposer;
import pl.lordator.android.lib.apptemplate.paywall.dialog.PaywallDialog;
import pl.lordator.android.lib.apptemplate.view.activity.detail.FlingGestureDetector;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutorFactory;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.paywall.PaywallAccount;
import pl.lordator.android.lib.paywall.PaywallConfiguration;
import pl.lordator.android.lib.paywall.piano.AuthConfig;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.UiExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.player.communication.NetworkInfo;

/**
 * Application-wide bindings: the application and its context, executors, image urls, the paywall
 * account and configuration, the composer chain, ads and url handling.
 */
@Module
public class ApplicationModule {

    @Provides
    public Context providesContext(AppTemplateApplication application) {
        return application;
    }

    @Singleton
    @Provides
    public Application providesApplication(AppTemplateApplication application) {
        return application;
    }

    @Singleton
    @Provides
    public static ThreadExecutor providesThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }

    @Singleton
    @Provides
    public static PostExecutionThread providesPostExecutionThread(UiExecutor uiExecutor) {
        return uiExecutor;
    }

    @Singleton
    @Provides
    public static ImageUrlProvider providesImageUrlProvider(OcdnUrlProvider ocdnUrlProvider) {
        return ocdnUrlProvider;
    }

    @Singleton
    @Provides
    public NetworkInfo providesNetworkInfo(AppTemplateApplication application) {
        return new NetworkInfo(application);
    }

    @Singleton
    @Provides
    public FlingGestureDetector providesFlingGestureDetector(Context context) {
        return new FlingGestureDetector(context);
    }

    /**
     * The paywall library sees the app's account through this view. The app account holds no
     * Piano resources, so no resource counts as subscribed on the account side; subscriptions
     * are checked by the paywall itself.
     */
    @Singleton
    @Provides
    public PaywallAccount providesPaywallAccount(final Account account) {
        return new PaywallAccount() {
            @Override
            public boolean isLogged() {
                return account.isLogged();
            }

            @Nullable
            @Override
            public String getAccessToken() {
                return account.getAccessToken();
            }

            @Nullable
            @Override
            public String getEmail() {
                return account.getEmail();
            }

            @Override
            public long getUserId() {
                return account.getUserId();
            }

            @NonNull
            @Override
            public String getClientId() {
                return account.getClientId();
            }

            @Override
            public boolean isSubscriptionValid(@NonNull String pianoResourceId) {
                return false;
            }
        };
    }

    /**
     * Copies the app's Piano settings into the paywall library's configuration. Settings the app
     * leaves empty keep the library's defaults.
     */
    @Singleton
    @Provides
    public PaywallConfiguration providesPianoLibConfiguration(AppTemplateApplicationConfiguration.PianoConfiguration appPianoConfiguration) {
        return new PaywallConfiguration(
                orEmpty(appPianoConfiguration.getApplicationId()),
                orEmpty(appPianoConfiguration.getApplicationVersionName()),
                orEmpty(appPianoConfiguration.getPrivateKey()),
                appPianoConfiguration.getEndpoint() != null ? appPianoConfiguration.getEndpoint() : PaywallConfiguration.Endpoint.EU,
                appPianoConfiguration.getCustomVariables(),
                appPianoConfiguration.getFunctionalityResourcesIdMap() != null
                        ? appPianoConfiguration.getFunctionalityResourcesIdMap() : java.util.Collections.emptyMap(),
                appPianoConfiguration.isReportPurchaseAsThirdPartyConversion(),
                orEmpty(appPianoConfiguration.getApiHostPath()),
                new AuthConfig(orEmpty(appPianoConfiguration.getAuthValue()), "Authorization"),
                orEmpty(appPianoConfiguration.getAppName()),
                appPianoConfiguration.getSubscriptionOfflineValiditySeconds(),
                false,
                appPianoConfiguration.isUseCrossAppResourcesCheck(),
                appPianoConfiguration.isHandleFakeUsers(),
                appPianoConfiguration.getFakeUsersMigrationUrl(),
                appPianoConfiguration.isShouldCheckDeviceLimit(),
                appPianoConfiguration.getDeviceLimitHost(),
                appPianoConfiguration.getPaywallTagName(),
                appPianoConfiguration.getHardPaywallTagName(),
                appPianoConfiguration.getC1xSiteId(),
                appPianoConfiguration.isSendUserData(),
                appPianoConfiguration.isShouldReportWithRingTracking());
    }

    @Singleton
    @Provides
    public ComposerRequestBuilder provideComposerRequestBuilder(PaidContentVerifier paidContentVerifier, Account account,
                                                                AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration,
                                                                FetchController fetchController,
                                                                AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
        return new ComposerRequestBuilder(paidContentVerifier, account, pianoConfiguration, fetchController, appConfiguration);
    }

    @Singleton
    @Provides
    public Composer provideComposer(Paywall paywall, ComposerRequestBuilder requestBuilder) {
        return new Composer(paywall, requestBuilder);
    }

    @Singleton
    @Provides
    public GenericComposerManager provideComposerManager(Composer composer, PaywallDialog paywallDialog) {
        return new GenericComposerManager(composer, paywallDialog);
    }

    /**
     * Article screens ask for a new composer for each article; the success page category is
     * passed on only when the app turns the success page on.
     */
    @Singleton
    @Provides
    public PaywallExecutorFactory providesPaywallExecutorFactory(final AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration,
                                                                 final ComposerRequestBuilder requestBuilder,
                                                                 final RemoteConfiguration remoteConfiguration,
                                                                 final Context context,
                                                                 final Composer composer) {
        return () -> new PianoArticleComposer(composer, requestBuilder, remoteConfiguration, context,
                pianoConfiguration.isPaywallSuccessPageEnabled() ? pianoConfiguration.getSuccessPageCategoryName() : null);
    }

    @Singleton
    @Provides
    public MainUrlHandler provideMainUrlHandler(AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
                                                OnetAnalytics onetAnalytics, EventFactory eventFactory) {
        return new MainUrlHandler(appConfiguration, onetAnalytics, eventFactory);
    }

    @Singleton
    @Provides
    public AdsManager provideGlobalAdsController(Context context, Paywall paywall) {
        return new AdsManager(context, paywall);
    }

    @Singleton
    @Provides
    public DeepLinkNavigator provideDeepLinkNavigator(PaywallManager paywallManager) {
        return new DeepLinkNavigator(paywallManager);
    }

    @NonNull
    private static String orEmpty(@Nullable String value) {
        return value != null ? value : "";
    }
}
