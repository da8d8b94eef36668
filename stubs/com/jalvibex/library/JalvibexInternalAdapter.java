// Stand-in for the bridge of the com.jalvibex bug-report SDK that wrapper frameworks (React Native, Cordova) call
// (outside code, not served): only the members the tree calls. No wrapper is present, so attachments are fetched
// synchronously unless a wrapper asked for the async path.
package com.jalvibex.library;

import com.jalvibex.library.attachment.CustomAttachment;
import com.jalvibex.library.attachment.Report;
import com.jalvibex.library.attachment.ReportAttachmentsProvider;
import com.jalvibex.library.data.SendBundleInfo;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class JalvibexInternalAdapter {
    private static final ExecutorService attachmentExecutor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "JalvibexAttachments");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile boolean attachmentsAsync;

    private JalvibexInternalAdapter() {
    }

    public static boolean areAttachmentsAsync() {
        return attachmentsAsync;
    }

    /** Asks the provider for the report's attachments off the calling thread. */
    public static Future<ArrayList<CustomAttachment>> startGetAttachments(Report report, String attachmentsDir, ReportAttachmentsProvider provider) {
        return attachmentExecutor.submit(() -> provider.getAttachments(report));
    }

    public static void uploadNativeCrash(SendBundleInfo bundleInfo, boolean isLast) {
        JalvibexInternal.uploadNativeCrash(bundleInfo, isLast);
    }
}
