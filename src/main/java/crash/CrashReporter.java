/*
 * Owns the crash-reporting state shared with its CrashHandler: the listener to notify, the
 * crashing flag, and the signature black list guarded by lock. Construction installs a new handler
 * as the thread default unless a CrashHandler is already installed. addToBlackList merges
 * signatures into the lazily loaded list and passes the result to the resource store. handleCrash
 * lets code report a caught throwable through the same filters.
 */
package crash;

import com.jalvibex.library.StringResources;

import java.util.ArrayList;

import app.support.helpers.CollectionUtils;

public final class CrashReporter {
    public final Object lock = new Object();
    public volatile boolean crashing = false;

    public volatile CrashHandler handler;
    public volatile CrashListener listener;
    public SignatureBlackList blackList;

    public CrashReporter() {
        Thread.UncaughtExceptionHandler exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // When a handler is already installed, it is reused so handleCrash here still reports.
        if (!(exceptionHandler instanceof CrashHandler)) {
            this.handler = new CrashHandler(this);
            Thread.setDefaultUncaughtExceptionHandler(this.handler);
        } else {
            // The reused handler keeps its own owner, so its reports go to that earlier reporter's
            // listener and black list, not to this instance's.
            this.handler = (CrashHandler) exceptionHandler;
        }
    }

    public void setListener(CrashListener listener) {
        this.listener = listener;
    }

    public boolean isCrashing() {
        return this.crashing;
    }

    public void addToBlackList(ArrayList<String> signatures) {
        if (CollectionUtils.isListEmpty(signatures)) {
            return;
        }

        synchronized (this.lock) {
            if (this.blackList == null) {
                this.blackList = StringResources.getInstance().getResourceStore().h();
                // Fall back to an empty black list when none is stored
                if (this.blackList == null) {
                    this.blackList = new SignatureBlackList();
                }
            }

            this.blackList.signatures.addAll(signatures);

            StringResources.getInstance().getResourceStore().a(this.blackList);
        }
    }

    public void handleCrash(Thread thread, Throwable throwable, boolean forwardException) {
        this.handler.handleCrash(thread, throwable, forwardException);
    }
}
