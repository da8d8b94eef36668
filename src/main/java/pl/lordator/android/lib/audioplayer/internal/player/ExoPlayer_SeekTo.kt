/*
 * Seeks an ExoPlayer back 15 seconds or forward 30 seconds, clamping to the start or to the
 * duration.
 */
package pl.lordator.android.lib.audioplayer.internal.player

import com.google.android.exoplayer2.ExoPlayer

private const val PLAY_BACK_TIME_MS = 15 * 1000
private const val PLAY_FORWARD_TIME_MS = 30 * 1000

private fun ExoPlayer.getBackPlayTime(): Long {
    val playTime = currentPosition - PLAY_BACK_TIME_MS
    // At 10000 ms, stepping back gives -5000, which is clamped to 0.
    return if (playTime <= 0) 0 else playTime
}

private fun ExoPlayer.getForwardPlayTime(): Long {
    val playTime = currentPosition + PLAY_FORWARD_TIME_MS
    return if (playTime > duration) duration else playTime
}


fun ExoPlayer.seekToBackward() {
    seekTo(getBackPlayTime())
}

fun ExoPlayer.seekToForward() {
    seekTo(getForwardPlayTime())
}
