package com.evrolio.player.internal.utils

internal interface VolumeChangeCallback {
    /** [volumePercent] is the music stream volume as a fraction of its maximum, 0..1 */
    fun onVolumeChange(volumePercent: Float)
}
