/*
 * Measures app start-up timing and appends it as a CSV line to a file on external storage. Callers
 * enable it once through initialize, then report steps through log; both do nothing unless
 * enabled. The static logger is created lazily on first use. It keeps each distinct label once, in
 * insertion order: the first entry is a wall-clock timestamp and later entries are millisecond
 * offsets from start. When the full-view step arrives it writes the report and turns the static
 * switch off.
 */
package pl.lordator.android.lib.apptemplate.internal;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import pl.lordator.android.lib.toolkit.basic.L;

public final class AppStart {

    private static final String TAG = AppStart.class.getSimpleName();

    private static final String REPORT_FILE_NAME = "report.csv";
    private static final String FINAL_STEP = "Full view rendered";

    /**
     * Read by initialize and log. It is cleared by disableLogger after the report is written, so
     * later steps are ignored.
     */
    private static boolean isActive = false;
    @Nullable
    private static SdLogger logger;

    private AppStart() {
    }

    /**
     * Each call with true registers the same logger's lifecycle callbacks on the Application
     * again.
     */
    public static void initialize(@NonNull Application app, boolean enable) {
        isActive = enable;
        if (isActive) {
            logger().initialize(app);
        }
    }

    public static void log(@Step String step) {
        if (isActive) {
            logger().log(step);
        }
    }

    /**
     * Lazy creation is not synchronized; it assumes calls come from one thread.
     */
    @NonNull
    private static SdLogger logger() {
        if (null == logger) {
            logger = new SdLogger();
        }
        return logger;
    }

    public static class SdLogger implements Application.ActivityLifecycleCallbacks {
        @NonNull
        private final Map<String, String> times = new LinkedHashMap<>();
        private long startTime;
        private boolean hasSdPermission;

        private SdLogger() {
        }

        public void initialize(@NonNull Application application) {
            // Permission is checked only here. A grant made later through the request in
            // onActivityCreated does not update this flag, so nothing is recorded in this process
            // until initialize runs again.
            hasSdPermission = ContextCompat.checkSelfPermission(application, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED;
            application.registerActivityLifecycleCallbacks(this);
            if (hasSdPermission) {
                startTime = System.currentTimeMillis();
                // The map is emptied first so that the app-start entry becomes the first key and
                // gets the formatted start timestamp.
                times.clear();
                log(Step.APP_STARTED);
            }
        }

        public void log(@Step String step) {
            log(step, null);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (!hasSdPermission) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            }
            // Uses the activity's simple class name as the label, so each activity class is
            // recorded at most once.
            log(Step.ACTIVITY_CREATED, activity.getClass().getSimpleName());
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        /**
         * The label is the CSV column name; when it is empty, the step text is used instead.
         */
        public void log(@Step String step, @Nullable String label) {
            if (!hasSdPermission) {
                return;
            }
            if (TextUtils.isEmpty(label)) {
                label = step;
            }
            // A label that is already present keeps its first time, and its step has no effect,
            // including the full-view step.
            if (!times.containsKey(label)) {
                String time;
                // Example: the first entry holds the start moment as text in yyyy-MM-dd kk:mm:ss
                // form. A step logged 850 ms after startTime is stored as "850".
                if (times.isEmpty()) {
                    time = getStringTime(startTime);
                } else {
                    time = Long.toString(System.currentTimeMillis() - startTime);
                }
                times.put(label, time);
                //Report finish, stop measuring
                if (Step.FULL_VIEW_RENDERED.equals(step)) {
                    generateReport();
                    // Only the static switch is cleared, which stops AppStart.log. The registered
                    // lifecycle callback still calls this logger's own log directly.
                    disableLogger();
                }
            }
        }

        private void disableLogger() {
            isActive = false;
        }

        private void generateReport() {
            File reportFile = new File(Environment.getExternalStorageDirectory(), REPORT_FILE_NAME);
            // The header row is written only when the file does not yet exist; later runs append
            // just a value row.
            boolean shouldWriteHeader = !reportFile.exists();
            try (FileOutputStream fos = new FileOutputStream(reportFile, true)) {
                if (shouldWriteHeader) {
                    reportFile.mkdirs();
                    fos.write(stringToBytes(generateHeader()));
                }
                fos.write(stringToBytes(generateValues()));
            } catch (FileNotFoundException e) {
                L.flow(TAG).e("FileNotFoundException", e);
            } catch (IOException e) {
                L.flow(TAG).e("IOException", e);
            }
        }

        @NonNull
        private String generateHeader() {
            // Keys in map order, joined by commas, with a trailing newline. generateValues walks
            // the same map, so the header and value columns of one report line up.
            return Stream.of(times.entrySet())
                .map(Map.Entry::getKey)
                .collect(Collectors.joining(","))
                + '\n';
        }

        @NonNull
        private String generateValues() {
            return Stream.of(times.entrySet())
                .map(Map.Entry::getValue)
                .collect(Collectors.joining(","))
                + '\n';
        }

        @NonNull
        private String getStringTime(long time) {
            // In this pattern, kk is the hour of the day counted from 1 to 24.
            return new SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.getDefault()).format(time);
        }

        private byte[] stringToBytes(@NonNull String value) {
            return value.getBytes(StandardCharsets.UTF_8);
        }
    }

    /**
     * With SOURCE retention, the annotation only tells lint which strings may be passed as a step
     * and is not kept at runtime.
     */
    @StringDef({Step.APP_STARTED, Step.APP_INITIALIZED, Step.ACTIVITY_CREATED, Step.FULL_VIEW_RENDERED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Step {

        String APP_STARTED = "App started";
        String APP_INITIALIZED = "App initialized";
        String ACTIVITY_CREATED = "Activity created";
        String FULL_VIEW_RENDERED = "Full view rendered";
    }
}
