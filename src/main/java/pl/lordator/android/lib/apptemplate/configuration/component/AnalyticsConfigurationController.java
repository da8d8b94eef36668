/*
 * Sets up third-party analytics in two phases. initialize() turns on Facebook debug logging when
 * configured, puts the Facebook SDK into its opted-out state, starts the app-event pipeline and
 * registers a PrivacyWrapper listener. When the privacy layer reports its libraries initialized,
 * the listener adds and starts the OnetAnalytics trackers and reruns the Facebook setup with the
 * vendor consent result. The trackersInitialized flag turns later notifications into no-ops once a
 * run has completed.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.lib.android.eventapi.appevent.AppEvent;
import pl.lordator.lib.android.eventapi.appevent.AppEventConfig;
import pl.lordator.lib.android.eventapi.core.EventApi;
import pl.lordator.lib.android.eventapi.core.config.EventApiConfig;

public class AnalyticsConfigurationController implements ConfigurationController {

    @NonNull
    private final Application application;
    @NonNull
    private final OnetAnalytics onetAnalytics;
    @NonNull
    private final PrivacyWrapper privacyWrapper;
    private final AppTemplateAnalyticsConfiguration analyticsConfiguration;
    /**
     * Set only after every step of the tracker set-up has finished, so an exception part-way
     * leaves it false and the next notification starts the whole set-up over.
     */
    private boolean trackersInitialized = false;

    @Inject
    public AnalyticsConfigurationController(@NonNull Application application,
                                            @NonNull OnetAnalytics onetAnalytics,
                                            @NonNull AppTemplateAnalyticsConfiguration analyticsConfiguration,
                                            @NonNull PrivacyWrapper privacyWrapper) {
        this.application = application;
        this.onetAnalytics = onetAnalytics;
        this.analyticsConfiguration = analyticsConfiguration;
        this.privacyWrapper = privacyWrapper;
    }

    @Override
    public void initialize() {
        final Boolean facebookLogs = analyticsConfiguration.createFacebook().getEnableLogs();
        // Debug flags are applied before any initializeFacebook call, so they are in place by the
        // time consent leads to fullyInitialize.
        if (facebookLogs) {
            FacebookSdk.setIsDebugEnabled(true);
            FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS);
        }
        // Opts out first, with auto-init, automatic event logging and advertiser ID collection
        // off, until consent is known. It only has an effect if the SDK already reports itself
        // initialized and an app ID is configured.
        initializeFacebook(false);
        initializeAppEvents(analyticsConfiguration.createAppEventApi());
        privacyWrapper.addOnInitLibrariesListener(libraries -> {
            initializeTrackersWhenNotInitialized();
        });
    }

    public void initializeTrackersWhenNotInitialized() {
        if (trackersInitialized) {
            return;
        }
        onetAnalytics.addTrackers(analyticsConfiguration.createTrackers());
        onetAnalytics.initialize();
        onetAnalytics.initLifecycleTracking();
        // Consent for the FACEBOOK vendor picks the branch in initializeFacebook. True applies the
        // app ID and client token and fully initializes the SDK. False repeats the opted-out
        // settings from initialize().
        initializeFacebook(privacyWrapper.areVendorConsentsGiven(PrivacyWrapper.PrivacyCustomVendor.FACEBOOK));
        trackersInitialized = true;
    }

    /**
     * The app events are reported always; they are posted only when the collector's address is
     * set.
     */
    private void initializeAppEvents(@NonNull AppTemplateAnalyticsConfiguration.AppEventApi eventApi) {
        if (eventApi.getBaseUrl() != null) {
            EventApi.init(application, EventApiConfig.builder(application).baseUrl(eventApi.getBaseUrl())
                    .apiKey(eventApi.getApiKey()).build());
        }
        AppEvent.init(application, new AppEventConfig(eventApi.getCms(), eventApi.getPortal(), eventApi.getTenantId(),
                eventApi.getSchemaVersion(), eventApi.getAdTarget(), false));
    }

    private void initializeFacebook(@Nullable Boolean enable) {
        final AppTemplateAnalyticsConfiguration.FacebookConfig config = analyticsConfiguration.createFacebook();
        // When the SDK is not initialized or the configured app ID is null or empty, both branches
        // are skipped and the SDK settings stay as they were.
        if (FacebookSdk.isInitialized() && !TextUtils.isEmpty(config.getAppId())) {
            // A null argument is handled like false and takes the opt-out branch.
            if (enable != null && enable) {
                FacebookSdk.setApplicationId(config.getAppId());
                FacebookSdk.setClientToken(config.getClientToken());
                FacebookSdk.setAutoInitEnabled(true);
                FacebookSdk.setAutoLogAppEventsEnabled(true);
                FacebookSdk.setAdvertiserIDCollectionEnabled(true);
                FacebookSdk.fullyInitialize();
                AppEventsLogger.activateApp(this.application);
            } else {
                FacebookSdk.setAutoInitEnabled(false);
                FacebookSdk.setAutoLogAppEventsEnabled(false);
                FacebookSdk.setAdvertiserIDCollectionEnabled(false);
            }
        }
    }
}
