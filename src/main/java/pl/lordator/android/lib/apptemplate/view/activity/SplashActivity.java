/*
 * Runs the launch screen that decides which screens open after start-up. It waits until the
 * injector is ready, either at once or through configurationInitialized. startSplash then hands
 * the launching intent to the custom intent handler. continueStartSplash arms the splash timer and
 * runs the consent check. goToNextStep waits up to 10 seconds for a Branch session, or proceeds at
 * once when Branch is off. createFromIntentThenStartNext fills detailsModel from Branch, the
 * widget extra and the push extra, in that order, with later sources overwriting earlier ones.
 * startNextActivity then builds a task with MainActivity, an optional detail, optional onboarding
 * screens or push onboarding, and finishes this activity.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import static pl.lordator.android.lib.apptemplate.AppTemplateLogCategory.SPLASH;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.IntentCompat;
import androidx.core.splashscreen.SplashScreen;

import com.evrolio.audioplayer.external.EvroLioAudioPlayer;
import com.evrolio.logger.RingLogger;

import io.branch.referral.Branch;
import io.branch.referral.Branch.BranchReferralInitListener;
import io.branch.referral.BranchError;

import java.util.AbstractMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONObject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.AppVersion;
import pl.lordator.android.lib.apptemplate.InsetUtilsKt;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AudioPlayer;
import pl.lordator.android.lib.apptemplate.configuration.CustomIntentHandler;
import pl.lordator.android.lib.apptemplate.configuration.CustomOnboardingActivity;
import pl.lordator.android.lib.apptemplate.configuration.GdprConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.component.AnalyticsConfigurationController;
import pl.lordator.android.lib.apptemplate.configuration.performance.FirebaseMetricType;
import pl.lordator.android.lib.apptemplate.configuration.performance.FirebasePerformance;
import pl.lordator.android.lib.apptemplate.configuration.remote.ConfigurationInitializationListener;
import pl.lordator.android.lib.apptemplate.internal.ActivityStackBuilder;
import pl.lordator.android.lib.apptemplate.internal.AppSettingsProvider;
import pl.lordator.android.lib.apptemplate.internal.inapp.InAppMessaging;
import pl.lordator.android.lib.apptemplate.internal.push.PushManager;
import pl.lordator.android.lib.apptemplate.internal.util.AppInfo;
import pl.lordator.android.lib.apptemplate.internal.util.BackPressedDispatcherKt;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.SplashView;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.SplashTimeout;
import pl.lordator.android.lib.apptemplate.view.ad.splash.SplashAdView;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import pl.lordator.android.lib.apptemplate.view.presenter.SplashPresenter;
import pl.lordator.android.lib.article.internal.ads.DeepLinkTestApp;
import pl.lordator.android.lib.baseui.presenter.PresenterLifecycleBinder;
import pl.lordator.lib.splash.ad.internal.network.AdUrlBuilder;

import rx.Completable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Serves three roles that all feed the same start-up path: the view driven by SplashPresenter, the
 * Branch init listener, and the listener the application calls once configuration is ready.
 */
public class SplashActivity extends AppCompatActivity
        implements SplashView, BranchReferralInitListener, ConfigurationInitializationListener {

    /**
     * Intent extra flag to re-initialize the Branch session when a new intent arrives.
     */
    private static final String BRANCH_FORCE_NEW_SESSION = "branch_force_new_session";
    /**
     * Passed by openWebView to startActivityForResult; onActivityResult resumes the flow only for
     * this request code and ignores any other.
     */
    private static final int OPEN_URL_REQUEST_CODE = 1897;
    /**
     * These injected fields stay null until startSplash or onNewIntent calls inject, so code that
     * can run earlier must not use them.
     */
    @Inject
    AppTemplateApplicationConfiguration.AppConfiguration appConfiguration;
    @Inject
    AppTemplateAdvertisementConfiguration.SplashBanner splashBanner;
    @Inject
    AppTemplateAdvertisementConfiguration.Advertisement advertisement;
    @Inject
    SplashPresenter splashPresenter;
    @Inject
    OnetAnalytics onetAnalytics;
    /**
     * When present, only its class is used, to build an intent for a custom onboarding screen in
     * both stack builders.
     */
    @Nullable
    @Inject
    CustomOnboardingActivity customOnBoardingActivity;
    @Inject
    DeepLinkNavigator deepLinkNavigator;
    @Inject
    PushManager pushManager;
    @Inject
    GdprConfiguration gdprConfiguration;
    @Inject
    AnalyticsConfigurationController analyticsConfigurationController;
    @Inject
    AppSettingsProvider appSettingsProvider;
    @Inject
    PrivacyWrapper privacyWrapper;
    @Inject
    AudioPlayer audioPlayer;
    @Inject
    CustomIntentHandler customIntentHandler;

    /**
     * Holds one callback for the next result of activityResultLauncher; handleActivityResult
     * clears it after one use, so each launch needs a fresh registration.
     */
    private ActivityResultCallback<ActivityResult> activityResultCallback;
    /**
     * Registered in onCreate and unregistered in onDestroy; the public flag beside it mirrors that
     * state.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher;
    public boolean isActivityResultLauncherRegistered = false;
    /**
     * Null means no detail screen is stacked above MainActivity; a non-null value also makes
     * startNextActivity skip push onboarding.
     */
    @Nullable
    private DetailsModel detailsModel;
    /**
     * Built in startSplash from the configured seconds, so it is null before injection;
     * cancelTimeout checks for that.
     */
    private SplashTimeout splashTimeout;
    /**
     * Subscription of the 10-second Branch wait started in goToNextStep; when it fires,
     * onBranchTimeout runs.
     */
    private Subscription branchTimeout;
    /**
     * Only created when the splash banner is enabled; onDestroy releases it if it exists.
     */
    @Nullable
    private SplashAdView adView;
    private AppTemplateApplication application;
    /**
     * onCreate overwrites it with the launching intent's action, which can be null;
     * readPlayerActionFromIntent compares it with Objects.equals, so null is handled.
     */
    private String intentAction;

    public SplashActivity() {
        intentAction = "";
    }

    /**
     * Pads the root layout by the top and bottom system insets; the root_layout view must already
     * be in the content view.
     */
    private void applyInsets() {
        InsetUtilsKt.applyTopInsetPadding(findViewById(R.id.root_layout));
        InsetUtilsKt.applyBottomInsetPadding(findViewById(R.id.root_layout), false);
    }

    /**
     * Called from the Branch callback, from openWebView and from onDestroy, so the 10-second
     * fallback cannot also continue the flow; the unsubscribed check makes repeated calls
     * harmless.
     */
    private void cancelBranchTimeout() {
        RingLogger.info("Cancel branch timeout to init when is subscribed", SPLASH);

        if (branchTimeout != null && !branchTimeout.isUnsubscribed()) {
            RingLogger.info("Unsubscribe branch timeout", SPLASH);
            branchTimeout.unsubscribe();
        }
    }

    /**
     * Removes the current item only when nothing is playing, so audio the user is still listening
     * to survives a restart; any exception from the shared player is logged and swallowed so the
     * launch goes on.
     */
    private static void cleanUpPlayerAfterRemoveFromRecentApps() {
        try {
            if (!EvroLioAudioPlayer.getShared().isCurrentlyPlaying()) {
                EvroLioAudioPlayer.getShared().removeCurrentItem();
            }
        } catch (Exception e) {
            RingLogger.info("Error while removing current item from EvroLioAudioPlayer: " + e, SPLASH);
        }
    }

    /**
     * Arms the splash timer before the consent check, so its countdown includes the time spent on
     * the consent form; the two further runnables go to the privacy wrapper as its continuations.
     */
    private void continueStartSplash() {
        splashTimeout.createTimer(new SplashRunnable(this, 0));
        audioPlayer.clear();
        RingLogger.info("Privacy wrapper will start check Show Consent Form", SPLASH);
        privacyWrapper.checkShowConsentForm(this,
                new SplashRunnable(this, 1),
                new SplashRunnable(this, 2));
    }

    /**
     * AndroidX requires registerForActivityResult before the activity is started, which is why
     * onCreate calls this; every result is routed to handleActivityResult.
     */
    private void createActivityResultLauncher() {
        RingLogger.info("Assign ActivityResultLauncher", SPLASH);
        isActivityResultLauncherRegistered = true;
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::handleActivityResult);
    }

    /**
     * A Branch error is only logged, and the params, possibly null, still reach the navigator.
     * Detail uuids produce a single-detail model, and a category link clears detailsModel so that
     * MainActivity opens alone. Otherwise detailsModel keeps whatever value it already had.
     */
    private void createDetailFromBranchIo(@Nullable JSONObject referringParams, @Nullable BranchError error) {
        RingLogger.info("Try create detail form Branch with params(" + referringParams + ", " + error + ")", SPLASH);

        if (error != null) {
            RingLogger.warning("Branch error, when try to create detail with message: " + error.getMessage(), SPLASH);
        }

        RingLogger.info("Init DeepLinkNavigator with params");
        deepLinkNavigator.init(referringParams);

        if (deepLinkNavigator.haveDetailUuids()) {
            RingLogger.info("Branch params have detail Uuids, so create detailModel");
            detailsModel = DetailsModel.builder().currentDetail(deepLinkNavigator.createDetailModel()).build();
        } else if (deepLinkNavigator.hasExtraNavigationToCategory()) {
            RingLogger.info("Branch params have link, that navigate to category. Detail model is null, because we want to navigate to category", SPLASH);
            detailsModel = null;
        } else {
            RingLogger.info("Branch have nothing in params. Start normally", SPLASH);
        }
    }

    /**
     * Reads the push extra "details"; when present it replaces any model set by Branch or by the
     * widget extra.
     */
    private void createDetailModelFormExtraPushDetailModelContainsUrl() {
        if (getIntent().hasExtra("details")) {
            detailsModel = IntentCompat.getSerializableExtra(getIntent(), "details", DetailsModel.class);
            RingLogger.info("Create detail from push. Intent have detail model: " + detailsModel, SPLASH);
        } else {
            RingLogger.info("Try to create detail from push intent, but no EXTRA_DETAILS object in intent.", SPLASH);
        }
    }

    /**
     * The widget extra is read before the push extra, so when an intent carries both, the push
     * model wins. This runs from the Branch callback, the Branch timeout, the path without Branch,
     * onNewIntent and initLibrariesAndStartNext.
     */
    private void createFromIntentThenStartNext() {
        readDetailsModelFromIntentExtra();
        createDetailModelFormExtraPushDetailModelContainsUrl();
        startNextActivity();
    }

    /**
     * Changes the given intent in place and returns the same object, so the started screen appears
     * without a transition animation.
     */
    private Intent decorateIntent(@NonNull final Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return intent;
    }

    /**
     * Creates an Intent that will open a Detail or a an external app for a push notification.
     * The type of intent depends on the configuration.
     *
     * @return Intent for a push notification
     */
    @NonNull
    private Intent getIntentFromPush() {
        Intent pushIntent;

        // Only reached from startMainActivity when detailsModel is non-null and marked as from
        // push. The outside-browser setting takes priority over the URL and type checks below.
        if (appConfiguration.isPushOpenInOutsideBrowser()) {
            RingLogger.info("Create Push intent from detailsModel. Push will be open in outside browser", SPLASH);
            DetailModel detailModel = detailsModel.getCurrentDetail();
            pushIntent = PushRedirectingActivity.createIntentFromPush(this, detailModel.getPushId(),
                    detailModel.getTitle(), detailModel.getUrl());
        } else if (detailsModel.getCurrentDetail() != null && detailsModel.getCurrentDetail().getUrl() != null && detailsModel.getCurrentDetail().getType() == 1) {
            RingLogger.info("Create Push intent from url", SPLASH);
            String url = detailsModel.getCurrentDetail().getUrl();
            pushIntent = DetailActivity.createIntentFromUrl(this, url, appConfiguration.getDefaultArea(), true);
        } else {
            RingLogger.info("Create Push intent from detailsModel", SPLASH);
            pushIntent = DetailActivity.createIntentFromDetailsModel(this, detailsModel,
                    appConfiguration.getDefaultArea(), true);
        }

        return pushIntent;
    }

    /**
     * The flow continues only through finishCallback; when and whether it runs is up to the
     * injected handler.
     */
    private void handleCustomIntent(@NonNull Intent intent, Runnable finishCallback) {
        RingLogger.info("Handle custom intent", SPLASH);
        customIntentHandler.handleIntent(intent, finishCallback);
    }

    /**
     * When the banner is disabled, the presenter is told the ad view is empty and no view is
     * created. Otherwise the presenter receives the ad view's events. The URL builder combines
     * site, banner area, application version, slot and ad server. A test-app entry, when present,
     * is appended as a user parameter.
     */
    private void initializeAdView() {
        RingLogger.info("Start initialize AdView", SPLASH);

        if (!splashBanner.isEnabled()) {
            splashPresenter.onAdViewEmpty();
            RingLogger.info("Finish initialization AdView, because splashBanner is not enabled", SPLASH);
            return;
        }

        RingLogger.info("Create new SplashAdView object", SPLASH);
        adView = new SplashAdView(this);
        adView.setAdViewListener(splashPresenter);
        final AdUrlBuilder urlBuilder = new AdUrlBuilder(advertisement.getSite(),
                splashBanner.getArea(),
                appConfiguration.getApplicationVersion(),
                getApplicationContext());
        urlBuilder.setSlot(splashBanner.getSlot());
        urlBuilder.setServerUrl(splashBanner.getAdServerUrl());
        DeepLinkTestApp.INSTANCE
                .getTestAppEntry()
                .ifPresent((entry) -> appendUserParamEntry(urlBuilder, entry));
        RingLogger.info("Initialize AdView with urlBuilder", SPLASH);
        adView.initialize(urlBuilder);
    }

    /**
     * The presenter is bound to this activity's lifecycle before it gets its view and is
     * initialized.
     */
    private void initializePresenter() {
        RingLogger.info("Initialize presenter and attach to lifecycle", SPLASH);
        new PresenterLifecycleBinder(this).attach(splashPresenter);
        splashPresenter.setView(this);
        splashPresenter.initialize();
    }

    /**
     * Check, that user should see PushOnboardingActivity or not.
     * Also check for change push flag in configuration.
     *
     * @return true - need to show PushOnboardingActivity, otherwise false
     */
    private boolean isPushOnboardingToShow() {
        // Besides answering, this has side effects: a newer configured push version, for example 3
        // against a stored 2, is saved and clears the stored app version. Push registration is
        // also synced with the user's push setting. It is only evaluated from startNextActivity
        // when the intent has no data and there is no details model.
        RingLogger.info("Start check that push onboarding is shown already", SPLASH);
        int latestConfigurationPushVersion = appConfiguration.getPushVersion();

        if (latestConfigurationPushVersion > appSettingsProvider.getPushVersion()) {
            RingLogger.info("Set new push version: " + latestConfigurationPushVersion, SPLASH);
            appSettingsProvider.setPushVersion(latestConfigurationPushVersion);
            appSettingsProvider.cleanAppVersion();
        }

        boolean isFreshInstall = appSettingsProvider.isFreshInstall();
        RingLogger.info("Fresh install: " + isFreshInstall, SPLASH);

        if (appConfiguration.isPushEnabled()) {
            RingLogger.info("Push are enabled in configuration", SPLASH);

            if (pushManager.isPushEnabled()) {
                RingLogger.info("Register for pushes", SPLASH);
                pushManager.register();
            } else {
                RingLogger.info("Unregister for pushes", SPLASH);
                pushManager.unregister();
            }

        } else {
            RingLogger.info("Push are disabled in configuration", SPLASH);
        }

        // True only for a fresh install with pushes enabled in configuration but not by the user,
        // for example the first launch with the user's push setting off.
        return isFreshInstall &&
                appConfiguration.isPushEnabled() &&
                !pushManager.isPushEnabled();
    }

    /**
     * Adds the test-app key and value to the ad request as one user parameter.
     */
    private static void appendUserParamEntry(AdUrlBuilder builder, AbstractMap.SimpleEntry<String, String> userData) {
        builder.appendUserParam(userData.getKey(), userData.getValue());
    }

    /**
     * Stores the captured intent as the activity's intent before continuing, so later getIntent
     * calls read the same intent the handler saw.
     */
    private void startSplashWithIntent(Intent intent) {
        setIntent(intent);
        continueStartSplash();
    }

    /**
     * Reads the "details_model" extra; without it, detailsModel keeps its current value.
     */
    private void readDetailsModelFromIntentExtra() {
        RingLogger.info("Start read details model from intent", SPLASH);

        if (getIntent().hasExtra("details_model")) {
            detailsModel = IntentCompat.getSerializableExtra(getIntent(), "details_model", DetailsModel.class);

            RingLogger.info("Detail model from intent serializable extra is: " + detailsModel, SPLASH);

        } else {
            RingLogger.info("No extra details model when try to open detail from widget", SPLASH);
        }
    }

    /**
     * Runs on every onStart. The audio-player action only expands the player, and clears the
     * action on the current intent afterwards; any other action triggers the clean-up.
     */
    private void readPlayerActionFromIntent() {
        if (Objects.equals(intentAction, "ACTION_OPEN_FULL_AUDIO_PLAYER")) {
            RingLogger.info("Expand player after user click on notification", SPLASH);
            EvroLioAudioPlayer.getShared().expandPlayer();
            getIntent().setAction(null);
        } else {
            RingLogger.info("Remove current item from EvroLioAudioPlayer", SPLASH);
            cleanUpPlayerAfterRemoveFromRecentApps();
        }
    }

    /**
     * Builds the stack in this order: MainActivity, then an optional detail, then the optional
     * custom onboarding. It then records the splash metric and finishes. When the injector is not
     * ready, startSplash comes here directly, with detailsModel and the injected fields still
     * null.
     */
    private void startMainActivity() {
        RingLogger.info("Create builder to start MainActivity", SPLASH);
        final ActivityStackBuilder activityStackBuilder = new ActivityStackBuilder();
        activityStackBuilder.addIntent(decorateIntent(MainActivity.createIntent(this)));

        if (detailsModel != null) {
            Intent pushIntent;

            // A push-marked model goes through getIntentFromPush; any other model opens a detail
            // with the last argument false instead of true.
            if (detailsModel.isFromPush()) {
                RingLogger.info("Create intent from push, because have isFromPush flag", SPLASH);
                pushIntent = getIntentFromPush();
            } else {
                RingLogger.info("Create intent from detail model", SPLASH);
                pushIntent = DetailActivity.createIntentFromDetailsModel(this, detailsModel, appConfiguration.getDefaultArea(), false);
            }

            activityStackBuilder.addIntent(decorateIntent(pushIntent));
        } else {
            RingLogger.info("Detail model is null, when try to start MainActivity", SPLASH);
        }

        if (this.customOnBoardingActivity != null) {
            RingLogger.info("Custom onboarding is not null, so will add Intent with Onboarding to ActivityStackBuilder", SPLASH);
            activityStackBuilder.addIntent(new Intent(this, this.customOnBoardingActivity.getClass()));
        }

        RingLogger.info("Start activities", SPLASH);
        activityStackBuilder.start(this);
        FirebasePerformance.saveMetric(FirebaseMetricType.SPLASH);
        RingLogger.info("Finish SplashActivity", SPLASH);
        finish();
    }

    /**
     * Trackers are initialized first so they exist before any next screen starts. Data on the
     * intent or a details model always leads to MainActivity; only a plain launch can show push
     * onboarding.
     */
    private void startNextActivity() {
        analyticsConfigurationController.initializeTrackersWhenNotInitialized();

        if (getIntent().getData() != null || detailsModel != null || !isPushOnboardingToShow()) {
            RingLogger.info("Start next activity. Next is MainActivity", SPLASH);
            startMainActivity();
        } else {
            RingLogger.info("Start next activity. Next is PushOnboardingActivity", SPLASH);
            startPushOnboardingActivity();
        }
    }

    /**
     * Uses TaskStackBuilder with MainActivity, the optional custom onboarding and
     * PushOnboardingActivity last, without the no-animation flag used in startMainActivity. The
     * splash metric is saved before finishing, and the onboarding metric starts afterwards.
     */
    private void startPushOnboardingActivity() {
        RingLogger.warning("Start PushOnboardingActivity", SPLASH);
        final TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
        taskStackBuilder.addNextIntent(MainActivity.createIntent(this));

        if (this.customOnBoardingActivity != null) {
            RingLogger.info("Add custom Onboarding activity intent to builder", SPLASH);
            taskStackBuilder.addNextIntent(new Intent(this, this.customOnBoardingActivity.getClass()));
        } else {
            RingLogger.warning("No custom Onboarding activity intent to builder", SPLASH);
        }

        taskStackBuilder.addNextIntent(new Intent(this, PushOnboardingActivity.class));

        RingLogger.info("Start added to builder Activities", SPLASH);
        taskStackBuilder.startActivities();

        FirebasePerformance.saveMetric(FirebaseMetricType.SPLASH);
        finish();
        FirebasePerformance.startMeasureMetric(FirebaseMetricType.ON_BOARDING);
    }

    /**
     * Injection must happen first because every later step uses injected fields; in-app messages
     * are stopped while the splash shows.
     */
    private void startSplash() {
        RingLogger.info("Start splash and inject component", SPLASH);

        if (Injector.isInitialized()) {
            Injector.obtain().component().inject(this);
            InAppMessaging.INSTANCE.stopShowingMessages();
            splashTimeout = new SplashTimeout(appConfiguration.getSplashTimeoutInSeconds());
            final Intent intent = getIntent();

            if (intent != null) {

                RingLogger.info("Start splash. Intent is not null. PushManager handle push notification intent", SPLASH);
                pushManager.handlePushNotificationIntent(this);

                RingLogger.info("Have intent for DeepLinkNavigator: " + intent.getData(), SPLASH);
                // The navigator is first set up from the link URI; createDetailFromBranchIo later
                // re-initializes it from Branch params, which may be null.
                deepLinkNavigator.init(intent.getData());

                // The flow continues through startSplashWithIntent only when the custom intent
                // handler invokes this callback.
                handleCustomIntent(intent, () -> startSplashWithIntent(intent));
            } else {
                RingLogger.warning("No intent for DeepLinkNavigator", SPLASH);
                continueStartSplash();
            }
        } else {
            startMainActivity();
        }

    }

    /**
     * Counterpart of createActivityResultLauncher, called from onDestroy.
     */
    private void unregisterActivityResultLauncher() {
        RingLogger.info("Unregister ActivityResultLauncher", SPLASH);
        isActivityResultLauncherRegistered = false;
        activityResultLauncher.unregister();
    }

    /**
     * Does nothing while splashTimeout has not been created; onPause calls it so a paused splash
     * stops its timer.
     */
    public void cancelTimeout() {

        if (splashTimeout != null) {
            splashTimeout.cancelTimeout();
        }

    }

    /**
     * Called when the configuration is initialized and we can start the Splash screen
     */
    @Override
    public void configurationInitialized() {
        RingLogger.info("Configuration is initialized. ConfigurationInitializationListener will be removed", SPLASH);
        // startSplash checks the injector again and opens MainActivity directly if it is still not
        // initialized.
        startSplash();
    }

    /**
     *     < - SplashView  ->
     */

    @Override
    public void goToNextStep() {
        RingLogger.info("Try go to next step on Splash", SPLASH);

        // With Branch enabled, the next step waits for either the Branch callback or the 10-second
        // timeout, whichever comes first.
        if (AppInfo.isBranchEnabled(this)) {
            RingLogger.info("Branch configuration enabled");

            final Intent intent = getIntent();
            // The flag on the stored intent lets a re-delivered intent trigger a Branch reInit in
            // onNewIntent.
            intent.putExtra(BRANCH_FORCE_NEW_SESSION, true);
            setIntent(intent);

            RingLogger.info("Start Branch initialization timeout with start time: " + System.currentTimeMillis(), SPLASH);
            // The timer runs on the main thread, so onBranchTimeout runs on the UI thread like the
            // Branch callback.
            branchTimeout = Completable.timer(10, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).
                    subscribe(this::onBranchTimeout);

            RingLogger.info("Start Branch init() and wait for init callback", SPLASH);
            // The link URI is handed to Branch, and the result arrives in onInitFinished because
            // this activity is the callback.
            Branch.sessionBuilder(this).
                    withCallback(this).
                    withData(getIntent() != null ? getIntent().getData() : null).init();
        } else {
            RingLogger.info("Branch configuration disabled");
            // Without Branch, the link's own parameters, parsed in startSplash, make the detail.
            createDetailFromBranchIo(null, null);
            createFromIntentThenStartNext();
            // As in onInitFinished, the app version check runs after the next screen has been
            // started.
            AppVersion.INSTANCE.checkAppVersionNameUpdated(onetAnalytics);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        RingLogger.info("Activity result(" + requestCode + ", " + resultCode + ", " + data + ")", SPLASH);

        // Only the request code is checked, so returning from the opened URL continues the flow
        // whatever the result code.
        if (requestCode == OPEN_URL_REQUEST_CODE) {
            RingLogger.info("Result code is OPEN_URL_REQUEST_CODE. So go to next step", SPLASH);
            goToNextStep();
        } else {
            RingLogger.warning("Activity result, but not OPEN_URL_REQUEST_CODE. So do nothing", SPLASH);
        }

    }

    /**
     * The presenter is null before injection, hence the check; the activity finishes in every
     * case.
     */
    public void onBackButtonClicked() {

        if (splashPresenter != null) {
            RingLogger.info("Handle back pressed", SPLASH);
            splashPresenter.onBackPressed();
        }

        RingLogger.info("Finish SplashActivity", SPLASH);
        finish();
    }

    /**
     *     < - Activity  ->
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // AndroidX requires installSplashScreen before super.onCreate.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        RingLogger.info("Start create SplashActivity", SPLASH);

        Branch.enableLogging();

        RingLogger.info("Assign application", SPLASH);
        application = (AppTemplateApplication) getApplication();

        RingLogger.info("Register backPressedListener", SPLASH);
        // Back presses are routed through the dispatcher to a SplashActivityAction bound to this
        // activity.
        BackPressedDispatcherKt.registerBackPressedListener(this, new SplashActivityAction(this, 1));

        RingLogger.info("Create ActivityResultLauncher", SPLASH);
        createActivityResultLauncher();

        RingLogger.info("End create SplashActivity", SPLASH);
        FirebasePerformance.startTrace();
        // Captured before any intent replacement, for readPlayerActionFromIntent in onStart.
        intentAction = getIntent().getAction();

        // When the injector is not ready, this listener is registered, and
        // configurationInitialized is then the route into startSplash. If configuration
        // initialization is already reported finished, a remote config fetch is requested as well.
        if (Injector.isInitialized()) {
            RingLogger.info("Injector is Initialized.", SPLASH);
            startSplash();
        } else {
            RingLogger.info("Injector is not initialized. Add waiting listener", SPLASH);

            application.setConfigurationInitializationListener(this);

            if (application.isConfigurationInitializationFinished()) {
                application.fetchRemoteConfig();
            }

        }

    }

    @Override
    public void onDestroy() {

        // Releases the ad view, stops the Branch wait so it cannot fire after destroy, and drops
        // the configuration listener and the result launcher.
        if (adView != null) {
            RingLogger.info("Release adView", SPLASH);
            adView.release();
        }

        cancelBranchTimeout();
        RingLogger.info("Remove ConfigurationInitializationListener", SPLASH);
        application.removeConfigurationInitializationListener();
        unregisterActivityResultLauncher();
        super.onDestroy();

    }

    /**
     * Handle Branch initialization result.
     */
    @Override
    public void onInitFinished(JSONObject referringParams, BranchError error) {
        RingLogger.info("On init finished with params(" + referringParams + ", " + error + ")", SPLASH);
        // The timeout is cancelled first, so the fallback cannot continue the flow a second time.
        cancelBranchTimeout();
        createDetailFromBranchIo(referringParams, error);
        createFromIntentThenStartNext();
        AppVersion.INSTANCE.checkAppVersionNameUpdated(onetAnalytics);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        RingLogger.info("Handle new intent: " + intent, SPLASH);
        // Later getIntent reads, including the extras read by createFromIntentThenStartNext, see
        // the new intent.
        setIntent(intent);

        if (Injector.isInitialized()) {
            RingLogger.info("Handle new intent Injector is initialized. Handle push notification intent", SPLASH);

            // An earlier start may not have injected yet, so pushManager is injected here on
            // demand.
            if (pushManager == null) {
                Injector.obtain().component().inject(this);
            }

            pushManager.handlePushNotificationIntent(this);

            // A forced Branch re-init happens only for an intent carrying the flag set in
            // goToNextStep while Branch is enabled; reInit reports back through onInitFinished.
            if (intent != null
                    && intent.getBooleanExtra(BRANCH_FORCE_NEW_SESSION, false) &&
                    AppInfo.isBranchEnabled(this)) {

                RingLogger.info("Start re init Branch", SPLASH);
                Branch.sessionBuilder(this).withCallback(this).reInit();
            } else {
                createFromIntentThenStartNext();
                RingLogger.warning("Handle new intent, but do nothing, because no parameter branch_force_new_session", SPLASH);
            }

        } else {
            // Before injection the new intent is kept, and the flow resumes through
            // configurationInitialized.
            RingLogger.info("Handle new intent. Injector is not yet initialized!. Wait for initialize", SPLASH);
            application.setConfigurationInitializationListener(this);
        }

    }

    @Override
    public void onPartnerTextUpdate(@NonNull String text, @Nullable String hexCode) {
        // renderAdView sets the content view, so it must run before looking up the partner text
        // view.
        renderAdView();

        final TextView partner = findViewById(R.id.splash_partner_text);
        partner.setText(text);
        partner.setVisibility(View.VISIBLE);

        // An invalid hex code is logged and leaves the default color. White, parsed or default,
        // leaves the text color as it is: "#FF0000" turns the text red, while "#FFFFFF" or "zz"
        // change nothing.
        if (!TextUtils.isEmpty(hexCode)) {
            int color = Color.WHITE;
            try {
                color = Color.parseColor(hexCode);
            } catch (IllegalArgumentException e) {
                RingLogger.error("Wrong color value in splash: " + e, SPLASH);
            }
            if (color != Color.WHITE) {
                partner.setTextColor(color);
            }
        }

    }

    @Override
    public void onPause() {
        RingLogger.info("Pause SplashActivity", SPLASH);
        super.onPause();
        // The timer is cancelled after super.onPause, so a paused splash does not time out in the
        // background.
        cancelTimeout();
    }

    @Override
    public void onRestart() {
        RingLogger.info("Restart SplashActivity", SPLASH);
        super.onRestart();
    }

    @Override
    public void onResume() {
        RingLogger.info("Resume SplashActivity", SPLASH);
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        RingLogger.info("Set to Branch expectDelayedSessionInitialization(true)", SPLASH);
        // Branch session initialization is deferred until goToNextStep calls init.
        Branch.expectDelayedSessionInitialization(true);
        readPlayerActionFromIntent();
    }

    @Override
    public void onStop() {
        RingLogger.info("Stop SplashActivity", SPLASH);
        super.onStop();
    }

    @Override
    public void openWebView(@Nullable String url) {
        RingLogger.info("Open url in WebView. Url: " + url, SPLASH);
        // The Branch wait is stopped while the URL is open; onActivityResult then restarts
        // goToNextStep, which starts a new wait.
        cancelBranchTimeout();
        startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), OPEN_URL_REQUEST_CODE);
    }

    /**
     * Stored for a single result; handleActivityResult clears it after use.
     */
    public void registerActivityResultCallback(ActivityResultCallback<ActivityResult> callback) {
        this.activityResultCallback = callback;
    }

    /**
     * Replaces the whole content view, then empties the ad container and fills it with the ad view
     * at full size.
     */
    public void renderAdView() {
        RingLogger.info("Render adView", SPLASH);
        setContentView(R.layout.activity_splash);
        final ViewGroup adContainerView = findViewById(R.id.splash_ad_container);
        adContainerView.removeAllViews();
        adContainerView.setVisibility(View.VISIBLE);
        adContainerView.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The presenter comes first because initializeAdView uses it as the ad listener and may call
     * onAdViewEmpty.
     */
    public void resumeShowingContent() {
        initializePresenter();
        initializeAdView();
    }

    @Override
    public void showError(@NonNull Object error) {
        // Errors are only logged and do not change the flow.
        RingLogger.warning("Call show error: " + error, SPLASH);
    }

    public void handleActivityResult(ActivityResult activityResult) {

        if (this.activityResultCallback != null) {
            RingLogger.info("activityResultCallback is not null and have result: " + activityResult, SPLASH);

            // A cancelled result finishes the splash itself; any other result goes to the stored
            // callback, which is cleared either way.
            if (activityResult.getResultCode() == RESULT_CANCELED) {
                finish();
            } else {
                activityResultCallback.onActivityResult(activityResult);
            }

            activityResultCallback = null;
        } else {
            RingLogger.warning("activityResultCallback is null", SPLASH);
        }

    }

    private void onBranchTimeout() {
        RingLogger.warning("Branch initialization timeout with 10 seconds reached. Ignore branch and start next activity", SPLASH);
        // Continues without Branch data; detailsModel then comes only from the intent extras or
        // from an earlier value.
        createFromIntentThenStartNext();
    }

    // Initializes privacy-dependent libraries and moves on, only once the injector is ready.
    void initLibrariesAndStartNext() {
        // Does nothing while the injector is not initialized.
        if (Injector.isInitialized()) {
            privacyWrapper.initLibraries();
            createFromIntentThenStartNext();
        }
    }

}
