/*
 * Holds a snapshot of playback and content state attached to each PlayerEvent; as a data class it
 * has value equality and copy() for making updated snapshots.
 */
package app.tracking2

import com.evrolio.player.internal.tracking.model.VideoFormat

data class TrackingMetadata(
    val title: String?,
    val mvpId: String?,
    val contentId: String?,
    val format: VideoFormat?,
    val currentTimestamp: Int,
    val duration: Int?,
    val resolution: String,
    val currentBitrate: String?,
    val addDate: String?,
    val licenseName: String?,
    val isMuted: Boolean,
    val wasVideoUnmuted: Boolean,
    val volumeLevel: Float,
    val videoPlayerVersion: String,
    val isPlayerCurrentlyVisible: Boolean,
)
