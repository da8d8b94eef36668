/*
 * Embeds a video player from an external library inside a frame layout whose height is always
 * forced to a 16:9 ratio of its width. setupPlayer must run first, because it creates the player
 * controller, registers this view as the player's listener and adds the player's view as a child.
 * render, play, pause, the lifecycle methods and destroy all go through that controller. Playback
 * events come back through the listener methods: play and pause are relayed to an optional
 * VideoCallback, and an error hides the whole block.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrolio.player.EvroLioPlayer;
import com.evrolio.player.EvroLioPlayerMetadata;
import com.evrolio.player.EvroLioPlayerViewController;
import com.evrolio.player.EvroLioPlayerListener;

import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.VideoCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoPlayerView;

public class MvpBlockView extends FrameLayout implements BlockView<VideoBlockModel>, VideoPlayerView, EvroLioPlayerListener
{
    private static final String DEFAULT_DFP_SLOT = "splayer";
    /**
     * Width divided by height for the 16:9 shape; getPanoramicAspectRatioHeight divides a width by
     * this value to get the matching height.
     */
    private static final float PANORAMIC_ASPECT_RATIO = 16.0f / 9.0f;

    @Setter
    @Getter
    private VideoBlockModel blockModel;

    @NonNull
    private EvroLioPlayerViewController playerViewController;
    /**
     * Becomes true once render has asked the player to load a video, and nothing shown here sets
     * it back to false.
     */
    private boolean isInitialized;

    @Nullable
    private VideoCallback videoCallback;

    public MvpBlockView(@NonNull Context context)
    {
        this(context, null);
    }

    public MvpBlockView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public MvpBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void destroy()
    {
        // Cleared before the controller is destroyed, so any later pause or play event finds no
        // callback and is ignored.
        videoCallback = null;
        playerViewController.onDestroy();
    }

    /**
     * Panoramic aspect ratio is 16:9. We need to force proper view size.
     */
    public int getPanoramicAspectRatioHeight(float width)
    {
        // For example, a width of 1920 gives 1920 / 1.7777778, which rounds to 1080.
        return Math.round(width / PANORAMIC_ASPECT_RATIO);
    }

    @Override
    public View getView()
    {
        return this;
    }

    @Override
    public boolean isInitialized()
    {
        return isInitialized;
    }

    @Override
    public boolean isMainVideo()
    {
        return false;
    }

    @Override
    public void onBufferVideoPlayback(@Nullable View view)
    {
    }

    @Override
    public void onCompleteVideoPlayback(@Nullable View view)
    {
    }

    @Override
    public void onErrorVideoPlayback(@Nullable View view, @Nullable String s)
    {
        // A playback error removes the block from the layout entirely, instead of leaving an empty
        // 16:9 frame behind.
        setVisibility(GONE);
    }

    @Override
    public void onFullscreenVideoPlayback(@Nullable View view, boolean b)
    {
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);

        if (changed)
        {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            View playerView = playerViewController.getEvroLioPlayerView();
            // Zero is kept when the player view has no layout params yet, so a freshly added view
            // counts as unsized.
            int currentHeightPlayer = 0;
            int currentWidthPlayer = 0;
            if (playerView != null && playerView.getLayoutParams() != null)
            {
                currentHeightPlayer = playerView.getLayoutParams().height;
                currentWidthPlayer = playerView.getLayoutParams().width;
            }

            // The player's params are replaced only when both its height and its width differ from
            // this view's measured size. For example, params of 1600x900 against a measured
            // 1600x900 are left alone.
            if (playerView != null && currentHeightPlayer != height && currentWidthPlayer != width)
            {
                playerView.setLayoutParams(new LayoutParams(width, height));
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The frame layout measures its children first, and only then is this view's own height
        // overridden; a width of 1600 gives a height of 900.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, getPanoramicAspectRatioHeight(width));
    }

    @Override
    public void onMuteVideoPlayback(@Nullable View view, boolean b)
    {
    }

    @Override
    public void onPauseVideoPlayback(@Nullable View view)
    {
        // Pause and play events become stop and start notifications, but only while a callback is
        // set.
        if (videoCallback != null)
        {
            videoCallback.onPlayerStopped();
        }
    }

    @Override
    public void onPlayVideoPlayback(@Nullable View view)
    {
        if (videoCallback != null)
        {
            videoCallback.onPlayerStarted();
        }
    }

    @Override
    public void onVerticalScrollStopped()
    {
    }

    public void onVolumeChangeVideoPlayback(@Nullable View view, float v)
    {

    }

    @Override
    public void pause()
    {
        // This lifecycle pause goes to the controller's onPause, unlike pauseVideo, which only
        // pauses playback.
        playerViewController.onPause();
    }

    @Override
    public void pauseVideo()
    {
        playerViewController.pause();
    }

    @Override
    public void playVideo()
    {
        playerViewController.play();
    }

    @Override
    public void render(@NonNull VideoBlockModel model)
    {
        // Only the model's video id reaches the player; nothing else from the model is used here.
        playerViewController.loadVideoModel(model.getVideoId());
        isInitialized = true;
    }

    @Override
    public void restoreState(@Nullable Bundle savedState)
    {
    }

    @Override
    public void resume()
    {
        playerViewController.onResume();
    }

    @Override
    public void saveState(@NonNull Bundle savedState)
    {
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int factor)
    {
    }

    public void setVideoCallback(@NonNull VideoCallback videoCallback)
    {
        this.videoCallback = videoCallback;
    }

    public void setupPlayer(@NonNull Context context)
    {
        // The metadata is built with three false flags and no extra argument is passed. This view
        // is the listener that receives every playback event.
        playerViewController = EvroLioPlayer
                .createVideoPlayer(new EvroLioPlayerMetadata(false, false, false), this, context, null);
        View playerView = playerViewController.getEvroLioPlayerView();
        // The player view is added without explicit layout params; onLayout may later give it
        // params matching this view's size.
        addView(playerView);
    }
}
