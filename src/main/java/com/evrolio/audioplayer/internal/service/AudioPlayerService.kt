package com.evrolio.audioplayer.internal.service

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import audio.player.config.baseConfiguration
import com.evrolio.audioplayer.external.EvroLioAudioPlayer
import com.evrolio.audioplayer.internal.data.ResolvingFactoryCreator
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/**
 * Media session service of the audio player: holds the ExoPlayer that [AudioPlayerController]
 * drives through its MediaController. Its media notification opens the app's launcher activity
 * with ACTION_OPEN_FULL_AUDIO_PLAYER (the splash expands the player) and shows the backward and
 * forward buttons of [MediaCommandButtons], which seek by the configured offsets.
 */
@OptIn(UnstableApi::class)
class AudioPlayerService : MediaSessionService() {

    private var mediaSession: MediaSession? = null

    override fun onCreate() {
        super.onCreate()
        val player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(ResolvingFactoryCreator(this).create())
            .build()
        val openPlayer = packageManager.getLaunchIntentForPackage(packageName)!!.setAction("ACTION_OPEN_FULL_AUDIO_PLAYER")
        mediaSession = MediaSession.Builder(this, player)
            .setSessionActivity(PendingIntent.getActivity(this, 0, openPlayer, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .setCustomLayout(listOf(MediaCommandButtons.commandBackward(true), MediaCommandButtons.commandForward(true)))
            .setCallback(SeekCommands)
            .build()
    }

    /** Grants the notification's BACKWARD and FORWARD commands and seeks the player by the configured offsets. */
    private object SeekCommands : MediaSession.Callback {
        override fun onConnect(session: MediaSession, controller: MediaSession.ControllerInfo): MediaSession.ConnectionResult =
            MediaSession.ConnectionResult.AcceptedResultBuilder(session).setAvailableSessionCommands(
                MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS.buildUpon()
                    .add(SessionCommand("BACKWARD", Bundle.EMPTY)).add(SessionCommand("FORWARD", Bundle.EMPTY)).build()
            ).build()

        override fun onCustomCommand(
            session: MediaSession,
            controller: MediaSession.ControllerInfo,
            customCommand: SessionCommand,
            args: Bundle,
        ): ListenableFuture<SessionResult> {
            val player = session.player
            when (customCommand.customAction) {
                "BACKWARD" -> player.seekTo(player.currentPosition - baseConfiguration.backwardOffsetInMs)
                "FORWARD" -> player.seekTo(player.currentPosition + baseConfiguration.forwardOffsetInMs)
                else -> return Futures.immediateFuture(SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED))
            }
            return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
        }
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    /** The app's task swiped from the recent apps: the collapsed player's next start cancels the sleep timer. */
    override fun onTaskRemoved(rootIntent: Intent?) {
        EvroLioAudioPlayer.shared.wasRemovedFromRecentApps = true
        super.onTaskRemoved(rootIntent)
    }

    override fun onDestroy() {
        mediaSession?.run {
            player.release()
            release()
        }
        mediaSession = null
        super.onDestroy()
    }

    companion object {
        /** Whether playback runs on a cast device; casting is not set up here, so it stays false. */
        var CAST_PLAYER_WORKING: Boolean = false
    }
}
