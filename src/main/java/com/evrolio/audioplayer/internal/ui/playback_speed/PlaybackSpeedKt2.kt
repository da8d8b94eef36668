/*
 * Converts playback speeds between floats and display text: floats become comma-decimal strings
 * without a trailing ",0", and picker strings such as "1.5x" are parsed back.
 */
package com.evrolio.audioplayer.internal.ui.playback_speed

import java.util.Locale

internal fun Float.getFormattedDecimalPlaybackSpeed(): String {
	var formattedValue = String.format(Locale.getDefault(), "%.1f", this)
	formattedValue = formattedValue.replace(".", ",")
	// One decimal that is zero is dropped, e.g. 1.0f gives "1,0", which becomes "1", while 1.5f
	// stays "1,5".
	if (formattedValue.endsWith(",0")) {
		formattedValue = String.format(Locale.getDefault(), "%.0f", this)
	}

	return formattedValue
}

internal fun String.getToPlaybackSpeedFloat(): Float {
	val pickerDataSplit = split("x").toTypedArray()
	// A string with no "x" falls back to 1f.
	return if (pickerDataSplit.size > 1) pickerDataSplit[0].toFloat() else 1f
}
