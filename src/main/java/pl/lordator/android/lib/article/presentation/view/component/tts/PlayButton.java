/*
 * Image button for audio playback with four looks: a pulsing loop when stopped, a frame-animated
 * equalizer when playing, a still equalizer when paused, and a shrunk disabled image. The show
 * methods change status and swap drawables. The stopped loop is an AnimatorSet whose end listener
 * restarts it while not playing. Becoming visible restores the look for the current status;
 * becoming hidden releases the loop and resets scale and alpha. In power save mode neither
 * animation is started.
 */
package pl.lordator.android.lib.article.presentation.view.component.tts;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.view.component.PowerSafeModeDetector;

public class PlayButton extends AppCompatImageView implements TextToSpeechButton {

  private static final float INITIAL = 1.0f;
  /**
   * The running stopped-state loop; null means none is running, which the code treats as released.
   */
  @Nullable
  private Animator currentAnimator;
  private int status = Status.STOP;

  private PowerSafeModeDetector powerSafeModeDetector = new PowerSafeModeDetector(getContext());

  public PlayButton(Context context) {
    this(context, null);
  }

  public PlayButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PlayButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  private boolean isAnimatorReleased() {
    return currentAnimator == null;
  }

  private void resetView() {
    setScaleX(1);
    setScaleY(1);
    setAlpha(1);
  }

  private void restartAnimation() {
    // Doesn't start while the view or an ancestor is hidden; onVisibilityChanged starts the loop
    // again once the view is shown.
    if (!isShown()) {
      return;
    }
    setupCurrentAnimatorAndStart();
  }

  private void setEqualizerDrawable() {
    setImageDrawable(
        ContextCompat.getDrawable(getContext(), R.drawable.equalizer_animation));
  }

  private void setupCurrentAnimatorAndStart() {
    // Only one loop runs at a time: an existing animator is left alone, and power save mode starts
    // none.
    if (currentAnimator == null && !powerSafeModeDetector.isEnabled()) {
      currentAnimator = new PlayButtonAnimatorCreator().create(this);
      if (currentAnimator != null) {
        currentAnimator.addListener(new PlayButtonAnimationListener());
        currentAnimator.start();
      }
    }
  }

  private void startEqualizerAnimation() {
    setEqualizerDrawable();
    // The cast requires the equalizer_animation drawable to be an AnimationDrawable.
    AnimationDrawable animate = (AnimationDrawable) getDrawable();
    if (animate != null && !powerSafeModeDetector.isEnabled()) {
      // In power save mode the equalizer animation is not started.
      animate.start();
    }
  }

  private void startLoopAnimation() {
    setImageResource(R.drawable.equalizer_play);
    setupCurrentAnimatorAndStart();
  }

  @Override
  public boolean isEnabled() {
    return status != Status.DISABLED;
  }

  @Override
  public boolean isPlaying() {
    return status == Status.PLAY;
  }

  @Override
  public boolean isVisible() {
    return getVisibility() == View.VISIBLE;
  }

  @Override
  public void onVisibilityChanged(@NonNull View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    // When shown, the image is rebuilt for the status: PLAY animates the equalizer, PAUSE shows it
    // still, DISABLED shows the disabled image, and STOP restarts the loop.
    if (visibility == View.VISIBLE) {
      if (Status.PLAY == status) {
        startEqualizerAnimation();
      } else if (Status.PAUSE == status) {
        setEqualizerDrawable();
      } else if (Status.DISABLED == status) {
        setImageResource(R.drawable.equalizer_play_disabled);
      } else {
        startLoopAnimation();
      }
    } else {
      // When hidden, the loop stops so it doesn't run off screen, and scale and alpha return to 1.
      release();
      resetView();
    }
  }

  public void release() {
    if (currentAnimator != null) {
      // Listeners are removed first because end() reports the end to them, and the end listener
      // would otherwise restart the loop at once.
      currentAnimator.removeAllListeners();
      currentAnimator.end();
      currentAnimator.cancel();
    }
    currentAnimator = null;
  }

  @Override
  public void setVisibility(boolean visibility) {
  }

  @Override
  public void setVoiceCommandAllowed(boolean canStart) {
  }

  @Override
  public void showDisabled() {
    // The status changes only when playing or when no loop runs; the shrunk disabled look is
    // applied either way.
    if (isPlaying() || isAnimatorReleased()) {
      status = Status.DISABLED;
    }
    setScaleX(0.7f);
    setScaleY(0.7f);
    setImageResource(R.drawable.equalizer_play_disabled);
  }

  @Override
  public void showEnabled() {
    // showStopped sets the status and loop, then this undoes the shrink from showDisabled.
    showStopped();
    setScaleX(1.0f);
    setScaleY(1.0f);
  }

  @Override
  public void showPaused() {
    // Any running loop is ended and its scale and alpha reset before the still equalizer is shown.
    if (!isAnimatorReleased()) {
      release();
      resetView();
    }
    status = Status.PAUSE;
    setEqualizerDrawable();
    AnimationDrawable animate = (AnimationDrawable) getDrawable();
    if (animate != null) {
      animate.stop();
    }
  }

  @Override
  public void showPlaying() {
    // Only STOP and PAUSE lead to PLAY; in PLAY or DISABLED this does nothing. From STOP the loop
    // is released and the equalizer animation started.
    if (status == Status.STOP) {
      status = Status.PLAY;
      release();
      resetView();
      startEqualizerAnimation();
    } else if (status == Status.PAUSE) {
      status = Status.PLAY;
      AnimationDrawable animate = (AnimationDrawable) getDrawable();
      if (animate != null) {
        animate.run();
      }
    }
  }

  @Override
  public void showStopped() {

    // As in showDisabled, the status moves to STOP only when playing or when no loop runs; then
    // the play image is set and the loop started.
    if (isPlaying() || isAnimatorReleased()) {
      status = Status.STOP;
      startLoopAnimation();
    }
  }

  @SuppressWarnings("unused")
  @Retention(RetentionPolicy.SOURCE)
  public @interface Status {
    int PLAY = 0;
    int PAUSE = 1;
    int STOP = 2;
    int DISABLED = 3;
  }

  public class PlayButtonAnimationListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
      // Each end restarts the loop while not playing. release clears the finished animator, so
      // setupCurrentAnimatorAndStart builds a fresh one.
      if (!isPlaying()) {
        release();
        restartAnimation();
      }
    }
  }

  public class PlayButtonAnimatorCreator {

    private static final int ANIMATION_DELAY = 1000;
    private static final int ANIMATION_DURATION = 2000;
    private static final float START_SCALE = 0.7f;
    private static final float END_SCALE = 1f;
    private static final float INVISIBLE_ALPHA = 0f;
    private static final float VISIBLE_ALPHA = 1f;

    private CreateAnimatorBuilder firstAnimationBuilder;
    private CreateAnimatorBuilder secondAnimationBuilder;

    /**
     * Builds two phases. The first fades alpha from 0 to 1 at scale 0.7 over 2000 ms. The second,
     * after a 1000 ms start delay, grows scale from 0.7 to 1 and fades alpha from 1 to 0 over 2000
     * ms. The returned first set holds the second.
     */
    public Animator create(@NonNull final View target) {
      firstAnimationBuilder = new CreateAnimatorBuilder(target,
          START_SCALE, START_SCALE, INVISIBLE_ALPHA, VISIBLE_ALPHA);

      secondAnimationBuilder = new CreateAnimatorBuilder(target,
          START_SCALE, END_SCALE, VISIBLE_ALPHA, INVISIBLE_ALPHA);

      AnimatorSet.Builder firstAnimatorSet = firstAnimationBuilder.create(ANIMATION_DURATION, 0);
      secondAnimationBuilder.create(ANIMATION_DURATION, ANIMATION_DELAY);
      // before() chains the second set after the first set's alpha animator, so the growth and
      // fade-out follow the fade-in.
      firstAnimatorSet.before(secondAnimationBuilder.getAnimatorSet());

      return firstAnimationBuilder.getAnimatorSet();
    }
  }

  public class CreateAnimatorBuilder {

    private static final String SCALE_X = "scaleX";
    private static final String SCALE_Y = "scaleY";
    private static final String ALPHA = "alpha";

    private View target;

    private float scaleXFrom;
    private float scaleYFrom;
    private float scaleXTo;
    private float scaleYTo;
    private float alphaFrom;
    private float alphaTo;

    private AnimatorSet animatorSet;

    public CreateAnimatorBuilder(@NonNull final View target,
        float scaleXYFrom, float scaleXYTo, float alphaFrom, float alphaTo) {
      this.target = target;
      this.scaleXFrom = scaleXYFrom;
      this.scaleYFrom = scaleXYFrom;
      this.scaleXTo = scaleXYTo;
      this.scaleYTo = scaleXYTo;
      this.alphaFrom = alphaFrom;
      this.alphaTo = alphaTo;
      this.animatorSet = new AnimatorSet();
    }

    private ObjectAnimator createAlphaObjectAnimation() {
      return createObjectAnimatorOfFloat(ALPHA, alphaFrom, alphaTo);
    }

    private ObjectAnimator createObjectAnimatorOfFloat(String propertyName, float valueFrom,
        float valueTo) {
      return ObjectAnimator.ofFloat(target, propertyName, valueFrom, valueTo);
    }

    private ObjectAnimator createScaleXObjectAnimation() {
      return createObjectAnimatorOfFloat(SCALE_X, scaleXFrom, scaleXTo);
    }

    private ObjectAnimator createScaleYObjectAnimation() {
      return createObjectAnimatorOfFloat(SCALE_Y, scaleYFrom, scaleYTo);
    }

    /**
     * Sets duration and delay on the whole set, then plays alpha, scale Y and scale X together.
     * The returned builder lets callers chain other animators relative to the alpha one.
     */
    public AnimatorSet.Builder create(int animationDuration, int startDelay) {
      animatorSet.setDuration(animationDuration);
      animatorSet.setStartDelay(startDelay);

      return animatorSet.play(createAlphaObjectAnimation())
          .with(createScaleYObjectAnimation()).with(createScaleXObjectAnimation());
    }

    public AnimatorSet getAnimatorSet() {
      return animatorSet;
    }
  }
}
