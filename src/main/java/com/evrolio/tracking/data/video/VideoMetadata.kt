package com.evrolio.tracking.data.video

/**
 * Describes the played video; duration in seconds.
 */
data class VideoMetadata(
    val publicationId: String,
    val contentId: String,
    val isMainContentPiece: Boolean,
    val videoStreamFormat: VideoStreamFormat,
    val contentDuration: Int,
    val contentCategory: VideoContentCategory,
    val videoAdsConfiguration: VideoAdsConfiguration,
    val playerVersion: String
)
