package com.evrolio.tracking.data.audio

/**
 * Playback state at the moment of the event; currentTime in seconds.
 */
data class AudioState(
    val currentTime: Int,
    val currentBitrate: Int,
    val visibilityState: AudioPlayerVisibilityState,
    val audioOutput: AudioOutput
)
