// Stand-in for the bug-report SDK's ReportFields: a report's summary, description, labels and severity as a fields filter sees them.
package com.jalvibex.library.send;

import com.jalvibex.library.data.IssueSeverity;

import java.util.ArrayList;

public class ReportFields {
    private final String summary;
    private final String description;
    private final ArrayList<String> labels;
    private final IssueSeverity severity;

    public ReportFields(String summary, String description, ArrayList<String> labels, IssueSeverity severity) {
        this.summary = summary;
        this.description = description;
        this.labels = labels;
        this.severity = severity;
    }

    public String getSummary() {
        return summary;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<String> getLabels() {
        return labels;
    }

    public IssueSeverity getSeverity() {
        return severity;
    }
}
