// Stand-in for app.futured.hauler:hauler's LockableNestedScrollView (not served here): a
// NestedScrollView whose scrolling (and so the drag of the HaulerView around it) can be switched off.
package app.futured.hauler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class LockableNestedScrollView extends NestedScrollView {

  private boolean scrollEnabled = true;

  public LockableNestedScrollView(Context context) {
    super(context);
  }

  public LockableNestedScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LockableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public boolean isScrollEnabled() {
    return scrollEnabled;
  }

  public void setScrollEnabled(boolean scrollEnabled) {
    this.scrollEnabled = scrollEnabled;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return scrollEnabled && super.onTouchEvent(ev);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    return scrollEnabled && super.onInterceptTouchEvent(ev);
  }
}
