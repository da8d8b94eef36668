package com.evrolio.tracking.data.audio

enum class AudioContentCategory {
    FREE,
    PAID
}
