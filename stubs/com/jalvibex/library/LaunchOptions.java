// Stand-in for the launch options of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library;

import java.util.HashMap;

public final class LaunchOptions {

    /** The general switches; set through the public field, as the SDK's callers do. */
    public final GeneralOptions General = new GeneralOptions();

    public static final class GeneralOptions {
        private boolean notificationBarTrigger = true;
        private boolean crashReport = true;
        private boolean shakeToTrigger = false;
        private boolean captureLogs = true;
        private boolean reportSummaryRequired = false;
        private boolean reportEmailRequired = false;

        public void setNotificationBarTrigger(boolean value) {
            notificationBarTrigger = value;
        }

        public void setCrashReport(boolean value) {
            crashReport = value;
        }

        public void setShakeToTrigger(boolean value) {
            shakeToTrigger = value;
        }

        public void setCaptureLogs(boolean value) {
            captureLogs = value;
        }

        public void setReportSummaryRequired(boolean value) {
            reportSummaryRequired = value;
        }

        public void setReportEmailRequired(boolean value) {
            reportEmailRequired = value;
        }

        public boolean isReportSummaryRequired() {
            return reportSummaryRequired;
        }

        public boolean isReportEmailRequired() {
            return reportEmailRequired;
        }
    }

    /** The options as the key/value map that JalvibexInternal launches with. */
    public HashMap<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("NotificationBarTrigger", General.notificationBarTrigger);
        map.put("CrashReport", General.crashReport);
        map.put("ShakeToTrigger", General.shakeToTrigger);
        map.put("CaptureLogs", General.captureLogs);
        map.put("ReportSummaryRequired", General.reportSummaryRequired);
        map.put("ReportEmailRequired", General.reportEmailRequired);
        return map;
    }
}
