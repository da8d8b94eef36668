/*
 * Drives one PlayerView for an article video and turns player events into analytics events and
 * callbacks. Callers first hand in the configurations, network info, tracker and video callback
 * through setters. They then call initialize, which builds a PlayerConfig and starts the view with
 * this object as its listener. Listener methods record the stop position for a later resume, send
 * tracking events, and forward start and stop to the video callback. pause, play and resume steer
 * playback, and release drops the view and listeners, after which null checks make most methods do
 * nothing.
 */
package pl.lordator.android.lib.article.presentation.view.component.player;

import android.os.Handler;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import video.Video;

import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.callback.VideoCallback;
import pl.lordator.android.lib.article.presentation.view.component.fresco.FrescoThumbViewFactory;
import pl.lordator.player.PlayerListener;
import pl.lordator.player.PlayerView;
import pl.lordator.player.communication.NetworkInfo;
import pl.lordator.player.config.ConsentConfig;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.track.model.VideoType;

import message.MessageExecutor;
import message.PlayerMessage;

public class PlayerController implements PlayerListener {

  private static final int PLAY_TIME = 7; // In seconds
  /**
   * Pre-ad counts for the player config: none when the module asks to skip ads, otherwise one.
   */
  private static final int SKIP_ADS = 0;
  private static final int SHOW_ADS = 1;

  /**
   * Created without a Looper argument, so it binds to the looper of the thread that builds the
   * controller; that thread must have one, and delayed events run on it.
   */
  private Handler handler = new Handler();
  /**
   * Set only by play when it starts playback itself; it changes how showMessage treats warnings
   * and errors.
   */
  private boolean isAutoplay;
  @Nullable
  private ArticleConfiguration.Player appConfiguration;
  @Nullable
  private PlayerConfiguration moduleConfiguration;
  /**
   * Not set in the constructor; setNetworkInfo must be called before the player is created,
   * because onPlayerCreated reads the connection type.
   */
  @NonNull
  private NetworkInfo networkInfo;
  /**
   * True only when pause found the video playing; resume requires it, so it only resumes what this
   * controller paused.
   */
  private boolean isPaused;
  @Nullable
  private OnPlayerControllerListener onPlayerControllerListener;
  @Nullable
  private PlayerView playerView;
  /**
   * Last size applied by setSize; both values start at zero.
   */
  private int oldHeight;
  private int oldWidth;
  /**
   * Becomes true once a video ends; from then on, warnings skip to the next item instead of being
   * shown.
   */
  private boolean isRelatedVideo;
  @Nullable
  private VideoCallback videoCallback;
  @Nullable
  private Tracker tracker;
  /**
   * Position in seconds where the last video stopped; a positive value makes the next config
   * resume from there.
   */
  private int stopTimeSec;
  private boolean isLive;

  public PlayerController(@NonNull OnPlayerControllerListener onPlayerControllerListener, @NonNull PlayerView playerView) {
    this.onPlayerControllerListener = onPlayerControllerListener;
    this.playerView = playerView;
  }

  private PlayerConfig createPlayerConfig(@NonNull String videoId, @Nullable String thumbUrl, @Nullable List<String> customTags) {
    // Without both configurations there is nothing to build, so null is returned.
    if (appConfiguration == null || moduleConfiguration == null) {
      return null;
    }

    // Example: a video stopped at 42 seconds gives a seek to 42, with the bumper skipped and
    // keep-watching on; at 0 it starts from the beginning with both off.
    boolean isResumePlayback = stopTimeSec > 0;
    // Autoplay and mute are always off in the config; play starts a muted autoplay itself.
    return new PlayerConfig.Builder(
        appConfiguration.getAppId(),
        appConfiguration.getTenantId(),
        appConfiguration.getSite(),
        moduleConfiguration.getDfpArea(), videoId)
        .withAppVersion(appConfiguration.getAppVersion())
        .withDfp(appConfiguration.getDfpId(), appConfiguration.getDfpCmsId())
        .withDfpSlot(moduleConfiguration.getDfpSlot())
        .withRelated(appConfiguration.isRelated())
        .withPreAdsCount(moduleConfiguration.isSkipAds() ? SKIP_ADS : SHOW_ADS)
        .withDescriptionUrl(moduleConfiguration.getContentUrl())
        .withSeek(stopTimeSec)
        .withCustomTags(customTags)
        .withSkipBumper(isResumePlayback)
        .withKeepWatching(isResumePlayback)
        .withAutoplay(false)
        .withMute(false)
        .withThumbUrl(thumbUrl)
        .withConsentConfig(new ConsentConfig.ConsentConfigBuilder()
            .withGemiusEventsEnabled(appConfiguration.isGemiusEventsEnabled())
            .withMediaStatsEnabled(appConfiguration.isMediaStatsEnabled())
            .withKropkaEventsEnabled(appConfiguration.isKropkaEventsEnabled())
            .withAdsEnabled(appConfiguration.isAdsEnabled())
            .build())
        .withThumbViewFactory(new FrescoThumbViewFactory())
        .withGemius(appConfiguration.getGemiusHost(), appConfiguration.getGemiusIdentifier(),
            appConfiguration.getGemiusPlayerId())
        .build();
  }

  private void hidePlayButton() {
    if (playerView != null) {
      playerView.hidePlayButton();
    }
  }

  private boolean isActive() {
    return playerView != null && playerView.isActive();
  }

  private boolean isError(int type) {
    // Message type 6 counts as an error, and types 3, 4 and 5 count as warnings (see isWarning).
    return type == 6;
  }

  private boolean isInitialized() {
    return playerView != null && playerView.isInitialized();
  }

  private boolean isWarning(int type) {
    return type == 3 || type == 4 || type == 5;
  }

  private boolean isWiFiConnection() {
    return networkInfo.getType() == NetworkInfo.Type.WIFI;
  }

  private void onVideoWarning() {
    if (onPlayerControllerListener != null) {
      onPlayerControllerListener.onVideoWarning();
    }
  }

  private void playNext(@Nullable MessageExecutor messageExecutor) {
    if (messageExecutor != null) {
      messageExecutor.next();
    }
  }

  private void playerStarted() {
    if (videoCallback != null) {
      videoCallback.onPlayerStarted();
    }
  }

  private void playerStopped() {
    if (videoCallback != null) {
      videoCallback.onPlayerStopped();
    }
  }

  private void playerTrackingTimer(int timeInSeconds, String eventName) {
    // Converts seconds to milliseconds for postDelayed, so PLAY_TIME of 7 becomes 7000.
    int timeInMilliseconds = (int) TimeUnit.SECONDS.toMillis(timeInSeconds);
    handler.postDelayed(() -> trackPlayerEvent(eventName), timeInMilliseconds);
  }

  private void track(@NonNull Event event) {
    if (tracker != null) {
      tracker.trackEvent(event);
    }
  }

  private void trackPlayerEvent(String eventName) {
    // Checked when the delayed task fires, so the event is sent only if the video is still playing
    // at that moment.
    if (playerView != null && playerView.isPlaying()) {
      Event event = Event.builder()
          .name(eventName)
          .parameter("GoogleTrackerCategory", "Detail")
          .build();

      track(event);
    }
  }

  private void trackWifiConnectionForVideo() {
    Event event = Event.builder().name(
        isWiFiConnection()
            ? "VIDEO_WIFI_CONNECTION"
            : "VIDEO_MOBILE_CONNECTION"
    ).build();

    track(event);
  }

  public void initialize(@NonNull String videoId, @Nullable String thumbUrl, @Nullable List<String> customTags, boolean isLive) {
    this.isLive = isLive;
    // Does nothing until both the view and the video callback are set. setAppConfiguration and
    // setModuleConfiguration must come first, because appConfiguration is read directly here and
    // createPlayerConfig returns null without them.
    if (playerView != null && videoCallback != null) {
      playerView.setPlayerRootView(videoCallback.getPlayerRootView());
      playerView.initialize(
          createPlayerConfig(videoId, thumbUrl, customTags),
          this,
          appConfiguration.getOkHttpClient()
      );
    }
  }

  @Override
  public void onAudioToggled(boolean enabled) {
    track(Event.builder().name("DETAL_VIDEO_WITH_SOUND_TOGGLE").parameter("DETAL_VIDEO_SOUND_STATUS", enabled ? "SOUND_ON" : "SOUND_OFF").build());
  }

  @Override
  public void onFullScreenToggled(boolean enabled) {
    track(Event.builder().name("DETAL_PLAYER_FULLSCREEN_TOGGLE").parameter("DETAL_PLAYER_FULLSCREEN_STATUS", enabled ? "FULLSCREEN_ENTER" : "FULLSCREEN_EXIT").build());
  }

  @Override
  public void onPlayerCreated(PlayerConfig playerConfig) {
    playerStarted();
    track(Event.builder().name("PLAYER_INIT_STARTED").build());
    trackWifiConnectionForVideo();
  }

  @Override
  public void onPlayerDestroyed() {
    // When pause marked the video as paused, the stop callback is not sent here.
    if (!isPaused) {
      playerStopped();
    }
  }

  @Override
  public void onPlayerViewSizeChange(int width, int height) {
    // Nothing to do here
  }

  public void onVideoBitrateChange(int bitrate) {
    // Nothing to do here
  }

  @Override
  public void onVideoEndBuffering() {
    // Nothing to do here
  }

  @Override
  public void onVideoEnded(Video video) {
    // Clearing the stop time makes the next initialize start from the beginning; marking the video
    // as related changes how showMessage handles warnings.
    stopTimeSec = 0;
    isRelatedVideo = true;
    track(Event.builder().name("DETAL_VIDEO_ENDED").parameter("VIDEO_TITLE", video.getTitle()).build());
  }

  @Override
  public void onVideoInfoPrepared(Video video) {
    // Nothing to do here
  }

  @Override
  public void onVideoPaused(Video video) {
    playerStopped();

    // Falls back to 0 when the view has been released.
    int currentTime = playerView == null ? 0 : playerView.getMainStreamTime();

    track(Event.builder().name("DETAL_VIDEO_PAUSED")
        .parameter("VIDEO_TITLE", video.getTitle())
        .parameter("TIME", Integer.toString(currentTime))
        .parameter("TOTAL_TIME", Integer.toString(video.getDurationSec()))
        .build());

    if (handler != null) {
      // Removes the pending delayed event, so a pause within the first seven seconds keeps it from
      // being sent.
      handler.removeCallbacksAndMessages(null);
    }
  }

  @Override
  public void onVideoProgressChanged(int progressTime, int bufferProgress) {
    // Nothing to do here
  }

  @Override
  public void onVideoResolutionChange(int width, int height) {
    // Nothing to do here
  }

  @Override
  public void onVideoResumed(Video video) {
    playerStarted();
  }

  @Override
  public void onVideoSkipped(Video video) {
    // Nothing to do here
  }

  @Override
  public void onVideoStarted(Video video) {
    // Once the main movie starts, rather than another video type, the stored stop time is cleared;
    // it was already used when the config was built.
    if (video.getVideoType() == VideoType.MOVIE) {
      stopTimeSec = 0;
    }

    track(Event.builder().name("PLAYER_INIT_ENDED").build());
    track(Event.builder().name("DETAL_VIDEO_STARTED").parameter("VIDEO_TITLE", video.getTitle()).build());
    track(Event.builder().name(isLive ? "VIDEO_PLAYING_START_LIVE" : "VIDEO_PLAYING_START").parameter("GoogleTrackerCategory", "Detail").build());
    track(Event.builder().name("VIDEO_PLAYING_INTENTIONAL_START").build());
    // Example: for a live stream, "VIDEO_PLAYING_START_7S_LIVE" is posted after 7000 ms and sent
    // only if the video is still playing then.
    playerTrackingTimer(PLAY_TIME, isLive ? "VIDEO_PLAYING_START_7S_LIVE" : "VIDEO_PLAYING_START_7S");
  }

  @Override
  public void onVideoStartBuffering() {
    // Nothing to do here
  }

  @Override
  public void onVideoStopped(Video video) {
    // Saved so that a later initialize can resume from this position.
    stopTimeSec = playerView == null ? 0 : playerView.getMainStreamTime();
    track(Event.builder().name("DETAL_VIDEO_STOPPED").parameter("VIDEO_TITLE", video.getTitle()).build());
  }

  public void pause() {
    if (playerView != null) {
      // isPaused is set only when something was actually playing, so pausing an idle player does
      // not let resume start it.
      if (playerView.isPlaying()) {
        isPaused = true;
      }
      playerView.pause();
    }
  }

  public void play() {
    // Nothing happens unless the module configuration allows autoplay.
    if (moduleConfiguration == null || !moduleConfiguration.isAutoplayAllowed()) {
      return;
    }

    // An active player is resumed rather than restarted, and resume still requires isPaused.
    if (isActive()) {
      resume();
    } else if (playerView != null) {
      // Starts muted and flags autoplay, so later warnings and errors hide the play button instead
      // of showing a message.
      isAutoplay = true;
      playerView.setMute(true);
      playerView.play();
      track(Event.builder().name("DETAL_VIDEO_WITH_SOUND").build());
    }
  }

  public void release() {
    if (playerView != null) {
      playerView.release();
      // With the view cleared, later calls fall through their null checks; pending delayed events
      // are removed next.
      playerView = null;
    }
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }
    onPlayerControllerListener = null;
    videoCallback = null;
  }

  public void resume() {
    if (isInitialized() && playerView != null && isPaused) {
      isPaused = false;

      playerView.resume();
    }
  }

  public void setAppConfiguration(@NonNull ArticleConfiguration.Player appConfiguration) {
    this.appConfiguration = appConfiguration;
  }

  public void setModuleConfiguration(@NonNull PlayerConfiguration moduleConfiguration) {
    this.moduleConfiguration = moduleConfiguration;
  }

  public void setNetworkInfo(@NonNull NetworkInfo networkInfo) {
    this.networkInfo = networkInfo;
  }

  /**
   * Because both old values start at 0, a first call with a size of 0 by 0 changes nothing.
   */
  public void setSize(int width, int height) {
    // The size changes when the width or the height is new.
    if (playerView != null && (oldHeight != height || oldWidth != width)) {
      playerView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
      oldHeight = height;
      oldWidth = width;
    }
  }

  public void setTracker(@NonNull Tracker tracker) {
    this.tracker = tracker;
  }

  public void setVideoCallback(@NonNull VideoCallback videoCallback) {
    this.videoCallback = videoCallback;
  }

  @Override
  public void closeActivity() {

  }

  @Override
  public void showMessage(PlayerMessage playerMessage) {
    int type = playerMessage.getType();

    boolean warning = isWarning(type);
    boolean error = isError(type);

    // The order of branches matters. After a video ended, warnings advance to the next item;
    // during autoplay, warnings and errors hide the play button and notify the listener;
    // everything else goes to the video callback. Example: type 4 after an ended video calls next,
    // type 6 during autoplay hides the button, and type 6 otherwise is shown.
    if (isRelatedVideo && warning) {
      playNext(playerMessage.getMessageExecutor());
    } else if (isAutoplay && (warning || error)) {
      hidePlayButton();
      onVideoWarning();
    } else {
      if (videoCallback != null) {
        videoCallback.showMessage(playerMessage);
      }
    }
  }

  /**
   * Implemented by the owner to react when a warning or error arrives during autoplay.
   */
  public interface OnPlayerControllerListener {

    void onVideoWarning();

  }
}
