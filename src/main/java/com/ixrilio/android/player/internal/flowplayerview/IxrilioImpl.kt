/*
 * Implements the public player API by sending each call to one of four places: the shared
 * StateHolder, the controls host, the event handler or the playback controller. Transport commands
 * go through playerControl, which starts as mediaControllerPlayer, while volume, mute and the
 * notification intent go straight to mediaControllerPlayer. Preparing an IxrilioMedia first
 * fetches an embed config in a coroutine and turns it into an ExternalMedia. Both prepare paths
 * and reload then meet in startPlayback, which validates an access token, loads the media, applies
 * any pending seek and then plays or pauses. restoreState works because startPlayback copies
 * pendingSeekPosition synchronously before launching, so the field can be cleared as soon as
 * reload returns.
 */
package com.ixrilio.android.player.internal.flowplayerview

import ixrilio.media.MediaMetadata
import ixrilio.media.Subtitle
import android.app.PendingIntent
import android.content.Context
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.media3.ui.PlayerView
import com.ixrilio.android.player.Ixrilio
import com.ixrilio.android.player.exception.IxrilioConfigException
import com.ixrilio.android.player.internal.PlayerControl
import com.ixrilio.android.player.internal.accessToken.AccessTokenValidator
import com.ixrilio.android.player.internal.analytics.AnalyticsService
import com.ixrilio.android.player.internal.analytics.model.PlayerEvent
import com.ixrilio.android.player.internal.network.NetworkApi
import com.ixrilio.android.player.internal.player.mediacontroller.MediaControllerPlayer
import com.ixrilio.android.player.media.ExternalMedia
import com.ixrilio.android.player.media.IxrilioMedia
import app.ads.events.PlayerEventHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.ixrilio.android.player.controls.ControlConfig
import com.ixrilio.android.player.event.MuteEvent
import com.ixrilio.android.player.event.OvpMetadataEvent
import com.ixrilio.android.player.event.FullscreenEvent
import com.ixrilio.android.player.event.SpeedEvent
import com.ixrilio.android.player.event.VolumeChangedEvent
import com.ixrilio.android.player.event.listener.EventListener2
import com.ixrilio.android.player.fullscreen.FullscreenCallbacks

internal class IxrilioImpl(
  private val playerView: PlayerView,
  private val errorHandler: PlayerErrorHandler,
  private val scope: CoroutineScope,
  private val stateHolder: StateHolder,
  private val eventHandler: PlayerEventHandler,
  private val context: Context,
  private val mediaControllerPlayer: MediaControllerPlayer,
  private val playerControlsHost: PlayerControlsHost
) : Ixrilio, IxrilioInternal {

  /**
   * Checked at the start of every coroutine that startPlayback launches; if it throws, that load
   * is abandoned and the exception goes to errorHandler.
   */
  private val accessTokenValidator = AccessTokenValidator()
  /**
   * Holds the config fetch from the latest prepare(IxrilioMedia) call, so a new call cancels the
   * earlier fetch before starting its own.
   */
  private var job: Job? = null
  /**
   * Non-null only while restoreState runs reload; startPlayback copies it before launching, so
   * resetting it afterwards does not lose the seek.
   */
  private var pendingSeekPosition: Long? = null
  /**
   * Target of play, pause, seek, stop, speed and track commands; it starts as
   * mediaControllerPlayer.
   */
  private var playerControl: PlayerControl = mediaControllerPlayer

  override fun addEventListener(listener: EventListener2) {
    eventHandler.addListener(listener)
  }

  override val currentPosition: Long
    get() = playerControl.currentPosition

  override val duration: Long
    get() = playerControl.duration

  override val playbackState: Ixrilio.State
    get() = stateHolder.get().playbackState

  override var useControls: Boolean
    get() = stateHolder.get().useControls
    set(useControls) {
      // The flag is stored first so that reload can later re-attach controls whenever it is true.
      stateHolder.update(useControls = useControls)
      if (useControls) {
        playerControlsHost.attachControls()
      } else {
        playerControlsHost.detachControls()
      }
    }

  override fun hideControls(shouldHide: Boolean) {
    if (shouldHide) {
      playerControlsHost.hideControls()
    } else {
      playerControlsHost.showControls()
    }
  }

  override var isFullscreen: Boolean
    get() = stateHolder.get().isFullscreen
    set(fullscreen) {
      // Setting the current value does nothing. When isFullscreenControlOrientation is true, true
      // requests sensor landscape and false requests portrait; when it is false, no orientation is
      // passed.
      if (stateHolder.get().isFullscreen != fullscreen) {
        // An orientation is only requested when fullscreen control orientation is enabled
        setFullscreen(
          fullscreen,
          if (stateHolder.get().isFullscreenControlOrientation) {
            if (fullscreen) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
          } else {
            null
          }
        )
      }
    }

  override fun mute(state: Boolean) {
    // Mute bypasses playerControl, and listeners then receive a MuteEvent carrying the same flag.
    mediaControllerPlayer.mute(state)
    eventHandler.onMute(MuteEvent(state))
  }

  /**
   * Need to be called when PiP mode changes
   */
  override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
    // A context that is not a ComponentActivity yields null, so the stop branch is skipped.
    val activity = context as? ComponentActivity
    // Leaving PiP while the activity is only CREATED counts as a dismissed window; marking
    // stoppedByPip lets restoreState reload later.
    if (activity?.isActivityCreated() == true && !isInPictureInPictureMode) {
      // PiP window closed
      stopPlayback(true)
    }
    if (isInPictureInPictureMode) {
      hideControls(true)
    } else if (playerView.player?.isPlayingAd == false) {
      hideControls(false)
    }
    AnalyticsService.trackEvent(PlayerEvent.VISIBILITY_CHANGE)
  }

  override fun prepare(media: IxrilioMedia, autoStart: Boolean) {
    // The state becomes BUFFERING at once, before the network fetch finishes.
    stateHolder.update(playbackState = Ixrilio.State.BUFFERING)
    job?.cancel()
    job = scope.launch {
      try {
        val config = NetworkApi.fetchEmbedConfig(
          mediaId = media.mediaId, playerId = media.playerId
        )
        val subtitlesConfigs: ArrayList<Subtitle> = arrayListOf()
        // Null or absent tracks leave the list empty, and ifEmpty below turns an empty list into
        // null subtitles.
        config.subtitleTracks?.tracks?.forEach {
          val subtitleConfig = Subtitle(
            label = it.label, subtitleUrl = it.src
          )

          subtitlesConfigs.add(subtitleConfig)
        }
        val srcUrl = config.getSrcUrl()
        // A config without a source reports a config error and ends the coroutine without touching
        // the current player.
        if (srcUrl == null) {
          errorHandler.handleError(IxrilioConfigException("The Ixrilio config does not contain a mediaUrl."))
          return@launch
        }
        // A source starting with // gets https: in front; any value starting with http, including
        // https, is kept as is.
        val formattedSrcUrl = if (!srcUrl.startsWith("http")) {
          // Adds the scheme to URLs that do not start with `http`
          "https:$srcUrl"
        } else {
          srcUrl
        }
        val adBreaks = config.ima?.adBreaks ?: ArrayList()
        val ovpMetadata = config.metadata
        val externalMedia = ExternalMedia(
          mediaUrl = formattedSrcUrl,
          adScheduleWaterfall = adBreaks,
          drmConfig = config.getDrmConfig(),
          metadata = MediaMetadata(
            title = ovpMetadata?.title,
            subtitle = ovpMetadata?.subtitle,
            posterImage = config.posterUrl
          ),
          subtitles = subtitlesConfigs.ifEmpty { null },
          maxVideoBitrate = media.maxVideoBitrate
        )

        ovpMetadata?.let { eventHandler.onOvpMetadata(OvpMetadataEvent(it)) }

        // Read before setNetworkConfig replaces the config, so trackMediaChange can compare the
        // old and new source URLs.
        val oldMediaUrl = mediaControllerPlayer.networkConfig?.getSrcUrl()
        mediaControllerPlayer.setNetworkConfig(config)
        mediaControllerPlayer.setMedia(media)
        trackMediaChange(oldMediaUrl = oldMediaUrl)
        startPlayback(externalMedia, autoStart)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        // Any other failure, including one from setNetworkConfig or the synchronous part of
        // startPlayback, is reported as one generic config error, and the original exception is
        // not passed on.
        errorHandler.handleError(IxrilioConfigException("Failed to fetch Ixrilio config."))
      }
    }
  }

  override fun prepare(media: ExternalMedia, autoStart: Boolean) {
    // Clearing the network config keeps config-based data from a previous Ixrilio media away
    // from external media.
    mediaControllerPlayer.clearNetworkConfig()
    startPlayback(media, autoStart)
  }

  override fun release() {
    // Clearing stoppedByPip stops a later restoreState from reloading media after release.
    stateHolder.update(stoppedByPip = false)
    mediaControllerPlayer.release()
  }

  override fun removeEventListener(listener: EventListener2) {
    eventHandler.removeListener(listener)
  }

  override fun reload() {
    // Media is stored only by startPlayback, so reload does nothing before the first prepare.
    val media = stateHolder.get().media
    media?.let {
      if (stateHolder.get().useControls) {
        playerControlsHost.attachControls()
      }
      startPlayback(it, stateHolder.get().autoStart)
    }
  }

  override fun restoreState() {
    if (stateHolder.get().stoppedByPip) {
      // The saved position is applied by startPlayback once the reloaded media has been loaded.
      pendingSeekPosition = stateHolder.get().lastKnownProgress
      reload()
      pendingSeekPosition = null
    }
  }

  override fun pause() {
    playerControl.pause()
  }

  override fun play() {
    // onAppResume is called only while commands go to the media controller itself.
    if (playerControl == mediaControllerPlayer) {
      mediaControllerPlayer.onAppResume()
    }
    playerControl.play()
  }

  override fun seek(position: Long) {
    playerControl.seek(position)
  }

  override fun setControlConfig(config: ControlConfig) {
    stateHolder.update(controlConfig = config)
  }

  override fun setFullscreenControlOrientation(controlOrientation: Boolean) {
    stateHolder.update(isFullscreenControlOrientation = controlOrientation)
  }

  override fun setFullscreenManager(manager: FullscreenCallbacks?) {
    stateHolder.update(fullscreenManager = manager)
  }


  override fun setFullscreen(fullscreen: Boolean, requestedOrientation: Int?) {
    // Needs a current activity; without one the call does nothing, not even the state update.
    if (stateHolder.get().isFullscreen != fullscreen && stateHolder.get().currentActivity != null) {
      stateHolder.update(isFullscreen = fullscreen)
      // Orientation change is requested before `enterFullscreen` or `exitFullscreen`.
      requestedOrientation?.let { activityOrientation ->
        stateHolder.get().currentActivity?.requestedOrientation = activityOrientation
      }
      val fullscreenCallbacks = stateHolder.get().fullscreenManager
      if (fullscreen) {
        fullscreenCallbacks?.enterFullscreen()
      } else {
        fullscreenCallbacks?.exitFullscreen()
      }
      eventHandler.onFullscreen(FullscreenEvent(isFullscreen = stateHolder.get().isFullscreen))
    }
  }

  override fun setAudioTrack(id: Int) {
    playerControl.setAudioTrack(id)
  }

  override fun setMediaNotificationTapIntent(pendingIntent: PendingIntent) {
    mediaControllerPlayer.setNotificationIntent(pendingIntent)
  }

  override fun setResizeMode(resizeMode: Int) {
    playerView.resizeMode = resizeMode
  }

  override fun setShouldPauseOnBackground(shouldPauseOnBackground: Boolean) {
    stateHolder.update(shouldPauseOnBackground = shouldPauseOnBackground)
  }

  override fun setSpeed(speed: Float) {
    playerControl.setSpeed(speed)
    eventHandler.onSpeed(SpeedEvent(speed))
  }

  override fun setSubtitleTrack(id: String) {
    playerControl.setSubtitleTrack(id)
  }


  override fun setVideoTrack(level: Int) {
    playerControl.setVideoTrack(level)
  }

  override fun setVolume(volume: Float) {
    mediaControllerPlayer.volume = volume
    eventHandler.onVolume(VolumeChangedEvent(volume = volume))
  }

  /**
   * Checks whether the activity lifecycle is in the CREATED state
   */
  private fun ComponentActivity.isActivityCreated() =
    lifecycle.currentState == Lifecycle.State.CREATED

  private fun startPlayback(media: ExternalMedia, autoStart: Boolean) {
    stateHolder.update(media = media, autoStart = autoStart)
    // Copied before launch because restoreState resets the field as soon as reload returns.
    val seekPosition = pendingSeekPosition
    scope.launch {
      try {
        accessTokenValidator.validate(context)
      } catch (e: Exception) {
        errorHandler.handleError(e)
        return@launch
      }
      try {
        // Seek and play or pause are issued only after loadMedia returns. For example,
        // restoreState with a lastKnownProgress of 42000 seeks to 42000 and then applies the saved
        // autoStart.
        mediaControllerPlayer.loadMedia(media, playerView)
        seekPosition?.let { playerControl.seek(it) }
        if (autoStart) {
          playerControl.play()
        } else {
          playerControl.pause()
        }
        mediaControllerPlayer.setMedia(media)
      } catch (e: Exception) {
        errorHandler.handleError(e)
      }
    }
  }

  override fun stop() {
    stopPlayback(stoppedByPip = false)
  }

  private fun stopPlayback(stoppedByPip: Boolean) {
    playerControl.stop()
    // An explicit stop records false, so restoreState will not reload afterwards.
    stateHolder.update(stoppedByPip = stoppedByPip)
  }

  private fun trackMediaChange(oldMediaUrl: String?) {
    // SOURCE is tracked only when the source URL changed, which includes the first prepare, where
    // the old URL is null; METADATA is tracked on every call.
    if (oldMediaUrl != mediaControllerPlayer.networkConfig?.getSrcUrl()) {
      AnalyticsService.trackEvent(PlayerEvent.SOURCE, isFromMediaChange = true)
    }
    AnalyticsService.trackEvent(PlayerEvent.METADATA)
  }
}
