/*
 * Receives player updates: progress as a percent from 0 to 100, state codes, duration and errors.
 */
package pl.lordator.android.lib.audioplayer.internal.player

import androidx.annotation.IntRange

internal interface MediaCallback {
    fun updateProgressBar(@IntRange(from = 0, to = 100) progress: Long)
    fun updatePlayerState(state: Int)
    fun updateDuration(duration: Long)
    fun error(throwable: Throwable)
}
