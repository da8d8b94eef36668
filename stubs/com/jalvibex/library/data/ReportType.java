// Stand-in for the ReportType of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.data;

/** What started a report: shaking the device, the app's code opening the dialog, or an upload without dialog. */
public enum ReportType {
    ShakeDevice, DialogFromCode, Upload
}
