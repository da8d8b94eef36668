/*
 * Listens for content changes on the main looper and, on each one, passes the music stream volume
 * as a fraction of its maximum to the supplied callback, then logs that fraction.
 */
package com.evrolio.audioplayer.internal.service

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper

import com.evrolio.logger.RingLogger

class VolumeObserver(context: Context, private val onVolumeChange: (Double) -> Unit) : ContentObserver(
    Handler(Looper.getMainLooper())
) {

    /**
     * Returning false means changes raised by this observer itself are not delivered to it.
     */
    override fun deliverSelfNotifications(): Boolean {
        return false
    }

    private val audioManager: AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    override fun onChange(selfChange: Boolean) {
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // The result runs from 0.0 to 1.0; for example, volume 7 of a maximum of 15 gives about
        // 0.467.
        val volumePercentage = currentVolume.toDouble() / maxVolume.toDouble()
        onVolumeChange(volumePercentage)
        RingLogger.debug("Volume changed to: $volumePercentage")
    }
}
