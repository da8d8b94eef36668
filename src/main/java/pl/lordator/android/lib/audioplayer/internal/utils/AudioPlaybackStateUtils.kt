package pl.lordator.android.lib.audioplayer.internal.utils

import android.support.v4.media.session.PlaybackStateCompat

/**
 * Media session actions and speed for the playing and the not playing player.
 */
internal object AudioPlaybackStateUtils {
    private const val COMMON_ACTIONS = PlaybackStateCompat.ACTION_PLAY_PAUSE or
        PlaybackStateCompat.ACTION_SKIP_TO_NEXT or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS

    @PlaybackStateCompat.Actions
    fun getPlaybackAction(isPlaying: Boolean): Long =
        COMMON_ACTIONS or if (isPlaying) PlaybackStateCompat.ACTION_PAUSE else PlaybackStateCompat.ACTION_PLAY

    fun getPlaybackSpeed(isPlaying: Boolean): Float = if (isPlaying) 1f else 0f
}
