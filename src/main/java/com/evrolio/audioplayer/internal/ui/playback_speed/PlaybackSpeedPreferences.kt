/*
 * Persists the user's chosen playback speed in private SharedPreferences. When nothing has been
 * stored yet, reading it returns the configured default picker value, and writes are committed
 * through apply.
 */
package com.evrolio.audioplayer.internal.ui.playback_speed

import android.content.Context
import android.content.SharedPreferences
import audio.player.config.baseConfiguration

/**
 * Manages storing and retrieving data about playback speed.
 */
class PlaybackSpeedPreferences(private val context : Context) {

	/**
	 * Looked up again on every access instead of being cached, so the getter and setter always use
	 * the same named file.
	 */
	private val preferences : SharedPreferences
		get() = context.getSharedPreferences("ring_publishing_audio_player_shared_prefs", Context.MODE_PRIVATE)


	/**
	 * Playback speed selected by user.
	 */
	var playbackSpeed: Float
		set(value) = preferences.edit().putFloat("playback_speed_value", value).apply()

		get() = preferences.getFloat(
			"playback_speed_value",
			baseConfiguration.playbackSpeed.defaultPickerValue
		)
}
