package com.evrolio.tracking.data.audio

enum class AudioPlayerVisibilityState {
    VISIBLE,
    BACKGROUND
}
