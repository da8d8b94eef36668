/*
 * A RecyclerView that acts as a nested-scrolling parent and lets a vertically scrolling child keep
 * the touch stream until that child stops consuming scroll. onNestedScrollAccepted records the
 * child as the target, and onNestedScroll updates the dragged and unable-to-scroll flags from the
 * consumed and unconsumed distances. dispatchTouchEvent reads those flags to switch interception
 * off, and onStopNestedScroll resets them all. enableSwipeToDelete separately attaches
 * swipe-to-delete handling through SwipeToDeleteCallback.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class NestedRecycler extends RecyclerView implements NestedScrollingParent {

    /**
     * Set only for vertical nested scrolls and cleared when the nested scroll stops; a non-null
     * value means a child scroll is in progress.
     */
    private View nestedScrollTarget = null;
    private boolean nestedScrollTargetIsBeingDragged = false;
    private boolean nestedScrollTargetWasUnableToScroll = false;
    private boolean skipsTouchInterception = false;

    public NestedRecycler(Context context) {
        super(context);
    }

    public NestedRecycler(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedRecycler(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The adapter is read once here and held by the callback, so set the adapter before calling;
     * each call attaches another ItemTouchHelper.
     */
    public void enableSwipeToDelete(NestedRecyclerListener listener, Bitmap icon, String backgroundColorHex, SwipeToDeleteDirection direction) {
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeToDeleteCallback(getAdapter(), listener, icon, backgroundColorHex, direction));
        itemTouchHelper.attachToRecyclerView(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While a child scroll is in progress, the first dispatch runs with interception off. If
        // the child did not handle the event, or has reached its edge, the same event is
        // dispatched again with interception back on so this list can scroll itself.
        boolean childNestedScroll = (nestedScrollTarget != null);
        if (childNestedScroll) {
            // we don't want parent scroll live
            skipsTouchInterception = true;
        }
        boolean handled = super.dispatchTouchEvent(ev);
        if (childNestedScroll) {
            skipsTouchInterception = false;
            if (!handled || nestedScrollTargetWasUnableToScroll) {
                // restore parent-scroll if children stopped to consume events
                handled = super.dispatchTouchEvent(ev);
            }
        }
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !skipsTouchInterception && super.onInterceptTouchEvent(event);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // Only the recorded target counts. Example: the child consumes dy 12, so it is marked as
        // dragged; later it reports dyConsumed 0 and dyUnconsumed 8 at its edge, which passes this
        // check even while dragged and marks the child unable to scroll.
        if (target == nestedScrollTarget && (!nestedScrollTargetIsBeingDragged || dyUnconsumed != 0)) {
            if (dyConsumed != 0) {
                // nested scrollView has scrolled
                // so we need to disable parent-scrolling til we meet an edge
                // and no one is scrolling by dragging
                nestedScrollTargetIsBeingDragged = true;
                nestedScrollTargetWasUnableToScroll = false;
            } else if (dyUnconsumed != 0) {
                // nested scrollView has begun to scroll up with the parent at its edge
                // or is not capable to scroll any further
                // restore parent-scrolling again
                nestedScrollTargetWasUnableToScroll = true;
                if (target.getParent() != null) {
                    target.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        if ((axes & View.SCROLL_AXIS_VERTICAL) == View.SCROLL_AXIS_VERTICAL) {
            nestedScrollTarget = target;
            nestedScrollTargetIsBeingDragged = false;
            nestedScrollTargetWasUnableToScroll = false;
        }
        super.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) == View.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
        nestedScrollTarget = null;
        nestedScrollTargetIsBeingDragged = false;
        nestedScrollTargetWasUnableToScroll = false;
    }
}
