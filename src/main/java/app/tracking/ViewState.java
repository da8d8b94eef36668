/*
 * Region history for one weakly held view, plus its last offset and point; lastOffset stays null
 * until first stored.
 */
package app.tracking;

import android.graphics.Point;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewState extends RegionHistory {
    public final WeakReference<View> viewRef;
    public Integer lastOffset;
    public Point lastPoint;

    public ViewState(WeakReference<View> viewRef) {
        this.viewRef = viewRef;
    }
}
