// Stand-in for the bug-report SDK's OnChangeReportFieldsListener: takes the fields a ReportFieldsFilter hands back.
package com.jalvibex.library.send;

public interface OnChangeReportFieldsListener {
    void onChanged(ReportFields fields);
}
