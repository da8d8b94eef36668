// Stand-in for the bridge of the com.jalvibex bug-report SDK to its Unity plugin (outside code, not served): only the
// members the tree calls. No Unity player runs in this app, so it has no events, frames or attachments to give.
package com.jalvibex.library;

import com.jalvibex.library.attachment.CustomAttachment;
import com.jalvibex.library.attachment.Report;
import com.jalvibex.library.serverapi.data.event.TraceEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Future;

public final class JalvibexUnityAdapter {
    private JalvibexUnityAdapter() {
    }

    public static void onRecordingStarted(boolean buddyAttached) {
    }

    public static HashMap<String, TraceEvent> getEventsState() {
        return null;
    }

    public static int getFrameWidth() {
        return 0;
    }

    public static int getFrameHeight() {
        return 0;
    }

    public static Future<ArrayList<CustomAttachment>> startGetAttachments(Report report, String attachmentsDir) {
        return null;
    }
}
