package com.evrolio.tracking.data.video

/**
 * Playback state at the moment of the event; currentTimestamp in seconds.
 */
data class VideoState(
    val currentTimestamp: Int,
    val bitrate: String,
    val isMuted: Boolean,
    val visibilityState: VideoVisibilityState,
    val playback: VideoStartMode
)
