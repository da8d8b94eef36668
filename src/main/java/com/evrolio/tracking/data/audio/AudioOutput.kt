package com.evrolio.tracking.data.audio

/**
 * Where the audio is heard.
 */
enum class AudioOutput {
    MOBILE,
    BLUETOOTH,
    CAR,
    CHROMECAST,
    EXTERNAL
}
