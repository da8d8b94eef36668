/*
 * Combines a play/pause view and a progress spinner from one inflated layout, switching between
 * them as playback buffers and starts. onPlayerChanged shows the spinner while buffering and shows
 * the button once buffering ends. showButton will not reveal the button while the spinner is
 * marked visible, so the progress has to be hidden first. buttonState mirrors the last state
 * passed to the play/pause view.
 */
package pl.lordator.player.view.play;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import fm.LayoutIds;
import fm.ViewIds;

import on.Releasable;

import tn.PlayButtonClick;

public class PlayButton extends RelativeLayout implements Releasable {

    public PlayPauseView playPauseView;

    public ProgressBar progressBar;

    public PlayButtonListener listener;

    /**
     * 0 when the view was last set to its play state, 1 otherwise.
     */
    public int buttonState;

    public boolean progressVisible;

    public PlayButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, LayoutIds.play_button, this);

        playPauseView = findViewById(ViewIds.play_image_button);
        progressBar = findViewById(ViewIds.progress_bar);
        playPauseView.setOnClickListener(new PlayButtonClick(this));

        // A new button starts in the play state.
        setupButtonState(true);
    }

    public void setOnPlayButtonListener(PlayButtonListener listener) {
        this.listener = listener;
    }

    public void onVideoStarted() {
        hideProgress();
        setupButtonState(false);
    }

    public void onPlayerChanged(boolean bufferFinished) {
        // While buffering, the play state is shown; once buffering has finished, the button
        // switches to the other state.
        setupButtonState(!bufferFinished);
        if (bufferFinished) {
            // hideProgress must come before showButton, because showButton does nothing while
            // progressVisible is true.
            hideProgress();
            showButton();
        } else {
            showProgress();
            hideButton();
        }
    }

    public void setupButtonState(boolean play) {
        // Skipped after release, when the view reference is null.
        if (playPauseView != null) {
            buttonState = play ? 0 : 1;
            playPauseView.setupViewState(play);
        }
    }

    public void setupButtonStateWithAnimation(boolean play) {
        if (playPauseView != null) {
            buttonState = play ? 0 : 1;
            playPauseView.setupViewStateWithAnimation(play);
        }
    }

    public void showProgress() {
        progressVisible = true;
        progressBar.setVisibility(VISIBLE);
    }

    public void hideProgress() {
        progressVisible = false;
        progressBar.setVisibility(INVISIBLE);
    }

    public void showButton() {
        // The spinner takes precedence: the button stays hidden while it shows.
        if (!progressVisible) {
            playPauseView.show();
        }
    }

    public void hideButton(boolean animate) {
        playPauseView.hide(animate);
    }

    public void hideButton() {
        hideButton(true);
    }

    /**
     * The show and hide methods dereference these views, so they must not be called after this.
     */
    @Override
    public void release() {
        listener = null;
        playPauseView = null;
        progressBar = null;
    }


    public interface PlayButtonListener {

        void onPlayClicked();

        void onPauseClicked();

    }

}
