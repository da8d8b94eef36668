package com.evrolio.tracking

import com.evrolio.tracking.data.video.VideoEvent
import com.evrolio.tracking.data.video.VideoMetadata
import com.evrolio.tracking.data.video.VideoState
import com.evrolio.tracking.internal.Event

/**
 * Reports a [VideoEvent] with the video's metadata and playback state.
 */
fun EvroLioTracking.reportVideoEvent(
    videoEvent: VideoEvent,
    videoMetadata: VideoMetadata,
    videoState: VideoState
) {
    reportEvent(
        Event(
            "VideoEvent",
            mapOf(
                "type" to videoEvent,
                "metadata" to videoMetadata,
                "state" to videoState
            )
        )
    )
}
