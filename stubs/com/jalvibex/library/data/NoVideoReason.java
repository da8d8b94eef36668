// Stand-in for the NoVideoReason of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.data;

/** Why a report carries no video (None: nothing stopped it). */
public enum NoVideoReason {
    None, Unknown, RecordingNotStarted, LowDiskMemory, UserDisabled, UnsupportedDevice, EncoderFailure,
    MediaProjectionUnsupported, InstantApp, LaunchedFromService;

    /** A reason tied to the device, build or user choice, which a passing condition (low disk) must not overwrite. */
    public boolean isStable() {
        return this == UserDisabled || this == UnsupportedDevice || this == EncoderFailure
                || this == MediaProjectionUnsupported || this == InstantApp || this == LaunchedFromService;
    }
}
