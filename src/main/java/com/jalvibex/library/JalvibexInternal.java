/*
 * Keeps the SDK's runtime state in one singleton and serves every public entry point: launching,
 * secure-view registration, attributes, events, logs, report dialogs, uploads and exception or
 * crash reporting. launchInternal sets up StringResources, registers activity lifecycle callbacks
 * and trace sources, then either starts or restarts recording. Recording moves through
 * RecordingState values: start() enables listeners, startRecording() begins screen capture, and
 * screenCaptureListener marks the start as finished. Activity callbacks, app-state events and
 * report flows drive these states forward or back, with state checks and changes guarded by lock.
 * Reports of every kind become SendBundleInfo objects, which sendBundleWithOptions hands to
 * ReportSender together with the current segment number.
 */
package com.jalvibex.library;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.jalvibex.buffer.AppVisibility;
import app.jalvibex.buffer.EventBuffers;
import app.capture.BooleanCallback;
import app.capture.ScreenCapture;
import app.network.NetworkMonitor;
import app.support.helpers.AppLogger;
import app.support.helpers.HttpClientConfigurator;
import helpers.InstantAppUtils;
import app.support.helpers.ProcessUtils;
import app.support.helpers.ThreadUtils;
import app.touch.OverlayManager;
import app.viewtree.ViewTreeCapturer;
import lifecycle.LifecycleNotifier;
import com.jalvibex.library.activity.FeedbackActivity;
import com.jalvibex.library.attachment.AttachmentHelper;
import com.jalvibex.library.attachment.ExtendedReport;
import com.jalvibex.library.attachment.ReportAttachmentsProvider;
import com.jalvibex.library.data.AdditionalDataCapture;
import com.jalvibex.library.data.AppLifecycleListener;
import com.jalvibex.library.data.JalvibexAppearance;
import com.jalvibex.library.data.CompositeVideoInfo;
import com.jalvibex.library.data.CrashInfo;
import com.jalvibex.library.data.DiskMemoryLevel;
import com.jalvibex.library.data.InternalVideoMode;
import com.jalvibex.library.data.IssueSeverity;
import com.jalvibex.library.data.IssueType;
import com.jalvibex.library.data.NoVideoReason;
import com.jalvibex.library.data.ReportType;
import com.jalvibex.library.data.SendBundleInfo;
import com.jalvibex.library.events.JalvibexLogLevel;
import com.jalvibex.library.feedback.OnNewFeedbackListener;
import com.jalvibex.library.lifecycle.LifecycleEventListener;
import com.jalvibex.library.lifecycle.LifecycleEventTypes;
import com.jalvibex.library.logs.LogFilter;
import com.jalvibex.library.network.NetworkEventFilter;
import com.jalvibex.library.resourcestore.ResourceStore;
import com.jalvibex.library.send.OnChangeReportFieldsListener;
import com.jalvibex.library.send.ReportFields;
import com.jalvibex.library.send.ReportFieldsFilter;
import com.jalvibex.library.send.ReportSender;
import com.jalvibex.library.send.SendBundleActivity;
import com.jalvibex.library.serverapi.data.CreateIssueRequest;
import com.jalvibex.library.serverapi.data.ScreenshotAttrs;
import com.jalvibex.library.serverapi.data.event.GeneralEvent;
import com.jalvibex.library.serverapi.data.event.TraceEvent;
import com.jalvibex.library.util.DeviceInfoProvider;
import com.jalvibex.library.util.ExceptionUtils;
import com.jalvibex.library.util.ObjectUtils;
import com.jalvibex.library.util.StringUtils;
import com.jalvibex.library.util.gui.ViewUtils;
import com.squareup.picasso.OkHttp3Downloader;

import crash.AnrDetector;
import crash.CrashListener;

import midanor.MidaNorTracker;

import lifecycle.ActivityLifecycleListener;
import lifecycle.EventFanOut;
import lifecycle.EventListener2;
import lifecycle.LifecycleRecorder;
import lifecycle.RecordingToggle;
import lifecycle.SnapshotProvider;
import lifecycle.SnapshotRecorder;

import io.ktor.client.HttpClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import logcat.LogcatCollector;

import ndk.NativeCrashHandler;
import ndk.NativeLibLoader;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import com.squareup.seismic.ShakeDetector;

import app.theme.ThemeInspector;

/**
 * One lazily created instance holds all mutable state. The static API methods reach it through
 * getInstance(), and the anonymous listener fields call back into its private methods.
 */
public class JalvibexInternal {
    /**
     * Tag for android.util.Log messages aimed at the host app developer. Most internal diagnostics
     * go to AppLogger under logTag instead.
     */
    public static final String logTagMain = "JalvibexInternal";
    private static final String logTag = "JalvibexInternale";
    /**
     * Filled on first use by getInstance(). Each static entry point reads the shared state through
     * this reference.
     */
    private static JalvibexInternal instance;
    /**
     * Recorders that start() enables together and stopAndNotify() disables together;
     * traceStateProvider merges their snapshots. registerCallbacks adds to it behind null,
     * initialised or contains checks, so a second launch after stop() does not register a source
     * twice.
     */
    private final ArrayList<SnapshotRecorder> traceSources = new ArrayList<>();
    private final Object restartLock = new Object();
    /**
     * Set by startRecording and cleared by stopScreenCapture only when the capture is released.
     * Lifecycle callbacks forward resume and stop events to it only while it is non-null.
     */
    private ScreenCapture screenCapture;
    /**
     * Registered with the Application as its lifecycle callback. It forwards events to
     * activityListener, keeps the names added through addSecureActivity, and is one of the trace
     * sources.
     */
    private final LifecycleRecorder activityTracker = new LifecycleRecorder();
    /**
     * Weak references stop the singleton from keeping the Application or an Activity alive.
     * Readers use getApplication() and getLastActivity(), which return null once the referent is
     * collected.
     */
    private WeakReference<Application> applicationRef;
    private WeakReference<Activity> lastActivityRef;
    /**
     * Written only through setState. It is volatile because lifecycle callbacks, async runnables
     * and static methods read it, some of them without holding lock.
     */
    private volatile RecordingState state = RecordingState.Paused;
    /**
     * The state before the most recent real change. handleAppStateChanged uses it to undo
     * PauseRequested when the app comes back to the foreground.
     */
    private volatile RecordingState previousState;
    /**
     * True while recording is held off on purpose, for example while the report or feedback screen
     * is open. setRecordingStopped also persists the flag, and launchInternal reads it back from
     * restoreSession.
     */
    private boolean recordingStopped;
    /**
     * Created once during the first full launch. screenCaptureListener starts it after capture is
     * up, if sensors are enabled; stopAndNotify stops it.
     */
    private ShakeDetector shakeDetector;
    private final AppLifecycleListener launchLifecycleListener = new AppLifecycleListener() {
        // Called when the first activity is created. With no saved Bundle, ScreenCapture is told
        // to remove existing fragments; onActivityCreated turns this off for any activity restored
        // from saved state.
        @Override
        public void onFirstActivityCreated(Bundle bundle) {
            if (bundle == null) {
                ScreenCapture.getInstance().setRemoveExistingFragments(true);
            }
        }
    };
    /**
     * Receives the callbacks that activityTracker forwards. It keeps lastActivityRef current,
     * passes events to the overlay, capture and MidaNor helpers, and starts recording when an
     * activity appears while the state machine is waiting for one.
     */
    private final ActivityLifecycleListener activityListener = new ActivityLifecycleListener() {
        // An activity created while the state is ListenersResumed or ScreenCaptureResumeStarted
        // gets recording started on it. listenersActive is then set so that the onActivityStarted
        // that follows does not call start() a second time for the same activity.
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            synchronized (lock) {
                if (bundle != null) {
                    ScreenCapture.getInstance().setRemoveExistingFragments(false);
                }
                if (state == RecordingState.ListenersResumed || state == RecordingState.ScreenCaptureResumeStarted) {
                    start(activity);
                    listenersActive = true;
                }
            }
        }

        // startRecording does not begin capture while a RequestPermissionsActivity is in use. So
        // when one is destroyed while recording is still pending, start is retried against the
        // last known activity.
        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (lock) {
                if (activity instanceof RequestPermissionsActivity &&
                        (state == RecordingState.ListenersResumed ||
                                state == RecordingState.ScreenCaptureResumeStarted)) {
                    AppLogger.logInfo(logTag, "Calling start() inside onActivityDestroyed(activity) with activity " + activity, true);
                    startWithoutActivity();
                }
            }

            if (StringResources.getInstance().getMidaNor() != null) {
                StringResources.getInstance().getMidaNor().onActivityDestroyed(activity);
            }
        }

        // The pause is only forwarded to the overlay manager, which registerCallbacks creates only
        // when the video mode has video.
        @Override
        public void onActivityPaused(Activity activity) {
            if (StringResources.getInstance().getOverlayManager() != null) {
                StringResources.getInstance().getOverlayManager().onActivityPaused(activity);
            }
        }

        // The resumed activity always replaces lastActivityRef. Report dialogs, notifications and
        // startWithoutActivity depend on that reference.
        @Override
        public void onActivityResumed(Activity activity) {
            lastActivityRef = new WeakReference<>(activity);
            AppLogger.logInfo(logTag, "mLastActivity is set to " + activity + " in onActivityResumed()", true);
            if (StringResources.getInstance().getOverlayManager() != null) {
                StringResources.getInstance().getOverlayManager().onActivityResumed(activity);
            }
            if (screenCapture != null) {
                screenCapture.getLifecycleCallbacks().onActivityResumed(activity);
            }
        }

        // Keeps lastActivityRef filled, notifies helpers, and starts recording if no earlier
        // callback has already done so for this activity.
        @Override
        public void onActivityStarted(Activity activity) {
            // Only fills the reference when it is empty or its activity has been collected, so
            // onActivityResumed stays the main place where it is set.
            if (getLastActivity() == null) {
                lastActivityRef = new WeakReference<>(activity);
            }
            AppLogger.logInfo(logTag, "mLastActivity is set to " + activity + " in onActivityStarted()", true);
            if (StringResources.getInstance().getOverlayManager() != null) {
                StringResources.getInstance().getOverlayManager().onActivityStarted(activity);
            }

            synchronized (lock) {
                // A start() already made in onActivityCreated is not repeated. Otherwise start
                // runs when the state machine is waiting for an activity, or when recording was
                // stopped but the start state no longer reports started; in that case the stopped
                // flag is cleared first so the start is not blocked.
                if (!listenersActive) {
                    if (state == RecordingState.ListenersResumed || state == RecordingState.ScreenCaptureResumeStarted) {
                        start(activity);
                    } else if (!StringResources.getInstance().getStartState().isStarted() && recordingStopped) {
                        setRecordingStopped(false);
                        start(activity);
                    }
                }

                // Once capture has finished starting, each started activity may show the
                // notification again, since onActivityStopped can have hidden it.
                if (state == RecordingState.ScreenCaptureResumeFinished) {
                    showNotificationIfNeeded();
                }
            }

            // The view tracker is notified on every start, whatever the recording state.
            StringResources.getInstance().getViewTracker().getLifecycleCallbacks().onActivityStarted(activity);

            if (StringResources.getInstance().getMidaNor() != null) {
                StringResources.getInstance().getMidaNor().addActivityDecorView(activity);
            }
        }

        // Forwards the stop to the overlay and capture, re-enables the start guard, and may hide
        // the notification.
        @Override
        public void onActivityStopped(Activity activity) {
            StringResources resources = StringResources.getInstance();
            if (resources.getOverlayManager() != null) {
                resources.getOverlayManager().onActivityStopped(activity);
            }

            if (screenCapture != null) {
                screenCapture.getLifecycleCallbacks().onActivityStopped(activity);
            }

            // Clearing the flag under lock lets the next onActivityStarted call start() again.
            synchronized (lock) {
                listenersActive = false;
            }

            // The notification is hidden when activityTracker.c() is zero.
            // showNotificationIfNeeded checks the same value for being positive before it shows
            // the notification.
            if (activityTracker != null && activityTracker.c() == 0) {
                resources.getNotificationHelper().hideNotification(getApplication());
            }
        }
    };
    /**
     * Set when onActivityCreated has already started recording for an activity and cleared in
     * onActivityStopped. It is read and written under lock.
     */
    private boolean listenersActive;

    // Set once the session start has been logged for the current launch.
    private boolean sessionStarted = false;

    /**
     * Wall-clock milliseconds recorded at the end of a successful launch. crashListener compares a
     * crash time against it to detect crashes during launch.
     */
    private long launchTime;

    /**
     * Set by the Activity overloads of launch(). showNotificationIfNeeded then also accepts a
     * usable last activity when activityTracker.c() is not positive.
     */
    private boolean launchedFromActivity;

    /**
     * reportType, reportOrigin and pendingBundle are saved while a ReportFieldsFilter callback is
     * outstanding, then read back by the two listeners below. A later report flow overwrites them,
     * so only the latest one can be continued.
     */
    private ReportType reportType;
    private String reportOrigin;
    private SendBundleInfo pendingBundle;
    /**
     * Optional host hook. When it is set, the dialog and post-dialog paths wait for its callback
     * instead of continuing directly.
     */
    private ReportFieldsFilter fieldsFilter;
    /**
     * Volatile because static API calls on any thread check it. It is set only at the end of a
     * full launch and cleared by stop().
     */
    private volatile boolean launched;

    /**
     * Set the first time registerCallbacks runs with log capture enabled, and added to
     * traceSources at the same time.
     */
    private LogcatCollector logCapture;


    private OnChangeReportFieldsListener beforeReportListener = new OnChangeReportFieldsListener() {
        // Continues showReportDialogInternal: the filtered fields are merged into pendingBundle,
        // then the dialog opens with the saved type and origin.
        @Override
        public void onChanged(ReportFields fields) {
            AppLogger.logInfo(logTag, "mBeforeReportCreatedListener onChanged() is called", true);
            applyReportFields(fields, pendingBundle);
            showReportDialogInternal2(reportType, reportOrigin, pendingBundle);
        }
    };

    private OnChangeReportFieldsListener afterReportListener = new OnChangeReportFieldsListener() {
        // Continues onSendBundleResult: the filtered fields are merged, the bundle is sent with
        // logs, and recording is restarted. onSendBundleResult skips its own restart whenever a
        // filter is set, so recording restarts only once.
        @Override
        public void onChanged(ReportFields fields) {
            AppLogger.logInfo(logTag, "mAfterReportCreatedListener onChanged() is called", true);
            applyReportFields(fields, pendingBundle);
            JalvibexInternal.getInstance().sendBundle(pendingBundle, true);
            AppLogger.logInfo(logTag, "Calling restart() inside OnChangeReportFieldsListener()", true);
            JalvibexInternal.getInstance().restart();
        }
    };

    private final BooleanCallback screenCaptureListener = new BooleanCallback() {
        // Runs when ScreenCapture reports it is ready. It moves the state to
        // ScreenCaptureResumeFinished, then either carries out a pause that was requested
        // meanwhile, or starts the shake detector and shows the notification.
        @Override
        public void onStateChanged(boolean jalvibexBuddyAttached) {
            StringResources resources = StringResources.getInstance();
            // restart() sets RecordingNotStarted while capture is not yet running. Once capture
            // reports in, that reason no longer fits and becomes Unknown; any other reason is
            // kept.
            if (resources.getNoVideoReason() == NoVideoReason.RecordingNotStarted) {
                AppLogger.logInfo(logTag, "mScreenCaptureInitializedListener: NoVideoReason.Unknown", true);
                resources.setNoVideoReason(NoVideoReason.Unknown);
            }

            synchronized (lock) {
                // If a PairFunction backup exists it is restored into StringResources, and
                // ReportSender resumes uploads, before the state changes.
                if (PairFunction.hasBackup(resources.getResourceStore())) {
                    PairFunction.restoreBackup(resources);
                    ReportSender.getInstance().resumeUploads();
                }

                // The old state is read before setState so that a stop requested during start-up
                // can be carried out now. For example, stopRecording during
                // ScreenCaptureResumeStarted sets PauseRequested; here the state becomes
                // ScreenCaptureResumeFinished, then stopRecordingSafely finds that state, runs
                // stopAndNotify and ends in Paused.
                RecordingState previousState = state;
                setState(RecordingState.ScreenCaptureResumeFinished);

                if (previousState == RecordingState.PauseRequested) {
                    stopRecordingSafely(true, PauseReason.Other, null);
                } else if (getApplication() != null) {
                    if (resources.getSettings().isSensorsEnabled()) {
                        SensorManager sensorManager = (SensorManager) getApplication().getSystemService(Context.SENSOR_SERVICE);
                        // From API level 31 the detector is started with
                        // SensorManager.SENSOR_DELAY_GAME. Older levels use the detector's
                        // single-argument start.
                        if (Build.VERSION.SDK_INT >= 31) {
                            shakeDetector.start(sensorManager, SensorManager.SENSOR_DELAY_GAME);
                        } else {
                            shakeDetector.start(sensorManager);
                        }
                    }
                    showNotificationIfNeeded();
                }
            }

            // Only when the "unity" feature is present is the adapter told that recording started,
            // together with the flag this callback received.
            if (resources.hasFeature("unity")) {
                JalvibexUnityAdapter.onRecordingStarted(jalvibexBuddyAttached);
            }
        }
    };

    private final CrashListener crashListener = new CrashListener() {
            // Turns a crash into a Crash report, sends it, closes the segment, and persists crash
            // details in the ResourceStore so a later launch can see them.
            @Override
            public void onCrash(CrashInfo crashInfo) {
                // Recording is stopped and the capture released before the report is assembled, so
                // nothing more is recorded after the crash.
                stopRecordingSafely(true, PauseReason.Other, null);

                StringResources resources = StringResources.getInstance();
                // The segment number is read before sendBundle and closeSegment run, so the
                // persisted crash segment names the segment that was recording at the time of the
                // crash.
                int crashSegment = resources.getSegments().getCurrentSegment();
                crashInfo.uuid = resources.getUuid();
                SendBundleInfo bundleInfo = new SendBundleInfo(
                        resources.getNoVideoReason(),
                        crashInfo.exception.name,
                        crashInfo.exception.reason,
                        resources.getSettings().getDefaultSeverity()
                );
                bundleInfo.Type = IssueType.Crash;
                bundleInfo.CrashInfo_2 = crashInfo;
                bundleInfo.Email = resources.getEmail();

                sendBundle(bundleInfo, true);
                resources.getSegments().closeSegment();

                resources.getResourceStore().setCrashed(true);
                resources.getResourceStore().setCrashToken(resources.getSessionToken());
                resources.getResourceStore().setCrashTime(System.currentTimeMillis());
                resources.getResourceStore().setCrashSegment(crashSegment);

                // Crashes within 5000 ms of launchTime are marked as launch crashes. For example,
                // launchTime 100000 and a crash at 104200 give 4200 ≤ 5000, so the flag is set;
                // launchInternal sends such crashes synchronously on the next launch when
                // DetectAppLaunchCrash is set.
                if ((new Date().getTime() - launchTime) <= 5000L) {
                    // mark app launch crash issue
                    AppLogger.logInfo(logTag, "AppLaunchCrash detected within 5sec launch period", true);
                    resources.getResourceStore().setLaunchCrash(true);
                }
            }
        };

    private final EventListener2 attributeListener = new EventListener2() {
        // Drops every attribute event until launch has finished, so events raised during
        // initialisation have no effect.
        @Override
        public void onEvent(String key, Object value) {
            if (!launched) {
                return;
            }

            // Only the app_state key is handled. Its value's string form is mapped through
            // AppVisibility.fromValue and handled through ThreadUtils.runAsync; failures,
            // including OutOfMemoryError, are logged rather than rethrown.
            if ("app_state".equals(key)) {
                ThreadUtils.runAsync(
                        new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    handleAppStateChanged(AppVisibility.fromValue(value.toString()));
                                } catch (Exception | OutOfMemoryError error) {
                                    AppLogger.logError(logTag, "Failed to handle app state change.", error);
                                }
                            }
                        }
                );
            }
        }
    };

    private final ShakeDetector.Listener shakeListener = new ShakeDetector.Listener() {
            // A shake opens the report dialog with no origin and no prefilled bundle, through the
            // same path as showReportOfType.
            @Override
            public void hearShake() {
                showReportDialogInternal(ReportType.ShakeDevice, null, null);
            }
        };

    private final SnapshotProvider traceStateProvider = new SnapshotProvider() {
        // Builds one map from every trace source in list order, then adds the Unity adapter's
        // events. A later source overwrites an earlier one with the same key. The merged map is
        // also stored in StringResources before it is returned.
        @Override
        public HashMap<String, TraceEvent> snapshot() {
            HashMap<String, TraceEvent> snapshot = new HashMap<>();
            for (SnapshotRecorder source : traceSources) {
                HashMap<String, TraceEvent> sourceState = source.snapshot();
                if (sourceState != null) {
                    snapshot.putAll(sourceState);
                }
            }

            HashMap<String, TraceEvent> externalSource = JalvibexUnityAdapter.getEventsState();
            if (externalSource != null) {
                snapshot.putAll(externalSource);
            }

            StringResources.getInstance().setTraceStates(snapshot);

            return snapshot;
        }
    };

    /**
     * ANR detector, created only when ANR detection is enabled at launch. start() and
     * stopAndNotify() switch it on and off together with the trace sources.
     */
    private AnrDetector frameCapture;
    /**
     * Host-supplied hook passed to ViewTreeCapturer when a view hierarchy is captured. It is set
     * under lock.
     */
    private AdditionalDataCapture additionalDataCapture;

    /**
     * Guards recording state changes, listenersActive and the launch sequence. Lifecycle
     * callbacks, async start runnables and stop paths all synchronise on it.
     */
    private final Object lock = new Object();

    /**
     * Set only when launch is called while already launched. startRecording applies it once
     * through setRestartPending and then clears it.
     */
    private ServiceModeState serviceMode;

    /**
     * Creates the single instance on first call using double-checked locking on the class. Later
     * calls return the same object.
     */
    public static JalvibexInternal getInstance() {
        if (instance == null) {
            synchronized (JalvibexInternal.class) {
                if (instance == null) {
                    instance = new JalvibexInternal();
                }
            }
        }

        return instance;
    }

    /**
     * Called with the outcome of the report screen. A successful result sends the bundle as a Bug,
     * through the fields filter if one is set. Any other result sends nothing. Either way the
     * stopped flag is cleared and recording restarts, directly or from afterReportListener.
     */
    public static void onSendBundleResult(boolean resultOk, SendBundleInfo sendBundleInfo) {
        JalvibexInternal instance = JalvibexInternal.getInstance();
        instance.setRecordingStopped(false);

        if (resultOk) {
            sendBundleInfo.Type = IssueType.Bug;

            if (instance.fieldsFilter != null) {
                instance.pendingBundle = sendBundleInfo;

                // call report fields filter for changing report fields
                // after create and reassign result to variable
                ReportFields fields = new ReportFields(
                        sendBundleInfo.Summary, sendBundleInfo.Description,
                        sendBundleInfo.Labels, sendBundleInfo.Severity);

                AppLogger.logInfo(logTag, "onSendBundleActivityResult(): changeFieldsAfterReportCreated() is called", true);
                instance.fieldsFilter.changeFieldsAfterReportCreated(fields, instance.afterReportListener);

                // Returning here leaves sending and restart() to afterReportListener, so the
                // restart below does not also run.
                return;
            } else {
                instance.sendBundle(sendBundleInfo, true);
            }
        } else {
            // With a failed result the bundle is dropped. sendBundle with isHandled false only
            // closes the session and never reads the SendBundleInfo, which is why null is safe
            // here and in resumeIfStopped.
            instance.sendBundle((SendBundleInfo) null, false);
        }

        AppLogger.logInfo(logTag, "Calling restart() inside onSendBundleActivityResult()", true);
        instance.restart();
    }

    /**
     * Only for internal usage.
     */
    public static boolean onSendBundleActivityStarted(Context context) {
        // When nothing is recording yet (not launched, or still in ListenersResumed), the
        // notification is hidden and false is returned. Otherwise recording pauses without
        // releasing the capture, is flagged stopped, and true is returned.
        if (!getInstance().launched || getInstance().state == RecordingState.ListenersResumed) {
            AppLogger.printInfo(logTag, "Hide notification from onSendBundleActivityStarted() method");
            StringResources.getInstance().getNotificationHelper().hideNotification(context);
            return false;
        }

        getInstance().stopRecordingSafely(false, PauseReason.Reporting, null);
        getInstance().setRecordingStopped(true);

        return true;
    }

    public static void uploadNativeCrash(SendBundleInfo bundleInfo, final boolean isManualReport) {
        // Manual reports get a fresh screenshot and the recorded video info. Automatic ones go
        // through sendBundleWithOptions with sendingLogs false, which attaches an empty
        // CompositeVideoInfo. No restart follows in either case.
        AppLogger.logInfo("API_CALL", "uploadNativeCrash() method called", true);

        if (isManualReport) {
            attachScreenshot(bundleInfo);
            getInstance().sendBundle(bundleInfo, true);
        } else {
            getInstance().sendBundleWithOptions(bundleInfo, true, false);
        }
    }

    public static void resumeIfStopped() {
        // If a report flow left recording stopped, this reuses the cancelled-report path: nothing
        // is sent, the session is closed and recording restarts.
        if (getInstance().recordingStopped) {
            onSendBundleResult(false, null);
        }
    }

    public static void addSecureActivity(@NonNull String activityName) {
        // Null or empty names are ignored. Failures inside the tracker, including
        // OutOfMemoryError, are logged rather than thrown to the host app.
        if (StringUtils.isNullOrEmpty(activityName)) {
            return;
        }

        AppLogger.logInfo("API_CALL", "addSecureActivity() method called for " + activityName, true);

        try {
            getInstance().activityTracker.addCaptureTag(activityName);
        } catch (Exception | OutOfMemoryError error) {
            AppLogger.logError(logTag, "Failed to add secure activity with name " + activityName, error);
        }
    }

    public static void addSecureRectangle(Rect rect) {
        // Unlike addMidaNor, this goes to the MidaNor registry without checking launched.
        AppLogger.logInfo("API_CALL", "addSecureRectangle() method called for " + rect, true);
        StringResources.getInstance().getMidaNor().addSecureRect(rect);
    }

    /**
     * Adds all views in given layout to the list of views that will be prevented from being recorded.
     *
     * @param layoutId Layout resource id that must be obscured.
     * @param context  Activity whose views are obscured.
     * @return Result reported by the secure views registry, False if Jalvibex is not launched or activity is null.
     */
    public static boolean addMidaNor(@LayoutRes int layoutId, @NonNull Activity context) {
        // Requires launch so the MidaNor registry exists. The result comes from the registry's
        // addMidaNorFromLayout.
        if (!getInstance().launched) {
            Log.w(logTagMain, "You need to call Jalvibex.launch() method before Jalvibex.addMidaNor()");
            return false;
        }

        if (context == null) {
            return false;
        }

        AppLogger.logInfo("API_CALL", "addMidaNor() method called for layoutId: " + layoutId, true);
        return StringResources.getInstance().getMidaNor().addMidaNorFromLayout(layoutId, context);
    }

    /**
     * Adds <b>Webview</b> to the secure views.
     *
     * @param webView {@link WebView} to obscure.
     */
    public static void addSecureWebView(WebView webView) {
        // Only registers the WebView after launch; before that it just logs a warning.
        if (getInstance().launched) {
            AppLogger.logInfo("API_CALL", "addSecureWebView() method called", true);
            StringResources.getInstance().getMidaNor().addWebView(webView);
        } else {
            Log.w(logTagMain, "You need to call Jalvibex.launch() method before Jalvibex.addSecureWebView()");
        }
    }

    /**
     * Provides the list of registered secure rectangles.
     *
     * @return The list of secure rectangles.
     */
    public static ArrayList<Rect> getAllSecureRectangles() {
        // Returns the registry's own list as addSecureRectangle and removeSecureRectangle maintain
        // it.
        return StringResources.getInstance().getMidaNor().getSecureRects();
    }


    /**
     * Provides the access for customization of Jalvibex UI.
     *
     * @return The global UI appearance class for customization.
     */
    public static JalvibexAppearance getAppearance() {
        return StringResources.getInstance().getAppearance();
    }

    /**
     * Logs given exception.
     *
     * @param exception - specifies given <b>exception</b> exception.
     */
    public static void logException(Throwable exception) {
        // Defaults to including video. Every overload below only builds ExceptionLoggingOptions
        // and delegates to logException(Throwable, ExceptionLoggingOptions).
        ExceptionLoggingOptions options = new ExceptionLoggingOptions();
        options.setIncludeVideo(true);

        logException(exception, options);
    }

    /**
     * Logs given exception.
     *
     * @param exception - specifies given <b>exception</b> exception.
     * @param domain    - specifies exception <b>domain</b>.
     */
    @Deprecated
    public static void logException(Throwable exception, String domain) {
        // Same as the one-argument form, plus the exception domain.
        ExceptionLoggingOptions options = new ExceptionLoggingOptions();
        options.setIncludeVideo(true);
        options.setExceptionDomain(domain);

        logException(exception, options);
    }

    /**
     * Logs given exception.
     *
     * @param exception - specifies given <b>exception</b> exception.
     * @param labels    - specifies custom labels that will be attached to the report.
     */
    @Deprecated
    public static void logException(Throwable exception, @Nullable ArrayList<String> labels) {
        // Labels may be null; they end up on the SendBundleInfo built in the main overload.
        ExceptionLoggingOptions options = new ExceptionLoggingOptions();
        options.setIncludeVideo(true);
        options.setLabels(labels);

        logException(exception, options);
    }

    /**
     * Logs given exception.
     *
     * @param exception - specifies given <b>exception</b> exception.
     * @param labels - specifies custom labels that will be attached to the report.
     * @param includeVideo - specifies whether video should be included or not.
     */
    @Deprecated
    public static void logException(Throwable exception, @Nullable ArrayList<String> labels, boolean includeVideo) {
        // Lets the caller turn off video, which the main overload copies into IncludeVideo.
        ExceptionLoggingOptions options = new ExceptionLoggingOptions();
        options.setIncludeVideo(includeVideo);
        options.setLabels(labels);

        logException(exception, options);
    }

    /**
     * Logs given exception.
     *
     * @param exception - specifies given <b>exception</b> exception.
     * @param domain    - specifies exception <b>domain</b>.
     * @param labels    - specifies custom labels that set to the report.
     * @param includeVideo - specifies whether video should be included or not.
     */
    @Deprecated
    public static void logException(Throwable exception, String domain, @Nullable ArrayList<String> labels, boolean includeVideo) {
        // Sets all three options at once before delegating.
        ExceptionLoggingOptions options = new ExceptionLoggingOptions();
        options.setIncludeVideo(includeVideo);
        options.setLabels(labels);
        options.setExceptionDomain(domain);

        logException(exception, options);
    }

    /**
     * Provides the access to current custom attribute.
     *
     * @param name - specifies the name of attribute that is set.
     * @return Set value or null
     */
    public static Object getAttribute(String name) {
        return StringResources.getInstance().getAttribute(name);
    }

    /**
     * Provides the access to the email address set for reports.
     *
     * @return Set value or null
     */
    public static String getEmail() {
        return StringResources.getInstance().getEmail();
    }

    /**
     * Flag indicating that Jalvibex is launched in application.
     *
     * @return True if Jalvibex is launched.
     */
    public static boolean getLaunched() {
        return getInstance().launched;
    }

    public static boolean isResumed() {
        // Reports the foreground flag kept by StringResources, not the recording state.
        return StringResources.getInstance().isForeground();
    }

    /**
     * Ends session without uploading the report.
     */
    public static void stop() {
        // Does nothing unless launched. Otherwise recording stops with the capture released and
        // reason Reporting, so a view hierarchy may still be captured. The session is then
        // persisted as stopped and closed.
        if (!getInstance().launched) {
            return;
        }

        try {
            getInstance().stopRecordingSafely(true, PauseReason.Reporting, null);
            StringResources.getInstance().getResourceStore().setStopped(true);
            StringResources.getInstance().getResourceStore().setSessionClosed(true);
        } catch (Exception | OutOfMemoryError error) {
            AppLogger.logError(logTag, "stop() method failed", error);
        }

        // launched and sessionStarted are cleared even if stopping failed. Calls that require
        // launch are refused afterwards, and the next launch logs a new session start.
        getInstance().launched = false;
        getInstance().sessionStarted = false;
    }

    /**
     * Sends report with provided summary and description.
     *
     * @param summary     Summary used for the report.
     * @param description Description used for the report.
     * @param severity    Severity specified for the report.
     */
    public static void upload(String summary, String description, IssueSeverity severity) {
        upload(summary, description, severity, null);
    }

    public static void showReportOfType(ReportType reportType) {
        // Unlike showReportDialog this does not check launched. It records the first caller frame
        // outside the library as the origin.
        getInstance().showReportDialogInternal(reportType, getCallerLocation(), null);
    }

    public static void resumeRecording(boolean needSendLogs) {
        // Calls start() with the last activity, or with null if none is held.
        getInstance().startWithoutActivity();
    }

    public static void launch(final Application application, final String token) {
        // Passes a null options map, so launchInternal uses its defaults.
        launch(application, token, (HashMap<String, Object>) null);
    }

    /**
     * This method launches <b>Jalvibex</b>.
     *
     * @param application - application Jalvibex is launched in.
     * @param token       - specifies <b>token</b> assigned to application.
     * @param optionsMap  - specifies launch options that modify <b>Jalvibex</b> behavior.
     */
    public static void launch(Application application, String token, HashMap<String, Object> optionsMap) {
        // No activity is given, so launchInternal does not set lastActivityRef or call
        // startOnMainThread.
        launchInternal(application, null, token, optionsMap);
    }

    /**
     * This method launches <b>Jalvibex</b>.
     *
     * @param activity - activity Jalvibex is launched from.
     * @param token    - specifies <b>token</b> assigned to application.
     */
    public static void launch(final Activity activity, final String token) {
        launch(activity, token, (HashMap<String, Object>) null);
    }

    /**
     * This method launches <b>Jalvibex</b>.
     *
     * @param activity   - activity Jalvibex is launched from.
     * @param token      - specifies <b>token</b> assigned to application.
     * @param optionsMap - specifies launch options that modify <b>Jalvibex</b> behavior.
     */
    public static void launch(Activity activity, String token, HashMap<String, Object> optionsMap) {
        if (activity != null) {
            // Remembers that the SDK was launched from an activity, which showNotificationIfNeeded
            // takes into account.
            getInstance().launchedFromActivity = true;
            launchInternal(activity.getApplication(), activity, token, optionsMap);
        } else {
            Log.w(logTag, "Jalvibex was not launched, because given activity is null");
        }
    }

    /**
     * Stops Jalvibex and launches it again with the same token and given launch options.
     *
     * @param optionsMap - launch options.
     */
    public static void relaunch(HashMap<String, Object> optionsMap) {
        // applicationRef is set on the first full launch, so this refuses to run before any launch
        // has happened.
        if (getInstance().applicationRef == null) {
            Log.w(logTagMain, "Jalvibex have to be launched before relaunch() method call.");
            return;
        }

        AppLogger.logInfo("API_CALL", "relaunch() method called", true);
        stop();
        // Uses the app token that StringResources kept from the earlier launch, so the caller only
        // supplies new options.
        launch(getInstance().applicationRef.get(), StringResources.getInstance().getAppToken(), optionsMap);
    }

    public static void relaunch() {
        relaunch((HashMap<String, Object>) null);
    }

    public static void relaunch(LaunchOptions launchOptions) {
        // The LaunchOptions object is stored before being flattened to a map for the map-based
        // relaunch.
        StringResources.getInstance().setLaunchOptions(launchOptions);
        relaunch(launchOptions == null ? null : launchOptions.toMap());
    }

    /**
     * Adds given fragment to the secure views.
     *
     * @param fragment Fragment instance.
     * @param context  Activity the fragment belongs to, may be null.
     */
    public static void addSecureView(Fragment fragment, @Nullable Activity context) {
        // A null activity is accepted and passed on to the registry as is.
        if (!getInstance().launched) {
            Log.w(logTagMain, "You need to call Jalvibex.launch() method before Jalvibex.addSecureView()");
            return;
        }

        AppLogger.logInfo("API_CALL", "addSecureView() method called with fragment", true);
        StringResources.getInstance().getMidaNor().addSecureFragment(fragment, context, false);
    }

    /**
     * Adds given view to the secure views.
     *
     * @param view Custom view instance
     */
    public static void addSecureView(View view) {
        // Views are added to the MidaNor registry with the second argument false, as in the
        // fragment overload.
        if (!getInstance().launched) {
            Log.w(logTagMain, "You need to call Jalvibex.launch() method before Jalvibex.addSecureView()");
            return;
        }

        AppLogger.logInfo("API_CALL", "addSecureView() method called", true);
        StringResources.getInstance().getMidaNor().addSecureView(view, false);

    }

    /**
     * Checks whether activity is registered as secure.
     *
     * @return boolean representing if the activity was registered as secure.
     */
    public static boolean isSecureActivity(@NonNull String activityName) {
        // Null or empty names return false. Otherwise the answer comes from the names kept by
        // activityTracker.
        if (StringUtils.isNullOrEmpty(activityName)) {
            return false;
        }

        return getInstance().activityTracker.hasCaptureTag(activityName);
    }

    public static void checkHierarchyInternal() {
        // Instruments whatever activityTracker.b() returns, if that is not null.
        Activity activity = getInstance().activityTracker.b();
        if (activity != null) {
            StringResources.getInstance().getViewTracker().instrumentActivity(activity);
        }
    }

    public static void captureViewHierarchy() {
        // Delegates to the instance method, which checks launched and the view hierarchy setting.
        getInstance().captureViewHierarchyInternal();
    }

    /**
     * Removes all added secure rectangles.
     */
    public static void removeAllSecureRectangles() {
        AppLogger.logInfo("API_CALL", "removeAllSecureRectangles() method called", true);
        // Clears every rectangle added through addSecureRectangle.
        StringResources.getInstance().getMidaNor().clearSecureRects();
    }

    /**
     * Removes a view previously registered as secured.
     *
     * @param view Secured view to remove
     */
    public static void removeSecureView(View view) {
        if (!getInstance().launched) {
            Log.w(logTagMain, "You need to call Jalvibex.launch() method before Jalvibex.removeSecureView()");
            return;
        }

        AppLogger.logInfo("API_CALL", "removeSecureView() method called", true);
        StringResources.getInstance().getMidaNor().removeSecureView(view);
    }

    public static void removeSecureActivity(@NonNull String activityName) {

        // Mirrors addSecureActivity: empty names are ignored and failures are logged.
        if (StringUtils.isNullOrEmpty(activityName)) {
            return;
        }

        AppLogger.logInfo("API_CALL", "removeSecureActivity() method called for " + activityName, true);

        try {
            getInstance().activityTracker.removeCaptureTag(activityName);
        } catch (Exception | OutOfMemoryError error) {
            AppLogger.logError(logTag, "Failed to remove secure activity with name " + activityName, error);
        }
    }

    /**
     * Removes previously added secure rectangle.
     *
     * @param rect Registered rectangle to remove
     */
    public static void removeSecureRectangle(Rect rect) {
        AppLogger.logInfo("API_CALL", "removeSecureRectangle() method called for " + rect, true);
        StringResources.getInstance().getMidaNor().removeSecureRect(rect);
    }

    public static void setSecureRectsInternal(@Nullable List<Rect> rects) {
        // Passes the list, which may be null, to the MidaNor registry through setExtraRects.
        StringResources.getInstance().getMidaNor().setExtraRects(rects);
    }

    public static void setNetworkEventFilter(NetworkEventFilter value) {
        // describeNull keeps only "null" or "not null" of the filter in the log, never the object
        // itself.
        AppLogger.logInfo("API_CALL", "setNetworkEventFilter() method called with " + describeNull(value) + " filter", true);
        NetworkMonitor.getInstance().setEventFilter(value);
    }

    public static void setLogFilter(LogFilter filter) {
        AppLogger.logInfo("API_CALL", "setLogFilter() method called with " + describeNull(filter) + " filter", true);
        LogcatCollector.getInstance().setFilter(filter);
    }

    public static void setOnNewFeedbackListener(OnNewFeedbackListener listener) {
        // The listener is handed to the feedback manager, which registerCallbacks also adds as a
        // trace source.
        AppLogger.logInfo("API_CALL", "setOnNewFeedbackListener() method called with " + describeNull(listener) + " parameter", true);
        StringResources.getInstance().getFeedbackManager().setListener(listener);
    }

    public static void setDefaultFeedbackGreeting(String greeting) {
        AppLogger.logInfo("API_CALL", "setDefaultFeedbackGreeting() method called with parameter " + greeting, true);
        StringResources.getInstance().getFeedbackManager().setGreeting(greeting);
    }

    public static void setReportAttachmentsProvider(ReportAttachmentsProvider provider) {
        // The provider is stored in ReportSender and used when reports are sent.
        AppLogger.logInfo("API_CALL", "setReportAttachmentsProvider() method called with parameter: " + describeNull(provider), true);
        ReportSender.getInstance().setAttachmentsProvider(provider);
    }

    public static void setReportFieldsFilter(ReportFieldsFilter filter) {
        // Setting a filter changes the report flow: showReportDialogInternal and
        // onSendBundleResult then wait for its callbacks.
        AppLogger.logInfo(logTag, "setReportFieldsFilter() is set", true);
        getInstance().fieldsFilter = filter;
    }

    public static void setLifecycleEventsListener(LifecycleEventListener listener) {
        LifecycleNotifier.getInstance().setListener(listener);
    }

    public static void setAdditionalDataCapture(AdditionalDataCapture dataCapture) {
        // Set under lock because stopAndNotify and captureViewHierarchyInternal read it when
        // starting a view hierarchy capture.
        synchronized (getInstance().lock) {
            getInstance().additionalDataCapture = dataCapture;
        }
    }

    /**
     * Sets custom attribute.
     *
     * @param name  - specifies the name or key of attribute that is set.
     * @param value - specifies the value of the attribute that is set.
     */
    public static void setAttribute(String name, Object value) {
        AppLogger.logInfo("API_CALL", "setAttribute() method called for name: " + name + "; value: " + describeNull(value), true);
        // describeNull keeps only whether the value is null in the log, not the value itself.
        StringResources.getInstance().setAttribute(name, value);
    }

    public static void clearAttribute(String name) {
        AppLogger.logInfo("API_CALL", "clearAttribute() method called for name: " + name, true);
        // An attribute is cleared by setting it to null, not by removing it.
        StringResources.getInstance().setAttribute(name, (Object) null);
    }

    public static void clearAllAttributes() {
        AppLogger.logInfo("API_CALL", "clearAllAttributes() method called", true);
        StringResources.getInstance().clearAllAttributes();
    }

    /**
     * Sets email address used for reports.
     *
     * @param email Email address
     */
    public static void setEmail(String email) {
        AppLogger.logInfo("API_CALL", "setEmail() method called with parameter: " + email, true);
        StringResources.getInstance().setEmail(email);
    }

    public static void pause() {
        if (getInstance().launched) {
            AppLogger.logInfo("API CALL", "pause() method called", true);
            // Only sets the paused flag in StringResources. The recording state machine and the
            // capture are left unchanged; resume() clears the flag.
            StringResources.getInstance().setPaused(true);
        } else {
            Log.w(logTagMain, "You need to call Jalvibex.launch() method before Jalvibex.pause()");
        }
    }

    public static void resume() {
        if (getInstance().launched) {
            AppLogger.logInfo("API CALL", "resume() method called", true);
            StringResources.getInstance().setPaused(false);
        } else {
            Log.w(logTagMain, "You need to call Jalvibex.launch() method before Jalvibex.resume()");
        }
    }

    public static void resetVideoCapturePermissionDecision() {
        // Persists a flag in the ResourceStore; nothing else here reacts to it.
        StringResources.getInstance().getResourceStore().setVideoCapturePermissionReset(true);
    }

    public static void onUncaughtException(Thread thread, Throwable exception) {
        // Ignored when the stored version is outdated. Otherwise the exception goes to the crash
        // handler with its last argument false.
        if (!isVersionSupported()) {
            return;
        }

        AppLogger.logInfo("API_CALL", "onUncaughtException() method called", true);
        StringResources.getInstance().getCrashHandler().handler.handleCrash(thread, exception, false);
    }

    public static void showFeedbackActivity(Context context) {
        // Pauses recording while the library's own UI is open (reason InternalUI), enables MidaNor
        // tracker events and flags recording stopped. It then opens FeedbackActivity from the
        // given context or the tracked activity.
        if (getInstance().launched) {
            LifecycleNotifier.getInstance().notifyEvent(LifecycleEventTypes.BeforeFeedbackShown);
            AppLogger.logInfo("API_CALL", "showFeedbackActivity() method called", true);
            getInstance().stopRecordingSafely(true, PauseReason.InternalUI, null);
            StringResources.getInstance().getMidaNorTracker().enableEvents();
            getInstance().setRecordingStopped(true);

            // Falls back to activityTracker.b() when no context is given. If that is also null,
            // recording stays paused and no screen opens.
            if (context == null && getInstance().activityTracker != null) {
                context = getInstance().activityTracker.b();
            }

            if (context == null) {
                return;
            }

            // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK. An
            // activity context only gets REORDER_TO_FRONT, so an existing FeedbackActivity is
            // brought forward instead of stacked.
            int flags = context == StringResources.getInstance().getAppContext()
                    ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    : Intent.FLAG_ACTIVITY_REORDER_TO_FRONT;
            Intent intent = new Intent(context, FeedbackActivity.class);
            intent.addFlags(flags);
            context.startActivity(intent);
        } else {
            Log.w(logTagMain, "You need to call Jalvibex.launch() method before Jalvibex.showFeedbackActivity()");
        }
    }

    public static ExtendedReport createReport() {
        AppLogger.logInfo("API_CALL", "createReport() method called", true);
        StringResources resources = StringResources.getInstance();
        // Returns null unless settings and the ResourceStore exist and a report is pending.
        // Building the ExtendedReport from the stored screenshot may also fail, and that failure
        // is logged and returns null.
        if (resources.getSettings() != null && resources.getResourceStore() != null) {
            if (!resources.getResourceStore().isReportPending()) {
                return null;
            }

            try {
                return new ExtendedReport(IssueType.Bug, resources.getSettings().getSeverity(), resources.getScreenshot());
            } catch (Exception e) {
                AppLogger.logError(logTag, "createReport() method failed", e);
                return null;
            }
        }

        return null;
    }

    public static void addNetworkLoggingToKtorHttpClient(@NonNull HttpClient client) {
        // A null client is ignored despite the @NonNull annotation. Otherwise logging plugins are
        // installed on the Ktor client.
        if (client != null) {
            AppLogger.logInfo("API_CALL", "addNetworkLoggingToKtorHttpClient() method called", true);
            HttpClientConfigurator.installLoggingPlugins(client);
        }
    }

    public static OkHttpClient.Builder addNetworkLoggingToOkHttpBuilder(@NonNull OkHttpClient.Builder builder) {
        // A null builder returns null. Otherwise the builder returned by HttpClientConfigurator is
        // passed back.
        if (builder == null) {
            return null;
        }

        AppLogger.logInfo("API_CALL", "addNetworkLoggingToOkHttpBuilder() method called", true);
        return HttpClientConfigurator.addLoggingInterceptor(builder);
    }

    public static void addNetworkLoggingToOkHttpClient(@NonNull com.squareup.okhttp.OkHttpClient client) {
        if (client != null) {
            AppLogger.logInfo("API_CALL", "addNetworkLoggingToOkHttpClient() method called", true);
            HttpClientConfigurator.addLegacyLoggingInterceptor(client);
        }
    }

    public static boolean addNetworkLoggingToPicassoDownloader(@NonNull OkHttp3Downloader downloader) {
        // Returns false for a null downloader; otherwise it returns whether HttpClientConfigurator
        // injected its logging client.
        if (downloader == null) {
            return false;
        }

        return HttpClientConfigurator.injectLoggingClient(downloader);
    }

    public static WebSocket newOkHttpWrappedWebSocket(@NonNull OkHttpClient client, Request request,
            WebSocketListener listener) {
        // Returns null without opening a socket when the client is null. Otherwise the socket
        // comes from HttpClientConfigurator.
        if (client == null) {
            return null;
        }

        AppLogger.logInfo("API_CALL", "newOkHttpWrappedWebSocket() method called", true);
        return HttpClientConfigurator.openLoggedWebSocket(client, request, listener);
    }

    /**
     * Post trace event.
     *
     * @param eventName  - specifies name to identify program event.
     * @param eventValue - specifies value associated with event.
     */
    public static void trace(final String eventName, Object eventValue) {
        // Stored as a trace event in the event buffers under its name; traceStateProvider's
        // snapshots also fill the trace state.
        getLogger().addTraceEvent(eventName, new TraceEvent().withValue(eventValue));
    }


    /**
     * Post event.
     *
     * @param eventName - specifies name to identify program event.
     */
    public static void event(final String eventName) {
        // The overloads differ only in properties and an explicit timestamp. All of them add a
        // user GeneralEvent to the event buffers.
        getLogger().addUserGeneralEvent(new GeneralEvent().withName(eventName));
    }

    /**
     * Post event.
     *
     * @param eventName   - specifies name to identify program event.
     * @param properties  - specifies dictionary of properties that will be associated with event.
     */
    public static void event(final String eventName, final HashMap<String, Object> properties) {
        getLogger().addUserGeneralEvent(new GeneralEvent().withName(eventName).withParams(properties));
    }

    /**
     * Post event.
     *
     * @param eventName   - specifies name to identify program event.
     * @param properties  - specifies dictionary of properties that will be associated with event.
     * @param time        - specifies time when event is occurred.
     */
    public static void event(final String eventName, final HashMap<String, Object> properties, final long time) {
        getLogger().addUserGeneralEvent(new GeneralEvent(time).withName(eventName).withParams(properties));
    }

    /**
     * Post Jalvibex log message.
     *
     * @param message Jalvibex log message
     */
    public static void log(final String message) {
        // Written to the event buffers, not to logcat. The two-argument form also records the
        // level.
        getLogger().logMessage(message);
    }

    /**
     * Post Jalvibex log message.
     *
     * @param message  Jalvibex log message
     * @param logLevel Jalvibex log type
     */
    public static void log(final String message, final JalvibexLogLevel logLevel) {
        getLogger().logMessageWithLevel(message, logLevel);
    }

    /**
     * Stops Jalvibex recording session and shows report view.
     */
    public static void showReportDialog() {
        // Uses DialogFromCode as the report type and the first caller frame outside the library as
        // the origin.
        if (getInstance().launched) {
            AppLogger.logInfo("API_CALL", "showReportDialog() method called", true);

            getInstance().showReportDialogInternal(ReportType.DialogFromCode, getCallerLocation(), null);
        } else {
            Log.w(logTagMain, "You need to call Jalvibex.launch() method before Jalvibex.showReportDialog()");
        }
    }

    /**
     * Stops Jalvibex recording session and shows report view with provided details for summary, description and severity fields.
     *
     * @param summary     Summary used for the report.
     * @param description Description used for the report.
     * @param severity    Severity specified for the report.
     */
    public static void showReportDialog(String summary, String description, IssueSeverity severity) {
        showReportDialog(summary, description, severity, null);
    }

    /**
     * Stops Jalvibex recording session and shows report view with provided details for summary, description and severity fields.
     *
     * @param summary     Summary used for the report.
     * @param description Description used for the report.
     * @param severity    Severity specified for the report.
     * @param labels      List of custom labels.
     */
    public static void showReportDialog(String summary, String description, IssueSeverity severity, @Nullable ArrayList<String> labels) {
        if (getInstance().launched) {
            AppLogger.logInfo("API_CALL", "showReportDialog() method with 3 parameters called", true);
            // The current no-video reason is put into the bundle so the report shows why video may
            // be missing.
            SendBundleInfo bundleInfo = new SendBundleInfo(StringResources.getInstance().getNoVideoReason(), summary, description, severity, labels);

            getInstance().showReportDialogInternal(ReportType.DialogFromCode, getCallerLocation(), bundleInfo);
        } else {
            Log.w(logTagMain, "You need to call Jalvibex.launch() method before Jalvibex.showReportDialog()");
        }
    }

    /**
     * Sends report with provided summary, description and severity fields.
     *
     * @param summary     Summary used for the report.
     * @param description Description used for the report.
     * @param severity    Severity specified for the report.
     * @param labels      List of custom labels.
     */
    public static void upload(String summary, String description, IssueSeverity severity, ArrayList<String> labels) {
        upload(summary, description, severity, labels, true);
    }

    /**
     * Sends report with provided summary, description and severity fields.
     *
     * @param summary      Summary used for the report.
     * @param description  Description used for the report.
     * @param severity     Severity specified for the report.
     * @param labels       List of custom labels.
     * @param includeVideo Flag that specifies whether video file will be attached to the report.
     */
    public static void upload(String summary, String description, IssueSeverity severity, ArrayList<String> labels, boolean includeVideo) {
        // Needs launch and a supported version. It then sends a Bug report straight away, without
        // showing a dialog.
        if (!getInstance().launched) {
            Log.w(logTagMain, "You need to call Jalvibex.launch() method before Jalvibex.upload()");
            return;
        }


        if (!isVersionSupported()) {
            return;
        }


        AppLogger.logInfo("API_CALL", "upload() method with 3 parameters called", true);
        // A null severity falls back to the default severity from settings.
        if (severity == null) {
            severity = StringResources.getInstance().getSettings().getDefaultSeverity();
        }
        SendBundleInfo sendBundleInfo = new SendBundleInfo(StringResources.getInstance().getNoVideoReason(), summary, description, severity, labels);
        sendBundleInfo.Type = IssueType.Bug;
        sendBundleInfo.Email = StringResources.getInstance().getEmail();
        // Marked as an Upload report, with the first caller frame outside the library as the
        // origin.
        sendBundleInfo.IssueSource = new CreateIssueRequest.Source(ReportType.Upload.toString());
        sendBundleInfo.IssueSource.origin = getCallerLocation();
        sendBundleInfo.IncludeVideo = includeVideo;
        // Takes a live screenshot and restarts recording after sending.
        getInstance().uploadReport(sendBundleInfo, true);
    }

    /**
     * Uploads given report.
     *
     * @param report Instance of Jalvibex report.
     * @return Value indicates whether report upload was accepted.
     */
    public static boolean upload(ExtendedReport report) {
        StringResources resources = StringResources.getInstance();
        // Fails without a ResourceStore, or with an outdated version.
        if (resources.getResourceStore() == null) {
            return false;
        }

        if (!isVersionSupported()) {
            return false;
        }

        ResourceStore resourceStore = resources.getResourceStore();

        // Only accepted when the SDK is not launched and a report is pending, that is after the
        // stop that produced the ExtendedReport. In any other situation false is returned.
        if (getInstance().launched || !resourceStore.isReportPending()) {
            Log.w(logTagMain, "stopAndGetReport() method must be called first.");
            return false;
        }

        if (report == null) {
            return false;
        }

        AppLogger.logInfo("API_CALL", "upload() method called with ExtendedReport parameter", true);
        // Clears the persisted stopped flag before the report is sent.
        resourceStore.setStopped(false);

        if (report.getSeverity() == null) {
            report.setSeverity(resources.getSettings().getSeverity());
        }

        SendBundleInfo bundleInfo = new SendBundleInfo(resources.getNoVideoReason(), report);
        bundleInfo.Email = resources.getEmail();
        bundleInfo.IssueSource = new CreateIssueRequest.Source(ReportType.Upload.toString());
        bundleInfo.IssueSource.origin = getCallerLocation();

        attachReportScreenshot(bundleInfo, report);

        // No live screenshot is taken and no restart follows; the report supplies its own
        // screenshot.
        getInstance().uploadWithoutDialog(bundleInfo, false, false);
        return true;
    }

    private static void attachReportScreenshot(SendBundleInfo bundleInfo, ExtendedReport report) {
        // The report's own screenshot, if any, is attached and stored with the current segment.
        // Whether it counts as attached comes from AttachmentHelper.
        if (report.getScreenshot() != null) {
            bundleInfo.ScreenshotAttrs_2 = new ScreenshotAttrs(
                    report.getScreenshot(),
                    AttachmentHelper.isScreenshotAttached(report));

            StringResources.getInstance().getSegments().storeScreenshot(report.getScreenshot());
        }
    }

    private static void launchInternal(final Application application, final Activity activity, final String token, HashMap<String, Object> optionsMap) {
        // Launch sequence: validate the token and process, then under lock either initialise
        // everything on the first call or only record service mode on a repeat call. It then
        // collects native crashes, decides whether to start or restart, and resets the stopped and
        // closed flags. Any exception or OutOfMemoryError inside the locked part is logged instead
        // of thrown.
        readWrapperInfo(optionsMap);

        AppLogger.logInfo(logTag, "Jalvibex.launch() method called", true);

        // A null or empty token stops the launch before any state is touched.
        if (StringUtils.isNullOrEmpty(token)) {
            Log.e(logTagMain, "Jalvibex was not launched, because app token is null or empty.");
            return;
        }


        // Secondary processes are refused unless the options map has allowChildProcessRun set to
        // true.
        boolean allowChildProcessRun = false;
        if (optionsMap != null && optionsMap.containsKey("allowChildProcessRun")) {
            Object rawValue = optionsMap.get("allowChildProcessRun");
            if (rawValue != null) {
                allowChildProcessRun = (Boolean) rawValue;
            }
        }

        if (!allowChildProcessRun && !ProcessUtils.isMainProcess(application)) {
            Log.w(logTag, "Jalvibex was not launched in a child process!");
            return;
        }

        JalvibexInternal internal = getInstance();

        try {
            synchronized (internal.lock) {
                // Starts with no restart needed. A repeat launch keeps that default unless native
                // crash collection reports a crash.
                RestartState needToRestartState = new RestartState(false);
                boolean collectNativeCrashes;

                if (internal.launched) {
                    // Repeat launch: only the ServiceMode option is read, default false.
                    // startRecording applies it later, and native crash collection is skipped.
                    internal.serviceMode = new ServiceModeState(readServiceMode(optionsMap, false));
                    collectNativeCrashes = false;
                } else {
                    StringResources resources = StringResources.getInstance();
                    internal.applicationRef = new WeakReference<Application>(application);
                    if (activity != null) {
                        // When launched from an activity, StringResources receives the application
                        // early and the activity becomes lastActivityRef, so the first start has
                        // an activity without waiting for lifecycle callbacks.
                        resources.setApplication(application);
                        internal.lastActivityRef = new WeakReference<>(activity);
                        AppLogger.logInfo(logTag, "mLastActivity is set to " + activity + " in launch()", true);
                        startOnMainThread();

                        ScreenCapture.getInstance().setRemoveExistingFragments(true);
                    }

                    // Instant apps skip native library loading and later have both recording flags
                    // set to false, with NoVideoReason.InstantApp.
                    boolean instantApp = InstantAppUtils.isInstantApp(application);
                    if (StringResources.hasOption(optionsMap, "NdkCrashReport", Boolean.FALSE)) {
                        optionsMap.put("NdkCrashReport", Boolean.FALSE);

                        Log.w(logTagMain, "`NdkCrashReport` option is forcibly set to false");
                        AppLogger.logWarning(logTag, "`NdkCrashReport` option is forcibly set to false");
                    }

                    boolean ndkCrashReport = StringResources.hasOption(optionsMap, "NdkCrashReport", Boolean.FALSE);

                    if (!instantApp) {

                        NativeLibLoader.loadNativeLibraries(application, ndkCrashReport);
                        resources.setRecordingFlags(NativeLibLoader.loaded, NativeLibLoader.interceptLoaded);
                    }

                    resources.init(application, optionsMap, token);

                    // An invalid token disables the SDK and returns with launched still false, so
                    // later API calls keep being refused.
                    if (resources.isInvalidToken()) {
                        Log.w(logTagMain, "App token is invalid, belongs to an application of another type (iOS or Web) or Jalvibex was disabled on this device remotely");
                        resources.disable();
                        return;
                    }


                    if (instantApp) {
                        resources.setRecordingFlags(false, false);

                        resources.setNoVideoReason(NoVideoReason.InstantApp);

                        AppLogger.logInfo(logTag, "launch(): NoVideoReason.InstantApp", true);
                    } else {
                        // Without the native libraries, video is marked unsupported through
                        // NoVideoReason.UnsupportedDevice, while the rest of the launch goes on.
                        if (!NativeLibLoader.loaded) {
                            AppLogger.logWarning(logTag, "Disable video recording, because was not able to load native libraries.");

                            resources.setNoVideoReason(NoVideoReason.UnsupportedDevice);
                        }

                        if (ndkCrashReport && !NativeLibLoader.interceptLoaded) {
                            Log.w(logTagMain, "Can't load \"jalvibex-ndk-intercept\" library resources. Is it added to the app's dependency list?");
                            AppLogger.logWarning(logTag, "Can't load \"jalvibex-ndk-intercept\" library resources. Is it added to the app's dependency list?");
                        }
                    }

                    // Computed before any new session data is written, because it compares stored
                    // density, version, backup and pending-report state from the previous run.
                    needToRestartState = internal.computeRestartState();

                    resources.getEventBuffers().addTraceEntry(internal.traceStateProvider);

                    // Takes the build UUID from manifest meta-data if present, otherwise the
                    // stored one. setBuildUuid then stores the UUID, or only the token when none
                    // was found.
                    String buildUuidFromWrapper = JalvibexInternal.readBuildUuid(application, token);
                    AppLogger.logInfo(logTag, "Got build UUID from wrapper: " + buildUuidFromWrapper, true);

                    JalvibexInternal.setBuildUuid(token, buildUuidFromWrapper);

                    // Init crash reporting
                    if (resources.getSettings().isCrashReportingEnabled()) {
                        resources.getCrashHandler().setListener(internal.crashListener);
                    }

                    // Init ANR detection
                    if (resources.getSettings().isAnrDetectionEnabled()) {
                        getInstance().frameCapture = new AnrDetector();
                        getInstance().frameCapture.enableEvents();
                    }

                    // Native crashes are collected only when enabled in settings and the intercept
                    // library was loaded.
                    collectNativeCrashes = StringResources.getInstance().getSettings().isNativeCrashEnabled() && NativeLibLoader.interceptLoaded;

                    // A launch crash flagged in the previous run is sent synchronously before
                    // ReportSender.init, and the flag is then cleared so it is sent once.
                    if (StringResources.hasOption(optionsMap, "DetectAppLaunchCrash", Boolean.FALSE) &&
                            resources.getResourceStore().isAppLaunchCrash()) {
                        AppLogger.logInfo(logTag, "AppLaunchCrash detected. Synchronous sending", true);
                        ReportSender.getInstance().sendLaunchCrash(token);
                        // clear flag after send
                        resources.getResourceStore().setLaunchCrash(false);
                    }

                    // The persisted background time, which may be null, lets ReportSender.init
                    // take the previous pause into account.
                    Long activityPauseTime = resources.getResourceStore().getBackgroundTime();

                    ReportSender.getInstance().init(token, activityPauseTime);
                    // restoreSession decides whether recording starts out stopped, for example if
                    // a report screen was open when the previous process ended.
                    internal.recordingStopped = resources.getResourceStore().restoreSession(false);

                    if (internal.shakeDetector == null) {
                        internal.shakeDetector = new ShakeDetector(internal.shakeListener);
                    }

                    internal.registerCallbacks(application, activity);
                    // A stopped flag restored from the previous session is cleared when launched
                    // from an activity and the start state does not report started, so recording
                    // can begin at once.
                    if (activity != null && !resources.getStartState().isStarted() && internal.recordingStopped) {
                        internal.setRecordingStopped(false);
                    }

                    // Attribute listeners are registered just before launched becomes true;
                    // attributeListener ignores events until then.
                    internal.registerAttributeListeners();
                    internal.launched = true;
                }

                // Runs on every launch path. A detected native crash forces a restart, so the
                // crashed session is not continued.
                needToRestartState.crashDetected = NativeCrashHandler.collectPendingCrashes(collectNativeCrashes, logTagMain);
                needToRestartState.restart |= needToRestartState.crashDetected;

                // Without a restart the app is treated as coming to the foreground, which may
                // resume or restart recording based on the stored background time.
                if (!needToRestartState.restart) {
                    internal.handleAppStateChanged(AppVisibility.Foreground);
                }

                // A stopped session, such as an open report screen, is left alone; it restarts
                // through onSendBundleResult or the activity callbacks.
                if (!internal.recordingStopped) {
                    internal.startOrRestartOnLaunch(needToRestartState, activity);
                }

                // restart() later turns this on again with setVideoEnabled(true).
                internal.setVideoEnabled(false);

                StringResources.getInstance().getResourceStore().setStopped(false);
                StringResources.getInstance().getResourceStore().setSessionClosed(false);

                Log.i(logTagMain, "Jalvibex launched successfully");
                LifecycleNotifier.getInstance().notifyEvent(LifecycleEventTypes.Launched);

                // If the previous run crashed, the crash flag is cleared and listeners get
                // RelaunchedAfterCrash.
                if (StringResources.getInstance().getResourceStore().isCrashRelaunch() ||
                        needToRestartState.crashDetected) {
                    StringResources.getInstance().getResourceStore().setCrashed(false);

                    LifecycleNotifier.getInstance().notifyEvent(LifecycleEventTypes.RelaunchedAfterCrash);
                }

                StringResources.getInstance().finishLaunch();
                StringResources.getInstance().getDeviceInfo().applyOrientation(StringResources.getInstance().getAppContext());

                // Stamped last, so the 5000 ms launch-crash window in crashListener counts from
                // the end of the launch.
                internal.launchTime = new Date().getTime();
            }
        } catch (Exception | OutOfMemoryError error) {
            Log.w(logTagMain, "Jalvibex failed to launch");
            AppLogger.logError(logTag, "Failed to launch.", error);
        }
    }

    public static void logCrashAndSend(CrashInfo.ExceptionInfo exception, boolean isHandledException, boolean processAsHandled, @Nullable ArrayList<String> labels) {
        // Builds the report from an exception description instead of a Throwable. Handled
        // exceptions become Error reports with Medium severity and a "Handled " title prefix;
        // unhandled ones become Crash reports with the default severity.
        if (!getInstance().launched) {
            Log.w(logTagMain, "You need to call Jalvibex.launch() method before Jalvibex.logException()");
            return;
        }

        if (!isVersionSupported()) {
            return;
        }

        AppLogger.logInfo("API_CALL", "logException() method called", true);

        String name = exception.name;
        // The check is a case-insensitive substring match on the name, so both
        // "java.lang.OutOfMemoryException" and "OutOfMemoryException" stop recording with reason
        // ResourcesInsufficiency before the report is built.
        if (name != null && name.toLowerCase().contains("outofmemoryexception")) {
            getInstance().stopRecordingSafely(true, PauseReason.ResourcesInsufficiency, null);
        }

        CrashInfo crashInfo = new CrashInfo(
                Thread.currentThread(),
                exception,
                isHandledException,
                exception.domain
        );
        crashInfo.processAsHandled = processAsHandled;

        StringResources resources = StringResources.getInstance();
        crashInfo.uuid = resources.getUuid();
        crashInfo.timestamp = System.currentTimeMillis();
        // For example, a handled exception named IllegalStateException gets the title "Handled
        // IllegalStateException"; an unhandled one keeps the bare name.
        String title = isHandledException ? "Handled " + crashInfo.exception.name : crashInfo.exception.name;
        SendBundleInfo bundleInfo = new SendBundleInfo(
                resources.getNoVideoReason(),
                title,
                crashInfo.exception.reason,
                isHandledException ? IssueSeverity.Medium : resources.getSettings().getDefaultSeverity(),
                labels
        );
        bundleInfo.Type = isHandledException ? IssueType.Error : IssueType.Crash;
        bundleInfo.CrashInfo_2 = crashInfo;
        bundleInfo.Email = resources.getEmail();

        // Sent without a live screenshot, and recording restarts afterwards.
        getInstance().uploadReport(bundleInfo, false);
    }

    public static void logException(Throwable exception, @Nullable ExceptionLoggingOptions options) {
        // Main overload the others delegate to. A null exception is ignored. The report is always
        // a handled Error with Medium severity, and video is included unless options say
        // otherwise.
        if (!getInstance().launched) {
            Log.w(logTagMain, "You need to call Jalvibex.launch() method before Jalvibex.logException()");
            return;
        }

        if (exception == null) {
            return;
        }

        if (!isVersionSupported()) {
            return;
        }

        AppLogger.logInfo("API_CALL", "logException() method called", true);

        // Looks through the exception for an OutOfMemoryError and, if found, stops recording with
        // reason ResourcesInsufficiency before the report is built.
        if (ExceptionUtils.hasSpecificException(exception, OutOfMemoryError.class)) {
            getInstance().stopRecordingSafely(true, PauseReason.ResourcesInsufficiency, null);
        }

        CrashInfo crashInfo = new CrashInfo(
                Thread.currentThread(),
                exception,
                true,
                options
        );

        StringResources resources = StringResources.getInstance();
        crashInfo.uuid = resources.getUuid();
        crashInfo.timestamp = System.currentTimeMillis();
        SendBundleInfo bundleInfo = new SendBundleInfo(
                resources.getNoVideoReason(),
                "Handled " + crashInfo.exception.name,
                crashInfo.exception.reason,
                IssueSeverity.Medium,
                options == null ? null : options.getLabels()
        );
        bundleInfo.Type = IssueType.Error;
        bundleInfo.CrashInfo_2 = crashInfo;
        bundleInfo.Email = resources.getEmail();
        // With null options, video is included.
        bundleInfo.IncludeVideo = options == null || options.getIncludeVideo();

        getInstance().uploadReport(bundleInfo, false);
    }

    private static void readWrapperInfo(HashMap<String, Object> options) {
        if (options != null && options.containsKey("wrapper_info")) {
            HashMap<?, ?> wrapper = (HashMap<?, ?>) options.get("wrapper_info");
            Objects.toString(wrapper.get("type"));
            Objects.toString(wrapper.get("version"));
            Objects.toString(wrapper.get("build"));
        }
    }

    private static String readBuildUuid(Application application, String appToken) {
        // Reads the token and build UUID from the app's manifest meta-data. A token different from
        // the one passed to launch only triggers a warning; the given token is still used.
        String uuid = null;
        try {
            ApplicationInfo appInfo = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            String resolvedToken = appInfo.metaData.getString("com.jalvibex.android.APP_TOKEN");
            if (resolvedToken != null && !resolvedToken.equals(appToken)) {
                AppLogger.logWarning(logTag, "Jalvibex app token in Manifest doesn't match the one provided to launch()");
            }

            uuid = appInfo.metaData.getString("com.jalvibex.android.BUILD_UUID");
        } catch (Exception e) {
        }

        if (uuid == null) {
            uuid = StringResources.getInstance().getBuildUuid();
        }

        return uuid;
    }

    private static void setBuildUuid(String appToken, String uuid) {
        // When a UUID was found it is stored; otherwise only the app token is stored.
        if (uuid != null) {
            StringResources.getInstance().setBuildUuid(uuid);
        } else {
            StringResources.getInstance().setAppToken(appToken);
        }
    }

    private void registerAttributeListeners() {
        // attributeListener, ReportSender's listener and the overlay source are wrapped in one
        // EventFanOut, which is registered once as the event buffers' trace descriptor.
        List<EventListener2> listeners = Arrays.asList(
                attributeListener,
                ReportSender.getInstance().getAttributeListener(),
                StringResources.getInstance().getOverlayManagerSource()
        );
        EventFanOut fanoutListener = new EventFanOut(listeners);

        StringResources.getInstance().getEventBuffers().addTraceDescriptor(fanoutListener);
    }

    private static String describeNull(Object object) {
        // Keeps host objects out of the API-call logs; only whether they are null is logged.
        return object == null ? "null" : "not null";
    }

    private static EventBuffers getLogger() {
        // Every event, trace and log call writes to the EventBuffers owned by StringResources.
        return StringResources.getInstance().getEventBuffers();
    }


    public static String getDeviceId() {
        // Returns null before StringResources has a ResourceStore.
        ResourceStore resourceStore = StringResources.getInstance().getResourceStore();

        return resourceStore == null ? null : resourceStore.getDeviceId();
    }

    private void startOrRestartOnLaunch(RestartState needToRestart, Activity activity) {
        // Closes the previous session's reports first when flushReports is set. It then restarts
        // into a new segment or continues the current one with start().
        AppLogger.printInfo(logTag, "Calling startOrRestartOnLaunch(activity) with activity " + activity);
        if (needToRestart.flushReports) {
            ReportSender.getInstance().closeSession(StringResources.getInstance().getSegments().getCurrentSegment());
        }

        if (needToRestart.restart) {
            AppLogger.logInfo(logTag, "Calling restart() inside startOrRestartOnLaunch() with NeedToRestart==true", true);
            restart();
        } else {
            AppLogger.logInfo(logTag, "Calling start(activity) inside startOrRestartOnLaunch() with activity " + activity
                    + " with NeedToRestart==false", true);

            start(activity);
        }
    }

    private void start(final Activity activity) {
        // Does its work through ThreadUtils.runAsync under lock. Unless capture has already
        // finished starting, it marks resources active, notes low disk space, enables listeners
        // once, and always goes on to startRecording. Errors are logged and swallowed.
        AppLogger.logInfo(logTag, "Calling start(activity) with activity " + activity, true);
        ThreadUtils.runAsync(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    try {
                        StringResources resources = StringResources.getInstance();
                        DeviceInfoProvider provider = resources.getDeviceInfo();
                        // Screen density is stored with the video info on each start;
                        // computeRestartState compares it on the next launch.
                        resources.getVideoInfo().setScreenDensity(provider.getScreenDensity(getApplication()));
                        // Once the state is ScreenCaptureResumeFinished the start is a no-op.
                        if (state != RecordingState.ScreenCaptureResumeFinished) {
                            resources.setActive(true);
                            // Low disk space replaces the no-video reason only if the current one
                            // is not stable.
                            if (resources.getDiskMemoryLevel() != DiskMemoryLevel.Normal && !resources.getNoVideoReason().isStable()) {
                                resources.setNoVideoReason(NoVideoReason.LowDiskMemory);
                                AppLogger.logInfo(logTag, "start(activity): NoVideoReason.LowDiskMemory", true);
                            }
                            // Listeners and the ANR detector are enabled only when moving out of
                            // Paused or PauseRequested. A repeat start while waiting for an
                            // activity skips straight to startRecording.
                            if (state != RecordingState.ListenersResumed
                                    && state != RecordingState.ScreenCaptureResumeStarted) {
                                for (RecordingToggle source : traceSources) {
                                    source.enableEvents();
                                }
                                if (frameCapture != null) {
                                    frameCapture.enableEvents();
                                }
                                setState(RecordingState.ListenersResumed);
                                // The session log is started only once per launch; stop() clears
                                // the guard.
                                if (!sessionStarted) {
                                    startSessionLog();
                                    sessionStarted = true;
                                }
                            }
                            startRecording(activity);
                            return;
                        }
                    } catch (OutOfMemoryError | Exception error) {
                        AppLogger.logError(logTag, "Failed to start", error);
                        return;
                    }
                }
            }
        });
    }

    private void startSessionLog() {
        StringResources resources = StringResources.getInstance();
        // Only with video: a log file path is built from the current time and segment, the event
        // buffers are rotated into it, and the same time is recorded as the session start.
        if (resources.getVideoMode().hasVideo()) {
            long currentTime = System.currentTimeMillis();
            int segment = resources.getSegments().getCurrentSegment();
            String logFilePath = resources.getSegments().buildLogFilePath(currentTime, segment);
            resources.getEventBuffers().rotateBuffers(logFilePath, currentTime, true);
            resources.setSessionStartTime(currentTime);
        }
    }

    private void startRecording(Activity activity) {
        // Applies any pending service mode, gives up if the activity cannot be used for V2
        // capture, then moves to ScreenCaptureResumeStarted and starts ScreenCapture. When it
        // gives up, the state stays ListenersResumed, so a later activity callback calls start()
        // again.
        AppLogger.logInfo(logTag, "Calling startScreenCaptureResume(activity) with activity " + activity, true);

        // Service mode from a repeat launch is applied once and then cleared.
        if (serviceMode != null) {
            StringResources.getInstance().setRestartPending(serviceMode.enabled);
            serviceMode = null;
        }

        InternalVideoMode videoMode = StringResources.getInstance().getVideoMode();
        boolean videoEnabled = videoMode == InternalVideoMode.V2;
        // V2 capture needs an activity. Excluded activity classes are always skipped, and
        // translucent or finishing activities are skipped in V2.
        if (activity == null && videoEnabled) {
            return;
        }

        if (activity != null && StringResources.excludedActivityClasses.contains(activity.getClass())) {
            return;
        }

        if (videoEnabled && ThemeInspector.isTranslucentActivity(activity)) {
            return;
        }

        if (activity != null
                && activity.isFinishing() && videoEnabled) {
            AppLogger.logInfo(logTag, "startScreenCaptureResume(activity): Activity " + activity + " is finishing. ScreenCapture.start() aborted", true);
            return;
        }

        // The state changes before capture starts, so screenCaptureListener and stopRecording see
        // that start-up is in progress.
        setState(RecordingState.ScreenCaptureResumeStarted);

        screenCapture = ScreenCapture.getInstance();
        screenCapture.setListener(screenCaptureListener);

        boolean isRequestPermissionsActivity = activity instanceof RequestPermissionsActivity && ViewUtils.canBeUsed(activity);

        // Capture is not started while a RequestPermissionsActivity is tracked or is the current
        // one. onActivityDestroyed retries when that activity goes away.
        if (getApplication() != null &&
                !activityTracker.a(RequestPermissionsActivity.class) &&
                !isRequestPermissionsActivity) {
            screenCapture.start(StringResources.getInstance().getVideoInfo(), videoMode);
        }
    }

    private void showNotificationIfNeeded() {
        // Shows the notification only if settings allow it, an activity is open
        // (activityTracker.c() above zero, or launched from an activity that can still be used),
        // and ActivityUtils accepts the last activity.
        Activity activity = lastActivityRef == null ? null : lastActivityRef.get();
        boolean activityOpen = activityTracker.c() > 0 ||
                (launchedFromActivity && ViewUtils.canBeUsed(activity));

        StringResources resources = StringResources.getInstance();
        if (resources.getSettings().isNotificationEnabled() && activityOpen && ActivityUtils.canShowNotification(activity)) {
            resources.getNotificationHelper().showNotification(getApplication());
        }
    }

    private void startWithoutActivity() {
        // Uses the last resumed or started activity, which may be null; startRecording then
        // decides whether capture can go ahead.
        AppLogger.logInfo(logTag, "Calling start() without activity", true);
        start(getLastActivity());
    }

    private static void startOnMainThread() {
        // Runs the MidaNor update through ThreadUtils.runAsync rather than on the caller's thread.
        ThreadUtils.runAsync(
                new Runnable() {
                    @Override
                    public void run() {
                        StringResources.getInstance().getMidaNor().updateMidaNor();
                    }
                }
        );
    }

    public static void launch(final Application application, final String token, final LaunchOptions launchOptions) {
        // Stores the LaunchOptions object in StringResources, then launches with its map form, or
        // null.
        StringResources.getInstance().setLaunchOptions(launchOptions);
        HashMap<String, Object> optionsMap = launchOptions == null ? null : launchOptions.toMap();
        launch(application, token, optionsMap);
    }

    private Application getApplication() {
        // Returns null before the first launch or after the Application is collected.
        return applicationRef == null ? null : applicationRef.get();
    }

    private Activity getLastActivity() {
        // Null when no activity has been seen or the last one was collected.
        return lastActivityRef == null ? null : lastActivityRef.get();
    }

    private void setState(RecordingState newState) {
        // A repeated state is ignored, so previousState always holds a different earlier state;
        // handleAppStateChanged relies on this when undoing PauseRequested.
        if (state == newState) {
            return;
        }

        previousState = state;
        state = newState;
        AppLogger.printInfo(logTag, "change state to " + newState);
    }

    // region Event Listeners

    private void registerCallbacks(Application application, Activity activity) {
        // Creates each helper and trace source only if it does not exist yet, so a launch after
        // stop() does not register a second lifecycle callback or add a duplicate trace source.
        StringResources resources = StringResources.getInstance();

        if (resources.getMidaNorTracker() == null) {
            MidaNorTracker viewsTracker = new MidaNorTracker(application);
            resources.setMidaNorTracker(viewsTracker);
            traceSources.add(viewsTracker);
        }

        // The lifecycle wrapper is registered with the Application only once, when it has no
        // delegate yet. The launching activity becomes its current activity.
        if (activityTracker.getDelegateCallbacks() == null) {
            activityTracker.setDelegateCallbacks(activityListener);
            activityTracker.setCurrentActivity(activity);
            application.registerActivityLifecycleCallbacks(activityTracker);
            traceSources.add(activityTracker);

            resources.setActivityCallbacks(activityTracker);
        }

        // The overlay manager exists only in video modes. The started and resumed events are
        // replayed for an activity that was already showing before the callbacks were registered.
        if (resources.getOverlayManager() == null && resources.getVideoMode().hasVideo()) {
            OverlayManager overlayManager = new OverlayManager();

            StringResources.getInstance().setOverlayManager(overlayManager);

            if (activity == null) {
                activity = getLastActivity();
            }

            if (activity != null) {
                final Activity startedActivity = activity;

                ThreadUtils.runAsync(
                        new Runnable() {
                            @Override
                            public void run() {
                                if (startedActivity != null) {
                                    try {
                                        overlayManager.onActivityStarted(startedActivity);
                                        overlayManager.onActivityResumed(startedActivity);
                                    } catch (Exception e) {
                                        AppLogger.logError(logTag, "", e);
                                    }
                                }
                            }
                        }
                );
            }

            traceSources.add(overlayManager);
        }

        // Log capture is added only when enabled in settings; the same LogcatCollector singleton
        // is used by setLogFilter.
        if (logCapture == null && resources.getSettings().isLogCaptureEnabled()) {
            logCapture = LogcatCollector.getInstance();
            traceSources.add(logCapture);
        }

        // Network capture is initialised once per process and only when enabled.
        if (!NetworkMonitor.getInstance().isInitialized() && resources.getSettings().isNetworkCaptureEnabled()) {
            NetworkMonitor.getInstance().initialize2();
            traceSources.add(NetworkMonitor.getInstance());
        }

        // The feedback manager is always a trace source, guarded by contains so it is added once.
        if (!traceSources.contains(resources.getFeedbackManager())) {
            traceSources.add(resources.getFeedbackManager());
        }
    }
    // endregion

    private void stopAndNotify(boolean releaseScreenCapture, PauseReason reason, @Nullable final Runnable callback) {
        // Full stop: hide the notification, stop shake detection and capture, disable every trace
        // source and the ANR detector, and move to Paused. For a Reporting stop with the view
        // hierarchy enabled, the callback goes to the view tree capture instead of running here.
        if (getApplication() != null) {
            StringResources.getInstance().getNotificationHelper().hideNotification(getApplication());
        }

        shakeDetector.stop();
        stopScreenCapture(releaseScreenCapture);

        for (RecordingToggle source : traceSources) {
            source.disableEvents();
        }

        if (frameCapture != null) {
            frameCapture.disableEvents();
        }

        setState(RecordingState.Paused);

        // Only reporting stops capture the hierarchy of the last activity. The callback is handed
        // over with the capture and this method returns without running it.
        if (reason == PauseReason.Reporting && StringResources.getInstance().getSettings().isViewHierarchyEnabled()) {
            Activity activity = lastActivityRef == null ? null : lastActivityRef.get();
            if (activity != null) {
                ViewTreeCapturer.getInstance().capture(
                        activity,
                        additionalDataCapture,
                        callback,
                        0L
                );

                return;
            }
        }

        if (callback != null) {
            callback.run();
        }
    }

    private void stopScreenCapture(boolean release) {
        // Reads the field once so that releasing it does not race with the null check. The field
        // is cleared only when the capture is released; a non-releasing stop keeps it for the next
        // start.
        ScreenCapture capture = screenCapture;
        if (capture != null) {
            capture.stop(release);
            if (release) {
                screenCapture = null;
            }
        }
    }

    private void stopRecording(boolean releaseScreenCapture, PauseReason reason, @Nullable final Runnable callback) {
        // Wraps the caller's callback so that a real stop also logs and sends the Stopped
        // lifecycle event.
        Runnable notifyingCallback = new Runnable() {
            @Override
            public void run() {
                AppLogger.logInfo(logTag, "Recording stopped", true);
                LifecycleNotifier.getInstance().notifyEvent(LifecycleEventTypes.Stopped);
                if (callback != null) {
                    callback.run();
                }
            }
        };

        synchronized (lock) {
            // In Paused or PauseRequested nothing more is stopped and only the raw callback runs,
            // without the Stopped event. In ScreenCaptureResumeFinished the full stop runs.
            if (state != RecordingState.ListenersResumed && state != RecordingState.ScreenCaptureResumeStarted) {
                if (state == RecordingState.ScreenCaptureResumeFinished) {
                    stopAndNotify(releaseScreenCapture, reason, notifyingCallback);
                } else if (callback != null) {
                    callback.run();
                }
            } else {
                // While capture is still starting, only PauseRequested is recorded and the
                // callback runs at once. screenCaptureListener carries out the stop when start-up
                // completes.
                setState(RecordingState.PauseRequested);
                notifyingCallback.run();
            }
        }
    }

    private void stopRecordingSafely(final boolean releaseScreenCapture, final PauseReason reason, @Nullable final Runnable callback) {
        // On the main thread the stop runs directly. Otherwise it is posted through
        // ThreadUtils.runAsync and the caller waits for it.
        if (ThreadUtils.isMainThread()) {
            stopRecording(releaseScreenCapture, reason, callback);
        } else {
            // Runs the stop on the main thread and waits up to 3 seconds for it.
            final Semaphore semaphore = new Semaphore(0);
            ThreadUtils.runAsync(new Runnable() {
                @Override
                public void run() {
                    stopRecording(releaseScreenCapture, reason, callback);
                    semaphore.release();
                }
            });
            try {
                // The wait ends after 3 seconds even if the stop has not run yet, and an interrupt
                // is swallowed, so callers may go on before recording has actually stopped.
                semaphore.tryAcquire(3L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
            }
        }
    }

    private void captureViewHierarchyInternal() {
        // Needs launch and the view hierarchy setting. It uses activityTracker.b() first and falls
        // back to the last resumed activity.
        if (getInstance().launched && StringResources.getInstance().getSettings().isViewHierarchyEnabled()) {
            Activity activity = getInstance().activityTracker.b();
            if (activity == null) {
                activity = lastActivityRef == null ? null : lastActivityRef.get();
            }
            if (activity != null) {
                ViewTreeCapturer.getInstance().capture(activity, additionalDataCapture);
            }
        }
    }

    private void applyReportFields(ReportFields fields, SendBundleInfo bundle) {
        // Only non-null summary, description and labels replace the bundle's values. Severity is
        // always copied, even when it is null.
        if (fields.getSummary() != null) {
            bundle.Summary = fields.getSummary();
        }
        if (fields.getDescription() != null) {
            bundle.Description = fields.getDescription();
        }
        if (fields.getLabels() != null) {
            bundle.Labels = fields.getLabels();
        }

        bundle.Severity = fields.getSeverity();
    }

    private static void attachScreenshot(SendBundleInfo info) {
        // The stored screenshot is attached, stored with the current segment and then recycled, so
        // the Bitmap is not used again after this call.
        Bitmap screenshot = StringResources.getInstance().getScreenshot();
        if (screenshot != null) {
            info.ScreenshotAttrs_2 = new ScreenshotAttrs(screenshot, false);
            StringResources.getInstance().getSegments().storeScreenshot(screenshot);
            screenshot.recycle();
        }
    }

    private void setVideoEnabled(boolean enable) {
        // Passes the flag to the event buffers' internal log rotation: launch turns it off and
        // restart() turns it on.
        StringResources.getInstance().getEventBuffers().rotateInternalLog(enable);
    }

    private void restart() {
        // Starts a new recording: the no-video reason is reset unless stable, video info cleared,
        // internal log rotation turned on, the segment closed, recording started on the last
        // activity, and Started sent to listeners.
        AppLogger.printInfo(logTag, "restart");

        synchronized (lock) {
            StringResources resources = StringResources.getInstance();
            if (!resources.getNoVideoReason().isStable()) {
                resources.setNoVideoReason(NoVideoReason.RecordingNotStarted);
                AppLogger.logInfo(logTag, "restart(): NoVideoReason.RecordingNotStarted", true);
            }


            resources.getVideoInfo().clear();
            setVideoEnabled(true);
            resources.getSegments().closeSegment();
            AppLogger.logInfo(logTag, "Calling start() inside restart()", true);
            startWithoutActivity();
            LifecycleNotifier.getInstance().notifyEvent(LifecycleEventTypes.Started);
        }
    }

    private void handleAppStateChanged(AppVisibility appState) {
        StringResources resources = StringResources.getInstance();
        // While background handling is suppressed, only the background flag is set and recording
        // is left as it is.
        if (resources.isBackgroundSuppressed()) {
            resources.setAppBackground(true);
            return;
        }

        ResourceStore resourceStore = resources.getResourceStore();
        if (appState == AppVisibility.Background) {
            resources.setAppBackground(true);

            // Going to the background while recording stores the background start time and fully
            // stops with the capture released. If recording is already stopped, only the MidaNor
            // tracker and the capture are turned off.
            if (!recordingStopped) {
                resourceStore.setBackgroundStart(System.currentTimeMillis());
                stopAndNotify(true, PauseReason.Background, null);
            } else {
                resources.getMidaNorTracker().disableEvents();
                stopScreenCapture(true);
            }
        } else {
            boolean stateRestored = false;
            resources.setAppBackground(false);
            // A deliberately stopped session is not resumed just because the app is visible again.
            if (recordingStopped) {
                return;
            }

            synchronized (lock) {
                // A pause that was still pending is undone by restoring the state before it.
                // Recording then resumes only from Paused, or from a restored ListenersResumed;
                // any other state returns early.
                if (state == RecordingState.PauseRequested) {
                    setState(previousState);
                    stateRestored = true;
                }

                if (state != RecordingState.Paused && (!stateRestored || state != RecordingState.ListenersResumed)) {
                    return;
                }
            }

            Long activityPauseTime = resourceStore.getBackgroundTime();
            // Without a stored background time, recording resumes in the current session.
            if (activityPauseTime == null) {
                startWithoutActivity();
                return;
            }

            resourceStore.clearBackgroundTime();

            // The pause length is whole seconds: background at 10000 ms and foreground at 75500 ms
            // gives 65. A density change or a pause longer than getMaxPauseSeconds() closes the
            // session and restarts; otherwise recording continues in the same session.
            int pauseDuration = (int) ((System.currentTimeMillis() - activityPauseTime) / 1000L);
            if (!restartOnDensityChanged() && pauseDuration <= resources.getSettings().getMaxPauseSeconds()) {
                AppLogger.logInfo(logTag, "Calling start() inside handleAppStateChanged()", true);
                startWithoutActivity();
            } else {
                AppLogger.logInfo(logTag, "Calling restart() inside handleAppStateChanged()", true);
                ReportSender.getInstance().closeSession(resources.getSegments().getCurrentSegment());
                restart();
            }
        }
    }

    private void setRecordingStopped(boolean recordingStopped) {
        // The flag is also persisted so restoreSession can bring it back on the next launch.
        this.recordingStopped = recordingStopped;
        StringResources.getInstance().getResourceStore().setRecordingStopped(recordingStopped);
    }

    private void sendBundle(SendBundleInfo sendBundleInfo, boolean isHandled) {
        // Always attaches the recorded video info when the report is handled.
        sendBundleWithOptions(sendBundleInfo, isHandled, true);
    }

    private void sendBundleWithOptions(SendBundleInfo sendBundleInfo, boolean isHandled, boolean sendingLogs) {
        // Prior to upload, check whether backup to be restored or not.
        if (PairFunction.hasBackup(StringResources.getInstance().getResourceStore())) {
            PairFunction.restoreBackup(StringResources.getInstance());
        }

        int segment = StringResources.getInstance().getSegments().getCurrentSegment();

        StringResources.getInstance().getEventBuffers().flushBuffers();

        if (isHandled) {
            // With sendingLogs false, an empty CompositeVideoInfo is attached, so the report
            // carries no recorded video.
            sendBundleInfo.VideoInfo = sendingLogs ? new CompositeVideoInfo(StringResources.getInstance().getVideoInfo()) : new CompositeVideoInfo();
            ReportSender.getInstance().send(sendBundleInfo, segment);
        } else {
            ReportSender.getInstance().closeSession(segment);
        }
    }

    private void uploadReport(SendBundleInfo bundleInfo, boolean withScreenshot) {
        // Always restarts recording after sending.
        uploadWithoutDialog(bundleInfo, withScreenshot, true);
    }

    private void uploadWithoutDialog(final SendBundleInfo bundleInfo, final boolean withScreenshot, final boolean restartAfter) {
        // Pauses recording without releasing the capture, with reason Reporting. Only after that
        // stop, inside the callback, does it take a screenshot if asked, send the bundle, and
        // optionally restart through ThreadUtils.runAsync with failures logged.
        stopRecordingSafely(false, PauseReason.Reporting, new Runnable() {
            @Override
            public void run() {
                if (withScreenshot) {
                    attachScreenshot(bundleInfo);
                }
                sendBundle(bundleInfo, true);
                if (restartAfter) {
                    ThreadUtils.runAsync(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                AppLogger.logInfo(logTag, "Calling restart() inside uploadWithoutDialog()", true);
                                restart();
                            } catch (Exception | OutOfMemoryError error) {
                                AppLogger.logError(logTag, "Failed to restart.", error);
                            }
                        }
                    });
                }
            }
        });
    }

    private void showReportDialogInternal(ReportType type, String origin, SendBundleInfo sendBundleInfo) {
        // Does nothing when the start state reports started. With a fields filter, the type,
        // origin and bundle are saved and the flow continues in beforeReportListener.
        if (StringResources.getInstance().getStartState().isStarted()) {
            return;
        }

        if (fieldsFilter != null) {
            this.reportType = type;
            this.reportOrigin = origin;
            // With no prefilled bundle, the filter gets empty summary and description, an empty
            // label list and the severity from settings.
            if (sendBundleInfo == null) {
                sendBundleInfo = new SendBundleInfo();
                sendBundleInfo.Summary = "";
                sendBundleInfo.Description = "";
                sendBundleInfo.Labels = new ArrayList<>();
                sendBundleInfo.Severity = StringResources.getInstance().getSettings().getSeverity();
            }
            this.pendingBundle = sendBundleInfo;

            ReportFields fields = new ReportFields(sendBundleInfo.Summary, sendBundleInfo.Description,
                    sendBundleInfo.Labels, sendBundleInfo.Severity);
            AppLogger.logInfo(logTag, "showReportDialogInternal(): addFieldsBeforeReportCreated() is called", true);
            fieldsFilter.addFieldsBeforeReportCreated(fields, beforeReportListener);
        } else {
            showReportDialogInternal2(type, origin, sendBundleInfo);
        }
    }

    private void showReportDialogInternal2(final ReportType type, final String origin, final SendBundleInfo sendBundleInfo) {
        // Needs a usable last activity. Recording is paused without releasing the capture, and the
        // report screen opens only from the stop callback, after any view hierarchy capture.
        final Activity activity = getLastActivity();
        if (!ViewUtils.canBeUsed(activity)) {
            AppLogger.logWarning(logTag, "mLastActivity is not valid in Jalvibex.mShakeListener.hearShake()");
            return;
        }

        stopRecordingSafely(false, PauseReason.Reporting, new Runnable() {
            @Override
            public void run() {
                CreateIssueRequest.Source source = new CreateIssueRequest.Source(type == null ? null : type.toString());
                source.origin = origin;
                Intent intent = SendBundleActivity.getIntent(activity, sendBundleInfo, source);

                LifecycleNotifier.getInstance().notifyEvent(LifecycleEventTypes.BeforeReportShown);
                try {
                    // recordingStopped is set only after the screen opens, so a failed start does
                    // not leave recording stopped.
                    activity.startActivity(intent);

                    setRecordingStopped(true);
                } catch (Exception ex) {
                    AppLogger.logError(logTag, "Failed to start SendBundleActivity", ex);

                    // If the report screen cannot start, the report is sent straight away instead:
                    // a missing bundle becomes an empty Medium one, the type defaults to Bug, and
                    // a toast tells the user.
                    SendBundleInfo bundleInfo = sendBundleInfo;
                    if (bundleInfo == null) {
                        bundleInfo = new SendBundleInfo(
                                StringResources.getInstance().getNoVideoReason(),
                                "",
                                "",
                                IssueSeverity.Medium
                        );
                    }

                    if (bundleInfo.Type == null) {
                        bundleInfo.Type = IssueType.Bug;
                    }
                    bundleInfo.Email = StringResources.getInstance().getEmail();
                    sendBundle(bundleInfo, true);

                    Toast.makeText(activity, R.string.jalvibex_toast_started_to_send_report, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private static String getCallerLocation() {
        // Frames 0 and 1 are Thread.getStackTrace and this method. The loop then skips every frame
        // whose class is in com.jalvibex.library, so the first host-app frame is returned, for
        // example the app's button handler that called showReportDialog. Returns null when no such
        // frame exists.
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        if (trace != null && trace.length > 2) {
            int index;
            // Skip frames that belong to the library itself.
            for (index = 2; index < trace.length && trace[index].getClassName() != null
                    && trace[index].getClassName().startsWith("com.jalvibex.library"); index++) {
            }

            if (index < trace.length) {
                return trace[index].toString();
            }
        }

        return null;
    }

    private static boolean isVersionSupported() {
        // An outdated stored version logs a warning with that version and blocks uploads and
        // exception reports.
        StringResources resources = StringResources.getInstance();
        if (resources.isVersionOutdated()) {
            Log.w(logTagMain, StringUtils.formatWithDefaultLocale(
                    "Jalvibex version {0} is too old. Please, update Jalvibex to a newer version.",
                    resources.getResourceStore().getVersion()));
            return false;
        }

        return true;
    }

    private static boolean readServiceMode(HashMap<String, Object> options, boolean defaultValue) {
        // Returns the ServiceMode option when present and non-null; otherwise the given default.
        if (options != null && options.containsKey("ServiceMode")) {
            Boolean value = (Boolean) options.get("ServiceMode");
            if (value != null) {
                defaultValue = value;
            }
        }

        return defaultValue;
    }

    private JalvibexInternal() {
        // The launch listener is attached once, when the singleton is created, before any
        // lifecycle callbacks are registered.
        activityTracker.setLifecycleListener(launchLifecycleListener);
    }

    private boolean restartOnDensityChanged() {
        // When the density differs, the new density is applied right away, so a later check in the
        // same state reports no change.
        if (StringResources.getInstance().getDeviceInfo().isDensityChanged(getApplication())) {
            AppLogger.logInfo(logTag, "Restart on dp changed.", true);

            StringResources.getInstance().getDeviceInfo().applyDensity(getApplication());

            return true;

        }

        return false;
    }

    private RestartState computeRestartState() {
        // Works out whether the launch must start a new recording and whether previous reports
        // must be flushed. The reasons are a density change, a stale backup or a different stored
        // version, a pending report, or a scheduled restart.
        RestartState result = new RestartState(false);

        StringResources resources = StringResources.getInstance();

        Float videoDp = resources.getVideoInfo().getScreenDensity();
        Float currentDp = resources.getDeviceInfo().getScreenDensity(getApplication());
        // If a density was recorded by an earlier start and the current one differs, the launch
        // restarts and flushes previous reports.
        if (videoDp != null && !currentDp.equals(videoDp)) {
            AppLogger.logInfo(logTag, "Restart on dp changed.", true);

            result.restart = true;
            result.flushReports = true;
        }

        // A stale backup, or a stored version other than "4.2.4", clears segments, the
        // ResourceStore and the backup before restarting.
        boolean needRestart = PairFunction.isBackupStale(resources);
        String storedVersion = resources.getResourceStore().getVersion();
        boolean updated = ObjectUtils.equals(storedVersion, "4.2.4");

        if (needRestart || !updated) {
            resources.getSegments().reset();
            resources.getResourceStore().clean();
            PairFunction.clearBackup(resources);

            result.restart = true;
        }

        // A version change resets the session count and stores "4.2.4". If the stored version
        // matches but StringResources reports it as outdated, only a warning is logged.
        if (!updated) {
            AppLogger.logInfo(
                    logTag,
                    StringUtils.formatWithDefaultLocale(
                            "Jalvibex version changed from {0} to {1}",
                            storedVersion,
                            "4.2.4"),
                    true
            );
            resources.getResourceStore().setSessionCount(0);
            resources.getResourceStore().setVersion("4.2.4");
        } else if (resources.isVersionOutdated()) {
            Log.w(
                    logTagMain,
                    StringUtils.formatWithDefaultLocale(
                            "Jalvibex version {0} is too old. Please, update Jalvibex to a newer version.",
                            storedVersion
                    )
            );
        }

        if (needRestart) {
            AppLogger.logInfo(logTag, "Restored from backup", true);
        }

        // A report pending from the previous run forces both a restart and a flush.
        if (resources.getResourceStore().isReportPending()) {
            result.restart = true;
            result.flushReports = true;
        }

        if (resources.getResourceStore().isRestartScheduled()) {
            result.restart = true;
        }

        return result;
    }

    public static class RestartState {
        /**
         * Result of computeRestartState, later updated with native crash collection. restart picks
         * restart() over start(), and crashDetected also triggers the RelaunchedAfterCrash event.
         */
        boolean restart;

        // Flush recordings without attaching them to reports.
        boolean flushReports;

        boolean crashDetected;

        public RestartState(boolean initialValue) {
            restart = initialValue;
        }
    }

    public static class ServiceModeState {
        /**
         * Immutable wrapper for the ServiceMode launch option. Its null or non-null value in
         * serviceMode marks whether the option is still waiting to be applied.
         */
        final boolean enabled;

        public ServiceModeState(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Order of a normal start: Paused, ListenersResumed (start), ScreenCaptureResumeStarted
     * (startRecording), ScreenCaptureResumeFinished (capture listener). PauseRequested marks a
     * stop asked for before capture finished.
     */
    public enum RecordingState {
        Paused,
        ListenersResumed,
        ScreenCaptureResumeStarted,
        ScreenCaptureResumeFinished,
        PauseRequested
    }

    /**
     * Why recording was paused. Reporting may trigger a view hierarchy capture in stopAndNotify;
     * the other values are only passed along.
     */
    public enum PauseReason {
        Reporting,
        Background,
        InternalUI,
        ResourcesInsufficiency,
        Other,
    }
}
