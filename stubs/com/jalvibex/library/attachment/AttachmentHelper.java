// Stand-in for the bug-report SDK's AttachmentHelper.
package com.jalvibex.library.attachment;

public final class AttachmentHelper {
    private AttachmentHelper() {
    }

    /** Whether the report carries a screenshot to attach. */
    public static boolean isScreenshotAttached(ExtendedReport report) {
        return report.getScreenshot() != null;
    }
}
