/*
 * Uploads one queued InitialMessage together with the app environment and the user's email. On
 * success it moves the message in the store from the initial list to the received list. On the
 * main thread it passes both the queued message and the message returned by the server to
 * listeners, then calls sendInitialMessages again.
 */
package app.feedback;

import android.content.Context;
import android.os.AsyncTask;

import com.jalvibex.library.StringResources;
import com.jalvibex.library.d_2;
import com.jalvibex.library.d_2.a_2;
import com.jalvibex.library.send.ReportSender;
import com.jalvibex.library.serverapi.data.feedback.AddMessageRequest;
import com.jalvibex.library.serverapi.data.feedback.AddMessageResponse;
import com.jalvibex.library.serverapi.data.feedback.InitialMessage;
import com.jalvibex.library.serverapi.data.feedback.ReceivedMessage;
import com.jalvibex.library.serverapi.data.feedback.User;
import com.jalvibex.library.task.AsyncTaskResult;

import java.util.Collections;

import retrofit2.Response;

import app.support.helpers.AppLogger;
import app.support.helpers.CollectionUtils;

public final class SendMessageTask extends AsyncTask<Void, Void, AsyncTaskResult<ReceivedMessage>> {
    public final FeedbackManager manager;
    public final InitialMessage message;

    public SendMessageTask(final FeedbackManager manager, final InitialMessage message) {
        this.manager = manager;
        this.message = message;
    }

    @Override
    public AsyncTaskResult<ReceivedMessage> doInBackground(final Void... params) {
        try {
            final String token = FeedbackManager.getAccessToken();
            if (token == null) {
                final d_2 exception = new d_2("Access token not valid");
                return new AsyncTaskResult<>(exception.a(a_2.NetworkUnavailable));
            }

            final AddMessageRequest r = new AddMessageRequest();
            final StringResources jalvibex = StringResources.getInstance();
            // The environment and email are read from StringResources when the message is sent,
            // not when it is queued.
            r.environment = jalvibex.getEnvironment((Context) jalvibex.getAppContext());
            r.user = new User();
            r.user.email = jalvibex.getEmail();
            r.message = this.message;
            final Response<AddMessageResponse> o = this.manager.service.addFeedbackMessage(
                    ReportSender.getInstance().getAppToken(), token, r).execute();
            if (o.isSuccessful() && o.body() != null && o.body().ok && o.body().error == null) {
                final ReceivedMessage message = o.body().result;
                // Copied from the request.
                message.created_by = r.user;
                message.environment = r.environment;
                // The last message time is captured before this message enters the store, and only
                // if no earlier send already set it. LoadNewMessagesTask then queries from this
                // earlier time and clears it.
                if (this.manager.lastSentTime == null) {
                    this.manager.lastSentTime = FeedbackManager.getLastMessageTime(this.manager);
                }
                synchronized (this.manager.store) {
                    final MessageStore store = this.manager.store;
                    // The queued copy is found by id equivalence, not by reference. When no match
                    // exists (index -1), nothing is removed.
                    final int index = CollectionUtils.indexOfMatch(store.initialMessages, this.message, MessageUtils.idEquivalence);
                    if (index >= 0) {
                        store.initialMessages.remove(index);
                    }
                    // The returned message is added only if no message with an equivalent id is
                    // present. This stops a duplicate when a load has already fetched it.
                    if (CollectionUtils.indexOfMatch(store.receivedMessages, message, MessageUtils.idEquivalence) < 0) {
                        store.receivedMessages.add(message);
                    }
                    // Still under the store lock, the received list is sorted and trimmed, the
                    // initial list is sorted by created time, and the initial list is handed to
                    // the resource store.
                    store.sortAndTrim();
                    Collections.sort(store.initialMessages, MessageUtils.createdTimeComparator);
                    StringResources.getInstance().getResourceStore().a(store.initialMessages);
                }
                return new AsyncTaskResult<>(message);
            }

            return FeedbackManager.toErrorResult(o, o.body() == null ? null : o.body().error);
        }
        catch (Exception e) {
            return new AsyncTaskResult<>(e);
        }
    }

    @Override
    public void onPostExecute(final AsyncTaskResult<ReceivedMessage> result) {
        try {
            if (result.getError() == null) {
                // The limit is checked before listeners see the sent message.
                FeedbackManager.checkMessageLimit(this.manager);
                for (final FeedbackListener listener : this.manager.getListeners()) {
                    listener.onMessageSent(this.message, result.getResult());
                }
                // Sending continues with whatever is still queued, and this runs only after a
                // successful send.
                this.manager.sendInitialMessages();
            } else {
                FeedbackManager.reportFailure(this.manager, result.getError(), a_2.a(result.getError()));
            }
        }
        catch (Exception | OutOfMemoryError e) {
            AppLogger.logError("a", "SendMessageTask.onPostExecute() failed", e);
        }
    }

}
