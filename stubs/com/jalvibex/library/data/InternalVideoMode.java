// Stand-in for the InternalVideoMode of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.data;

/** How the screen is recorded: V1 view drawing, V2 media projection, V3 PixelCopy, V4 OpenGL, Unity's GL surface; None records no video. */
public enum InternalVideoMode {
    None, V1, V2, V3, V4, UnityOpenGl;

    public boolean hasVideo() {
        return this != None;
    }
}
