package com.evrolio.tracking.data.audio

enum class AudioStreamFormat {
    MP3,
    HLS
}
