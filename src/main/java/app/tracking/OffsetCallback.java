package app.tracking;

import android.view.View;

/**
 * Told when an app bar's vertical offset changes.
 */
public interface OffsetCallback {
    void onOffsetChanged(View view, int offset);
}
