package com.evrolio.tracking.data.audio

enum class AudioMediaType {
    PODCAST,
    RADIO,
    BRAND,
    TTS
}
