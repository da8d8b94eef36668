/*
 * A ViewPager that plays a one-time swipe hint until the user has swiped: after a delay it scrolls
 * by a fifth of its width and bounces back. initializePreview starts a chain of postDelayed
 * callbacks that runs the in scroll, the out scroll and then stopPreview, and each step checks the
 * shared stopped flag so that a stop ends the chain. A page scroll state change stops the hint and
 * saves a flag in private shared preferences, and later initializePreview calls read that flag and
 * skip the hint.
 */
package pl.lordator.android.lib.apptemplate.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import pl.lordator.android.lib.toolkit.basic.L;

public class PreviewViewPager extends ViewPager {

    private static final String KEY_PREFERENCES_NAME    = "preview_preferences";
    private static final String KEY_USER_SWIPED         = "user_swiped";
    /**
     * All timings are in milliseconds. With these values the in scroll starts 1500 ms after
     * initializePreview, the out scroll starts at 2200 ms (1500 + 500 + 200), and stopPreview runs
     * at 2500 ms.
     */
    private static final int IN_ANIMATION_TIME          = 500;
    private static final int OUT_ANIMATION_TIME         = 300;
    private static final int SHOW_TIME                  = 200;
    private static final int ANIMATION_TIMEOUT          = 1500;
    private static final int PART_OF_SCREEN             = 5;

    @NonNull private final SharedPreferences sharedPreferences;
    @Nullable private ViewPager.OnPageChangeListener listener;
    @Nullable private Scroller scroller;

    private int previewWidth;
    /**
     * A one-way flag: stopPreview sets it and nothing clears it. Once it is set, this instance
     * never runs the hint again, and any callbacks still pending do nothing.
     */
    private boolean stopped;
    private boolean userSwiped;

    public PreviewViewPager(final Context context) {
        this(context, null);
    }

    public PreviewViewPager(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        sharedPreferences = getContext().getSharedPreferences(KEY_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @NonNull
    private ViewPager.OnPageChangeListener createListener() {
        return new ViewPager.OnPageChangeListener() {

            // Only the first state change has an effect, because userSwiped is then true. The flag
            // is persisted with apply(), which writes asynchronously.
            @Override
            public void onPageScrollStateChanged(final int newState) {
                if (!userSwiped) {
                    userSwiped = true;
                    stopPreview();
                    sharedPreferences.edit().putBoolean(KEY_USER_SWIPED, true).apply();
                }
            }

            @Override public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) { }

            @Override public void onPageSelected(final int position) { }
        };
    }

    /**
     * Installs a fresh scroller and runs a zero-duration scroll from previewWidth back by the same
     * distance, so the pager snaps to x 0 instead of finishing the hint. When no scroller has been
     * installed yet, no scroll has started and nothing is done.
     */
    private void endAnimation() {
        if (scroller != null) {
            scroller = initializeScroller(null);
            startAnimation(previewWidth, -previewWidth, 0);
        }
    }

    private void initializeListener() {
        listener = createListener();
        addOnPageChangeListener(listener);
    }

    // Replaces ViewPager's private scroller so the preview scroll can use its own interpolator.
    @Nullable
    private Scroller initializeScroller(@Nullable final Interpolator interpolator) {
        // Returns null when ViewPager has no mScroller field, and startAnimation then skips the
        // scroll.
        Scroller scroller = null;

        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            // Scroller takes its interpolator only in its constructor, so each animation installs
            // a new scroller; null selects Scroller's default interpolator.
            scroller = new Scroller(getContext(), interpolator);
            scrollerField.set(PreviewViewPager.this, scroller);
        } catch (IllegalAccessException e) {
            L.e("IllegalAccessException", e);
        } catch (NoSuchFieldException e) {
            L.e("NoSuchFieldException", e);
        }

        return scroller;
    }

    private void removeListener() {
        if (listener != null) {
            removeOnPageChangeListener(listener);
            listener = null;
        }
    }

    private void runInAnimation() {
        if (!stopped) {
            // Example: a 1080 px wide pager gives 216, so the in scroll moves from x 0 to 216 over
            // 500 ms.
            previewWidth = getWidth() / PART_OF_SCREEN;
            scroller = initializeScroller(null);
            startAnimation(0, previewWidth, IN_ANIMATION_TIME);
            postDelayed(
                    new Runnable() {

                        @Override
                        public void run() {
                            runOutAnimation();
                        }
                    },
                    IN_ANIMATION_TIME + SHOW_TIME
            );
        }
    }

    private void runOutAnimation() {
        if (!stopped) {
            scroller = initializeScroller(new BounceInterpolator());
            startAnimation(previewWidth, -previewWidth, OUT_ANIMATION_TIME);
            postDelayed(
                    new Runnable() {

                        @Override
                        public void run() {
                            stopPreview();
                        }
                    },
                    OUT_ANIMATION_TIME
            );
        }
    }

    private void startAnimation(final int startX, final int endX, final int animationDuration) {
        if (scroller != null) {
            // startScroll takes a distance, so endX is used as dx: startAnimation(previewWidth,
            // -previewWidth, …) moves from previewWidth back to 0. Posting an invalidation makes
            // the pager redraw and advance the new scroll on the next frame.
            scroller.startScroll(startX, 0, endX, 0, animationDuration);
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Does nothing once the instance is stopped. When the saved flag is already true, it registers
     * no listener and schedules nothing.
     */
    public void initializePreview() {
        if (!stopped) {
            userSwiped = sharedPreferences.getBoolean(KEY_USER_SWIPED, false);

            if (!userSwiped) {
                initializeListener();
                postDelayed(
                        new Runnable() {

                            @Override
                            public void run() {
                                runInAnimation();
                            }
                        },
                        ANIMATION_TIMEOUT
                );
            }
        }
    }

    /**
     * While the pager is disabled, this returns false and onTouchEvent returns true. Touches are
     * then consumed without reaching ViewPager's paging, so the pager cannot be dragged.
     */
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        return isEnabled() && super.onInterceptTouchEvent(ev);

    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        return !isEnabled() || super.onTouchEvent(ev);

    }

    /**
     * Stops the hint before detaching the listener. Repeated calls have no further effect because
     * both steps are guarded.
     */
    public void release() {
        stopPreview();
        removeListener();
    }

    public void stopPreview() {
        if (!stopped) {
            endAnimation();
            stopped = true;
        }
    }
}
