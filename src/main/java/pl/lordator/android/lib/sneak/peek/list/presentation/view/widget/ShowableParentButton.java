/*
 * Fades the button's parent view out or in: hide and show look up the parent, check its current
 * visibility and start an alpha animation whose listener changes the visibility flag. Hide runs
 * only on a VISIBLE parent and sets it to GONE when the 600 ms fade ends. Show runs on any other
 * visibility and sets VISIBLE as the fade starts. If the parent is not a View, both calls do
 * nothing.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.typeface.TypefaceAppCompatButton;

/**
 * <p>A button that hides and shows its parent view
 * with a simple alpha effect.</p>
 */
public class ShowableParentButton extends TypefaceAppCompatButton {

    public static final float FROM_ALPHA = 0.0f;
    public static final float TO_ALPHA = 1.0f;

    public static final int ANIMATION_DURATION_MILLIS = 600;


    public ShowableParentButton(Context context) {
        super(context);
    }

    public ShowableParentButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowableParentButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Hides the parent view with a fade-out animation.
     */
    public void hide() {
        // Visibility changes only when the fade-out ends, so for those 600 ms the parent still
        // counts as VISIBLE to both hide and show.
        Optional.ofNullable(getParentView())
                        .filter(ShowableParentButton::isVisibleForHide)
                        .ifPresent(
                                view -> ShowableParentButton.this.animateHide(view)
                        );
    }

    /**
     * Shows the parent view with a fade-in animation.
     */

    public void show() {
        Optional.ofNullable(getParentView())
                        .filter(ShowableParentButton::isHiddenForShow)
                        .ifPresent(view -> ShowableParentButton.this.animateShow(view));
    }

    private static boolean isVisibleForHide(View view) {
        return isVisible(view);
    }

    private static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    private static boolean isHiddenForShow(View view) {
        return isHidden(view);
    }

    /**
     * INVISIBLE and GONE both count as hidden, so show also reveals a parent that was made
     * INVISIBLE elsewhere.
     */
    private static boolean isHidden(View view) {
        return !isVisible(view);
    }


    @Nullable
    private View getParentView() {
        if (getParent() instanceof View) {
            return (View) getParent();
        }
        return null;
    }

    void animateHide(View view) {
        Animation hideAnimation = new AlphaAnimation(TO_ALPHA, FROM_ALPHA);
        hideAnimation.setDuration(ANIMATION_DURATION_MILLIS);
        // setFillAfter keeps the final alpha applied after the animation ends instead of reverting
        // to full opacity.
        hideAnimation.setFillAfter(true);
        hideAnimation.setAnimationListener(
                new EmptyAnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        view.setVisibility(View.GONE);
                    }
                });
        view.startAnimation(hideAnimation);
    }

    void animateShow(View view) {
        Animation showAnimation = new AlphaAnimation(FROM_ALPHA, TO_ALPHA);
        showAnimation.setDuration(ANIMATION_DURATION_MILLIS);
        showAnimation.setFillAfter(true);
        showAnimation.setAnimationListener(
                new EmptyAnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // VISIBLE is set at the start rather than the end so the fade-in can be
                        // drawn, because a GONE view is not drawn.
                        view.setVisibility(View.VISIBLE);
                    }
                });
        view.startAnimation(showAnimation);
    }

    /**
     * No-op base for the animation listeners above, so each anonymous subclass overrides only the
     * one callback it needs.
     */
    public class EmptyAnimationListener implements Animation.AnimationListener {
        @Override public void onAnimationStart(Animation animation) {}

        @Override public void onAnimationEnd(Animation animation) {}

        @Override public void onAnimationRepeat(Animation animation) {}
    }
}
