/*
 * Matches received messages whose type is Developer, for use where a generic Matcher is expected.
 */
package app.feedback;

import app.support.helpers.Matcher;

import com.jalvibex.library.serverapi.data.feedback.MessageType;
import com.jalvibex.library.serverapi.data.feedback.ReceivedMessage;

public final class DeveloperMessageFilter implements Matcher {
    @Override
    public boolean matches(Object item) {
        // A non-ReceivedMessage item throws ClassCastException.
        return this.isDeveloperMessage((ReceivedMessage)item);
    }

    public boolean isDeveloperMessage(ReceivedMessage message) {
        return message.type == MessageType.Developer;
    }
}
