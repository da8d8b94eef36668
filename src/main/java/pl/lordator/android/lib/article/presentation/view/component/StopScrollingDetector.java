/*
 * Detects when a NestedScrollView stops moving. On finger lift it polls the scroll position every
 * 100 ms by posting itself to the view, and once two readings match it notifies the listener. The
 * constructor installs it as the touch listener. release drops both references so pending polls do
 * nothing.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class StopScrollingDetector implements View.OnTouchListener, Runnable {

   private static final int SCROLLER_TASK_DELAY = 100;
   @Nullable private NestedScrollView nestedScrollView;
   @Nullable private OnScrollStoppedListener onScrollStoppedListener;

   /**
    * Last sampled scroll Y; it starts at 0 and is updated only between polls.
    */
   private int initialPosition;

   public StopScrollingDetector(@Nullable final NestedScrollView nestedScrollView, @NonNull OnScrollStoppedListener onScrollStoppedListener) {
      this.nestedScrollView = nestedScrollView;
      this.onScrollStoppedListener = onScrollStoppedListener;

      if (this.nestedScrollView != null) {
         this.nestedScrollView.setOnTouchListener(this);
      }
   }

   private void notifyListener() {
      if (this.onScrollStoppedListener != null) {
         this.onScrollStoppedListener.onScrollStopped();
      }
   }

   private void startScrollerTask() {
      if (nestedScrollView != null) {
         nestedScrollView.postDelayed(this, SCROLLER_TASK_DELAY);
      }
   }

   @Override
   public boolean onTouch(View v, MotionEvent ev) {
      // Only ACTION_UP starts polling, and performClick is called because this touch listener sees
      // the up event.
      if (ev.getAction() == MotionEvent.ACTION_UP) {
         startScrollerTask();
         v.performClick();
      }

      // Returning false leaves the event to the scroll view, so normal scrolling continues.
      return false;
   }

   public void release() {
      this.nestedScrollView = null;
      this.onScrollStoppedListener = null;
   }

   public interface OnScrollStoppedListener {
      void onScrollStopped();
   }

   @Override
   public void run() {
      if (nestedScrollView != null) {
         final int currentPosition = nestedScrollView.getScrollY();

         // Example: the first poll reads 500 against 0, stores 500 and reposts; the next poll
         // reads 500 again, the difference is 0, and the listener fires. A view still at 0 fires
         // on the first poll.
         if (initialPosition - currentPosition == 0) {
            // has stopped
            notifyListener();
         } else {
            initialPosition = currentPosition;
            startScrollerTask();
         }
      }
   }
}
