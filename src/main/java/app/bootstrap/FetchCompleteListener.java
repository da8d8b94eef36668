/*
 * Receives the end of a remote config task and hands control back to RemoteConfigReader. It
 * cancels the matching timeout, then calls finishFetch so the reader records completion and
 * notifies its listener, and finally logs success or failure. The reader registers one instance
 * with kind 0 as the completion listener of fetchAndActivate and another with kind 1 as the cancel
 * listener.
 */
package app.bootstrap;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.evrolio.logger.RingLogger;

public final class FetchCompleteListener implements OnCompleteListener, OnCanceledListener {
    // 0 reports fresh fetch-and-activate results, any other value reports activation of cached values
    public final int kind;
    public final RemoteConfigReader reader;

    public FetchCompleteListener(RemoteConfigReader remoteConfigReader, int i) {
        this.kind = i;
        this.reader = remoteConfigReader;
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public void onCanceled() {
        RemoteConfigReader remoteConfigReader = this.reader;
        remoteConfigReader.getClass();
        // Cancellation ignores kind. The kind 1 instance only ever receives this call, because a
        // Task invokes cancel listeners only through onCanceled.
        RingLogger.error("RemoteConfig Fetch And Activate canceled", LogCategories.remoteConfigCategory);
        remoteConfigReader.fetchTimeout.cancelTimeout();
        remoteConfigReader.finishFetch();
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                RemoteConfigReader remoteConfigReader = this.reader;
                remoteConfigReader.getClass();
                RingLogger.info("RemoteConfig Fetch And Activate component from fresh values", LogCategories.remoteConfigCategory);
                task.isSuccessful();
                remoteConfigReader.fetchTimeout.cancelTimeout();
                remoteConfigReader.finishFetch();
                // Logging happens after finishFetch, so the notifier has already run when the
                // result is written to the log.
                RemoteConfigReader.logFetchResult(task);
                return;
            default:
                RemoteConfigReader remoteConfigReader2 = this.reader;
                remoteConfigReader2.getClass();
                RingLogger.info("RemoteConfig Activate component from cached values", LogCategories.remoteConfigCategory);
                task.isSuccessful();
                remoteConfigReader2.activateTimeout.cancelTimeout();
                remoteConfigReader2.finishFetch();
                RemoteConfigReader.logFetchResult(task);
                return;
        }
    }
}
