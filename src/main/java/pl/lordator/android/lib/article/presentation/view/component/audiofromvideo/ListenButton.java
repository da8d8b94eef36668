/*
 * Shows the play state with an animated equalizer compound drawable and publishes each state
 * change through a BehaviorSubject seeded with STOP. showPlaying, showPaused and showStopped move
 * between the three Status values by installing, starting, freezing or removing the drawable.
 * While the power-save detector reports enabled, animations are not started. onVisibilityChanged
 * restores the visuals for the current status whenever the button becomes visible.
 */
package pl.lordator.android.lib.article.presentation.view.component.audiofromvideo;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Stream;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.view.component.PowerSafeModeDetector;
import pl.lordator.android.lib.widget.TypefaceButton;

import rx.subjects.BehaviorSubject;

public class ListenButton extends TypefaceButton {

    /**
     * Current Status value; every change must go through setStatus so subscribers stay in step.
     */
    private int status = Status.STOP;
    /**
     * Starts with STOP and replays the latest status to each new subscriber.
     */
    private BehaviorSubject<Integer> statusObservable = BehaviorSubject.create(status);
    @NonNull
    private PowerSafeModeDetector powerSafeModeDetector;

    public ListenButton(Context context) {
        this(context, null);
    }

    public ListenButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListenButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.powerSafeModeDetector = new PowerSafeModeDetector(getContext());
    }

    /**
     * getCompoundDrawables gives the left, top, right and bottom slots; empty slots and
     * non-animated drawables are dropped.
     */
    private Stream<AnimationDrawable> getCompoundDrawableStream() {
        return Stream
            .of(getCompoundDrawables())
            .withoutNulls()
            .filter(ListenButton::isAnimationDrawable)
            .map(ListenButton::toAnimationDrawable);
    }

    private static boolean isAnimationDrawable(Drawable compoundDrawable) {
        return compoundDrawable instanceof AnimationDrawable;
    }

    private static AnimationDrawable toAnimationDrawable(Drawable drawable) {
        return (AnimationDrawable) drawable;
    }

    private boolean isPowerSafeEnabledForPlaying(AnimationDrawable playingAnimation) {
        return powerSafeModeDetector.isEnabled();
    }

    private boolean isPowerSafeEnabledForEqualizer(AnimationDrawable equalizerAnimation) {
        return powerSafeModeDetector.isEnabled();
    }

    /**
     * Used for STOP: removes all compound drawables so no equalizer remains.
     */
    private void resetToInitState() {
        redrawText();
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * Puts a fresh equalizer in the left slot and sets DEFAULT_TEXT without starting the
     * animation; callers decide whether it animates.
     */
    private void setEqualizerDrawable() {
        Drawable equalizerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.equalizer_animation_black);
        setText(DEFAULT_TEXT);
        setCompoundDrawablesWithIntrinsicBounds(equalizerDrawable, null, null, null);
    }

    /**
     * Emits even when the value is unchanged, so subscribers may see repeats.
     */
    private void setStatus(int status) {
        this.status = status;
        statusObservable.onNext(status);
    }

    /**
     * The animation is skipped while power-save is enabled, leaving the equalizer static.
     */
    private void startEqualizerAnimation() {
        setEqualizerDrawable();
        getCompoundDrawableStream()
            .filterNot(this::isPowerSafeEnabledForEqualizer)
            .forEach(AnimationDrawable::start);
    }

    public BehaviorSubject<Integer> getStatusObservable() {
        return statusObservable;
    }

    public boolean isPlaying() {
        return status == Status.PLAY;
    }

    public boolean isStopped() {
        return status == Status.STOP;
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only becoming visible has an effect: PLAY restarts the animation, PAUSE shows the
        // equalizer without starting it, and STOP resets to the initial look.
        if (visibility == VISIBLE) {
            if (status == Status.PLAY) {
                startEqualizerAnimation();
            } else if (Status.PAUSE == status) {
                setEqualizerDrawable();
            } else {
                resetToInitState();
            }
        }
    }

    /**
     * Only a stopped button reacts to clicks.
     */
    @Override
    public boolean performClick() {
        return status == Status.STOP && super.performClick();
    }

    /**
     * From STOP or PAUSE a new equalizer is installed first so there is something to freeze, while
     * from PLAY the existing one is reused; the status is emitted before the animation stops.
     */
    public void showPaused() {
        if (!isPlaying()) {
            startEqualizerAnimation();
        }
        setStatus(Status.PAUSE);
        getCompoundDrawableStream()
            .forEach(AnimationDrawable::stop);
    }

    /**
     * From STOP the drawable is installed and started, and from PAUSE the existing one resumes;
     * while already in PLAY this does nothing and emits nothing.
     */
    public void showPlaying() {

        if (status == Status.STOP) {
            setStatus(Status.PLAY);
            startEqualizerAnimation();
        } else if (status == Status.PAUSE) {
            setStatus(Status.PLAY);
            getCompoundDrawableStream()
                .filterNot(this::isPowerSafeEnabledForPlaying)
                .forEach(AnimationDrawable::start);
        }
    }

    /**
     * The status is emitted before the drawables are removed.
     */
    public void showStopped() {
        setStatus(Status.STOP);
        resetToInitState();
    }

    /**
     * Source-retained IntDef, so only lint checks that int arguments are one of these values.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Status.PLAY, Status.PAUSE, Status.STOP })
    public @interface Status {
        int PLAY = 0;
        int PAUSE = 1;
        int STOP = 2;
    }

    public static final String DEFAULT_TEXT = "";
}
