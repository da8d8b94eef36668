/*
 * Effective volume multiplies player and system levels, e.g. 0.5 × 0.8 gives 0.4.
 */
package com.evrolio.player.internal.data

data class VolumeLevel(
    var playerVolumeLevel: Float = 1f,
    var systemVolumeLevel: Float = 1f,
) {
    val volumeLevel: Float
        get() = playerVolumeLevel * systemVolumeLevel
}
