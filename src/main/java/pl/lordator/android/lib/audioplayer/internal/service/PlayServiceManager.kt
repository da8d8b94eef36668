/*
 * Bridges service and player. Client commands (AudioPlayer) update the media session through the
 * service, then the player. Player events (MediaCallback) go to the optional callback. onCreate
 * must run before any command, since it builds the player.
 */
package pl.lordator.android.lib.audioplayer.internal.service

import java.util.concurrent.TimeUnit
import pl.lordator.android.lib.audioplayer.AudioPlayerRequestData
import pl.lordator.android.lib.audioplayer.internal.player.AudioPlayer
import pl.lordator.android.lib.audioplayer.internal.player.ExoPlayer
import pl.lordator.android.lib.audioplayer.internal.player.MediaCallback

internal class PlayServiceManager(private val mediaSessionService: MediaSessionService) : MediaCallback, AudioPlayer {

    private lateinit var exoPlayer: AudioPlayer
    /**
     * Player events are dropped while this is null.
     */
    var callback: MediaCallback? = null

    override fun play(requestData: AudioPlayerRequestData) {
        mediaSessionService.play()
        // The session is activated and reports playing before the player starts.
        exoPlayer.play(requestData)
    }

    override fun seekTo(pos: Long, timeUnit: TimeUnit) {
        exoPlayer.seekTo(pos, timeUnit)
    }

    override fun updateDuration(duration: Long) {
        callback?.updateDuration(duration)
    }

    override fun updateProgressBar(pos: Long) {
        callback?.updateProgressBar(pos)
    }

    override fun error(throwable: Throwable) {
        callback?.error(throwable)
    }

    override fun updatePlayerState(state: Int) {
        callback?.updatePlayerState(state)
    }


    override fun pause() {
        mediaSessionService.pause()
        pausePlayer()
    }

    /**
     * Player-only variants for the service's overrides; calling pause, resume or stop from there
     * would call back into the service.
     */
    fun pausePlayer() {
        exoPlayer.pause()
    }

    override fun resume() {
        mediaSessionService.resume()
        resumePlayer()
    }

    fun resumePlayer() {
        exoPlayer.resume()
    }

    override fun stop() {
        // The service's stop also stops the player, through stopPlayer.
        mediaSessionService.stop()
    }

    fun stopPlayer() {
        exoPlayer.stop()
    }

    override fun forward() {
        // Skips go straight to the player and leave the session state unchanged.
        return exoPlayer.forward()
    }

    override fun backward() {
        return exoPlayer.backward()
    }

    fun onCreate() {
        exoPlayer = ExoPlayer(mediaSessionService, this)
    }
}
