// Stand-in for the options of a handled-exception report of the com.jalvibex bug-report SDK (outside code, not served):
// only the members the tree calls.
package com.jalvibex.library;

import java.util.ArrayList;

public class ExceptionLoggingOptions {
    private boolean includeVideo;
    private ArrayList<String> labels;
    private String exceptionDomain;

    public boolean getIncludeVideo() {
        return includeVideo;
    }

    public void setIncludeVideo(boolean includeVideo) {
        this.includeVideo = includeVideo;
    }

    public ArrayList<String> getLabels() {
        return labels;
    }

    public void setLabels(ArrayList<String> labels) {
        this.labels = labels;
    }

    public String getExceptionDomain() {
        return exceptionDomain;
    }

    public void setExceptionDomain(String exceptionDomain) {
        this.exceptionDomain = exceptionDomain;
    }
}
