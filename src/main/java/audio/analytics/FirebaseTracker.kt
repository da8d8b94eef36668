/*
 * Forwards each player event to Firebase Analytics under its own name, except that autostart is
 * logged as a playing start. Params are copied into a Bundle, and excluded keys are dropped. Long
 * values stay numeric, while every other value is stringified, stripped of the listed diacritics
 * and cut to 100 characters. The current source text is added as WHERE.
 */
package audio.analytics

import android.os.Bundle

import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import audioplayer.analytics.AudioPlayerEvent
import audioplayer.analytics.AudioPlayerState

/**
 * Sends events to Firebase.
 */
internal class FirebaseTracker : EventTracker {
    // Params that are not sent to Firebase
    private val excludedParamKeys = listOf(
        "PLAYER_VERSION",
        "CONTENT_CATEGORY",
        "PUBLICATION_ID",
    )

    private val ignoredEventNames = emptyList<String>()

    private fun toBundle(event: AudioPlayerEvent): Bundle {
        return ParametersBuilder().apply {
            event
                .params
                .filterKeys { !excludedParamKeys.contains(it) }
                .forEach {
                    val value = it.value
                    if (value is Long) param(it.key, value) else putSanitizedParam(it.key, value.toString())
                }
            // Added after the loop, so it overwrites any event param that is also named WHERE.
            param("WHERE", AudioPlayerState.source.text)
        }.bundle
    }

    /**
     * Replaces a limited set of diacritics with plain letters.
     */
    private fun String.stripDiacritics(): String {
        val diacritics = arrayOf("Ą", "ą", "Ć", "ć", "Ę", "ę", "Ł", "ł", "Ń", "ń", "Ó", "ó", "Ś", "ś", "Ź", "ź", "Ż", "ż")
        val replacement = arrayOf("A", "a", "C", "c", "E", "e", "L", "l", "N", "n", "O", "o", "S", "s", "Z", "z", "Z", "z")
        // The two arrays are parallel: a character found at index i in diacritics becomes
        // replacement[i], so "Łódź" becomes "Lodz". Other characters pass through unchanged.
        return map {
            val indexOfDiacritic = diacritics.indexOf(it.toString())
            if (indexOfDiacritic >= 0) replacement[indexOfDiacritic] else it
        }.joinToString("")
    }

    private fun ParametersBuilder.putSanitizedParam(key: String, value: String) {
        val sanitizedValue = value
            .stripDiacritics()
            .let {
                // The range 0..99 is inclusive, so any longer value keeps its first 100
                // characters.
                if (it.length > 99) it.substring(0..99) else it
            }
        param(key, sanitizedValue)
    }

    override fun trackEvent(event: AudioPlayerEvent) {
        if (ignoredEventNames.contains(event.name)) return
        when (event.name) {
            "AUDIO_PLAYING_START", "AUDIO_PLAYING_AUTOSTART" -> {
                // Autostart is logged as a regular playing start
                Firebase.analytics.logEvent("AUDIO_PLAYING_START", toBundle(event))
            }
            else ->
                Firebase.analytics.logEvent(event.name, toBundle(event))
        }
    }
}
