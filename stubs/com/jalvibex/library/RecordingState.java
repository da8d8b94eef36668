// Stand-in for the recording states of the com.jalvibex bug-report SDK (outside code, not served): the constants the tree names.
package com.jalvibex.library;

public enum RecordingState {
    Paused,
    PauseRequested,
    ListenersResumed,
    ScreenCaptureResumeStarted,
    ScreenCaptureResumeFinished
}
