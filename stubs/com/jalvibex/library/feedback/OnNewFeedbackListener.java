// Stand-in for the OnNewFeedbackListener of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.feedback;

import java.util.ArrayList;

/** Told of new feedback messages from the developers (their texts). */
public interface OnNewFeedbackListener {
    void onNewFeedback(ArrayList<String> messages);
}
