package com.evrolio.tracking.data.audio

/**
 * Describes the played audio item.
 */
data class AudioMetadata(
    val contentId: String,
    val contentTitle: String,
    val contentSeriesId: String?,
    val contentSeriesTitle: String?,
    val mediaType: AudioMediaType,
    val audioDuration: Int?,
    val audioStreamFormat: AudioStreamFormat,
    val isContentFragment: Boolean,
    val audioContentCategory: AudioContentCategory,
    val audioPlayerVersion: String
)
