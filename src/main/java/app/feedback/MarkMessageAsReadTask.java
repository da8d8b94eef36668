/*
 * Sends a batch of message ids to the server to mark them read. Only after the server accepts the
 * request does it mark the same ids read in the local store and call the manager's syncReadStatus
 * again. Failures are reported through the manager, and exceptions in the background step become
 * error results.
 */
package app.feedback;

import android.os.AsyncTask;

import com.jalvibex.library.d_2;
import com.jalvibex.library.d_2.a_2;
import com.jalvibex.library.send.ReportSender;
import com.jalvibex.library.serverapi.data.EmptyResponse;
import com.jalvibex.library.serverapi.data.feedback.MarkMessageAsReadRequest;
import com.jalvibex.library.task.AsyncTaskResult;

import java.util.ArrayList;

import retrofit2.Response;

import app.support.helpers.AppLogger;

public final class MarkMessageAsReadTask extends AsyncTask<Void, Void, AsyncTaskResult<Boolean>> {
    public final FeedbackManager manager;
    public final ArrayList messageIds;

    public MarkMessageAsReadTask(final FeedbackManager manager, final ArrayList messageIds) {
        this.manager = manager;

        // The ids are copied into a new list, so later changes to the caller's list do not change
        // what is sent or marked locally.
        this.messageIds = new ArrayList<>(messageIds);
    }

    @Override
    public AsyncTaskResult<Boolean> doInBackground(final Void... params) {
        try {
            final String token = FeedbackManager.getAccessToken();
            if (token == null) {
                final d_2 exception = new d_2("Access token not valid");
                return new AsyncTaskResult<>(exception.a(a_2.NetworkUnavailable));
            }

            final MarkMessageAsReadRequest r = new MarkMessageAsReadRequest();
            r.ids = this.messageIds;
            final Response<EmptyResponse> o = this.manager.service.markFeedbackMessageAsRead(
                    ReportSender.getInstance().getAppToken(), token, r).execute();
            if (o.isSuccessful() && o.body() != null && o.body().ok && o.body().error == null) {
                // The local change happens only after server success, once awaitInitialization
                // returns, and under the same store lock that the other tasks use.
                this.manager.awaitInitialization();
                synchronized (this.manager.store) {
                    this.manager.store.markRead(this.messageIds);
                }
                return new AsyncTaskResult<>(Boolean.TRUE);
            }

            return FeedbackManager.toErrorResult(o, o.body() == null ? null : o.body().error);
        }
        catch (Exception e) {
            return new AsyncTaskResult<>(e);
        }
    }

    @Override
    public void onPostExecute(final AsyncTaskResult<Boolean> result) {
        try {
            if (result.getError() == null) {
                // On success syncReadStatus runs again, the same call LoadNewMessagesStarter makes
                // before each load.
                this.manager.syncReadStatus();
            } else {
                // Errors are reported with the kind derived from the error, and the store is left
                // unchanged.
                FeedbackManager.reportFailure(this.manager, result.getError(), a_2.a(result.getError()));
            }
        }
        catch (Exception | OutOfMemoryError e) {
            AppLogger.logError("a", "MarkMessageAsReadTask.onPostExecute() failed", e);
        }
    }

}
