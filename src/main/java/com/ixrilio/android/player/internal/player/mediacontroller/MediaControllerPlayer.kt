/*
 * Drives playback through a media3 MediaController that connects to IxrilioService asynchronously,
 * and sends what the standard Player interface can't carry as custom session commands with the
 * payload under the key com.ixrilio.android.VALUE: bitrate caps, stored media and config, track
 * choices, the notification intent, the ad view provider, stop and resume. The constructor starts
 * the connection, and once the future completes, initializeController installs the controller as
 * player, binds it to the PlayerView and registers this object as its listener. Until then
 * mediaController is null and the safe calls skip every command, which is why the notification
 * intent is kept in a field and sent again after connecting. Events sent back by the service reach
 * the stateListeners and adListeners sets through PlayerCommandListener.
 */
package com.ixrilio.android.player.internal.player.mediacontroller

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.media3.common.Timeline
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionToken
import androidx.media3.ui.PlayerView
import app.media.BundleHelper.toBundle
import com.ixrilio.android.player.internal.AbstractPlayerController
import com.ixrilio.android.player.internal.ads.AdViewGroupProvider
import com.ixrilio.android.player.internal.analytics.AnalyticsService
import com.ixrilio.android.player.internal.flowplayerview.PlayerControlsHost
import com.ixrilio.android.player.internal.flowplayerview.StateHolder
import com.ixrilio.android.player.internal.network.model.Config2
import com.ixrilio.android.player.internal.service.IxrilioService
import com.ixrilio.android.player.media.ExternalMedia
import com.ixrilio.android.player.media.MediaItem2
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.ixrilio.android.player.event.LiveStateEvent
import app.ads.events.PlayerEventHandler
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet
import player.media.MediaItemFactory
import vmap.VmapWriter
import player.volume.VolumeControl

/**
 * Player controller that drives playback through a MediaController connected to IxrilioService
 * and talks to the service through custom commands.
 */
internal class MediaControllerPlayer(
    private val context: Context,
    private val stateHolder: StateHolder,
    private val playerControlsHost: PlayerControlsHost,
    private val eventHandler: PlayerEventHandler,
    playerView: PlayerView,
) : AbstractPlayerController<MediaController>(), VolumeControl {


    /**
     * Pending connection to the session; it is kept so release can cancel it if it has not
     * completed yet.
     */
    private var controllerFuture: ListenableFuture<MediaController>? = null
    /**
     * Null until initializeController succeeds, so any custom command sent before the connection
     * finishes is dropped by the safe call.
     */
    private var mediaController: MediaController? = null
    /**
     * Last intent given to setNotificationIntent, kept so initializeController can send it again
     * once the controller exists.
     */
    private var notificationIntent: PendingIntent? = null
    /**
     * A copy-on-write set lets listeners be added or removed while onVolumeChanged is iterating,
     * and a listener added twice is notified only once.
     */
    private val volumeListeners = CopyOnWriteArraySet<VolumeControl.VolumeListener>()
    /**
     * Volume to restore on unmute; it starts at full volume so unmuting without an earlier mute
     * gives 1f.
     */
    private var savedVolume: Float = 1f

    init {
        buildController(playerView)
    }


    /**
     * If a player is already attached, it is released first so its listener, service and pending
     * future don't outlive the new connection.
     */
    private fun buildController(playerView: PlayerView) {
        if (hasPlayer()) {
            release()
        }
        // The session token points at IxrilioService, so building the controller binds to that
        // service, and PlayerCommandListener receives the custom commands it sends back.
        controllerFuture = MediaController.Builder(
            context,
            SessionToken(context, ComponentName(context, IxrilioService::class.java))
        )
            .setListener(PlayerCommandListener(stateListeners, adListeners, stateHolder))
            .buildAsync()
        // The direct executor runs initialization on whatever thread completes the future, and it
        // also runs when the connection fails or is cancelled, where the get call throws.
        controllerFuture?.addListener(
            { startInitialization(this, playerView) },
            MoreExecutors.directExecutor()
        )
    }

    @Throws(IOException::class)
    override fun loadMedia(media: ExternalMedia, playerView: PlayerView) {
        // A single ad schedule URL takes precedence over a waterfall, and with neither the media
        // item carries no ads.
        val adScheduleUrl = media.adScheduleUrl
        val adScheduleWaterfall = media.adScheduleWaterfall
        val mediaItem = when {
            adScheduleUrl != null -> MediaItemFactory.createMediaItemWithAds(
                media.mediaUrl, media.mimeType, adScheduleUrl,
                media.subtitles, media.drmConfig, media.metadata
            )

            // The waterfall list is turned into one VMAP document by VmapWriter, so the media item
            // receives ad data in a single form either way.
            !adScheduleWaterfall.isNullOrEmpty() -> MediaItemFactory.createMediaItemWithVmap(
                media.mediaUrl, media.mimeType,
                VmapWriter.buildVmap(adScheduleWaterfall), media.subtitles,
                media.drmConfig, media.metadata
            )

            else -> MediaItemFactory.createMediaItem(
                media.mediaUrl, media.mimeType, media.subtitles,
                media.drmConfig, media.metadata
            )
        }
        // The bitrate is truncated with toInt, for example 2500000.9 becomes 2500000, and it is
        // sent before setMediaItem and prepare.
        media.maxVideoBitrate?.let {
            val bundle = it.toInt().toBundle("com.ixrilio.android.VALUE")
            mediaController?.sendCustomCommand(SessionCommand("com.ixrilio.android.MAX_BITRATE", bundle), bundle)
        }
        player.setMediaItem(mediaItem)
        player.prepare()
    }

    override fun setMedia(media: MediaItem2) {
        media.toBundle("com.ixrilio.android.VALUE").apply {
            mediaController?.sendCustomCommand(SessionCommand("com.ixrilio.android.STORE_MEDIA", this), this)
        }
    }

    fun setNotificationIntent(intent: PendingIntent) {
        notificationIntent = intent
        sendNotificationIntent(intent)
    }

    fun onAppResume() {
        Bundle().apply {
            mediaController?.sendCustomCommand(SessionCommand("com.ixrilio.android.ON_APP_RESUME", this), this)
        }
    }

    /**
     * The config is applied to AnalyticsService in this process and also stored in the service
     * through a command.
     */
    override fun setNetworkConfig(config: Config2) {
        config.toBundle("com.ixrilio.android.VALUE").apply {
            AnalyticsService.setConfig(config)
            mediaController?.sendCustomCommand(SessionCommand("com.ixrilio.android.STORE_CONFIG", this), this)
        }
    }

    /**
     * Mirrors setNetworkConfig: analytics is reset here and the service is told to drop its stored
     * config.
     */
    override fun clearNetworkConfig() {
        Bundle().apply {
            AnalyticsService.reset()
            mediaController?.sendCustomCommand(SessionCommand("com.ixrilio.android.CLEAR_CONFIG", this), this)
        }
    }

    override fun addVolumeListener(listener: VolumeControl.VolumeListener) {
        volumeListeners.add(listener)
    }

    override fun removeVolumeListener(listener: VolumeControl.VolumeListener) {
        volumeListeners.remove(listener)
    }

    override var volume: Float
        get() = player.volume
        set(volume) {
            player.setVolume(volume)
        }

    override fun mute(state: Boolean) {
        if (state) {
            // For example, at volume 0.4 mute saves 0.4 and sets 0, and unmute sets 0.4 again.
            savedVolume = player.volume
            player.setVolume(0f)
        } else {
            // Fall back to full volume when no positive volume was saved
            player.setVolume(if (savedVolume > 0f) savedVolume else 1f)
        }
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super.onTimelineChanged(timeline, reason)
        // Each timeline change reports whether the current item is live, so viewers of the live
        // state follow playlist and manifest updates.
        eventHandler.onLiveStateChange(LiveStateEvent(player.isCurrentMediaItemLive))
    }

    override fun onVolumeChanged(volume: Float) {
        super.onVolumeChanged(volume)
        // Forwards every volume change, including those made by mute, to the external volume
        // listeners after the base class has handled it.
        volumeListeners.forEach { it.onVolumeChange(volume) }
    }

    private fun sendNotificationIntent(intent: PendingIntent) {
        Bundle().apply {
            putParcelable("com.ixrilio.android.VALUE", intent)
            mediaController?.sendCustomCommand(SessionCommand("com.ixrilio.android.SET_CUSTOM_NOTIFICATION_INTENT", this), this)
        }
    }

    private fun initializeController(playerView: PlayerView) {
        try {
            // The future is already complete when this listener runs, so get returns at once or
            // throws, and a throw is reported to analytics instead of crashing.
            mediaController = controllerFuture?.get()
            player = mediaController!!
            playerView.player = player
            // Controls are attached only after the player is set on the view, and only when the
            // current state asks for them.
            if (stateHolder.get().useControls) {
                playerControlsHost.attachControls()
            }
            player.addListener(this)
            // Hands the service a provider that returns this PlayerView, so ad UI can be placed in
            // the view this controller is bound to.
            val bundle = AdViewGroupProvider { playerView }.toBundle("com.ixrilio.android.VALUE")
            mediaController?.sendCustomCommand(SessionCommand("com.ixrilio.android.SET_AD_VIEW_PROVIDER", bundle), bundle)
            // Sends an intent that was set before the connection existed.
            notificationIntent?.let(::sendNotificationIntent)
        } catch (e: Exception) {
            AnalyticsService.reportError(e, "Error while initializing MediaController")
        }
    }

    override fun setVideoTrack(level: Int) {
        level.toBundle("com.ixrilio.android.VALUE").also {
            mediaController?.sendCustomCommand(SessionCommand("com.ixrilio.android.SET_VIDEO_TRACK", it), it)
        }
    }

    override fun setAudioTrack(id: Int) {
        id.toBundle("com.ixrilio.android.VALUE").also {
            mediaController?.sendCustomCommand(SessionCommand("com.ixrilio.android.SET_AUDIO_TRACK", it), it)
        }
    }

    override fun setSubtitleTrack(id: String) {
        id.toBundle("com.ixrilio.android.VALUE").also {
            mediaController?.sendCustomCommand(SessionCommand("com.ixrilio.android.SET_SUBTITLE_TRACK", it), it)
        }
    }

    override fun stop() {
        super.stop()
        Bundle().apply {
            mediaController?.sendCustomCommand(SessionCommand("com.ixrilio.android.STOP", this), this)
        }
    }

    override fun release() {
        // The service is asked to drop the ad view provider while the controller is still
        // connected, before the player is released and the service is stopped.
        mediaController?.sendCustomCommand(SessionCommand("com.ixrilio.android.CLEAR_AD_VIEW_PROVIDER", Bundle()), Bundle())
        player.removeListener(this)
        player.release()
        context.stopService(Intent(context, IxrilioService::class.java))
        // Cancelling stops a connection that is still pending and has no effect on one that has
        // already completed.
        controllerFuture?.cancel(true)
        super.release()
    }

    private companion object {
        private fun startInitialization(controllerPlayer: MediaControllerPlayer, playerView: PlayerView) {
            controllerPlayer.initializeController(playerView)
        }
    }
}
