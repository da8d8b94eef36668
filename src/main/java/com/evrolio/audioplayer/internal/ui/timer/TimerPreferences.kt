/*
 * Stores the sleep-timer picker value in a private SharedPreferences file. When nothing has been
 * saved yet, it falls back to the configured default.
 */
package com.evrolio.audioplayer.internal.ui.timer

import android.content.Context
import android.content.SharedPreferences
import audio.player.config.baseConfiguration

class TimerPreferences(private val context: Context) {

    /**
     * Fetched again on each access rather than cached.
     */
    private val preferences: SharedPreferences
        get() = context.getSharedPreferences("ring_publishing_audio_player_shared_prefs", Context.MODE_PRIVATE)

    fun getTimerPickerValue(): Int = preferences.getInt(
        TIMER_PICKER_VALUE,
        baseConfiguration.sleepTimer.defaultPickerValue
    )

    /**
     * Writes under the same key getTimerPickerValue reads. apply() saves in the background and
     * does not report failure.
     */
    fun setTimerPickerIndex(position: Int) =
        preferences.edit().putInt(TIMER_PICKER_VALUE, position).apply()

    companion object {
        private const val TIMER_PICKER_VALUE = "timer_picker_value"
    }
}
