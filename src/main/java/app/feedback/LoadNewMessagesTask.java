/*
 * Asks the server for messages relative to a reference time and, on the main thread, hands any new
 * ones to listeners. doInBackground needs a non-null access token. It picks the reference time,
 * merges the response into the manager through handleMessagesResponse, and records the fetch time.
 * onPostExecute updates the recording flag, then notifies listeners or reports the failure.
 */
package app.feedback;

import android.os.AsyncTask;

import com.jalvibex.library.StringResources;
import com.jalvibex.library.d_2;
import com.jalvibex.library.d_2.a_2;
import com.jalvibex.library.send.ReportSender;
import com.jalvibex.library.serverapi.data.feedback.GetMessagesResponse;
import com.jalvibex.library.serverapi.data.feedback.ReceivedMessage;
import com.jalvibex.library.task.AsyncTaskResult;

import java.util.ArrayList;

import retrofit2.Response;

import app.support.helpers.AppLogger;
import app.support.helpers.DateFormatter;

public final class LoadNewMessagesTask extends AsyncTask<Void, Void, AsyncTaskResult<ArrayList<ReceivedMessage>>> {
    public final FeedbackManager manager;

    public LoadNewMessagesTask(final FeedbackManager manager) {
        this.manager = manager;
    }

    @Override
    public AsyncTaskResult<ArrayList<ReceivedMessage>> doInBackground(final Void... params) {
        try {
            final String token = FeedbackManager.getAccessToken();
            if (token == null) {
                final d_2 exception = new d_2("Access token not valid");
                return new AsyncTaskResult<>(exception.a(a_2.NetworkUnavailable));
            }

            // SendMessageTask sets lastSentTime to the last message time it captured before adding
            // the sent message to the store. The query therefore starts from before that message,
            // and the field is cleared once a load succeeds.
            final long lastId = this.manager.lastSentTime == null
                    ? FeedbackManager.getLastMessageTime(this.manager)
                    : this.manager.lastSentTime;
            final String lastIdStr = DateFormatter.formatUtc(lastId);

            // A blocking Retrofit call on this background thread, asking for up to 500 messages,
            // compared with 20 for a previous page.
            final Response<GetMessagesResponse> r = this.manager.service.getFeedbackMessagesSinceNow(
                    ReportSender.getInstance().getAppToken(), token, lastIdStr, 500, FeedbackManager.hasNoMessages(this.manager)).execute();
            // Success needs an HTTP 2xx status, a body, ok set and no error object. Every other
            // outcome goes to toErrorResult, with the body's error when there is a body.
            if (r.isSuccessful() && r.body() != null && r.body().ok && r.body().error == null) {
                final GetMessagesResponse.Data data = r.body().result;
                FeedbackManager.handleMessagesResponse(this.manager, data);
                this.manager.lastSentTime = null;
                // The fetch time is kept on the manager and also passed to the resource store.
                this.manager.lastFeedbackTime = System.currentTimeMillis();
                StringResources.getInstance().getResourceStore().c(this.manager.lastFeedbackTime);
                return new AsyncTaskResult<>(data.messages);
            }

            return FeedbackManager.toErrorResult(r, r.body() == null ? null : r.body().error);
        }
        catch (Exception e) {
            return new AsyncTaskResult<>(e);
        }
    }

    @Override
    public void onPostExecute(final AsyncTaskResult<ArrayList<ReceivedMessage>> result) {
        try {
            if (result.getError() == null) {
                synchronized (this.manager.store) {
                    // Recording stays enabled only while the store is still empty after a
                    // successful load. LoadNewMessagesScheduler reads this flag to skip polling
                    // while no messages exist.
                    this.manager.recordingEnabled = this.manager.store.hasMessages() == false;
                    StringResources.getInstance().getResourceStore().e(this.manager.recordingEnabled);
                }
                // An empty result skips the limit check and leaves listeners without a call.
                if (result.getResult().size() == 0) {
                    return;
                }
                FeedbackManager.checkMessageLimit(this.manager);
                for (final FeedbackListener listener : this.manager.getListeners()) {
                    listener.onNewMessages(result.getResult());
                }
            } else {
                // Failures are only reported here, and the error mode is not changed, unlike in
                // LoadPreviousPageTask.
                FeedbackManager.reportFailure(this.manager, result.getError(), a_2.a(result.getError()));
            }
        }
        catch (Exception | OutOfMemoryError e) {
            AppLogger.logError("a", "LoadNewMessagesTask.onPostExecute() failed", e);
        }
    }
}
