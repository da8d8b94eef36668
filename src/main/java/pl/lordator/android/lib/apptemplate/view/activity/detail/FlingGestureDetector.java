/*
 * Records whether the latest touch gesture was a fling. Callers must pass every MotionEvent to
 * onTouchEvent. The inner listener clears userFling on each down event and sets it on a fling, and
 * isUserFling reports that flag until the next down.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import lombok.Getter;
import lombok.Setter;

/**
 * Fling gesture detector
 */
public class FlingGestureDetector {

    @Setter
    private boolean userFling;

    @Getter
    @Setter
    private GestureDetector gestureDetector;

    public FlingGestureDetector(@NonNull Context context) {
        this.gestureDetector = new GestureDetector(context, new SimpleFlingGestureDetector());
    }

    public void onTouchEvent(@NonNull MotionEvent motionEvent) {
        gestureDetector.onTouchEvent(motionEvent);
    }

    public boolean isUserFling() {
        return userFling;
    }

    /**
     * Non-static inner class, so it writes the enclosing detector's userFling field directly.
     */
    public class SimpleFlingGestureDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            userFling = false;
            return super.onDown(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Returning true reports the fling as handled; the flag stays true until the next
            // onDown clears it.
            userFling = true;

            return true;
        }
    }
}
