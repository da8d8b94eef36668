/*
 * Mutable UI status: loading flag, message-limit flag and current error kind.
 */
package app.feedback;

import ui.ErrorKind;

public final class FeedbackState {
    public boolean loading;
    public boolean limitReached;
    public ErrorKind mode;

    public FeedbackState() {
    }
}
