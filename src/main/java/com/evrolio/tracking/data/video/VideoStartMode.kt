package com.evrolio.tracking.data.video

/**
 * How playback was started: with sound, muted, or muted and later unmuted.
 */
enum class VideoStartMode {
    NORMAL,
    MUTED,
    WAS_MUTED
}
