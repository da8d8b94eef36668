/*
 * Runs on the thread that LoadNewMessagesScheduler hands to ThreadUtils.runAsync. It refreshes the
 * manager when the last error mode was network-related, sends queued initial messages and syncs
 * read status, then starts a LoadNewMessagesTask unless one is still unfinished. Any exception or
 * OutOfMemoryError is logged instead of being thrown.
 */
package app.feedback;

import android.os.AsyncTask;

import ui.ErrorKind;

import app.support.helpers.AppLogger;

public final class LoadNewMessagesStarter implements Runnable {
    public final LoadNewMessagesScheduler checker;

    public LoadNewMessagesStarter(final LoadNewMessagesScheduler checker) {
        this.checker = checker;
    }

    @Override
    public void run() {
        try {
            final LoadNewMessagesScheduler checker = this.checker;
            if (checker.manager.state.mode == ErrorKind.NetworkRelated) {
                checker.manager.refresh();
            }
            checker.manager.sendInitialMessages();
            checker.manager.syncReadStatus();
            final FeedbackManager manager = checker.manager;
            final AsyncTask task = manager.uploadTask;
            // uploadTask is shared through the manager, and a PENDING or RUNNING task blocks a new
            // start. A fresh instance is created each time because an AsyncTask can be executed
            // only once.
            if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
                // A previous load is still running.
                return;
            }
            // Start new.
            manager.uploadTask = new LoadNewMessagesTask(manager);
            manager.uploadTask.execute();
        }
        catch (Exception | OutOfMemoryError e) {
            AppLogger.logError("a", "Failed to start mLoadNewMessagesTask.", e);
        }
    }

}
