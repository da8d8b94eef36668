// Stand-in for androidx.percentlayout:percentlayout's PercentRelativeLayout (the library is not served here).
// The tree's generated view bindings only hold and cast it, so it is a plain RelativeLayout: the
// layout_widthPercent/... attributes are not read and children are laid out as in a RelativeLayout.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {

  public PercentRelativeLayout(Context context) {
    super(context);
  }

  public PercentRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PercentRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
