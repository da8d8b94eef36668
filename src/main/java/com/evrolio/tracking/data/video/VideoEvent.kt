package com.evrolio.tracking.data.video

/**
 * Video playback events; the name of each is sent as the event type.
 */
enum class VideoEvent {
    START,
    PLAYING_START,
    PLAYING,
    PLAYING_AUTOSTART,
    KEEP_PLAYING,
    PAUSED,
    PLAYING_END
}
