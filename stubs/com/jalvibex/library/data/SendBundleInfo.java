// Stand-in for the SendBundleInfo of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.data;

import com.jalvibex.library.StringResources;
import com.jalvibex.library.attachment.CustomAttachment;
import com.jalvibex.library.attachment.Report;
import com.jalvibex.library.serverapi.data.CreateIssueRequest;
import com.jalvibex.library.serverapi.data.Environment;
import com.jalvibex.library.serverapi.data.ScreenshotAttrs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/** One report to send: its fields as the user or the app gave them, the crash (if any), the video fragments and why there is no video. */
public class SendBundleInfo implements Serializable {
    public IssueType Type = IssueType.Bug;
    public String Summary;
    public String Description;
    public IssueSeverity Severity;
    public ArrayList<String> Labels;
    public String Email;
    public CreateIssueRequest.Source IssueSource;
    public boolean IncludeVideo = true;
    public NoVideoReason NoVideoReason_2;
    public CrashInfo CrashInfo_2;
    public CompositeVideoInfo VideoInfo;
    public ScreenshotAttrs ScreenshotAttrs_2;
    public ArrayList<CustomAttachment> Attachments;
    public HashMap<String, Object> UserAttributes;
    public Environment Environment_2;

    public SendBundleInfo() {
    }

    public SendBundleInfo(NoVideoReason noVideoReason, String summary, String description, IssueSeverity severity) {
        this(noVideoReason, summary, description, severity, null);
    }

    public SendBundleInfo(NoVideoReason noVideoReason, String summary, String description, IssueSeverity severity, ArrayList<String> labels) {
        this.NoVideoReason_2 = noVideoReason;
        this.Summary = summary;
        this.Description = description;
        this.Severity = severity;
        this.Labels = labels;
    }

    /** A report the app built itself (type, severity, labels). */
    public SendBundleInfo(NoVideoReason noVideoReason, Report report) {
        this(noVideoReason, "", "", report.getSeverity(), report.getLabels());
        this.Type = report.getType();
    }

    /** Takes the SDK's present reason when it is a lasting one (e.g. the encoder failed after this report was made). */
    public void updateNoVideoReason() {
        NoVideoReason current = StringResources.getInstance().getNoVideoReason();
        if (current != null && current.isStable() && (NoVideoReason_2 == null || !NoVideoReason_2.isStable())) {
            NoVideoReason_2 = current;
        }
    }

    /** The create-issue call's body for this report (the caller adds token, time, environment and bundle). */
    public CreateIssueRequest toCreateIssueRequest() {
        CreateIssueRequest request = new CreateIssueRequest();
        request.type = Type.toString();
        request.summary = Summary;
        request.description = Description;
        request.severity = Severity == null ? IssueSeverity.Medium.getIntValue() : Severity.getIntValue();
        request.reporter = Email;
        request.labels = Labels;
        request.signatures = CrashInfo_2 == null ? null : CrashInfo_2.signatures;
        request.source = IssueSource;
        return request;
    }
}
