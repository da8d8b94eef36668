package com.evrolio.player.internal.utils

import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler

/**
 * Watches system settings and reports the music stream volume each time it has changed.
 */
internal class VolumeObserver(
    handler: Handler,
    private val audioManager: AudioManager,
    private val callback: VolumeChangeCallback
) : ContentObserver(handler) {

    private var lastVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    override fun onChange(selfChange: Boolean) {
        val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        if (volume != lastVolume) {
            lastVolume = volume
            callback.onVolumeChange(volume.toFloat() / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
        }
    }
}
