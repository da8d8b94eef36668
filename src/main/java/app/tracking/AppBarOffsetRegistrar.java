/*
 * Owns one AppBarOffsetListener for an OffsetCallback and hooks it onto an AppBarLayout root.
 */
package app.tracking;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;

import app.support.helpers.ViewClasses;

public final class AppBarOffsetRegistrar {
    public final OffsetCallback callback;
    public AppBarOffsetListener listener;

    public AppBarOffsetRegistrar(@NonNull OffsetCallback callback) {
        this.callback = callback;
        // Without both ViewClasses capabilities the listener stays null and attach does nothing.
        if (ViewClasses.hasOffsetListener && ViewClasses.hasAppBarLayout) {
            listener = new AppBarOffsetListener(this);
        }
    }

    public void attach(View root) {
        if (ViewClasses.hasOffsetListener && ViewClasses.hasAppBarLayout) {
            AppBarLayout layout = (AppBarLayout) root;

            // Removing before adding stops repeated attach calls on the same layout from
            // registering the listener twice; root must be an AppBarLayout or the cast throws.
            layout.removeOnOffsetChangedListener(listener);
            layout.addOnOffsetChangedListener(listener);
        }
    }
}
