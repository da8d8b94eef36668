/*
 * Turns the state model into a PlaybackStateCompat. It maps the player's state code to a session
 * state and derives the position from duration and progress. AudioPlaybackStateUtils supplies the
 * speed and the allowed actions, and both depend only on whether the player is playing.
 */
package pl.lordator.android.lib.audioplayer.internal.model

import android.support.v4.media.session.PlaybackStateCompat
import androidx.annotation.FloatRange
import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel.Companion.PLAYER_COMPLETED
import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel.Companion.PLAYER_ERROR
import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel.Companion.PLAYER_IS_LOADING
import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel.Companion.PLAYER_IS_PAUSED
import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel.Companion.PLAYER_IS_PLAYING
import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel.Companion.PLAYER_IS_READY
import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel.Companion.PLAYER_IS_STOPPED
import pl.lordator.android.lib.audioplayer.internal.model.AudioPlayerStateModel.Companion.PLAYER_NOT_INITIALIZED
import pl.lordator.android.lib.audioplayer.internal.utils.AudioPlaybackStateUtils
import java.util.concurrent.TimeUnit

/**
 * COMPLETED and NOT_INITIALIZED both map to STATE_NONE, READY maps to STATE_CONNECTING, and any
 * unlisted code also falls back to STATE_NONE.
 */
@PlaybackStateCompat.State
private fun AudioPlayerStateModel.getPlaybackState(): Int =
    when(playerState) {
        PLAYER_IS_PAUSED -> PlaybackStateCompat.STATE_PAUSED
        PLAYER_IS_PLAYING -> PlaybackStateCompat.STATE_PLAYING
        PLAYER_IS_LOADING -> PlaybackStateCompat.STATE_BUFFERING
        PLAYER_COMPLETED, PLAYER_NOT_INITIALIZED ->  PlaybackStateCompat.STATE_NONE
        PLAYER_IS_STOPPED ->  PlaybackStateCompat.STATE_STOPPED
        PLAYER_ERROR ->  PlaybackStateCompat.STATE_ERROR
        PLAYER_IS_READY -> PlaybackStateCompat.STATE_CONNECTING
        else -> PlaybackStateCompat.STATE_NONE
    }

/**
 * Only the playing flag is passed, so paused, stopped, loading and error states all get the same
 * actions.
 */
@PlaybackStateCompat.Actions
private fun AudioPlayerStateModel.getPlaybackAction(): Long =
    AudioPlaybackStateUtils.getPlaybackAction(playerState == PLAYER_IS_PLAYING)

@FloatRange(from = 0.0)
private fun AudioPlayerStateModel.getPlaybackSpeed(): Float =
    AudioPlaybackStateUtils.getPlaybackSpeed(playerState == PLAYER_IS_PLAYING)

/**
 * Multiplies before dividing, then converts to milliseconds; duration 200 with progress 50 gives
 * 100 s, or 100000 ms. The division truncates: 7 × 33 / 100 = 2 s.
 */
private fun AudioPlayerStateModel.getPlaybackPosition(): Long = TimeUnit.SECONDS.toMillis(durationInSeconds * progress / 100L)

/**
 * setState takes the session state, the position in milliseconds and the speed, in that order.
 */
internal fun AudioPlayerStateModel.toPlaybackState(): PlaybackStateCompat = PlaybackStateCompat.Builder()
    .setState(
        getPlaybackState(),
        getPlaybackPosition(),
        getPlaybackSpeed()
    )
    .setActions(
        getPlaybackAction()
    ).build()
