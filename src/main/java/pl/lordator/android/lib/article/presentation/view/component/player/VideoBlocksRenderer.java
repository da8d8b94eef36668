/*
 * Auto-plays at most one of a set of registered video players inside an article's scroll view,
 * choosing the player whose vertical midpoint is on screen. Callers register players, hand over
 * the scroll view and the blocks container, then drive playback with resume and pause. Scroll-stop
 * callbacks switch playback to the visible player, and changes in container height post a check
 * that pauses an active player now off screen. Playback requires the auto-play setting to match
 * the network type and no music to be active; render additionally requires the screen to be marked
 * visible. destroyAllPlayers must run before destroy, because destroy clears and nulls the player
 * list.
 */
package pl.lordator.android.lib.article.presentation.view.component.player;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.SettingsProvider;
import pl.lordator.android.lib.article.presentation.view.component.StopScrollingDetector;
import pl.lordator.player.communication.NetworkInfo;

public class VideoBlocksRenderer implements StopScrollingDetector.OnScrollStoppedListener, View.OnLayoutChangeListener {

    /**
     * Half the player's height, used in the midpoint test of isVideoPlayerVisible.
     */
    private static final float PLAYER_VISIBILITY_FACTOR = 0.5f;

    private final @NonNull Context context;

    private final @NonNull NetworkInfo networkInfo;

    private @NonNull SettingsProvider settingsProvider;

    private @Nullable ViewGroup blockContainer;
    /**
     * Last seen container height; it starts at 0, so the first layout with a nonzero height counts
     * as a change.
     */
    private int blockContainerHeight;

    private @Nullable NestedScrollView nestedScrollView;

    private boolean isDetailVisible;

    private @Nullable List<VideoPlayerView> videoPlayerViews;

    /**
     * The player last chosen by playVisibleVideo or render; it can be set without having been
     * started when canPlay was false.
     */
    private @Nullable VideoPlayerView activeVideoPlayerView;

    private @Nullable AudioManager audioManager;

    @Inject
    public VideoBlocksRenderer(@NonNull Context context, @NonNull NetworkInfo networkInfo,
        @NonNull SettingsProvider provider) {
        this.context = context;
        this.networkInfo = networkInfo;
        this.settingsProvider = provider;
        this.videoPlayerViews = new ArrayList<>();
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * After destroy the audio manager is null, so this returns false from then on.
     */
    private boolean canPlay() {
        return isAllowedVideoAutoPlay() && isMusicNotPlaying();
    }

    private boolean canRender() {
        return isDetailVisible && !videoPlayerViews.isEmpty() && canPlay();
    }

    /**
     * Returns the first visible player in registration order, or null when none is visible.
     */
    @Nullable
    private VideoPlayerView getVisibleVideoPlayer() {
        for (VideoPlayerView videoPlayer : videoPlayerViews) {
            if (isVideoPlayerVisible(videoPlayer)) {
                return videoPlayer;
            }
        }
        return null;
    }

    private boolean isAllowedVideoAutoPlay() {
        boolean isAllowed;
        // Setting 1 allows auto-play on Wi-Fi only, 2 on Wi-Fi or a mobile or unknown connection,
        // and any other value turns it off.
        switch (settingsProvider.getVideoAutoPlay()) {
            case 1:
                isAllowed = isWiFiConnection();
                break;
            case 2:
                isAllowed = isWiFiConnection() || isMobileConnection();
                break;
            default:
                isAllowed = false;
        }
        return isAllowed;
    }

    private boolean isMobileConnection() {
        // An unknown connection type counts as mobile.
        return networkInfo.getType() == NetworkInfo.Type.MOBILE ||
            networkInfo.getType() == NetworkInfo.Type.UNKNOWN;
    }

    private boolean isMusicNotPlaying() {
        return audioManager != null && !audioManager.isMusicActive();
    }

    private boolean isPortrait() {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private boolean isVideoPlayerVisible(@NonNull VideoPlayerView videoPlayer) {
        boolean visible = false;
        // With no scroll view set, or a player that is not initialized, the player always reads as
        // not visible.
        if (nestedScrollView != null && videoPlayer.isInitialized()) {
            var playerView = videoPlayer.getView();
            var rect = new Rect();
            nestedScrollView.getHitRect(rect);
            // getLocalVisibleRect overwrites rect with the player's visible part in its own
            // coordinates, replacing the hit rect. The player counts as visible when its midpoint
            // lies strictly inside that part. For height 400 with visible top 0 and bottom 300,
            // the checks give 300 - 200 = 100 and 200 - 0 = 200, both positive; with top 250 and
            // bottom 400 the top check is 200 - 250 = -50, so it is not visible.
            if (playerView.getLocalVisibleRect(rect)) {
                int bottomVisibleSize = (int) (rect.bottom - (playerView.getHeight() * PLAYER_VISIBILITY_FACTOR));
                int topVisibleSize = (int) (playerView.getHeight() * PLAYER_VISIBILITY_FACTOR - rect.top);
                visible = bottomVisibleSize > 0 && topVisibleSize > 0;
            }
        }
        return visible;
    }

    private boolean isWiFiConnection() {
        return networkInfo.getType() == NetworkInfo.Type.WIFI;
    }

    private void playVisibleVideo() {
        var videoPlayerToPlay = getVisibleVideoPlayer();

        // When the visible player is already the active one nothing is touched, so a playing video
        // is not restarted. Otherwise the old player is paused and the new one starts only if
        // canPlay allows; with nothing visible, the active player is paused and cleared.
        if (videoPlayerToPlay == null || !videoPlayerToPlay.equals(activeVideoPlayerView)) {
            if (activeVideoPlayerView != null) {
                activeVideoPlayerView.pauseVideo();
            }
            if (videoPlayerToPlay != null && canPlay()) {
                videoPlayerToPlay.playVideo();
            }
        }
        activeVideoPlayerView = videoPlayerToPlay;
    }

    private void postRefreshActivePlayer() {
        if (nestedScrollView != null) {
            // Posting defers the check until the scroll view runs its queued work after the
            // current layout pass, so visibility is measured on the new sizes.
            nestedScrollView.post(this::refreshActivePlayer);
        }
    }

    private void refreshActivePlayer() {
        if (activeVideoPlayerView != null && shouldPausePlayer(activeVideoPlayerView)) {
            activeVideoPlayerView.pauseVideo();
            activeVideoPlayerView = null;
        }
    }

    /**
     * In landscape the active player is never paused here, even when it is off screen.
     */
    private boolean shouldPausePlayer(@NonNull VideoPlayerView videoPlayerView) {
        return isPortrait() && !isVideoPlayerVisible(videoPlayerView);
    }

    public void addVideoPlayerView(VideoPlayerView videoPlayerView) {
        videoPlayerViews.add(videoPlayerView);
    }

    public void destroy() {
        if (blockContainer != null) {
            blockContainer.removeOnLayoutChangeListener(this);
        }
        if (videoPlayerViews != null) {
            videoPlayerViews.clear();
            videoPlayerViews = null;
        }
        nestedScrollView = null;
        blockContainer = null;
        audioManager = null;
        activeVideoPlayerView = null;
    }

    public void destroyAllPlayers() {
        if (videoPlayerViews != null && !videoPlayerViews.isEmpty()) {
            for (VideoPlayerView videoPlayerView : videoPlayerViews) {
                videoPlayerView.destroy();
            }
        }
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (blockContainer != null) {
            // refresh active player only when blocks container is resized
            int newHeight = blockContainer.getHeight();
            // Layout changes that keep the same height are ignored.
            if (blockContainerHeight != newHeight) {
                blockContainerHeight = newHeight;
                postRefreshActivePlayer();
            }
        }
    }

    @Override
    public void onScrollStopped() {
        playVisibleVideo();
    }

    /**
     * Only blocks later render calls; players keep playing until pauseAllPlayers is called.
     */
    public void pause() {
        isDetailVisible = false;
    }

    public void pauseAllPlayers() {
        if (videoPlayerViews != null && !videoPlayerViews.isEmpty()) {
            for (VideoPlayerView videoPlayerView : videoPlayerViews) {
                videoPlayerView.pauseVideo();
            }
        }
    }

    /**
     * Only the first registered player is considered, and it starts if it is the main video or
     * already visible; other players start only through scroll-stop.
     */
    public void render() {
        if (canRender()) {
            var videoPlayerView = videoPlayerViews.get(0);
            if (videoPlayerView.isMainVideo() || isVideoPlayerVisible(videoPlayerView)) {
                videoPlayerView.playVideo();
                activeVideoPlayerView = videoPlayerView;
            }
        }
    }

    public void resume() {
        isDetailVisible = true;
        render();
    }

    /**
     * The listener registered here is removed in destroy.
     */
    public void setBlocksContainer(@Nullable ViewGroup blockContainer) {
        this.blockContainer = blockContainer;
        if (blockContainer != null) {
            blockContainer.addOnLayoutChangeListener(this);
        }
    }

    public void setNestedScrollView(@Nullable NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }
}
