// Stand-in for app.futured.hauler:hauler's HaulerView (not served here): a FrameLayout around a
// (Lockable)NestedScrollView that takes the vertical over-scroll of its child as a drag, moves itself
// with it (elastically: the offset grows logarithmically toward the dismiss distance), reports the
// drag to its OnDragActivityListener, and on release either calls its OnDragDismissedListener (dragged
// at least the dismiss distance) or settles back. Layout attributes of the real view are not read.
package app.futured.hauler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class HaulerView extends FrameLayout {

  private static final float DRAG_DISMISS_DISTANCE_DP = 100f;
  private static final float DRAG_ELASTICITY = 0.8f;
  private static final long SETTLE_DURATION_MS = 200L;

  private final float dragDismissDistance;
  private float totalDrag;
  private boolean draggingDown;
  private boolean draggingUp;
  private OnDragDismissedListener onDragDismissedListener;
  private OnDragActivityListener onDragActivityListener;

  public HaulerView(Context context) {
    this(context, null);
  }

  public HaulerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HaulerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    dragDismissDistance = DRAG_DISMISS_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
  }

  public void setOnDragDismissedListener(OnDragDismissedListener listener) {
    onDragDismissedListener = listener;
  }

  public void setOnDragActivityListener(OnDragActivityListener listener) {
    onDragActivityListener = listener;
  }

  @Override
  public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
    return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
  }

  @Override
  public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
    // While dragged, scrolling back toward the resting place moves this view, not the child.
    if ((draggingDown && dy > 0) || (draggingUp && dy < 0)) {
      dragBy(dy);
      consumed[1] = dy;
    }
  }

  @Override
  public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    dragBy(dyUnconsumed);
  }

  @Override
  public void onStopNestedScroll(View child) {
    super.onStopNestedScroll(child);
    if (Math.abs(totalDrag) >= dragDismissDistance) {
      if (onDragDismissedListener != null) {
        onDragDismissedListener.onDismissed(draggingDown ? DragDirection.DOWN : DragDirection.UP);
      }
      return;
    }
    animate().translationY(0f).setDuration(SETTLE_DURATION_MS).setListener(null).start();
    totalDrag = 0f;
    draggingDown = false;
    draggingUp = false;
    dispatchDrag(0f, 0f);
  }

  private void dragBy(int scroll) {
    if (scroll == 0) {
      return;
    }
    totalDrag += scroll;
    // The direction is fixed by the first move until the view is back at its resting place.
    if (scroll < 0 && !draggingUp && !draggingDown) {
      draggingDown = true;
    } else if (scroll > 0 && !draggingDown && !draggingUp) {
      draggingUp = true;
    }
    float dragFraction = (float) Math.log10(1 + Math.abs(totalDrag) / dragDismissDistance);
    float dragTo = dragFraction * dragDismissDistance * DRAG_ELASTICITY;
    if (draggingUp) {
      dragTo = -dragTo;
    }
    setTranslationY(dragTo);
    if ((draggingDown && totalDrag >= 0) || (draggingUp && totalDrag <= 0)) {
      // Dragged back past the resting place: the child scrolls again.
      totalDrag = 0f;
      dragTo = 0f;
      draggingDown = false;
      draggingUp = false;
      setTranslationY(0f);
    }
    dispatchDrag(dragTo, Math.min(1f, Math.abs(totalDrag) / dragDismissDistance));
  }

  private void dispatchDrag(float elasticOffsetPixels, float rawOffset) {
    if (onDragActivityListener != null) {
      onDragActivityListener.onDrag(elasticOffsetPixels, rawOffset);
    }
  }
}
