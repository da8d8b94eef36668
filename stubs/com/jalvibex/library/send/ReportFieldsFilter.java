// Stand-in for the bug-report SDK's ReportFieldsFilter: lets the app change a report's fields before and after the report screen.
package com.jalvibex.library.send;

public interface ReportFieldsFilter {
    void addFieldsBeforeReportCreated(ReportFields fields, OnChangeReportFieldsListener listener);

    void changeFieldsAfterReportCreated(ReportFields fields, OnChangeReportFieldsListener listener);
}
