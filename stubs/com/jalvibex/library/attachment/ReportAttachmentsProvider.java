// Stand-in for the bug-report SDK's ReportAttachmentsProvider: the app's source of extra files for a report.
package com.jalvibex.library.attachment;

import java.util.ArrayList;

public interface ReportAttachmentsProvider {
    ArrayList<CustomAttachment> getAttachments(Report report);
}
