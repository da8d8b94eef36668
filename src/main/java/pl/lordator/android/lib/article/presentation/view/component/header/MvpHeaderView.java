/*
 * Header view that hosts a video player for a video block. The constructor creates the player
 * controller with this view as its listener and adds the player's view as a child. render loads
 * the video by id and marks the header initialized. Measuring forces a full-screen-width size with
 * a height derived from that width. Layout resizes the player view to match. Activity lifecycle
 * calls map to the controller's onPause, onResume and onDestroy. Play and pause events are
 * forwarded to an optional VideoCallback.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrolio.player.EvroLioPlayer;
import com.evrolio.player.EvroLioPlayerMetadata;
import com.evrolio.player.EvroLioPlayerViewController;

import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.VideoCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoPlayerView;

class MvpHeaderView extends HeaderView<VideoBlockModel> implements VideoPlayerView, com.evrolio.player.EvroLioPlayerListener {

    @NonNull
    private EvroLioPlayerViewController playerViewController;

    @Nullable
    private VideoCallback videoCallback;

    private boolean isInitialized;

    public MvpHeaderView(final Context context) {
        this(context, null);
    }

    public MvpHeaderView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MvpHeaderView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the listener routes the player's playback events to the
        // on...VideoPlayback methods below.
        playerViewController = EvroLioPlayer.createVideoPlayer(new EvroLioPlayerMetadata(false, false, true), this, context, null);
        addView(playerViewController.getEvroLioPlayerView());
    }

    @Override
    public void showEmpty() {
        //Not implemented
    }

    @Override
    public void destroy() {
        // The callback is cleared before the player is destroyed, so any events raised during
        // teardown are not forwarded.
        videoCallback = null;
        playerViewController.onDestroy();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isInitialized() {
        // False until render loads a video; it is never reset, including by destroy.
        return isInitialized;
    }

    @Override
    public boolean isMainVideo() {
        // Always reports this player as the main video of the article.
        return true;
    }

    @Override
    public void onBufferVideoPlayback(@Nullable final View view) {
        //Not implemented
    }

    @Override
    public void onCompleteVideoPlayback(@Nullable final View view) {
        //Not implemented
    }

    @Override
    public void onErrorVideoPlayback(@Nullable final View view, @Nullable final String errorMessage) {
        //Not implemented
    }

    @Override
    public void onFullscreenVideoPlayback(@Nullable final View view, final boolean isFullscreen) {
        //Not implemented
    }

    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Runs only when the bounds changed, avoiding a layout-params update on every layout pass.
        if (changed) {
            final int measuredWidth = getMeasuredWidth();
            final int measuredHeight = getMeasuredHeight();

            int priorHeight = 0;
            int priorWidth = 0;
            if ((null != playerViewController.getEvroLioPlayerView()) && (null != playerViewController.getEvroLioPlayerView().getLayoutParams())) {
                priorHeight = playerViewController.getEvroLioPlayerView().getLayoutParams().height;
                priorWidth = playerViewController.getEvroLioPlayerView().getLayoutParams().width;
            }

            // The player view is resized only when both its width and height differ from the
            // measured size. Example: params 1080x608 and measured 1080x700 leave it unchanged.
            if ((null != playerViewController.getEvroLioPlayerView()) && (priorHeight != measuredHeight) && (priorWidth != measuredWidth)) {
                playerViewController.getEvroLioPlayerView().setLayoutParams(new FrameLayout.LayoutParams(measuredWidth, measuredHeight));
            }
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width comes from the screen, not the parent's spec, and the height is derived from
        // that width.
        final int widthSize = getScreenWidth();
        final int heightSize = getPanoramicAspectRatioHeight(widthSize);
        //noinspection SuspiciousNameCombination
        setMeasuredDimension(widthSize, heightSize);
        // Stores the same forced size in the layout params, so the parent lays it out at that
        // exact size.
        setLayoutParams(new LinearLayout.LayoutParams(widthSize, heightSize));
    }

    @Override
    public void onMuteVideoPlayback(@Nullable final View view, final boolean isMuted) {
        //Not implemented
    }

    @Override
    public void onPauseVideoPlayback(@Nullable final View view) {
        if (null != videoCallback) {
            // Only a set callback is told; with no callback the event is dropped.
            videoCallback.onPlayerStopped();
        }
    }

    @Override
    public void onPlayVideoPlayback(@Nullable final View view) {
        if (null != videoCallback) {
            videoCallback.onPlayerStarted();
        }
    }

    public void onVolumeChangeVideoPlayback(@Nullable final View view, final float volume) {
        //Not implemented
    }

    @Override
    public void pause() {
        // Lifecycle pause passed to the controller, as opposed to pauseVideo, which only stops
        // playback.
        playerViewController.onPause();
    }

    @Override
    public void pauseVideo() {
        // Stops playback only, without pausing the player's lifecycle.
        playerViewController.pause();
    }

    @Override
    public void playVideo() {
        playerViewController.play();
    }

    @Override
    public void render(@NonNull final VideoBlockModel viewModel) {
        // The flag is set after the load call, so isInitialized reports true only once a video has
        // been requested.
        playerViewController.loadVideoModel(viewModel.getVideoId());
        isInitialized = true;
    }

    @Override
    public void resume() {
        playerViewController.onResume();
    }

    public void setVideoCallback(@NonNull final VideoCallback videoCallback) {
        // A callback set after destroy will receive events again, since only destroy clears it.
        this.videoCallback = videoCallback;
    }
}
