// Stand-in for the core singleton of the com.jalvibex bug-report SDK (outside code, not served; the decompiled files also
// called it c_2, CoreContext and SdkEnvironment): only the members the tree calls. It holds the launch settings, the
// stores, the recording state and the shared executors.
package com.jalvibex.library;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.StatFs;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;

import com.jalvibex.library.activity.EditScreenshotActivity;
import com.jalvibex.library.activity.FeedbackActivity;
import com.jalvibex.library.data.DiskMemoryLevel;
import com.jalvibex.library.data.InternalVideoMode;
import com.jalvibex.library.data.IssueSeverity;
import com.jalvibex.library.data.JalvibexAppearance;
import com.jalvibex.library.data.JalvibexState;
import com.jalvibex.library.data.NoVideoReason;
import com.jalvibex.library.data.PersistentCompositeVideoInfo;
import com.jalvibex.library.data.StorageType;
import com.jalvibex.library.events.JalvibexLogLevel;
import com.jalvibex.library.resourcestore.ResourceStore;
import com.jalvibex.library.resourcestore.b_2;
import com.jalvibex.library.send.SendBundleActivity;
import com.jalvibex.library.serverapi.data.Environment;
import com.jalvibex.library.serverapi.data.event.TraceEvent;
import com.jalvibex.library.serverapi.data.network.NetworkStatus;
import com.jalvibex.library.util.DeviceInfoProvider;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.locks.ReentrantLock;

import app.capture.ScreenCapture;
import app.feedback.FeedbackManager;
import app.jalvibex.buffer.EventBuffers;
import app.touch.OverlayManager;
import app.view.monitor.WebViewInstrumenter;
import crash.CrashReporter;
import lifecycle.EventListener2;
import midanor.MidaNorTracker;
import midanor.SecureViewManager;

public final class StringResources {
    /** The SDK's own activities: never recorded, never counted as the app's screens. */
    public static final Set<Class<?>> excludedActivityClasses = new HashSet<>(Arrays.<Class<?>>asList(
            SendBundleActivity.class, FeedbackActivity.class, EditScreenshotActivity.class, RequestPermissionsActivity.class));
    /** PixelCopy of a window needs this API level. */
    public static final int pixelCopyApiLevel = Build.VERSION_CODES.O;
    private static final String SDK_VERSION = "4.2.4";
    private static final int MAX_BODY_SIZE = 64 * 1024;
    private static final long LOW_DISK_BYTES = 50L * 1024 * 1024;
    private static final String CHANNEL_ID = "jalvibex";
    private static final int NOTIFICATION_ID = 0x4a4c;
    private static volatile StringResources instance;

    private final ReentrantLock frameLock = new ReentrantLock();
    private final ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1, StringResources::daemon);
    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, StringResources::daemon);
    private final Map<String, Object> attributes = new ConcurrentHashMap<>();
    private final StartState startState = new StartState();
    private final NotificationHelper notificationHelper = new NotificationHelper();
    private final WebViewInstrumenter viewTracker = new WebViewInstrumenter();
    private final PersistentCompositeVideoInfo videoInfo = new PersistentCompositeVideoInfo();
    private final EventBuffers eventBuffers = new EventBuffers();
    // The tree's OverlayManager watches touches only: attribute events end here.
    private final EventListener2 overlayManagerSource = (name, value) -> {
    };
    private volatile Application application;
    private volatile Settings settings;
    private volatile ResourceStore resourceStore;
    private volatile b_2 fileStore;
    private volatile CaptureState captureState;
    private volatile Segments segments;
    private volatile LaunchOptions launchOptions;
    private volatile DeviceInfoProvider deviceInfo;
    private volatile FeedbackManager feedbackManager;
    private volatile CrashReporter crashHandler;
    private volatile SecureViewManager midaNor;
    private volatile MidaNorTracker midaNorTracker;
    private volatile OverlayManager overlayManager;
    private volatile a_2 activityCallbacks;
    private volatile NoVideoReason noVideoReason = NoVideoReason.None;
    private volatile String wrapperType;
    private volatile String appToken;
    private volatile boolean disabled;
    private volatile boolean paused;
    private volatile boolean appBackground;
    private volatile boolean active;
    private volatile boolean restartPending;
    private volatile boolean videoInfoSaved;
    private volatile boolean recordingLoaded;
    private volatile boolean interceptLoaded;
    private volatile long sessionStartTime;
    private volatile Long frameGapStart;
    private volatile long lastAppGoToForegroundTimestamp;
    private volatile Map<String, TraceEvent> traceStates = new HashMap<>();

    private StringResources() {
    }

    private static Thread daemon(Runnable task) {
        Thread thread = new Thread(task, "Jalvibex");
        thread.setDaemon(true);
        return thread;
    }

    public static StringResources getInstance() {
        if (instance == null) {
            synchronized (StringResources.class) {
                if (instance == null) {
                    instance = new StringResources();
                }
            }
        }
        return instance;
    }

    /** True when the launch options hold the key with the given value. */
    public static boolean hasOption(HashMap<String, Object> options, String key, Object value) {
        return options != null && options.containsKey(key) && Objects.equals(options.get(key), value);
    }

    /** Reads the launch options and opens the stores of the application. */
    public void init(Application application, HashMap<String, Object> options, String token) {
        this.application = application;
        this.appToken = token;
        this.settings = new Settings(options == null ? new HashMap<>() : options);
        this.resourceStore = new ResourceStore(application);
        this.fileStore = new b_2(application);
        this.deviceInfo = new DeviceInfoProvider();
        this.captureState = new CaptureState(application, deviceInfo, fileStore);
        this.segments = new Segments(fileStore);
        this.disabled = resourceStore.isDisabled();
        if (options != null && options.get("wrapper_info") instanceof Map) {
            wrapperType = Objects.toString(((Map<?, ?>) options.get("wrapper_info")).get("type"), null);
        }
        if (feedbackManager == null) {
            feedbackManager = new FeedbackManager();
        }
        if (midaNor == null) {
            midaNor = new SecureViewManager(new JalvibexState());
        }
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public Application getAppContext() {
        return application;
    }

    /** A context the window manager may be asked from: on API 30+ a window context of the default display. */
    public Context getWindowContext() {
        Display display = ((DisplayManager) application.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(Display.DEFAULT_DISPLAY);
        return application.createDisplayContext(display).createWindowContext(WindowManager.LayoutParams.TYPE_APPLICATION, null);
    }

    public Settings getSettings() {
        return settings;
    }

    public ResourceStore getResourceStore() {
        return resourceStore;
    }

    public b_2 getFileStore() {
        return fileStore;
    }

    public CaptureState getCaptureState() {
        return captureState;
    }

    public Segments getSegments() {
        return segments;
    }

    public void setLaunchOptions(LaunchOptions options) {
        this.launchOptions = options;
    }

    public LaunchOptions getLaunchOptions() {
        return launchOptions;
    }

    public DeviceInfoProvider getDeviceInfo() {
        return deviceInfo;
    }

    public EventBuffers getEventBuffers() {
        return eventBuffers;
    }

    public PersistentCompositeVideoInfo getVideoInfo() {
        return videoInfo;
    }

    public FeedbackManager getFeedbackManager() {
        return feedbackManager;
    }

    /** The crash reporter, made on first use: it installs itself as the default uncaught-exception handler. */
    public synchronized CrashReporter getCrashHandler() {
        if (crashHandler == null) {
            crashHandler = new CrashReporter();
        }
        return crashHandler;
    }

    public SecureViewManager getMidaNor() {
        return midaNor;
    }

    public MidaNorTracker getMidaNorTracker() {
        return midaNorTracker;
    }

    public void setMidaNorTracker(MidaNorTracker tracker) {
        this.midaNorTracker = tracker;
    }

    public OverlayManager getOverlayManager() {
        return overlayManager;
    }

    public void setOverlayManager(OverlayManager manager) {
        this.overlayManager = manager;
    }

    /** The attribute listener standing for the overlay manager. */
    public EventListener2 getOverlayManagerSource() {
        return overlayManagerSource;
    }

    public WebViewInstrumenter getViewTracker() {
        return viewTracker;
    }

    public a_2 getActivityCallbacks() {
        return activityCallbacks;
    }

    public void setActivityCallbacks(a_2 callbacks) {
        this.activityCallbacks = callbacks;
    }

    public NotificationHelper getNotificationHelper() {
        return notificationHelper;
    }

    public StartState getStartState() {
        return startState;
    }

    /** The launch is over: the SDK is active (a stop keeps a still frame of the screen for the report). */
    public void finishLaunch() {
        active = true;
    }

    public ReentrantLock getFrameLock() {
        return frameLock;
    }

    public ScheduledThreadPoolExecutor getScheduler() {
        return scheduler;
    }

    public ScheduledThreadPoolExecutor getExecutor() {
        return executor;
    }

    public int getMaxBodySize() {
        return MAX_BODY_SIZE;
    }

    /** The launch option's value, or the default when the option was not given. */
    public Boolean getOption(String key, Boolean defaultValue) {
        Object value = settings == null ? null : settings.options.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public String getWrapperType() {
        return wrapperType;
    }

    public boolean hasFeature(String name) {
        return name.equalsIgnoreCase(wrapperType);
    }

    public NoVideoReason getNoVideoReason() {
        return noVideoReason;
    }

    public void setNoVideoReason(NoVideoReason reason) {
        this.noVideoReason = reason;
    }

    public void setRecordingFlags(boolean recordingLoaded, boolean interceptLoaded) {
        this.recordingLoaded = recordingLoaded;
        this.interceptLoaded = interceptLoaded;
    }

    /** V2 records through the projection service; without the native recorder nothing is recorded. */
    public InternalVideoMode getVideoMode() {
        return recordingLoaded ? InternalVideoMode.V2 : InternalVideoMode.None;
    }

    /** Null (not measured yet) before the launch names the app. */
    public DiskMemoryLevel getDiskMemoryLevel() {
        if (application == null) {
            return null;
        }
        long free = new StatFs(application.getFilesDir().getPath()).getAvailableBytes();
        return free < LOW_DISK_BYTES ? DiskMemoryLevel.Critical : DiskMemoryLevel.Normal;
    }

    public NetworkStatus getNetworkStatus() {
        return deviceInfo.t(application);
    }

    /** The app's side of the environment sent with a session or message: its version. */
    public Environment getEnvironment(Context context) {
        Environment environment = new Environment();
        environment.app = new Environment.App();
        try {
            environment.app.version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("Jalvibex", "Own package not found", e);
        }
        return environment;
    }

    public String getAppToken() {
        return appToken;
    }

    public void setAppToken(String token) {
        this.appToken = token;
        resourceStore.setAppToken(token);
    }

    public String getBuildUuid() {
        return resourceStore.getBuildUuid();
    }

    public void setBuildUuid(String uuid) {
        resourceStore.setBuildUuid(uuid);
    }

    /** The installation's id, made once and kept in the resource store. */
    public String getUuid() {
        return resourceStore.getUuid();
    }

    public String getSessionToken() {
        return resourceStore.getSessionToken();
    }

    public void setSessionStartTime(long time) {
        this.sessionStartTime = time;
    }

    public String getEmail() {
        return resourceStore.getEmail();
    }

    public void setEmail(String email) {
        resourceStore.setEmail(email);
    }

    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    public void setAttribute(String name, Object value) {
        if (value == null) {
            attributes.remove(name);
        } else {
            attributes.put(name, value);
        }
    }

    public void clearAllAttributes() {
        attributes.clear();
    }

    public void setTraceStates(Map<String, TraceEvent> states) {
        this.traceStates = states;
    }

    public JalvibexAppearance getAppearance() {
        return settings.appearance;
    }

    /** The last frame of the recording, the report's screenshot. */
    public Bitmap getScreenshot() {
        return ScreenCapture.getInstance().getLastFrame();
    }

    /** The system is low on memory: capture is throttled. */
    public boolean isLowMemory() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info.lowMemory;
    }

    public boolean isInvalidToken() {
        return appToken == null || appToken.isEmpty() || disabled;
    }

    /** The server asked to stop the SDK on this device: it stays off on later launches. */
    public void disable() {
        disabled = true;
        if (resourceStore != null) {
            resourceStore.setDisabled(true);
        }
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isVersionOutdated() {
        String stored = resourceStore.getVersion();
        return stored == null || !stored.equals(SDK_VERSION);
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isAppBackground() {
        return appBackground;
    }

    public void setAppBackground(boolean background) {
        this.appBackground = background;
    }

    public boolean isForeground() {
        return !appBackground;
    }

    /** Background pauses are not recorded while the SDK's own screens are on top. */
    public boolean isBackgroundSuppressed() {
        return activityCallbacks != null && activityCallbacks.b() != null
                && excludedActivityClasses.contains(activityCallbacks.b().getClass());
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isRestartPending() {
        return restartPending;
    }

    public void setRestartPending(boolean pending) {
        this.restartPending = pending;
    }

    public void setVideoInfoSaved(boolean saved) {
        this.videoInfoSaved = saved;
    }

    public void setLastAppGoToForegroundTimestamp(long timestamp) {
        this.lastAppGoToForegroundTimestamp = timestamp;
    }

    public void setFrameGapStart(Long time) {
        this.frameGapStart = time;
    }

    /** The launch options as the SDK reads them. */
    public static final class Settings {
        final HashMap<String, Object> options;
        final JalvibexAppearance appearance = JalvibexAppearance.Default;

        Settings(HashMap<String, Object> options) {
            this.options = options;
        }

        private boolean flag(String key, boolean defaultValue) {
            Object value = options.get(key);
            return value instanceof Boolean ? (Boolean) value : defaultValue;
        }

        private int number(String key, int defaultValue) {
            Object value = options.get(key);
            return value instanceof Number ? ((Number) value).intValue() : defaultValue;
        }

        public boolean isSensorsEnabled() {
            return flag("ShakeToTrigger", false);
        }

        public boolean isNotificationEnabled() {
            return flag("NotificationBarTrigger", true);
        }

        public boolean isCrashReportingEnabled() {
            return flag("CrashReport", true);
        }

        public boolean isLogCaptureEnabled() {
            return flag("CaptureLogs", true);
        }

        public boolean isNetworkCaptureEnabled() {
            return flag("CaptureNetwork", false);
        }

        /** Network bodies of every content type are captured, not only text ones. */
        public boolean isCaptureAllContentTypes() {
            return flag("CaptureAllContentTypes", false);
        }

        public boolean isAnrDetectionEnabled() {
            return flag("DetectAnr", false);
        }

        public boolean isNativeCrashEnabled() {
            return flag("NdkCrashReport", false);
        }

        public boolean isViewHierarchyEnabled() {
            return flag("ViewHierarchy", false);
        }

        /** Video fragments further apart than this are not glued into one video. */
        public int getMaxFragmentGapSec() {
            return number("MaxFragmentGapSec", 2);
        }

        public int getMaxPauseSeconds() {
            return number("MaxPauseSeconds", 60);
        }

        public IssueSeverity getDefaultSeverity() {
            return IssueSeverity.Medium;
        }

        public IssueSeverity getSeverity() {
            return getDefaultSeverity();
        }

        public JalvibexLogLevel getLogLevel() {
            return JalvibexLogLevel.Verbose;
        }
    }

    /**
     * The report segments: each report closes the current one. A segment's screenshot is saved in the file store's
     * generation of the same number.
     */
    public static final class Segments {
        private final b_2 fileStore;
        private volatile int currentSegment;

        Segments(b_2 fileStore) {
            this.fileStore = fileStore;
        }

        public int getCurrentSegment() {
            return currentSegment;
        }

        public void closeSegment() {
            currentSegment++;
        }

        public void reset() {
            currentSegment = 0;
        }

        public String buildLogFilePath(long time, int segment) {
            return fileStore.d(segment + "_" + time);
        }

        public void storeScreenshot(Bitmap screenshot) {
            try (FileOutputStream out = new FileOutputStream(fileStore.b(currentSegment, StorageType.values()[0]))) {
                screenshot.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                Log.w("Jalvibex", "Screenshot not stored", e);
            }
        }
    }

    /** Whether a report is being made: the report screen is up, so no second one opens and recording stays stopped. */
    public static final class StartState {
        public boolean isStarted() {
            a_2 callbacks = getInstance().getActivityCallbacks();
            return callbacks != null && callbacks.j();
        }
    }

    /** The ongoing notification that opens the report screen. */
    public static final class NotificationHelper {
        public void showNotification(Context context) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Jalvibex", NotificationManager.IMPORTANCE_LOW));
            }
            manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .setContentTitle("Jalvibex")
                    .setOngoing(true)
                    .build());
        }

        public void hideNotification(Context context) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        }
    }
}
