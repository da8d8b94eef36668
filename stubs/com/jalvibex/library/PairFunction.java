// Stand-in for the session-backup helpers of the com.jalvibex bug-report SDK (outside code, not served): only the
// members the tree calls. A backup is a recording session that a run left behind in the resource store.
package com.jalvibex.library;

import com.jalvibex.library.resourcestore.ResourceStore;

import java.util.concurrent.TimeUnit;

public final class PairFunction {
    private static final long STALE_AFTER_MS = TimeUnit.DAYS.toMillis(1);

    private PairFunction() {
    }

    public static boolean hasBackup(ResourceStore store) {
        return store != null && store.getBackupTime() != null;
    }

    /** Takes the backed-up session back as the current one. */
    public static void restoreBackup(StringResources core) {
        core.getResourceStore().restoreSession(true);
        core.getResourceStore().clearBackup();
    }

    /** A backup older than a day is not sent any more. */
    public static boolean isBackupStale(StringResources core) {
        Long time = core.getResourceStore().getBackupTime();
        return time != null && System.currentTimeMillis() - time > STALE_AFTER_MS;
    }

    public static void clearBackup(StringResources core) {
        core.getResourceStore().clearBackup();
    }
}
