/*
 * Declares the playback controls a player implementation offers, with seekTo taking its position
 * in seconds unless another unit is given.
 */
package pl.lordator.android.lib.audioplayer.internal.player

import java.util.concurrent.TimeUnit
import pl.lordator.android.lib.audioplayer.AudioPlayerRequestData

interface AudioPlayer {
    fun play(requestData: AudioPlayerRequestData)
    fun pause()
    fun resume()
    fun stop()
    fun forward()
    fun backward()
    fun seekTo(position: Long, timeUnit: TimeUnit = TimeUnit.SECONDS)
}
