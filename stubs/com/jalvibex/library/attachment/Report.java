// Stand-in for the bug-report SDK's Report: what a report is (type, severity, labels), as handed to the attachments provider.
package com.jalvibex.library.attachment;

import com.jalvibex.library.data.IssueSeverity;
import com.jalvibex.library.data.IssueType;

import java.util.ArrayList;

public class Report {
    private final IssueType type;
    private IssueSeverity severity;
    private final ArrayList<String> labels;

    public Report(IssueType type, IssueSeverity severity, ArrayList<String> labels) {
        this.type = type;
        this.severity = severity;
        this.labels = labels;
    }

    public IssueType getType() {
        return type;
    }

    public IssueSeverity getSeverity() {
        return severity;
    }

    public void setSeverity(IssueSeverity severity) {
        this.severity = severity;
    }

    public ArrayList<String> getLabels() {
        return labels;
    }
}
