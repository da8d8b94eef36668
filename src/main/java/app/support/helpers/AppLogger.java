/*
 * Routes diagnostic messages to logcat, printed only while debugEnabled is true. Warnings, errors
 * and opted-in info messages also go into the library's event buffers. Each queued message becomes
 * an InternalLogEvent with source Internal and a level from JalvibexLogLevel. It is tagged with
 * the bundle id of the StringResources singleton's video info, or "unknown" when there is none.
 * Error logging catches its own exceptions and out-of-memory errors, while logInfo and logWarning
 * let failures from building or queueing the event reach the caller.
 */
package app.support.helpers;

import android.util.Log;

import androidx.annotation.Nullable;

import com.jalvibex.library.data.CompositeVideoInfo;
import com.jalvibex.library.data.CrashInfo;
import com.jalvibex.library.events.JalvibexLogLevel;
import com.jalvibex.library.serverapi.data.event.InternalLogEvent;
import com.jalvibex.library.serverapi.data.event.LogEvent;
import com.jalvibex.library.util.StringUtils;

import java.net.UnknownHostException;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AppLogger {

    /**
     * Gates only the logcat output; events are queued whether or not it is set.
     */
    public static boolean debugEnabled = false;

    static {
        new ConcurrentHashMap<>();
    }

    /**
     * The event message uses the same "{0}: {1}" pattern as warnings, with tag first and data
     * second.
     */
    public static void logInfo(String tag, String data, boolean sendToServer) {
        printInfo(tag, data);

        if (sendToServer) {
            CompositeVideoInfo videoInfo = com.jalvibex.library.StringResources.getInstance().getVideoInfo();
            String bundleId = videoInfo == null ? "unknown" : videoInfo.getBundleId();

            LogEvent event = new InternalLogEvent()
                    .withBundleId(bundleId)
                    .withSource(LogEvent.LogSource.Internal)
                    .withLevel(JalvibexLogLevel.Info.getIntValue())
                    .withMessage(StringUtils.formatWithDefaultLocale("{0}: {1}", tag, data));
            com.jalvibex.library.StringResources.getInstance().getEventBuffers().addInternalLogEvent((InternalLogEvent) event);
        }
    }

    public static void logDebug(String tag, String data) {
        // Debug output is disabled.
    }

    public static InternalLogEvent logError(String className, String msg, Throwable throwable) {
        return logErrorDetailed(className, msg, throwable, null);
    }

    /**
     * Returns the queued event, or null when the throwable is an UnknownHostException or building
     * or queueing the event failed. sourceHashOverride goes to CrashInfo.getForInternalLog with
     * the throwable and is ignored when throwable is null.
     */
    public static InternalLogEvent logErrorDetailed(String className, String message, Throwable throwable, @Nullable String sourceHashOverride) {
        try {
            // Logcat printing comes before the UnknownHostException check, so host failures are
            // still printed while debugEnabled is true.
            if (debugEnabled) {
                if (throwable == null) {
                    Log.e(className, message);
                } else {
                    Log.e(className, message, throwable);
                }
            }

            // Host resolution failures are not sent to the server.
            if (throwable instanceof UnknownHostException) {
                return null;
            }

            // Without a throwable the message is the class name and text; with one, a third part
            // from CrashInfo.getForInternalLog follows "Throwable:".
            String logMessage = throwable == null
                    ? StringUtils.formatWithDefaultLocale("{0}: {1}", className, message)
                    : StringUtils.formatWithDefaultLocale("{0}: {1}. Throwable: {2}", className, message, CrashInfo.getForInternalLog(throwable, sourceHashOverride));

            CompositeVideoInfo videoInfo = com.jalvibex.library.StringResources.getInstance().getVideoInfo();

            String bundleId = videoInfo == null ? "unknown" : videoInfo.getBundleId();
            LogEvent logEvent = new InternalLogEvent()
                    .withBundleId(bundleId)
                    .withSource(LogEvent.LogSource.Internal)
                    .withLevel(JalvibexLogLevel.Error.getIntValue())
                    .withMessage(logMessage);
            com.jalvibex.library.StringResources.getInstance().getEventBuffers().addInternalLogEvent((InternalLogEvent) logEvent);
            return (InternalLogEvent) logEvent;
        } catch (Exception | OutOfMemoryError e) {
            // Logging must not throw to the caller.
        }

        return null;
    }

    public static void printInfo(String tag, String data) {
        if (debugEnabled) {
            Log.i(tag, data);
        }
    }

    public static void logWarning(String tag, String data) {
        if (debugEnabled) {
            Log.w(tag, data);
        }

        CompositeVideoInfo videoInfo = com.jalvibex.library.StringResources.getInstance().getVideoInfo();
        String bundleId = videoInfo == null ? "unknown" : videoInfo.getBundleId();

        LogEvent event = new InternalLogEvent()
                .withBundleId(bundleId)
                .withSource(LogEvent.LogSource.Internal)
                .withLevel(JalvibexLogLevel.Warning.getIntValue())
                .withMessage(StringUtils.formatWithDefaultLocale("{0}: {1}", tag, data));
        com.jalvibex.library.StringResources.getInstance().getEventBuffers().addInternalLogEvent((InternalLogEvent) event);
    }
}
