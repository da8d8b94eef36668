// Stand-in for the MultiWindowMode of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.data;

import android.app.Activity;
import android.os.Build;

/** Whether an activity shares the screen: no, split (multi-window) or picture-in-picture. */
public enum MultiWindowMode {
    No, MultiWindow, PictureInPicture;

    public static MultiWindowMode get(Activity activity) {
        if (Build.VERSION.SDK_INT < 24) {
            return No;
        }
        if (activity.isInPictureInPictureMode()) {
            return PictureInPicture;
        }
        return activity.isInMultiWindowMode() ? MultiWindow : No;
    }
}
