package com.evrolio.tracking.data.audio

/**
 * Audio playback events; the name of each is sent as the event type.
 */
enum class AudioEvent {
    PLAYING_START,
    PLAYING,
    PLAYING_AUTOSTART,
    KEEP_PLAYING,
    PAUSED,
    PLAYING_END
}
