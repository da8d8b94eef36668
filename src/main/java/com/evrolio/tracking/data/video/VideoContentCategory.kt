package com.evrolio.tracking.data.video

enum class VideoContentCategory {
    FREE
}
