/*
 * Plays an audio URL over HTTP with ExoPlayer, holding a high-performance Wi-Fi lock while a
 * player instance is active. play validates the URL and hands ExoPlayerSubjects an Observable from
 * create, whose body runs when subscribed: it releases any previous player, builds and prepares a
 * new one, acquires the lock and emits the player. The inner listener turns ExoPlayer state
 * changes into state codes and durations on MediaCallback, and turns playback errors into a
 * callback error plus a full stop. stop, errors and end of media all share executeStopPlaying,
 * which clears and stops the subjects, reports a state code and releases the player and the lock.
 */
package pl.lordator.android.lib.audioplayer.internal.player

import android.content.Context
import android.net.Uri
import android.net.wifi.WifiManager
import android.webkit.URLUtil
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.MimeTypes
import io.reactivex.Observable
import java.net.MalformedURLException
import java.util.concurrent.TimeUnit
import pl.lordator.android.lib.audioplayer.AudioPlayerConfiguration
import pl.lordator.android.lib.audioplayer.AudioPlayerRequestData
import pl.lordator.android.lib.audioplayer.internal.utils.debug
import pl.lordator.android.lib.audioplayer.internal.utils.error

internal class ExoPlayer(
    private val applicationContext: Context,
    private val callback: MediaCallback
) : AudioPlayer {

    companion object {
        private const val HLS_EXTENSION = "m3u8"
    }

    private val subjects = ExoPlayerSubjects(callback)
    private val eventListener: ExoPlayerEventListener = ExoPlayerEventListener()
    private val userAgent: String
    private var wifiLock: WifiManager.WifiLock?
    private var exoPlayer: SimpleExoPlayer? = null

    init {
        val manager = applicationContext.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        userAgent = AudioPlayerConfiguration.userAgent
        // WIFI_MODE_FULL_HIGH_PERF keeps the Wi-Fi radio in high-performance mode while the lock
        // is held, so streaming is not slowed when the screen is off.
        wifiLock = manager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, AudioPlayerConfiguration.wifiLockTag)
    }

    inner class ExoPlayerEventListener : Player.Listener {

        /**
         * The PlaybackException is wrapped in an UnsupportedOperationException before it reaches
         * the callback, then the shared stop path runs.
         */
        override fun onPlayerError(error: PlaybackException) {
            callback.error(UnsupportedOperationException(error))
            this@ExoPlayer.error()
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            debug(this, "called with playWhenReady = [$playWhenReady], playbackState = [$playbackState]")

            when (playbackState) {

                // Idle and buffering both report the same code, 72.
                Player.STATE_IDLE, Player.STATE_BUFFERING -> {
                    callback.updatePlayerState(72)
                }

                Player.STATE_READY -> {
                    // The code depends on playWhenReady, so a ready player that is not set to play
                    // reports 470 instead of 791.
                    callback.updatePlayerState(if (playWhenReady) 791 else 470)
                    // Duration is converted from milliseconds to whole seconds, e.g. 125400 ms
                    // becomes 125. An unset duration (a live stream) is reported as 0.
                    val duration = exoPlayer!!.duration
                    callback.updateDuration(if (duration == C.TIME_UNSET) 0 else TimeUnit.MILLISECONDS.toSeconds(duration))
                }

                Player.STATE_ENDED -> {
                    // End of media uses the same stop path as stop() and errors; only the reported
                    // code differs.
                    executeStopPlaying(296)
                }
            }
        }
    }

    override fun play(requestData: AudioPlayerRequestData) {
        debug(this, "Start playing for stream $requestData")

        // An invalid URL is only logged: no callback is made and no player is created.
        // URLUtil.isValidUrl returns false for null, which makes the later audioUrl!! hold.
        if (!URLUtil.isValidUrl(requestData.url)) {
            error(this, "Invalid url $requestData", MalformedURLException("url: $requestData"))
            return
        }

        subjects.play(create(requestData.url))
    }

    override fun pause() {
        debug(this, "clicked pause")
        subjects.pause()
        // recreate = false keeps the player instance so resume can continue it; only the Wi-Fi
        // lock is released.
        releaseResources(exoPlayer, recreate = false)
    }

    fun error() {
        debug(this, "exoplayer unknown error")
        executeStopPlaying(386)
    }

    override fun resume() {
        debug(this, "clicked resume")
        subjects.resume()
        // WifiLock is reference-counted by default, so the isHeld check stops repeated resumes
        // from stacking acquires that the single release in releaseResources would not undo.
        if (exoPlayer != null && wifiLock?.isHeld == false) {
            wifiLock?.acquire()
        }
    }

    override fun stop() {
        debug(this, "clicked stop")
        executeStopPlaying(735)
    }

    override fun forward() {
        debug(this, "clicked forward")
        subjects.forward()
    }

    override fun backward() {
        debug(this, "clicked backward")
        subjects.backward()
    }

    override fun seekTo(position: Long, timeUnit: TimeUnit) {
        debug(this, "seekTo $position in unit $timeUnit")
        subjects.seekTo(position, timeUnit)
    }

    private fun executeStopPlaying(playerState: Int) {
        subjects.clear()
        subjects.stop()
        callback.updatePlayerState(playerState)
        releaseResources(exoPlayer, recreate = true)
    }

    private fun create(audioUrl: String?) = Observable.create<com.google.android.exoplayer2.ExoPlayer> { subscriber ->
        releaseResources(exoPlayer, recreate = true)
        exoPlayer = SimpleExoPlayer.Builder(applicationContext, DefaultRenderersFactory(applicationContext))
            .build()
        exoPlayer?.apply {
            addListener(eventListener)
            setMediaSource(createMediaSource(audioUrl!!))
            prepare()
            playWhenReady = true
        }
        wifiLock?.acquire()
        subscriber.onNext(exoPlayer as com.google.android.exoplayer2.ExoPlayer)
        subscriber.onComplete()
    }

    private fun createMediaSource(audioUrl: String): MediaSource {
        // Connections and reads time out after 8 seconds, and cross-protocol redirects are
        // followed, so an http URL that redirects to https still loads.
        val manifestDataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)
            .setConnectTimeoutMs(8000)
            .setReadTimeoutMs(8000)
            .setAllowCrossProtocolRedirects(true)
        // DefaultDataSourceFactory sends http and https URIs to the given HTTP factory and handles
        // local schemes such as file and content itself.
        val dataSourceFactory = DefaultDataSourceFactory(applicationContext, null, manifestDataSourceFactory)
        return if (audioUrl.contains(HLS_EXTENSION)) {
            HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(
                    MediaItem.Builder()
                        .setUri(Uri.parse(audioUrl))
                        .setMimeType(MimeTypes.APPLICATION_M3U8)
                        .build()
                )
        } else {
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.Builder().setUri(audioUrl).build())
        }
    }

    /**
     * With recreate = true the player is released and the listener detached; in both modes the
     * Wi-Fi lock is released if it is held. The exoPlayer field itself is left unchanged.
     */
    private fun releaseResources(player: com.google.android.exoplayer2.ExoPlayer?, recreate: Boolean) {
        if (recreate && player != null) {
            player.release()
            player.removeListener(eventListener)
        }
        wifiLock?.apply {
            if (isHeld) {
                release()
            }
        }
    }
}
