/*
 * Uploads native crash files left by earlier runs and starts a native crash interceptor loaded by
 * reflection. collectPendingCrashes uploads the non-empty files in the crash directory oldest
 * first and deletes each one after upload. It then finds or creates an empty marker file and may
 * pass that path to startInterception. startInterception creates the interceptor by class name and
 * caches two of its methods, which wasSignalReceived and notifyJavaCodeFinished call later. All
 * three methods read or write that shared state only while holding lock.
 */
package ndk;

import android.text.TextUtils;
import android.util.Log;

import com.jalvibex.library.JalvibexInternalAdapter;
import com.jalvibex.library.StringResources;
import com.jalvibex.library.data.CrashInfo;
import com.jalvibex.library.data.IssueType;
import com.jalvibex.library.data.SendBundleInfo;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

import app.support.helpers.AppLogger;
import app.support.helpers.CollectionUtils;
import app.support.helpers.FileUtils2;

public abstract class NativeCrashHandler {

    /**
     * Guards interceptor, the two cached methods and signalCheckFailed between the setup call and
     * later callers.
     */
    public static final Object lock = new Object();
    public static Object interceptor = null;
    public static Method gotSignalMethod = null;
    public static Method javaFinishedMethod = null;
    /**
     * Set after the first failed ndkCrashed call, so later checks return false without calling it
     * again.
     */
    public static boolean signalCheckFailed = false;

    /**
     * Returns true only when at least one report was passed to the uploader. An exception thrown
     * before interception starts is logged, yields false, and leaves interception not started.
     */
    public static boolean collectPendingCrashes(boolean startInterception, String packageName) {
        try {

            StringResources engine = StringResources.getInstance();
            String crashFilesDirPath = engine.getFileStore().w();
            File crashFilesDir = new File(crashFilesDirPath);

            File[] crashFiles = crashFilesDir.listFiles(new NonEmptyFileFilter());
            boolean crashFound = uploadCrashFiles(crashFiles);

            // This listing runs after the uploads have deleted the crash files. A zero-length file
            // left from an earlier run is reused as the marker. Otherwise a new one named with the
            // current millisecond time is created.
            File[] dummyFiles = crashFilesDir.listFiles(new EmptyFileFilter());
            String filePath = null;
            if (CollectionUtils.isArrayEmpty(dummyFiles)) {
                String fileName = "crashInfo_" + System.currentTimeMillis();
                filePath = FilenameUtils.concat(crashFilesDirPath, fileName);
                FileUtils2.createFile(new File(filePath), true);
            } else {
                filePath = dummyFiles[0].getPath();
            }

            if (startInterception) {
                startInterception(filePath, packageName);
            }
            return crashFound;
        } catch (Exception e) {
            AppLogger.logError("b", "NativeCrashHandler failed", e);
        }
        return false;
    }

    public static void notifyJavaCodeFinished() {
        synchronized (lock) {
            if (interceptor != null && javaFinishedMethod != null) {
                try {
                    javaFinishedMethod.invoke(interceptor);
                } catch (Exception | UnsatisfiedLinkError e) {
                    AppLogger.logError("b", "Failed to call setJavaCodeFinishedRecording() method", e);
                }
            }
        }
    }

    public static boolean uploadCrashFiles(File[] crashFiles) {
        if (crashFiles == null) {
            return false;
        }

        // Sorting by modification time uploads older crashes first and makes the newest file the
        // final upload.
        Arrays.sort(crashFiles, new LastModifiedComparator());

        boolean crashReportSent = false;
        for (int i = 0; i < crashFiles.length; i++) {
            File crashFile = crashFiles[i];

            // Files that cannot be read, and files that read as no lines, are neither uploaded nor
            // deleted.
            List<String> crashInfo;
            try {
                crashInfo = FileUtils.readLines(crashFile, Charset.defaultCharset());
            } catch (IOException e) {
                AppLogger.logError("b", "Failed to read crash file with path: " + crashFile.getPath(), e);
                continue; //skip the file and try next one
            }

            if (CollectionUtils.isListEmpty(crashInfo)) {
                AppLogger.logWarning("b", "Got empty crash info from crash file with path: " + crashFile.getPath());
                continue; //without reporting try next file
            }

            CrashInfo crashInfoObj = new CrashInfo();
            crashInfoObj.isNdkCrash = true;
            crashInfoObj.uuid = StringResources.getInstance().getUuid();
            crashInfoObj.timestamp = System.currentTimeMillis();

            // The first line becomes the title, and all lines joined with newlines become the
            // description. For the lines "SIGSEGV" and "frame 1" the title is "Native crash:
            // SIGSEGV".
            String title = "Native crash: " + crashInfo.get(0);
            String description = TextUtils.join("\n", crashInfo);
            SendBundleInfo sendBundleInfo = new SendBundleInfo(StringResources.getInstance().getNoVideoReason(), title, description, StringResources.getInstance().getSettings().getDefaultSeverity());
            sendBundleInfo.Type = IssueType.Error;
            sendBundleInfo.CrashInfo_2 = crashInfoObj;
            sendBundleInfo.Email = StringResources.getInstance().getEmail();

            // Only the last array element is flagged, so three files give false, false, true. If
            // the last file is skipped, no upload gets the flag.
            boolean isLast = (i == (crashFiles.length - 1));
            JalvibexInternalAdapter.uploadNativeCrash(sendBundleInfo, isLast);
            crashReportSent = true;

            // Deleting after upload keeps the same crash from being reported again on the next
            // run; a failed delete is only logged.
            if (!FileUtils2.deleteIfExists(crashFile)) {
                AppLogger.logWarning("b", "Failed to remove native crash file with path: " + crashFile.getPath());
            }
        }
        return crashReportSent;
    }

    /**
     * Returns the interceptor's ndkCrashed result. Returns false when interception never started,
     * when a cached method is missing, or when an earlier call failed.
     */
    public static boolean wasSignalReceived() {
        synchronized (lock) {
            if (interceptor != null && gotSignalMethod != null && !signalCheckFailed) {
                try {
                    return (boolean) gotSignalMethod.invoke(interceptor);
                } catch (Exception | UnsatisfiedLinkError e) {
                    AppLogger.logError("b", "Failed to call gotSignal() method", e);
                }
                // Reached only after an exception, because a successful call returns above.
                signalCheckFailed = true;
            }
        }
        return false;
    }

    /**
     * Failures such as a missing class or unlinked native code are caught and logged as warnings,
     * tagged with packageName in the platform log.
     */
    public static void startInterception(String crashFilesDirPath, String packageName) {
        try {
            Class<?> ndkCrashClass = Class.forName("com.jalvibex.library.ndk.NativeCrashInterceptor");

            synchronized (lock) {
                interceptor = ndkCrashClass.newInstance();

                //calling initialize() method
                Method initMethod = ndkCrashClass.getMethod("initialize", String.class, boolean.class);
                initMethod.invoke(interceptor, crashFilesDirPath, AppLogger.debugEnabled);

                // These lookups come after initialize returns, so an initialize failure leaves
                // both fields as they were.
                gotSignalMethod = ndkCrashClass.getMethod("ndkCrashed");
                javaFinishedMethod = ndkCrashClass.getMethod("setJavaCodeFinishedRecording");
            }
        } catch (Exception | UnsatisfiedLinkError e) {
            String message = "Can't start NDK crashes interception. Is \"jalvibex-ndk-intercept\" library added to the app's dependency list?";
            Log.w(packageName, message);
            AppLogger.logWarning("b", message);
        }
    }
}
