/*
 * Hosts a play/pause drawable in a square FrameLayout, fades the whole view in and out, and
 * switches the drawable between its play and pause states either at once or through the drawable's
 * own animator. The drawable is sized to the view in onSizeChanged and painted in onDraw.
 * Registering this view as its callback, together with verifyDrawable, lets the drawable's
 * invalidations redraw the view. release cancels a running animator and drops the references.
 */
package pl.lordator.player.view.play;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import on.Releasable;

import tn.HideAnimatorListener;
import tn.PlayPauseDrawable;

public class PlayPauseView extends FrameLayout implements Releasable {

    public  Paint paint;

    public PlayPauseDrawable drawable;

    public Animator animator;

    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        drawable = new PlayPauseDrawable(context);
        drawable.setCallback(this);
        // A FrameLayout without a background skips onDraw, where the drawable is painted.
        setWillNotDraw(false);
    }

    public void show() {
        // Visibility is restored when the fade starts, so a view hidden without animation fades in
        // from its current alpha.
        animate().alpha(1f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                setVisibility(VISIBLE);
            }
        }).start();
    }

    public void hide(boolean animate) {
        if (animate) {
            animate().alpha(0f).setListener(new HideAnimatorListener(this)).start();
        } else {
            // Hides at once and leaves alpha as it was.
            setVisibility(INVISIBLE);
        }
    }

    public void setupViewState(boolean play) {
        if (drawable != null) {
            drawable.setPlaying(play);
        }
        // Redraws so the new state appears without animation.
        invalidate();
    }

    public void setupViewStateWithAnimation(boolean play) {
        // Cancels an unfinished transition, so only one animator drives the drawable at a time.
        if (animator != null && animator.isStarted()) {
            animator.cancel();
        }
        if (drawable != null) {
            drawable.setPlaying(play);
            animator = drawable.getPausePlayAnimator();
            animator.start();
        }
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // Without this the drawable's invalidate requests would be ignored.
        return who == drawable || super.verifyDrawable(who);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Passes the smaller spec for both dimensions, so the view measures square.
        final int size = Math.min(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(size, size);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The drawable fills the whole view and is resized whenever the view is.
        drawable.setBounds(0, 0, w, h);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawable.draw(canvas);
    }

    @Override
    public void release() {
        // Cancels first so no running animation keeps driving the drawable after its reference is
        // dropped.
        if (animator != null && animator.isStarted()) {
            animator.cancel();
        }
        paint = null;
        drawable = null;
        animator = null;
    }

}
