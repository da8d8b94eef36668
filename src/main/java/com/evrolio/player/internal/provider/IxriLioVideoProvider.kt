/*
 * Wraps an Ixrilio player view in a player session that handles the placeholder, playback,
 * controls and tracking. updateVideoModel stores the model and mute state, then preparePlaceholder
 * shows an image and either autostarts or waits for a tap. startPlaybackFromPlaceholder then sends
 * Start, swaps in a hidden IxrilioView, configures its controls and prepares the media, passing
 * this instance to addEventListener. Player callbacks forward to playerListener and send tracking
 * events, while isPlayingFlow, collected on IO, starts or cancels a 15-second KeepPlaying timer.
 * Lifecycle calls pass through to the view, and onDestroy tears down state after sending closing
 * events.
 */
package com.evrolio.player.internal.provider

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View

import com.ixrilio.android.player.Ixrilio
import com.ixrilio.android.player.IxrilioView
import com.ixrilio.android.player.media.ExternalMedia
import com.evrolio.logger.RingLogger
import com.evrolio.player.PLAYER_LOG_CATEGORY
import com.evrolio.player.internal.data.EvroLioVideoModel
import com.evrolio.player.internal.data.VolumeLevel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

import app.tracking2.PlayerEvent
import app.tracking2.TrackingMetadata

import com.evrolio.player.internal.utils.PlaceholderCallback
import com.evrolio.player.internal.utils.VolumeChangeCallback
import com.evrolio.player.internal.utils.VolumeObserver
import com.evrolio.player.internal.utils.isVisibleOnScreenWithRequiredPercentage
import com.evrolio.player.internal.utils.toIntOrNull

import com.ixrilio.android.player.controls.ControlConfig

import com.ixrilio.android.player.event.BufferEvent
import com.ixrilio.android.player.event.CompleteEvent
import com.ixrilio.android.player.event.ErrorEvent
import com.ixrilio.android.player.event.FullscreenEvent
import com.ixrilio.android.player.event.MuteEvent
import com.ixrilio.android.player.event.PauseEvent
import com.ixrilio.android.player.event.PlayEvent
import com.ixrilio.android.player.event.VolumeChangedEvent

import com.ixrilio.android.player.event.listener.BufferListener
import com.ixrilio.android.player.event.listener.CompleteListener
import com.ixrilio.android.player.event.listener.ErrorListener
import com.ixrilio.android.player.event.listener.FullscreenListener
import com.ixrilio.android.player.event.listener.MuteListener
import com.ixrilio.android.player.event.listener.PauseListener
import com.ixrilio.android.player.event.listener.PlayListener
import com.ixrilio.android.player.event.listener.VolumeListener

/**
 * Implements the Ixrilio listener interfaces so that this same instance can be handed to
 * addEventListener in preparePlayer.
 */
internal class IxriLioVideoProvider : BasePlayerSession(),
    BufferListener,
    PlayListener,
    PauseListener,
    CompleteListener,
    ErrorListener,
    MuteListener,
    FullscreenListener,
    VolumeListener {

    /**
     * Only sendPlayStartEvent emits true, and sendTrackingEvent and sendCompleteEvent emit false.
     * A StateFlow drops a value equal to its current one, so repeated false emits reach the
     * collector once.
     */
    private val isPlayingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private var ixriLioView: IxrilioView? = null
    private var videoModel: EvroLioVideoModel? = null

    /**
     * Seeded from metadata.shouldStartMuted in updateVideoModel and then kept in step by onMute;
     * it feeds the muted flags in getCurrentTrackingMetadata.
     */
    private var muted: Boolean = false
    private var startMuted: Boolean = false
    /**
     * Stays null until initVolumeLevel runs from replacePlayerView. Before that, tracking reports
     * volume 1f and player volume updates are dropped.
     */
    private var volumeLevel: VolumeLevel? = null
    private var keepPlayingJob: Job? = null
    /**
     * Created in init, cancelled and nulled in onDestroy, and recreated by preparePlayer when it
     * is null.
     */
    private var isPlayingCollectorJob: Job? = null
    private var volumeObserver: VolumeObserver? = null

    /**
     * Set by the first play event and cleared in onDestroy; it gates sendTrackingEvent and the
     * Stopped event.
     */
    private var playerVisible: Boolean = false
    /**
     * Holds the orientation requested before fullscreen and is restored on leaving fullscreen and
     * on destroy; it is never cleared.
     */
    private var savedOrientation: Int? = null

    /**
     * Starting the collector at construction means play events drive the timer without waiting for
     * preparePlayer.
     */
    init {
        prepareKeepPlayingJob()
    }

    /**
     * sendTrackingEvent also pushes false into isPlayingFlow, so buffering stops the progress
     * timer until the next play event.
     */
    override fun onBuffer(event: BufferEvent) {
        logEvent("player onBuffer event")
        playerListener?.onBufferVideoPlayback(evroLioPlayerView)
        sendTrackingEvent(PlayerEvent.Buffering(getCurrentTrackingMetadata(), metadata))
    }

    override fun onPause(event: PauseEvent) {
        logEvent("player onPause event")
        playerListener?.onPauseVideoPlayback(evroLioPlayerView)
        sendTrackingEvent(PlayerEvent.Paused(getCurrentTrackingMetadata(), metadata))
    }

    /**
     * Unlike the other callbacks, this path sends its event with no timestamp or visibility check,
     * and it makes the view visible first.
     */
    override fun onPlay(event: PlayEvent) {
        logEvent("player onPlay event")
        playerListener?.onPlayVideoPlayback(evroLioPlayerView)
        sendPlayStartEvent()
    }

    override fun onComplete(event: CompleteEvent) {
        logEvent("player onComplete event")
        playerListener?.onCompleteVideoPlayback(evroLioPlayerView)
        sendCompleteEvent()
    }

    /**
     * resetAfterError stops the timer and swaps the controls for a refresh image that reloads on
     * tap.
     */
    override fun onError(event: ErrorEvent) {
        logEvent("player ErrorEvent event, errorMessage: ${event.localizedMessage}")
        playerListener?.onErrorVideoPlayback(evroLioPlayerView, event.localizedMessage)
        resetAfterError()
    }

    override fun onMute(event: MuteEvent) {
        logEvent("player onMute event, isMuted: ${event.isMuted}")
        muted = event.isMuted
        playerListener?.onMuteVideoPlayback(evroLioPlayerView, event.isMuted)
    }

    override fun onFullscreen(event: FullscreenEvent) {
        logEvent("player onFullscreen event, isFullscreen: ${event.isFullscreen}")
        playerListener?.onFullscreenVideoPlayback(evroLioPlayerView, event.isFullscreen)
        handleFullscreen(event)
    }

    /**
     * Stored only when volumeLevel exists, but VolumeChanged is sent either way.
     */
    override fun onVolume(event: VolumeChangedEvent) {
        logEvent("player onVolume event, volume: ${event.volume}")
        volumeLevel?.playerVolumeLevel = event.volume
        sendVolumeChangedEvent()
    }

    override fun play() {
        ixriLioView?.ixrilio?.play()
    }

    override fun pause() {
        ixriLioView?.ixrilio?.pause()
    }

    override fun onStart() {
        ixriLioView?.onStart()
    }

    /**
     * The observer exists only after initVolumeLevel, so an onResume before replacePlayerView
     * registers nothing.
     */
    override fun onResume() {
        ixriLioView?.onResume()
        registerVolumeObserver()
    }

    override fun onPause() {
        ixriLioView?.onPause()
        unregisterVolumeObserver()
    }

    override fun onStop() {
        ixriLioView?.onStop()
    }

    /**
     * Closed and Stopped read the position from ixriLioView, so they are sent before the view is
     * destroyed and nulled. playerVisible is cleared last so both events still see it. reset calls
     * onPause first, which unregisters the observer before it is dropped here.
     */
    override fun onDestroy() {
        restoreOrientation()
        cancelKeepPlayingJob()
        isPlayingCollectorJob?.cancel()
        isPlayingCollectorJob = null
        sendTrackingEvent(PlayerEvent.Closed(getCurrentTrackingMetadata(), metadata))
        sendWatchedEvent()
        ixriLioView?.onDestroy()
        ixriLioView = null
        volumeObserver = null
        playerVisible = false
    }

    /**
     * Returns false when there is no view.
     */
    override fun isPlaying(): Boolean = ixriLioView?.ixrilio?.playbackState == Ixrilio.State.PLAYING

    /**
     * Both mute flags come from the session metadata at call time, not from the model.
     */
    fun updateVideoModel(model: EvroLioVideoModel) {
        startMuted = metadata.shouldStartMuted
        muted = metadata.shouldStartMuted
        videoModel = model
    }

    /**
     * Does nothing without a model. Once the image finishes loading, autoplay starts playback at
     * once; otherwise the placeholder waits for a tap.
     */
    fun preparePlaceholder() {
        videoModel?.let { videoModel ->
            val imageUrl = videoModel.imageUrl
            RingLogger.info(
                "Prepare placeholder for metadata: $metadata and imageUrl: $imageUrl",
                PLAYER_LOG_CATEGORY
            )

            evroLioPlayerView?.apply {
                showPlaceholder(true)
                loadPlaceholderImage(imageUrl, object : PlaceholderCallback {
                    override fun onFinished() {
                        if (metadata.shouldAutoplay) {
                            startPlaybackFromPlaceholder()
                        } else {
                            showPlaceholderImage()
                        }
                    }
                })
            }
        }
    }

    /**
     * Create flow player view, should be called after [preparePlaceholder]
     */
    override fun replacePlayerView() {
        // Old Ixrilio views are removed before the new one is added, so the container holds only
        // one. The volume observer is also created here.
        evroLioPlayerView?.let { playerView ->
            val newIxriLioView = IxrilioView(playerView.context)
            // Kept hidden until playback starts
            newIxriLioView.visibility = View.GONE
            playerView.removeIxriLioViews()
            playerView.addIxriLioView(newIxriLioView)
            initVolumeLevel(playerView.context)
            ixriLioView = newIxriLioView
        }
    }

    /**
     * Enables only the mute and fullscreen controls; volume control is turned off.
     */
    override fun configurePlayerControls() {
        val controlConfig = ControlConfig.Builder()
            .setMuteControl(true)
            .setVolumeControl(false)
            .setFullscreenControl(true)
            .build()

        ixriLioView?.ixrilio?.setControlConfig(controlConfig)
    }

    /**
     * Does nothing without a video URL. onStart and onResume run before prepare so that the view
     * is started and the volume observer is registered.
     */
    override fun preparePlayer() {
        videoModel?.availableVideoUrl?.let { availableVideoUrl ->
            if (isPlayingCollectorJob == null) prepareKeepPlayingJob()
            onStart()
            onResume()
            ixriLioView?.ixrilio?.apply {
                val externalMedia = ExternalMedia(availableVideoUrl)
                prepare(externalMedia, true)
                addEventListener(this@IxriLioVideoProvider)
            }
        }
    }

    /**
     * Returns null when there is no player view.
     */
    fun activateRefreshImage(listener: View.OnClickListener): Unit? =
        evroLioPlayerView?.activateRefreshImage(listener)

    fun showLoading(show: Boolean): Unit? =
        evroLioPlayerView?.showLoading(show)

    /**
     * Runs the teardown steps in pause, stop, destroy order.
     */
    override fun reset() {
        onPause()
        onStop()
        onDestroy()
    }

    /**
     * Position defaults to 0 and size to "0x0" without a view. The second boolean is true once a
     * muted start has been unmuted, for example startMuted true and onMute(false) gives true.
     */
    override fun getCurrentTrackingMetadata(): TrackingMetadata {
        return TrackingMetadata(
            videoModel?.title,
            videoModel?.mvpId,
            videoModel?.uuid,
            videoModel?.availableVideoFormat,
            ixriLioView?.ixrilio?.currentPosition?.toIntOrNull() ?: 0,
            videoModel?.length,
            evroLioPlayerView?.run { "${width}x${height}" } ?: "0x0",
            videoModel?.availableVideBitrate,
            videoModel?.addDate,
            videoModel?.licenseName,
            muted || volumeLevel?.volumeLevel == 0f,
            startMuted && !muted,
            volumeLevel?.volumeLevel ?: 1f,
            "2.1.0",
            evroLioPlayerView?.isVisibleOnScreenWithRequiredPercentage() ?: false
        )
    }

    /**
     * Does nothing when context is not an Activity. Entering saves the current orientation and
     * lets the sensor rotate the screen; leaving restores it, for example portrait then sensor
     * then portrait.
     */
    private fun handleFullscreen(event: FullscreenEvent) {
        val activity = context as? Activity ?: return
        if (event.isFullscreen) {
            savedOrientation = activity.requestedOrientation
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else {
            savedOrientation?.let { orientation ->
                activity.requestedOrientation = orientation
            }
        }
    }

    /**
     * Needs only playerVisible, with no position check.
     */
    private fun sendWatchedEvent() {
        val trackingMetadata = getCurrentTrackingMetadata()
        if (playerVisible) {
            trackingManager.sendEvent(PlayerEvent.Stopped(trackingMetadata, metadata))
        }
    }

    /**
     * Every call pushes false into isPlayingFlow, whether or not the event is sent. A Paused at
     * position 0, or one sent before the view was shown, is dropped.
     */
    private fun sendTrackingEvent(playerEvent: PlayerEvent) {
        updateIsPlayingFlow(false)
        if (playerEvent.trackingMetadata.currentTimestamp > 0 && playerVisible) {
            trackingManager.sendEvent(playerEvent)
        }
    }

    /**
     * A position above 1 means a resume (Playing). Otherwise, autoplay gives PlayingAutostart and
     * a tap gives PlayingStart. For example, position 0 with autoplay gives PlayingAutostart.
     */
    private fun sendPlayStartEvent() {
        showPlayerView()
        showLoading(false)
        updateIsPlayingFlow(true)
        val trackingMetadata = getCurrentTrackingMetadata()
        val playerEvent = when {
            trackingMetadata.currentTimestamp > 1 -> PlayerEvent.Playing(trackingMetadata, metadata)
            metadata.shouldAutoplay -> PlayerEvent.PlayingAutostart(trackingMetadata, metadata)
            else -> PlayerEvent.PlayingStart(trackingMetadata, metadata)
        }
        trackingManager.sendEvent(playerEvent)
    }

    private fun sendLoadEvent() {
        trackingManager.sendEvent(PlayerEvent.Start(getCurrentTrackingMetadata(), metadata))
    }

    /**
     * Emitting false here stops the progress timer at completion.
     */
    private fun sendCompleteEvent() {
        updateIsPlayingFlow(false)
        trackingManager.sendEvent(PlayerEvent.Completed(getCurrentTrackingMetadata(), metadata))
    }

    /**
     * Fired by startKeepPlayingJob on Main every 15 seconds while playing.
     */
    private fun sendProgressEvent() {
        trackingManager.sendEvent(PlayerEvent.KeepPlaying(getCurrentTrackingMetadata(), metadata))
    }

    /**
     * The refresh tap reloads the player, then reattaches and shows the controls.
     */
    private fun resetAfterError() {
        cancelKeepPlayingJob()
        ixriLioView?.detachControls()
        activateRefreshImage {
            RingLogger.info("On refresh image click", PLAYER_LOG_CATEGORY)
            ixriLioView?.let { ixriLio ->
                ixriLio.ixrilio?.reload()
                ixriLio.attachControls()
                ixriLio.showControls()
            }
        }
    }

    private fun sendVolumeChangedEvent() {
        trackingManager.sendEvent(PlayerEvent.VolumeChanged(getCurrentTrackingMetadata(), metadata))
    }

    /**
     * Start is sent before the new view exists. Controls are then configured on the new view, and
     * only after that is the media prepared.
     */
    private fun startPlaybackFromPlaceholder() {
        logEvent("Placeholder play clicked by user")
        containerListener?.onPlay(evroLioPlayerView)
        sendLoadEvent()
        replacePlayerView()
        configurePlayerControls()
        preparePlayer()
    }

    private fun showPlaceholderImage() {
        evroLioPlayerView?.activatePlaceholderImage {
            startPlaybackFromPlaceholder()
        }
    }

    /**
     * Each call launches in a new Main scope.
     */
    private fun updateIsPlayingFlow(isPlaying: Boolean) {
        CoroutineScope(Main).launch {
            isPlayingFlow.emit(isPlaying)
        }
    }

    /**
     * The collector runs on IO, so the timer is started and cancelled from that thread.
     */
    private fun prepareKeepPlayingJob() {
        isPlayingCollectorJob = CoroutineScope(IO).launch {
            // This collector runs until the provider is destroyed. A
            // true value starts the progress job only if none is active, so repeated play events
            // do not stack timers. Any false value cancels it.
            isPlayingFlow.collect { isPlaying ->
                when {
                    (isPlaying && keepPlayingJob?.isActive != true) -> startKeepPlayingJob()
                    else -> cancelKeepPlayingJob()
                }
            }
        }
    }

    /**
     * Leaves volumeLevel null when there is no AudioManager. systemVolumeLevel is a fraction, for
     * example 7 of 15 gives about 0.47.
     */
    private fun initVolumeLevel(context: Context) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        volumeObserver = createVolumeObserver(audioManager)
        val currentVolumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        val maxVolumeLevel = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
        volumeLevel = VolumeLevel(
            systemVolumeLevel = (currentVolumeLevel / maxVolumeLevel)
        )
    }

    /**
     * The Handler on the main looper makes the callback run on the main thread.
     */
    private fun createVolumeObserver(audioManager: AudioManager): VolumeObserver {
        return VolumeObserver(
            Handler(Looper.getMainLooper()),
            audioManager,
            object : VolumeChangeCallback {
                override fun onVolumeChange(volumePercent: Float) {
                    logEvent("system onVolume event, volume: $volumePercent")
                    volumeLevel?.systemVolumeLevel = volumePercent
                    sendVolumeChangedEvent()
                }
            }
        )
    }

    /**
     * Watches Settings.System and its descendants through the application context's resolver.
     */
    private fun registerVolumeObserver() {
        val observer = volumeObserver ?: return
        ixriLioView?.context?.applicationContext?.contentResolver?.registerContentObserver(
            Settings.System.CONTENT_URI,
            true,
            observer
        )
    }

    private fun unregisterVolumeObserver() {
        val observer = volumeObserver ?: return
        ixriLioView?.context?.applicationContext?.contentResolver?.unregisterContentObserver(observer)
    }

    /**
     * Called only from onDestroy; it does nothing if fullscreen was never entered.
     */
    private fun restoreOrientation() {
        val activity = context as? Activity ?: return
        savedOrientation?.let { orientation ->
            activity.requestedOrientation = orientation
        }
    }

    /**
     * The first KeepPlaying comes after one full 15 000 ms delay, not immediately. Cancelling the
     * job ends the loop at delay.
     */
    private fun startKeepPlayingJob() {
        val timeMillis = 1000L * 15
        keepPlayingJob = CoroutineScope(IO).launch {
            while (isActive) {
                delay(timeMillis)
                withContext(Main) {
                    sendProgressEvent()
                }
            }
        }
    }

    /**
     * Nulling the job lets the collector's isActive check see that no timer is running.
     */
    private fun cancelKeepPlayingJob() {
        keepPlayingJob?.cancel()
        keepPlayingJob = null
    }

    /**
     * Only the first play event flips visibility.
     */
    private fun showPlayerView() {
        if (playerVisible.not()) {
            playerVisible = true
            ixriLioView?.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the full tracking metadata on every log call just to read mvpId and the position.
     */
    private fun logEvent(message: String) {
        val trackingMetadata = getCurrentTrackingMetadata()
        RingLogger.info(
            "$message [mvpId]: ${trackingMetadata.mvpId} [timestamp]: ${trackingMetadata.currentTimestamp}",
            PLAYER_LOG_CATEGORY
        )
    }
}
