package com.evrolio.player.internal.tracking.model

/**
 * Video format values that can be reported
 */
enum class VideoFormat {
    /**
     * Only these two formats can be reported; any other stream type needs a new constant here.
     */
    HLS,
    MP4
}
