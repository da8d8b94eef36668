/*
 * A RelativeLayout that inflates the player layout, wires its UI controllers in the constructor
 * and runs a playback session in three steps. initialize stores the config and, with autoplay,
 * calls startPlayer. startPlayer marks the view active and starts fetching the video pack.
 * onVideoPackProvided sets initialized and builds the main and ads players, the ads controller,
 * the playlist controller and the media timer. Most later callbacks do nothing unless initialized
 * is true. uninitialize tears the session down and clears both flags; release also drops the UI
 * controllers, after which initialize throws PlayerReleasedException.
 */
package pl.lordator.player;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import pl.lordator.player.thumb.ThumbView;

import timer.MediaTimer;

import endcard.EndCardController;

import related.RelatedController;

import core.FullscreenHost;
import core.LayoutIds;
import core.PlayerApi;
import core.ViewIds;

import subtitles.SubtitleCues;

import ads.AdsController;

import events.SingleEventControl;

import iteminfo.ItemInfoController;

import playback.ItemExecutor;
import playback.VideoPlayer;
import playback.VideoPlayerImpl;

import repository.ItemInfoRepository;

import okhttp3.OkHttpClient;

import helpers.Initializable;
import helpers.PlayerUtils;

import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.thumb.ThumbViewFactory;
import pl.lordator.player.util.PlayerBroadcastManager;
import pl.lordator.player.view.logotype.LicenseView;
import pl.lordator.player.view.play.PlayButton;
import pl.lordator.player.view.text.SubtitleTextView;
import pl.lordator.player.view.toolbar.ToolbarController;

import render.RenderViewProvider;

import videopack.VideoPack;

import media.MediaController;

import playlist.Playlist;
import playlist.PlaylistController;
import playlist.PlaylistListener;
import playlist.PlaylistNavigator;
import playlist.VideoFetcher;

import item.AdItem;
import item.Message;
import item.MessageExecutor;
import item.VideoItem;
import item.VideoListener;

/**
 * A view that contains a player {@link VideoPlayerImpl} along with support UI in order to provide video content
 * to the viewer.
 */
public abstract class BasePlayerView extends RelativeLayout
        implements PlayerApi, PlaylistListener, PlaylistNavigator, VideoListener,
                   MessageExecutor, ItemExecutor, ControlsController.Listener, Initializable {

    /**
     * Fullscreen host handed to the controls. The constructor passes this field while it is still
     * null, so only a later setPlayerRootView call reaches the controls.
     */
    @Nullable
    public FullscreenHost rootView;
    /**
     * True once a video pack has arrived and the players exist; most callbacks check it before
     * using the per-session objects.
     */
    public boolean        initialized;
    /**
     * Set by startPlayer before the fetch starts; onVideoPackProvided discards a pack that arrives
     * while this is false.
     */
    public boolean        active;
    /**
     * Set only by release and checked by initialize, so a released view cannot be reused.
     */
    public boolean        released;

    @Nullable
    public PlayerListener           playerListener;
    @Nullable
    public PlayerActivationListener activationListener;

    @Nullable
    public PlaylistController             playlistController;
    /**
     * Main content player. It is built together with adsPlayer in onVideoPackProvided and cleared
     * by uninitialize.
     */
    @Nullable
    public VideoPlayer                    player;
    @Nullable
    public VideoPlayer                    adsPlayer;
    @Nullable
    public AdsController                  adsController;
    @Nullable
    public MediaTimer                     mediaTimer;
    @Nullable
    public PlayerConfig                   config;
    @Nullable
    public ItemInfoController             itemInfoController;
    @Nullable
    public PlayerBroadcastManager         broadcastManager;
    @Nullable
    public OkHttpClient                   httpClient;
    @Nullable
    public PlayerState                    playerState;
    @Nullable
    public SingleEventControl             singleEventControl;
    @Nullable
    public View                           clickableView;
    @Nullable
    public ViewGroup                      adsContainer;
    @Nullable
    public FrameLayout                    thumbContainer;
    @Nullable
    public PlayButton                     playButton;
    @Nullable
    public ThumbView                      thumbView;
    @Nullable
    public SubtitleTextView               subtitleView;
    @Nullable
    public ControlsController             controlsController;
    @Nullable
    public EndCardController              endCardController;
    @Nullable
    public LicenseView                    licenseView;
    @Nullable
    public MediaController                mediaController;
    @Nullable
    public ToolbarController              toolbarController;
    @Nullable
    public RelatedController              relatedController;
    @Nullable
    public AspectRatioFrameLayout         videoContainer;
    @Nullable
    public VideoFetcher                   videoFetcher;

    public BasePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout is inflated before the edit-mode check so layout previews still draw it;
        // controllers are created only at runtime.
        inflate(context, LayoutIds.player_view, this);
        if (isInEditMode()) {
            return;
        }
        licenseView = findViewById(ViewIds.license_view);
        subtitleView = findViewById(ViewIds.subtitle);

        thumbContainer = findViewById(ViewIds.thumb_container);
        clickableView = findViewById(ViewIds.clickable_view);
        playButton = findViewById(ViewIds.play_button);
        videoContainer = findViewById(ViewIds.video_container);
        adsContainer = findViewById(ViewIds.ads_container);

        mediaController = new MediaController(context, findViewById(ViewIds.media_container));
        toolbarController = new ToolbarController(context, findViewById(ViewIds.toolbar_container),
                findViewById(ViewIds.toolbar));
        relatedController = new RelatedController(this, findViewById(ViewIds.related_view));
        videoFetcher = new VideoFetcher(this);
        controlsController = new ControlsController.Builder()
                .withPlayerView(this)
                .withMediaController(mediaController)
                .withToolbarController(toolbarController)
                .withPlayButton(playButton)
                .withAnchorView(clickableView)
                .withOnPlayListener(this)
                .withMessageExecutor(this)
                .build();
        // rootView has no initializer and is still null here, so this call only stores null and
        // skips the controls.
        setPlayerRootView(rootView);
        endCardController = new EndCardController.Builder()
                .withToolbarController(toolbarController)
                .withItemExecutor(this)
                .withPlayer(this)
                .build();
    }

    public BasePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Does nothing without a config. It calls uninitialize first so the previous session's objects
     * are released before new ones are made. initialized stays false here and only becomes true in
     * onVideoPackProvided.
     */
    public final void startPlayer() {
        if (config != null) {
            uninitialize();
            active = true;
            if (this.activationListener != null) {
                this.activationListener.onPlayerActivated();
            }
            controlsController.initialize(config);
            broadcastManager = new PlayerBroadcastManager(this, getContext());
            broadcastManager.initialize();
            if (playerListener != null) {
                playerListener.onPlayerCreated(config);
            }
            mediaController.initialize(config);
            playerState = new PlayerState(this, config);
            // Takes the config's autoplay flag and is later shared with the players and the
            // playlist controller.
            singleEventControl = new SingleEventControl(config.isAutoplay());
            itemInfoController = new ItemInfoController(getContext(), new ItemInfoRepository(getContext()), config);
            final String videoId = config.getVideoId();
            // Skips a new fetch while one is already running, so a repeated startPlayer does not
            // start a second request.
            if (videoFetcher != null && !videoFetcher.isFetching()) {
                videoFetcher.start(videoId);
            }
        }
    }

    public void setOnPlayerActivationListener(final PlayerActivationListener activationListener) {
        this.activationListener = activationListener;
    }

    @Override
    public void initialize(@NonNull final PlayerConfig config) {
        // Passes on the listener already stored, so a listener given earlier is kept.
        initialize(config, this.playerListener);
    }

    public void initialize(@NonNull final PlayerConfig config, @Nullable final PlayerListener callback) {
        // Each call through this overload creates a new OkHttpClient.
        initialize(config, callback, new OkHttpClient());
    }

    public void initialize(@NonNull final PlayerConfig config, @Nullable final PlayerListener callback,
            @NonNull final OkHttpClient httpClient) {

        // Checked before anything else, so a released view changes no state.
        if (this.released) {
            throw new PlayerReleasedException();
        }
        // Ends any running session before the config is replaced, so old players never run against
        // the new config.
        uninitialize();
        this.config = config;
        this.playerListener = callback;
        this.httpClient = httpClient;
        relatedController.initialize(this.config);
        toolbarController.initialize(this.config);
        endCardController.setPlayerConfig(this.config);
        final ThumbViewFactory thumbViewFactory = this.config.getThumbViewFactory();
        // The thumb view is created only once. The thumbView == null check stops a later
        // initialize from adding a second thumb to the container, and an existing thumb is reused
        // with the new URL.
        if (thumbViewFactory != null && thumbView == null && thumbContainer != null) {
            thumbView = thumbViewFactory.createThumbView(getContext());
            thumbContainer.addView(thumbView.getView());
        }
        if (thumbView != null) {
            thumbView.clear();
            thumbView.setImageUrl(this.config.getThumbUrl());
            thumbView.show();
        }
        if (videoFetcher != null) {
            videoFetcher.initialize(this.config);
        }
        // Without autoplay the view waits for play() to call startPlayer.
        if (this.config.isAutoplay()) {
            startPlayer();
        }
    }

    /**
     * Uninitializes the player and releases its components.
     */
    @Override
    public void uninitialize() {
        // Shows the thumb again whether or not a session was running.
        if (thumbView != null) {
            thumbView.show();
        }
        // Only an active session has players and components to stop and release. stop() still sees
        // initialized as true here, because the flags are cleared only at the end.
        if (active) {
            stop();
            if (playerListener != null) {
                playerListener.onPlayerDestroyed();
            }

            PlayerUtils.uninitialize(controlsController, endCardController, toolbarController,
                    mediaController, subtitleView, licenseView);
            PlayerUtils.release(playlistController, player, adsPlayer, adsController, mediaTimer,
                    itemInfoController, broadcastManager);
        }
        // The references are cleared even when the view was not active, which leaves the
        // per-session fields in a known empty state.
        playlistController = null;
        player = null;
        adsPlayer = null;
        adsController = null;
        mediaTimer = null;
        itemInfoController = null;
        broadcastManager = null;
        singleEventControl = null;
        active = false;
        initialized = false;
    }

    public void release() {
        // setFullscreen must run before controlsController is released and nulled below, because
        // it is routed through the controls.
        uninitialize();
        setFullscreen(false);
        PlayerUtils.release(mediaController, toolbarController, relatedController, licenseView, thumbView,
                subtitleView, controlsController, endCardController, videoFetcher);
        mediaController = null;
        toolbarController = null;
        relatedController = null;
        subtitleView = null;
        licenseView = null;
        thumbContainer = null;
        clickableView = null;
        playButton = null;
        videoContainer = null;
        adsContainer = null;
        controlsController = null;
        endCardController = null;
        videoFetcher = null;
        config = null;
        playerListener = null;
        rootView = null;
        // From here on initialize throws; the UI controllers are gone, so the view cannot be set
        // up again.
        released = true;
    }

    public void refreshSurface() {
        if (player != null) {
            player.refreshSurface();
        }
        if (adsPlayer != null) {
            adsPlayer.refreshSurface();
        }
    }

    public void play() {
        play(true);
    }

    @Override
    public void play(boolean closeOnComplete) {
        // Only starts a session when none is initialized; on a running session this does nothing.
        // A true argument switches autoplay on in the config first, and play() always passes true.
        if (!initialized) {
            if (config != null && closeOnComplete) {
                config.setAutoplay(true);
            }
            startPlayer();
        }
    }

    public void stop() {
        // Needs both players, which onVideoPackProvided always creates together.
        if (initialized && adsPlayer != null && player != null) {
            ((VideoPlayerImpl) adsPlayer).stop();
            ((VideoPlayerImpl) player).stop();
        }
    }

    public void pause() {
        // There are four cases. A prepared session pauses and shows the play button. An
        // initialized but unprepared session is torn down. An active view still waiting for its
        // pack is torn down, so the pack is discarded when it arrives. Otherwise only the related
        // view is uninitialized.
        if (initialized) {
            if (isPrepared()) {
                controlsController.showPlayButton();
                mediaController.pause();
            } else {
                uninitialize();
            }
        } else if (active) {
            uninitialize();
        } else if (relatedController != null) {
            relatedController.uninitialize();
        }
    }

    public void resume() {
        // Does nothing if pause tore the session down, so resume never restarts playback by
        // itself.
        if (initialized) {
            controlsController.showPauseButton();
            mediaController.resume();
        }
    }

    @Override
    public void close() {
        // Leaves fullscreen and lets the listener close its activity before the session is torn
        // down.
        setFullscreen(false);
        if (this.playerListener != null) {
            this.playerListener.closeActivity();
        }
        uninitialize();
    }

    /**
     * Gives the perimeter of the player and the related fragment.
     *
     * @param rootView perimeter of the player
     */
    public void setPlayerRootView(FullscreenHost rootView) {
        this.rootView = rootView;
        // Stored even when the controls cannot take it yet; a null host is not forwarded.
        if (controlsController != null && rootView != null) {
            controlsController.setPlayerRootView(rootView);
        }
    }

    public void setMute(boolean mute) {
        if (this.config != null) {
            this.config.setMute(mute);
        }
        if (mediaController != null) {
            mediaController.setMute(mute);
        }
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    public boolean isActive() {
        return this.active;
    }

    public boolean isPlaying() {
        // True if either the content player or the ads player is playing; both are expected to
        // exist whenever initialized is true.
        return this.initialized && (this.player.isPlaying() || this.adsPlayer.isPlaying());
    }

    public boolean isPrepared() {
        return this.initialized && (this.player.isPrepared() || this.adsPlayer.isPrepared());
    }

    public void hidePlayButton() {
        if (controlsController != null) {
            controlsController.hidePlayButton();
        }
    }

    public void setFullscreen(boolean fullscreen) {
        if (controlsController != null) {
            controlsController.setFullscreen(fullscreen);
        }
    }

    @Override
    public int getMainStreamTime() {
        return PlayerUtils.getMainStreamTime(player);
    }

    @Override
    public void onVisibilityChanged(@NonNull final View changedView, final int visibility) {

        super.onVisibilityChanged(changedView, visibility);
        if (mediaTimer != null && this.initialized) {
            // Stops the media timer while the view is hidden and resumes it when the view is
            // visible again; this applies only during a session.
            if (visibility == VISIBLE) {
                mediaTimer.resumeTimer();
            } else {
                mediaTimer.stopTimer();
            }
        }
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        final boolean changed = oldw != w || oldh != h;
        final boolean notEmpty = w > 0 && h > 0;
        // For example, a first layout from 0x0 to 1080x608 is reported, but a resize to a zero
        // height is not.
        if (changed && notEmpty && playerListener != null) {
            playerListener.onPlayerViewSizeChange(w, h);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Saves the player state only during a session. Otherwise super is still called even
        // though its result is thrown away, because View throws if an override skips that call.
        if (this.initialized) {
            return this.playerState.saveState(super.onSaveInstanceState());
        }
        super.onSaveInstanceState();
        return null;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Parcelable superState = null;
        // Without a session the incoming state is ignored and super receives null, which View
        // accepts.
        if (this.initialized) {
            superState = this.playerState.restoreState(state);
        }
        super.onRestoreInstanceState(superState);
    }

    @Override
    public void play(VideoItem item) {
        if (this.initialized) {
            // The item info is updated before the player starts, so the info controller describes
            // the item that is about to play.
            itemInfoController.setMainItemInfo(item.getMainItemInfo());
            ((VideoPlayerImpl) this.player).play(item);
        }
    }

    @Override
    public void play(AdItem adItem) {
        if (initialized) {
            itemInfoController.setMainItemInfo(adItem.getMainItemInfo());
            adsController.play(adItem);
        }
    }

    @Override
    public void next() {
        // Without a session, the related controller is told the playlist ended.
        if (initialized) {
            ((VideoPlayerImpl) this.player).next();
        } else if (this.relatedController != null) {
            this.relatedController.onPlaylistEnded();
        }
    }

    @Override
    public void showMessage(Message message) {
        if (playerListener != null) {
            playerListener.showMessage(message.withMessageExecutor(this));
        }
    }

    @Override
    public void onVideoStarted(VideoItem item) {
        if (this.initialized) {
            thumbView.hide();
            controlsController.onVideoStarted(item);
        }
    }

    @Override
    public void onVideoEnded(VideoItem item) {
        // Hands the finished item to the ads controller and clears the end card.
        if (initialized) {
            adsController.onVideoEnded(item, this);
            endCardController.uninitialize();
        }
    }

    @Override
    public void onPlaylistEnded() {
        if (this.initialized) {
            this.mediaController.clearMediaController();
            // With related content enabled, the session is torn down before the related view is
            // shown. Otherwise close also asks the listener to close the activity.
            if (this.config.isRelated()) {
                uninitialize();
                this.relatedController.onPlaylistEnded();
            } else {
                close();
            }
        }
    }

    @Override
    public void onPlaylistProvided(@NonNull final Playlist playlist) {
        if (initialized) {
            ((VideoPlayerImpl) player).play(playlist);
        }
    }

    @Override
    public void onPlayerChanged(VideoPlayer player, VideoItem item) {
        // Points the controls, license view, media controller, timer and ads cue points at the
        // player now in use, and sets up the end card for the new item.
        if (this.initialized) {
            controlsController.onPlayerChanged(player, item);
            licenseView.show(item.getLogotypes());
            mediaController.updateMediaController(player, item, playerListener);
            mediaTimer.setPlayerController(player);
            adsController.refreshCuePoints();
            endCardController.initialize(item);
        }
    }

    @Override
    public void onSubtitlesProvided(@NonNull final SubtitleCues subtitleCues) {
        if (this.initialized) {
            this.subtitleView.setSubtitles(subtitleCues);
        }
    }

    @Override
    public void onVideoPackProvided(@NonNull VideoPack videoPack) {
        // A pack that arrives after uninitialize (itemInfoController is null) or while the view is
        // not active is dropped and the session is reset.
        if (itemInfoController == null || !active) {
            uninitialize();
            return;
        }
        // Set before anything is built, so callbacks guarded by initialized, such as
        // onPlaylistProvided, are not dropped if they arrive during setup.
        this.initialized = true;
        itemInfoController.setVideoPack(videoPack);
        relatedController.setVideoPack(videoPack);
        controlsController.setMovieTitle(videoPack.getTitle());
        final VideoPlayerImpl.Builder builder = new VideoPlayerImpl.Builder(getContext())
                .withPlayerCallback(this)
                .withPlayerConfig(this.config)
                .withPlayerListener(this.playerListener)
                .withOkHttpClient(this.httpClient)
                .withRenderViewProvider(new RenderViewProvider(this.videoContainer))
                .withSingleEventControl(this.singleEventControl)
                .withSessionId(this.config.getSessionId())
                .withItemExecutor(this);

        // Both players come from the same builder and get the same player type, chosen from the
        // config and the pack.
        this.player = builder.build(PlayerUtils.getPlayerType(this.config, videoPack));
        this.adsPlayer = builder.build(PlayerUtils.getPlayerType(this.config, videoPack));
        this.adsController = new AdsController.Builder(getContext())
                .withAdContainer(adsContainer)
                .withAdsPlayerController(this.adsPlayer)
                .withPlayerController(this.player)
                .withMediaController(this.mediaController)
                .withAdsControllerStateListener(this.controlsController)
                .withPlayerConfig(this.config)
                .build();

        final PlaylistController.Builder controllerBuilder = new PlaylistController.Builder(getContext())
                .withSupportedFormats(player.getSupportedFormats())
                .withPlayerConfig(config)
                .withSingleEventControl(singleEventControl)
                .withOnPlaylistListener(this);
        this.playlistController = controllerBuilder.build();
        // Creating the playlist from the pack is what leads to onPlaylistProvided, which starts
        // playback on the main player.
        this.playlistController.create(videoPack);

        // The timer is created after every listener exists. Each component added here receives its
        // ticks, and onVisibilityChanged stops and resumes the timer.
        this.mediaTimer = new MediaTimer();
        this.mediaTimer.addOnMediaTimerListener(this.mediaController);
        this.mediaTimer.addOnMediaTimerListener(this.licenseView);
        this.mediaTimer.addOnMediaTimerListener(this.player);
        this.mediaTimer.addOnMediaTimerListener(this.adsPlayer);
        this.mediaTimer.addOnMediaTimerListener(this.adsController);
        this.mediaTimer.addOnMediaTimerListener(this.subtitleView);
        this.mediaTimer.addOnMediaTimerListener(this.itemInfoController);
        this.mediaTimer.addOnMediaTimerListener(this.relatedController);
    }

    @Override
    public void onVideoPackFailed() {
        // uninitialize clears initialized and active again and releases whatever startPlayer
        // created.
        this.initialized = true;
        uninitialize();
    }

    @Override
    public void onFullScreenToggled(final boolean fullscreen) {
        if (playerListener != null) {
            playerListener.onFullScreenToggled(fullscreen);
        }
    }

    /**
     * Called by startPlayer each time a session starts.
     */
    public interface PlayerActivationListener {
        void onPlayerActivated();
    }
}
