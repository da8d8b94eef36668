/*
 * Hosts a media3 session around an ExoPlayerAdapter so that controllers in the app can drive
 * playback and configure the player. onCreate builds the adapter, registers the
 * SessionEventBroadcaster as its volume, state and ad listener, and then builds the session that
 * onGetSession hands out. onDestroy undoes those steps. Connecting controllers get every player
 * command plus a fixed set of custom actions. onCustomCommand maps each action onto an adapter
 * call and reads its argument from the "com.ixrilio.android.VALUE" extra. The STOP action only
 * sets a flag in the IxrilioServiceState that the broadcaster was built with.
 */
package com.ixrilio.android.player.internal.service

import android.app.PendingIntent
import android.os.Bundle
import android.os.Parcelable
import androidx.media3.common.AdViewProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionCommands
import androidx.media3.session.SessionError
import androidx.media3.session.SessionResult
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.ixrilio.android.player.internal.analytics.AnalyticsService
import com.ixrilio.android.player.media.MediaItem2
import com.ixrilio.android.player.internal.network.model.Config2
import exo.ads.ExoPlayerAdapter
import ixrilio.session.IxrilioServiceState
import ixrilio.session.MediaItemFactory
import ixrilio.session.SessionEventBroadcaster

internal class IxrilioService : MediaSessionService(), MediaSession.Callback {

    /**
     * The lateinit fields are assigned in onCreate, so touching them before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nativePlayer: ExoPlayerAdapter
    private lateinit var mediaSessionEventRouter: SessionEventBroadcaster
    /**
     * This is null before onCreate and after onDestroy, and onGetSession then returns null to
     * every controller.
     */
    private var mediaSession: MediaSession? = null
    private lateinit var ixrilioServiceState: IxrilioServiceState

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? {
        return mediaSession
    }

    override fun onCreate() {
        super.onCreate()
        // Analytics is started before the adapter exists, and attachPlayer can only run once the
        // adapter below has been built.
        AnalyticsService.start(this)
        nativePlayer = ExoPlayerAdapter(this)
        AnalyticsService.attachPlayer(nativePlayer)
        ixrilioServiceState = IxrilioServiceState()
        mediaSessionEventRouter =
            SessionEventBroadcaster(ixrilioServiceState)
        // All three listener registrations happen before the session exists, so the broadcaster
        // may get player events before setMediaSession gives it a session.
        nativePlayer.addVolumeListener(mediaSessionEventRouter)
        nativePlayer.addStateListener(mediaSessionEventRouter)
        nativePlayer.addAdListener(mediaSessionEventRouter)
        nativePlayer.enableSeekTracking()
        // An id of its own: the app's audio player service holds the process's default-id ("") session,
        // and media3 allows one session per id.
        mediaSession =
            MediaSession.Builder(this, nativePlayer.player).setId("ixrilio").setCallback(this).build()
        // The session reaches the broadcaster only after build(), because building it needs the
        // adapter's player.
        mediaSessionEventRouter.setMediaSession(mediaSession)
    }

    override fun onAddMediaItems(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: MutableList<MediaItem>,
    ): ListenableFuture<MutableList<MediaItem>> {
        // Each incoming item is replaced by MediaItemFactory.applyRequestExtras and keeps its
        // position. An empty request gives an empty list, and the future is already complete.
        val items = mutableListOf<MediaItem>()
        mediaItems.forEach { initialItem ->
            items.add(MediaItemFactory.applyRequestExtras(initialItem))
        }

        return Futures.immediateFuture(items.toMutableList())
    }

    override fun onConnect(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
    ): MediaSession.ConnectionResult {
        // These action strings must match the branches in onCustomCommand. An action granted here
        // with no branch there falls into the else branch and is answered as not supported.
        val availableSessionCommands =
            SessionCommands.Builder()
                .add(SessionCommand("com.ixrilio.android.MAX_BITRATE", Bundle()))
                .add(SessionCommand("com.ixrilio.android.SET_VIDEO_TRACK", Bundle()))
                .add(SessionCommand("com.ixrilio.android.SET_AUDIO_TRACK", Bundle()))
                .add(SessionCommand("com.ixrilio.android.SET_SUBTITLE_TRACK", Bundle()))
                .add(SessionCommand("com.ixrilio.android.SET_AD_VIEW_PROVIDER", Bundle()))
                .add(SessionCommand("com.ixrilio.android.CLEAR_AD_VIEW_PROVIDER", Bundle()))
                .add(SessionCommand("com.ixrilio.android.ON_APP_RESUME", Bundle()))
                .add(SessionCommand("com.ixrilio.android.SET_CUSTOM_NOTIFICATION_INTENT", Bundle()))
                .add(SessionCommand("com.ixrilio.android.STORE_MEDIA", Bundle()))
                .add(SessionCommand("com.ixrilio.android.STORE_CONFIG", Bundle()))
                .add(SessionCommand("com.ixrilio.android.CLEAR_CONFIG", Bundle()))
                .add(SessionCommand("com.ixrilio.android.STOP", Bundle()))
                .build()
        // addAllCommands grants every standard Player command, with no filtering by controller.
        return MediaSession.ConnectionResult.accept(
            availableSessionCommands,
            Player.Commands.Builder().addAllCommands().build(),
        )
    }

    /**
     * Allows values to be set from the app via extras.
     */
    override fun onCustomCommand(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        customCommand: SessionCommand,
        args: Bundle,
    ): ListenableFuture<SessionResult> {
        // Every branch reads its argument from customCommand.customExtras under
        // "com.ixrilio.android.VALUE". The separate args bundle is never read.
        when (customCommand.customAction) {
            "com.ixrilio.android.MAX_BITRATE" -> {
                // Bundle.getInt returns 0 when the key is absent, so a command sent without a
                // value passes 0 to the adapter. The same holds for the two track branches below.
                val maxBitrate = customCommand.customExtras.getInt("com.ixrilio.android.VALUE")
                nativePlayer.setMaxVideoBitrate2(maxBitrate)
            }

            "com.ixrilio.android.SET_CUSTOM_NOTIFICATION_INTENT" -> {
                val sessionIntent = customCommand.customExtras.getParcelable<PendingIntent?>(
                    "com.ixrilio.android.VALUE"
                )
                // If the intent is null, the session's current activity intent is left unchanged.
                if (sessionIntent != null) mediaSession?.setSessionActivity(sessionIntent)
            }

            "com.ixrilio.android.SET_VIDEO_TRACK" -> {
                nativePlayer.setVideoTrack(customCommand.customExtras.getInt("com.ixrilio.android.VALUE"))
            }

            "com.ixrilio.android.SET_AUDIO_TRACK" -> {
                nativePlayer.setAudioTrack(customCommand.customExtras.getInt("com.ixrilio.android.VALUE"))
            }

            "com.ixrilio.android.SET_SUBTITLE_TRACK" -> {
                val subtitleTrack =
                    customCommand.customExtras.getString("com.ixrilio.android.VALUE", "")
                nativePlayer.setSubtitleTrack(subtitleTrack)
            }

            "com.ixrilio.android.STORE_MEDIA" -> {
                val media = customCommand.customExtras.getParcelable<MediaItem2?>(
                    "com.ixrilio.android.VALUE"
                )
                // If no MediaItem2 was sent, the command does nothing; STORE_CONFIG treats a
                // missing Config2 the same way.
                if (media != null) nativePlayer.setMedia(media)
            }

            "com.ixrilio.android.STORE_CONFIG" -> {
                val config = customCommand.customExtras.getParcelable<Config2?>(
                    "com.ixrilio.android.VALUE"
                )
                if (config != null) nativePlayer.setNetworkConfig(config)
            }

            "com.ixrilio.android.CLEAR_CONFIG" -> {
                nativePlayer.clearNetworkConfig()
            }

            "com.ixrilio.android.SET_AD_VIEW_PROVIDER" -> {
                val extra =
                    customCommand.customExtras.getParcelable<Parcelable>("com.ixrilio.android.VALUE")!!
                val adViewProvider = extra as AdViewProvider
                nativePlayer.setAdViewProvider(adViewProvider)
            }

            "com.ixrilio.android.CLEAR_AD_VIEW_PROVIDER" -> {
                nativePlayer.clearAdViewProvider()
            }

            "com.ixrilio.android.ON_APP_RESUME" -> {
                // If the Player was not already prepared we do so here.
                if (nativePlayer.player.playbackState == Player.STATE_IDLE) {
                    // prepare is called only from STATE_IDLE, so a player that is buffering, ready
                    // or ended is left as it is.
                    nativePlayer.player.prepare()
                }
            }

            "com.ixrilio.android.STOP" -> {
                // This only records the stop in the shared state for the broadcaster to read; the
                // player itself is not touched here.
                ixrilioServiceState.wasPlaybackStopped = true
            }

            else -> {
                // Unknown actions are reported to analytics and answered with ERROR_NOT_SUPPORTED
                // directly, without reaching the super call.
                AnalyticsService.reportError(Exception("Unhandled custom command: ${customCommand.customAction}"))
                return Futures.immediateFuture(
                    SessionResult(SessionError.ERROR_NOT_SUPPORTED)
                )
            }
        }

        return super.onCustomCommand(session, controller, customCommand, args)
    }

    override fun onDestroy() {
        // Teardown runs in this order: analytics is released, then the broadcaster is removed from
        // all three listener lists, and then the session is released before the adapter.
        AnalyticsService.release2()
        AnalyticsService.detachPlayer(nativePlayer)
        nativePlayer.removeStateListener(mediaSessionEventRouter)
        nativePlayer.removeVolumeListener(mediaSessionEventRouter)
        nativePlayer.removeAdListener(mediaSessionEventRouter)
        // The adapter is released only when a session exists, because its release call sits inside
        // this block.
        mediaSession?.run {
            release()
            nativePlayer.release()
            // Clearing the field makes any later onGetSession call return null.
            mediaSession = null
        }
        super.onDestroy()
    }
}
