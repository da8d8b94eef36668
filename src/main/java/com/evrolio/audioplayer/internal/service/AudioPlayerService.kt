package com.evrolio.audioplayer.internal.service

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import com.evrolio.audioplayer.internal.data.ResolvingFactoryCreator

/**
 * Media session service of the audio player: holds the ExoPlayer that [AudioPlayerController]
 * drives through its MediaController.
 */
@OptIn(UnstableApi::class)
class AudioPlayerService : MediaSessionService() {

    private var mediaSession: MediaSession? = null

    override fun onCreate() {
        super.onCreate()
        val player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(ResolvingFactoryCreator(this).create())
            .build()
        mediaSession = MediaSession.Builder(this, player).build()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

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
