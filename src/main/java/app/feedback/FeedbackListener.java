package app.feedback;

import com.jalvibex.library.serverapi.data.feedback.InitialMessage;
import com.jalvibex.library.serverapi.data.feedback.ReceivedMessage;

import java.util.ArrayList;

/**
 * Callbacks for feedback events; the tasks here call them from onPostExecute.
 */
public interface FeedbackListener {
    /**
     * Receives one older page; an empty list means the history limit was reached.
     */
    void onPageLoaded(ArrayList<ReceivedMessage> newMessages);

    void onError();

    /**
     * Takes the message as given; no server response is involved.
     */
    void onMessageQueued(InitialMessage message);

    void onMessageSent(final InitialMessage initial, final ReceivedMessage received);

    /**
     * Called when new messages have been loaded.
     *
     * @param allMessages the loaded messages
     */
    void onNewMessages(final ArrayList<ReceivedMessage> allMessages);
}
