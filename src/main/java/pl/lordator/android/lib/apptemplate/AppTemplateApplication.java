package pl.lordator.android.lib.apptemplate;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrolio.logger.RingLogger;

import dagger.Lazy;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplatePlayerConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.GdprConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.component.AdvertisementConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.AnalyticsConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.ArticleConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.AudioPlayerConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.EvroLioPlayerConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.FrescoConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.OcdnConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.RealmConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.SneakPeekConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.SpringbokController;
import pl.lordator.android.lib.apptemplate.configuration.component.StrictModeConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.WebViewConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.component.WidgetConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.remote.ConfigurationInitializationListener;
import pl.lordator.android.lib.apptemplate.configuration.remote.RemoteConfigNotifier;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.AppTemplateConfig;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.ads.AdsManager;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.internal.push.PushLibrary;
import pl.lordator.android.lib.apptemplate.internal.push.PushServiceProvider;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.ioc.component.AppTemplateComponent;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.paywall.composer.Composer;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleConfigurationProvider;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;
import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfigurationProvider;
import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.WidgetConfigurationProvider;

import web.config.WebViewConfiguration;
import web.config.WebViewConfigurationProvider;

/**
 * Base application of the template. A subclass supplies the configurations and builds the
 * component; {@link #initializeComponent(boolean, AppTemplateComponent)} then wires the graph and
 * starts the libraries. onCreate is left to the subclass: nothing here runs before it has set up
 * its remote configuration reader.
 *
 * The application object is also the configuration provider the article, web view, sneak peek and
 * widget libraries look up through their context.
 */
public abstract class AppTemplateApplication extends Application implements RemoteConfigNotifier,
        ArticleConfigurationProvider, WebViewConfigurationProvider, SneakPeekListConfigurationProvider,
        WidgetConfigurationProvider {

    @Inject
    StrictModeConfigurationController strictModeConfigurationController;
    @Inject
    Lazy<SneakPeekConfigurationController> sneakPeekConfigurationControllerLazy;
    @Inject
    EvroLioPlayerConfigurationController evroLioPlayerConfigurationController;
    @Inject
    ArticleConfigurationController articleConfigurationController;
    @Inject
    OcdnConfigurationController ocdnConfigurationController;
    @Inject
    FrescoConfigurationController frescoConfigurationController;
    @Inject
    RealmConfigurationController realmConfigurationController;
    @Inject
    AnalyticsConfigurationController analyticsConfigurationController;
    @Inject
    AdvertisementConfigurationController advertisementConfigurationController;
    @Inject
    Lazy<WebViewConfigurationController> webViewConfigurationControllerLazy;
    @Inject
    Lazy<WidgetConfigurationController> widgetConfigurationControllerLazy;
    @Inject
    ApplicationLifecycle applicationLifecycle;
    @Inject
    SpringbokController springbokController;
    /**
     * Injected so the singleton exists from the start; the splash and main presenters drive it.
     */
    @Inject
    ApplicationPrefetchController applicationPrefetchController;
    @Inject
    OnetAnalytics onetAnalytics;
    @Inject
    AudioPlayerConfigurationController audioPlayerConfigurationController;
    /**
     * Injected so the ad switch starts following the paywall at once.
     */
    @Inject
    AdsManager adsManager;
    @Inject
    Paywall paywall;
    @Inject
    PaywallAnalytics paywallAnalytics;
    @Inject
    Account account;
    @Inject
    AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration;
    @Inject
    AppSettingsProvider appSettingsProvider;
    @Inject
    AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @Inject
    Composer composer;

    /**
     * Set by the subclass while it builds the component; also read for settings that are needed
     * outside the graph.
     */
    protected ConfigurationModule configurationModule;

    /**
     * A screen waiting for the configuration, usually the splash screen.
     */
    @Nullable
    protected ConfigurationInitializationListener initializeConfigurationListener;

    /**
     * Builds the application component; called once per {@link #initializeComponent}.
     */
    public abstract AppTemplateComponent createAppComponent();

    @NonNull
    public abstract AppTemplateApplicationConfiguration createApplicationConfiguration();

    @NonNull
    public abstract AppTemplateAdvertisementConfiguration createAdvertisementConfiguration();

    @NonNull
    public abstract AppTemplateAnalyticsConfiguration createAnalyticsConfiguration();

    @NonNull
    public abstract AppTemplatePlayerConfiguration createAppTemplatePlayerConfiguration();

    @NonNull
    public abstract AppTemplateConfig createAppTemplateConfig();

    @NonNull
    public abstract AppTemplateViewConfiguration createViewConfiguration();

    @Nullable
    public abstract GdprConfiguration createGdprConfiguration();

    @NonNull
    public abstract PushLibrary createPushConfiguration();

    @NonNull
    public abstract PushServiceProvider createPushServiceProvider();

    /**
     * Sets up the remote configuration; when online it also builds and initializes the component.
     */
    public abstract void initializeRemoteConfig(boolean isInitOnline);

    public abstract boolean isConfigurationInitializationFinished();

    /**
     * Fetches the remote configuration again; {@link #onFetchFinish()} follows.
     */
    public abstract void fetchRemoteConfig();

    /**
     * Called when the configuration is ready and the component is initialized. Empty here.
     */
    public void onApplicationConfigurationsInitialized() {
    }

    /**
     * Stores the component in the {@link Injector}, injects this application and starts the
     * libraries, then tells the objects waiting for the component.
     *
     * @param configurationInitialized whether the configuration is already final; when it is not,
     *                                 {@link #onFetchFinish()} reports it later
     */
    protected void initializeComponent(boolean configurationInitialized, @NonNull AppTemplateComponent component) {
        RingLogger.info("Initialize component", AppTemplateLogCategory.APP_START);
        // Stored before injecting: objects built during inject(this) (account, intent handler,
        // application lifecycle) check Injector.isInitialized() while they are created.
        Injector.initialize(component);
        component.inject(this);

        strictModeConfigurationController.initialize();
        frescoConfigurationController.initialize();
        realmConfigurationController.initialize();
        ocdnConfigurationController.initialize();
        analyticsConfigurationController.initialize();
        advertisementConfigurationController.initialize();
        springbokController.initialize();
        audioPlayerConfigurationController.initialize();
        evroLioPlayerConfigurationController.initialize();

        composer.initialize(this);
        paywall.initialize();
        // Also registers the application lifecycle as a process lifecycle observer.
        account.initialize(paywallAnalytics, applicationLifecycle);

        Injector.notifyInitListeners();
        RingLogger.info("Component initialized", AppTemplateLogCategory.APP_START);

        if (configurationInitialized) {
            onApplicationConfigurationsInitialized();
        }
    }

    /**
     * The remote configuration fetch ended, with or without new values.
     */
    @Override
    public void onFetchFinish() {
        if (Injector.isInitialized()) {
            onApplicationConfigurationsInitialized();
        } else {
            // A waiting screen fetches again once the component exists.
            RingLogger.info("Remote config fetched before the component was initialized", AppTemplateLogCategory.APP_START);
        }
    }

    public void setConfigurationInitializationListener(@NonNull ConfigurationInitializationListener listener) {
        initializeConfigurationListener = listener;
    }

    public void removeConfigurationInitializationListener() {
        initializeConfigurationListener = null;
    }

    protected void notifyConfigurationInitialized() {
        final ConfigurationInitializationListener listener = initializeConfigurationListener;
        if (listener != null) {
            listener.configurationInitialized();
        }
    }

    @NonNull
    @Override
    public ArticleConfiguration createArticleConfiguration() {
        return articleConfigurationController.createArticleConfiguration();
    }

    @NonNull
    @Override
    public WebViewConfiguration createWebViewConfiguration() {
        return webViewConfigurationControllerLazy.get().createWebViewConfiguration(
                configurationModule.isDarkThemeEnabled(), configurationModule.webViewJavaScriptFunctionsProvider);
    }

    @NonNull
    @Override
    public SneakPeekListConfiguration createSneakPeekListConfiguration() {
        return sneakPeekConfigurationControllerLazy.get().createSneakPeekListConfiguration();
    }

    @Nullable
    @Override
    public WidgetConfiguration widgetConfiguration() {
        return widgetConfigurationControllerLazy.get().createWidgetConfiguration();
    }
}
