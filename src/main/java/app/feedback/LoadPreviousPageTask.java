/*
 * Loads one older page of messages anchored at the manager's first message time, and gives the
 * page to listeners through onPageLoaded. Unlike the new-message load, it leaves lastSentTime and
 * the fetch timestamp alone. On failure it also sets the manager's error mode and calls onError on
 * each listener.
 */
package app.feedback;

import android.os.AsyncTask;

import com.jalvibex.library.d_2;
import com.jalvibex.library.d_2.a_2;
import com.jalvibex.library.send.ReportSender;
import com.jalvibex.library.serverapi.data.feedback.GetMessagesResponse;
import com.jalvibex.library.serverapi.data.feedback.ReceivedMessage;
import com.jalvibex.library.task.AsyncTaskResult;

import ui.ErrorKind;

import java.util.ArrayList;

import retrofit2.Response;

import app.support.helpers.AppLogger;
import app.support.helpers.DateFormatter;

public final class LoadPreviousPageTask extends AsyncTask<Void, Void, AsyncTaskResult<ArrayList<ReceivedMessage>>> {
    public final FeedbackManager manager;

    public LoadPreviousPageTask(final FeedbackManager manager) {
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

            // The page anchor is getFirstMessageTime, formatted as UTC text for the request.
            final long firstId = FeedbackManager.getFirstMessageTime(this.manager);
            final String firstIdStr = DateFormatter.formatUtc(firstId);

            // Page size is 20. Success needs a 2xx status, a body, ok set and no error object.
            final Response<GetMessagesResponse> r = this.manager.service.getFeedbackMessages(
                    ReportSender.getInstance().getAppToken(), token, firstIdStr, 20, FeedbackManager.hasNoMessages(this.manager)).execute();
            if (r.isSuccessful() && r.body() != null && r.body().ok && r.body().error == null) {
                final GetMessagesResponse.Data data = r.body().result;
                FeedbackManager.handleMessagesResponse(this.manager, data);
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
            // loading is cleared first, so it is reset on both the success path and the failure
            // path.
            this.manager.state.loading = false;
            if (result.getError() == null) {
                // An empty page sets limitReached and skips the limit check. Listeners still
                // receive onPageLoaded with the empty list.
                if (result.getResult().size() == 0) {
                    this.manager.state.limitReached = true;
                } else {
                    FeedbackManager.checkMessageLimit(this.manager);
                }
                for (final FeedbackListener listener : this.manager.getListeners()) {
                    listener.onPageLoaded(result.getResult());
                }
            } else {
                final a_2 kind = a_2.a(result.getError());
                FeedbackManager.reportFailure(this.manager, result.getError(), kind);
                // Only the NetworkUnavailable kind maps to NetworkRelated. LoadNewMessagesStarter
                // checks for that mode and calls refresh before its next load.
                this.manager.state.mode = kind == a_2.NetworkUnavailable
                        ? ErrorKind.NetworkRelated
                        : ErrorKind.General;
                for (final FeedbackListener listener : this.manager.getListeners()) {
                    listener.onError();
                }
            }
        }
        catch (Exception | OutOfMemoryError e) {
            AppLogger.logError("a", "LoadPreviousPageTask.onPostExecute() failed", e);
        }
    }
}
