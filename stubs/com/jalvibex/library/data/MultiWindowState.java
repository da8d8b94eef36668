// Stand-in for the MultiWindowState of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.data;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import com.jalvibex.library.util.DeviceInfoProvider;

/** Where an app's window sits on a shared screen: the whole screen (None) or docked left, top, right or bottom. */
public enum MultiWindowState {
    None, Left, Top, Right, Bottom;

    /** The state of window bounds on the current display. */
    public static MultiWindowState get(Rect bounds) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return get(bounds, metrics.widthPixels, metrics.heightPixels);
    }

    /** The state of window bounds on a screen of screenMetrics' size (a width, b height). */
    public static MultiWindowState get(Rect bounds, int orientation, DeviceInfoProvider.f_2 screenMetrics) {
        return get(bounds, screenMetrics.a, screenMetrics.b);
    }

    private static MultiWindowState get(Rect bounds, int screenWidth, int screenHeight) {
        if (bounds == null) {
            return None;
        }
        if (bounds.width() < screenWidth && bounds.height() >= screenHeight) {
            return bounds.left <= 0 ? Left : Right;
        }
        if (bounds.height() < screenHeight && bounds.width() >= screenWidth) {
            return bounds.top <= 0 ? Top : Bottom;
        }
        return None;
    }
}
