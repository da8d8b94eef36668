/*
 * Places a relay between the base player and the caller's listener. The base view always reports
 * events to the relay, which forwards each one to the caller's listener (or a no-op) and sends
 * many of them to an event logger as well. The initialization overloads all lead to the
 * three-argument form, which fills in the stored listener and a new OkHttpClient as defaults. The
 * Gemius-based logger is created at most once, and only when server host, identifier and player id
 * are all non-empty. Release resets the relay, which logs a close event, and then drops both relay
 * and logger before the base view releases.
 */
package pl.lordator.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gemius.sdk.stream.Player;

import fm.VideoItem;

import okhttp3.OkHttpClient;

import pl.lordator.player.config.PlayerConfig;

import um.EventLogger;
import um.GemiusEventLogger;
import um.NoOpEventLogger;

import zm.Message;

public class PlayerView extends BasePlayerView {
    /**
     * This relay goes to the base view in place of the caller's listener; release sets it to null.
     */
    public PlayerListenerRelay relay = new PlayerListenerRelay();
    @Nullable
    public PlayerListener playerListener2;
    @Nullable
    public EventLogger eventLogger;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Initialize player to handle events
     *
     * @param playerConfig is configuration for player
     */
    @Override
    public void initialize(@NonNull PlayerConfig playerConfig) {
        // On a first call this field is still null, so the relay gets a no-op delegate.
        this.initialize(playerConfig, playerListener2);
    }

    /**
     * Initialize player to handle events
     *
     * @param playerConfig is configuration for player
     * @param listener     is listener that will be all player events
     *                     and has method to do some i action when player want to close Activity
     *                     or create/destroy player (Optional)
     */
    @Override
    public void initialize(@NonNull PlayerConfig playerConfig, @Nullable PlayerListener listener) {
        // Each call through this overload builds a new OkHttpClient.
        this.initialize(playerConfig, listener, new OkHttpClient());
    }


    /**
     * Initialize player to handle events
     *
     * @param playerConfig is configuration for player
     * @param listener     is listener that will be all player events
     *                     and has method to do some i action when player want to close Activity
     *                     or create/destroy player (Optional)
     * @param okHttpClient is http client
     */
    @Override
    public void initialize(@NonNull PlayerConfig playerConfig, @Nullable PlayerListener listener, @NonNull OkHttpClient okHttpClient) {
        // The base view receives the relay rather than the listener, so every event passes through
        // the logging step.
        super.initialize(playerConfig, relay, okHttpClient);
        this.playerListener2 = listener;

        // TextUtils.isEmpty treats null as empty. For example, a set host and identifier with an
        // empty player id leaves the logger uncreated.
        boolean logKropkaEvent = !TextUtils.isEmpty(playerConfig.getGemiusServerHost()) &&
                !TextUtils.isEmpty(playerConfig.getGemiusIdentifier()) &&
                !TextUtils.isEmpty(playerConfig.getGemiusPlayerId());
        // A logger that already exists is kept, even if a later config has different Gemius
        // values; onCreate runs only once, right after creation.
        if (logKropkaEvent && eventLogger == null) {
            eventLogger = new GemiusEventLogger(getContext(), playerConfig, this);
            eventLogger.onCreate(null);
        }
        // This guard stops the relay from becoming its own delegate when the caller passes the
        // relay back in, which would make every event call itself without end.
        if (!relay.equals(listener)) {
            relay.setLogger(eventLogger);
            relay.setDelegate(listener);
        }
    }

    @Override
    public void release() {
        // Release sets relay to null, so a second release call skips the reset here.
        if (relay != null) {
            relay.reset();
        }
        relay = null;
        eventLogger = null;
        super.release();
    }

    /**
     * Sends each event to the delegate first and then, for tracked events, to the logger. The
     * constructor is private, so only the enclosing view creates one.
     */
    public static class PlayerListenerRelay implements PlayerListener {

        /**
         * Never null: both setters replace null with a no-op object.
         */
        public PlayerListener delegate = new PlayerListener.NoOpPlayerListener();
        public EventLogger logger = new NoOpEventLogger();

        private PlayerListenerRelay() {
        }

        public void setDelegate(@Nullable PlayerListener delegate) {
            if (delegate == null) {
                this.delegate = new PlayerListener.NoOpPlayerListener();
            } else {
                this.delegate = delegate;
            }
        }

        public void setLogger(@Nullable EventLogger logger) {
            if (logger == null) {
                this.logger = new NoOpEventLogger();
            } else {
                this.logger = logger;
            }
        }

        /**
         * Close, full-screen, destroy, end-of-buffering, progress and message events go only to
         * the delegate and are never logged.
         */
        @Override
        public void closeActivity() {
            delegate.closeActivity();
        }

        @Override
        public void onAudioToggled(boolean audioMuted) {
            delegate.onAudioToggled(audioMuted);
            logger.logVolumeChangeEvent(audioMuted);
        }

        @Override
        public void onFullScreenToggled(boolean fullScreenMode) {
            delegate.onFullScreenToggled(fullScreenMode);
        }

        @Override
        public void onPlayerCreated(PlayerConfig config) {
            delegate.onPlayerCreated(config);
            logger.onPlayerConfigProvided(config);
        }

        @Override
        public void onPlayerDestroyed() {
            delegate.onPlayerDestroyed();
        }

        @Override
        public void onPlayerViewSizeChange(int currentVideoWidth, int currentVideoHeight) {
            delegate.onPlayerViewSizeChange(currentVideoWidth, currentVideoHeight);
            logger.logChangeResolutionEvent(currentVideoWidth, currentVideoHeight);
        }

        @Override
        public void onVideoEndBuffering() {
            delegate.onVideoEndBuffering();
        }

        @Override
        public void onVideoEnded(VideoItem videoItem) {
            delegate.onVideoEnded(videoItem);
            logger.logEvent(Player.EventType.COMPLETE, videoItem);
        }

        @Override
        public void onVideoInfoPrepared(VideoItem videoItem) {
            delegate.onVideoInfoPrepared(videoItem);
            logger.logNewEvent(videoItem);
        }

        @Override
        public void onVideoPaused(VideoItem videoItem) {
            delegate.onVideoPaused(videoItem);
            logger.logEvent(Player.EventType.PAUSE, videoItem);
        }

        @Override
        public void onVideoProgressChanged(int progress, int duration) {
            delegate.onVideoProgressChanged(progress, duration);
        }

        @Override
        public void onVideoResolutionChange(int indexRes, int maxRes) {
            delegate.onVideoResolutionChange(indexRes, maxRes);
            logger.logChangeQualityEvent(indexRes, maxRes);
        }

        @Override
        public void onVideoResumed(VideoItem videoItem) {
            delegate.onVideoResumed(videoItem);
            logger.logEvent(Player.EventType.PLAY, videoItem);
        }

        @Override
        public void showMessage(Message message) {
            delegate.showMessage(message);
        }

        @Override
        public void onVideoSkipped(VideoItem videoItem) {
            delegate.onVideoSkipped(videoItem);
            logger.logEvent(Player.EventType.SKIP, videoItem);
        }

        @Override
        public void onVideoStartBuffering() {
            delegate.onVideoStartBuffering();
            // Buffering start is logged without a video item.
            logger.logEvent(Player.EventType.BUFFER);
        }

        @Override
        public void onVideoStarted(VideoItem videoItem) {
            delegate.onVideoStarted(videoItem);
            // onStartPlaying runs before the PLAY event is logged, so the logger is in playing
            // state when it records PLAY.
            logger.onStartPlaying();
            logger.logEvent(Player.EventType.PLAY, videoItem);
        }

        @Override
        public void onVideoStopped(VideoItem videoItem) {
            delegate.onVideoStopped(videoItem);
            // onStopPlaying runs before the STOP event is logged.
            logger.onStopPlaying();
            logger.logEvent(Player.EventType.STOP, videoItem);
        }

        /**
         * The close event goes to the current logger before both fields are swapped for no-ops, so
         * any later events reach neither side.
         */
        public void reset() {
            logger.logCloseEvent();
            delegate = new PlayerListener.NoOpPlayerListener();
            logger = new NoOpEventLogger();
        }
    }
}
