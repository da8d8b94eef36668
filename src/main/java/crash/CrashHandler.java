/*
 * Handles uncaught exceptions, reports eligible crashes to the owning reporter's listener, then
 * hands each exception to the handler that was the default before this one. While reporting, it
 * raises the owner's crashing flag and loads the shared black list lazily under the owner's lock.
 * It skips crashes by exception name or by black-listed signatures. An Exception or
 * OutOfMemoryError raised while reporting is logged and swallowed, so forwarding still happens.
 */
package crash;

import com.jalvibex.library.StringResources;
import com.jalvibex.library.data.CrashInfo;
import com.jalvibex.library.util.StringUtils;

import app.support.helpers.AppLogger;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final CrashReporter owner;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(CrashReporter owner) {
        this.owner = owner;
        // Captured at construction, before CrashReporter installs this instance, so it holds the
        // previous handler rather than this one.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        handleCrash(thread, throwable, true);
    }

    /**
     * Passing forwardException as false reports a caught throwable without handing it to the
     * previous handler.
     */
    public void handleCrash(Thread thread, Throwable throwable, boolean forwardException) {
        this.owner.crashing = true;

        report:
        if (this.owner.listener != null) {
            try {
                CrashInfo crashInfo = new CrashInfo(thread, throwable, false, null);
                if (!StringUtils.isNullOrEmpty(crashInfo.exception.name)) {
                    if (crashInfo.exception.name.contains("JavaProxyThrowable")) {
                        AppLogger.logInfo("c", "Got JavaProxyThrowable. Ignoring.", true);
                        break report;
                    }
                    if (crashInfo.exception.name.contains("react.common.JavascriptException")) {
                        AppLogger.logInfo("c", "Got JavascriptException. Ignoring.", true);
                        break report;
                    }
                }

                synchronized (this.owner.lock) {
                    if (this.owner.blackList == null) {
                        this.owner.blackList = StringResources.getInstance().getResourceStore().h();
                        // Fall back to an empty black list when none is stored
                        if (this.owner.blackList == null) {
                            this.owner.blackList = new SignatureBlackList();
                        }
                    }
                }

                // Skip crashes whose signatures are all black-listed
                if (this.owner.blackList.signatures.containsAll(crashInfo.signatures)) {
                    AppLogger.logInfo("c", "Got crash from black list", true);
                    break report;
                }

                crashInfo.timestamp = System.currentTimeMillis();
                this.owner.listener.onCrash(crashInfo);
            } catch (OutOfMemoryError e) {
                AppLogger.logError("c", "Failed to handle crash", e);
            } catch (Exception e) {
                AppLogger.logError("c", "Failed to handle crash", e);
            }
        }

        // Cleared after skipped, failed and completed reports alike, and before forwarding.
        this.owner.crashing = false;

        if (forwardException && this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
