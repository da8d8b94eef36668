// Stand-in for the LifecycleEventTypes of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.lifecycle;

/** The SDK's lifecycle events an app can listen to. */
public enum LifecycleEventTypes {
    Launched, RelaunchedAfterCrash, Started, Stopped, BeforeReportShown, BeforeFeedbackShown,
    BeforeReportAssembled, AfterReportAssembled, BeforeReportUploaded, AfterReportUploaded
}
