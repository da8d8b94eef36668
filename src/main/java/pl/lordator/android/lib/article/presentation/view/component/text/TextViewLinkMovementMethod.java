/*
 * Detects single taps on URL spans in a text view and passes the tapped span's URL to a listener.
 * onTouchEvent remembers the current view and text and feeds each event to a gesture detector.
 * Once a single tap is confirmed, the inner gesture listener maps the touch point to a character
 * offset and looks up a URL span there.
 */
package pl.lordator.android.lib.article.presentation.view.component.text;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class TextViewLinkMovementMethod extends LinkMovementMethod {

  private static final String TAG = "TextViewLinkMovementMethod";
  @NonNull
  private final OnTextViewClickMovementListener listener;
  @NonNull
  private final GestureDetector gestureDetector;
  /**
   * Set by onTouchEvent and read by the gesture listener, so they hold the view and text of the
   * latest touch.
   */
  private TextView textView;
  private Spannable spannable;

  public TextViewLinkMovementMethod(@NonNull final OnTextViewClickMovementListener listener,
      Context context) {
    this.listener = listener;
    this.gestureDetector = new GestureDetector(context, new SimpleOnGestureListener());
  }

  @Override
  public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent event) {

    this.textView = textView;
    this.spannable = spannable;
    gestureDetector.onTouchEvent(event);
    // Returning false leaves the event unconsumed here, while the detector has still seen it.
    return false;
  }

  public interface OnTextViewClickMovementListener {

    void onLinkClicked(@NonNull String url);
  }

  public class SimpleOnGestureListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onDown(MotionEvent e) {
      // Claiming the down event lets the detector go on to report a confirmed single tap.
      return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
      String url = getTextForMotionEvent(textView, spannable, event);

      if (!TextUtils.isEmpty(url)) {
        textView.getId();
        listener.onLinkClicked(url);
      }
      return false;
    }

    private String getTextForMotionEvent(TextView textView, Spannable spannable, MotionEvent event) {
      int x = getXPosition(textView, event);
      int y = getYPosition(textView, event);
      Layout layout = textView.getLayout();
      // Touch coordinates are first shifted into layout space. For example, x 50 with 16px total
      // left padding and no scroll becomes 34. That point is then resolved to a line and a
      // character offset.
      int line = layout.getLineForVertical(y);
      int position = layout.getOffsetForHorizontal(line, x);
      URLSpan[] links = spannable.getSpans(position, position, URLSpan.class);
      if (links.length > 0) {
        return links[0].getURL();
      }
      // An empty result means no link at the tap, and the caller filters it out.
      return "";
    }

    private int getXPosition(TextView textView, MotionEvent event) {
      return (int) (event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX());
    }

    private int getYPosition(TextView textView, MotionEvent event) {
      return (int) (event.getY() - textView.getTotalPaddingTop() + textView.getScrollY());
    }
  }
}
