// Stand-in for the bug-report SDK's ExtendedReport: a pending report with its screenshot, uploaded later through Jalvibex.upload.
package com.jalvibex.library.attachment;

import android.graphics.Bitmap;

import com.jalvibex.library.data.IssueSeverity;
import com.jalvibex.library.data.IssueType;

import java.util.ArrayList;

public class ExtendedReport extends Report {
    private final Bitmap screenshot;

    public ExtendedReport(IssueType type, IssueSeverity severity, Bitmap screenshot) {
        super(type, severity, new ArrayList<String>());
        this.screenshot = screenshot;
    }

    public Bitmap getScreenshot() {
        return screenshot;
    }
}
