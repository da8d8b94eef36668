package com.evrolio.tracking

import com.evrolio.tracking.data.audio.AudioEvent
import com.evrolio.tracking.data.audio.AudioMetadata
import com.evrolio.tracking.data.audio.AudioState

/**
 * Creates and reports [AudioEvent].
 *
 * @param audioEvent audio event to report
 * @param audioMetadata audio metadata
 * @param audioState audio state
 */
fun EvroLioTracking.reportAudioEvent(
    audioEvent: AudioEvent,
    audioMetadata: AudioMetadata,
    audioState: AudioState
) {
    // The factory builds the tracking event from all three inputs, and reportEvent sends it
    // through the shared tracking pipeline, so audio events follow the same reporting path as
    // other events.
    reportEvent(
        audioEventsFactory.createAudioEvent(
            audioEvent = audioEvent,
            audioMetadata = audioMetadata,
            audioState = audioState
        )
    )
}
