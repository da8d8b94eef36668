package com.evrolio.tracking.internal

import com.evrolio.tracking.data.audio.AudioEvent
import com.evrolio.tracking.data.audio.AudioMetadata
import com.evrolio.tracking.data.audio.AudioState

internal class AudioEventsFactory {

    fun createAudioEvent(
        audioEvent: AudioEvent,
        audioMetadata: AudioMetadata,
        audioState: AudioState
    ): Event = Event(
        "AudioEvent",
        mapOf(
            "type" to audioEvent,
            "metadata" to audioMetadata,
            "state" to audioState
        )
    )
}
