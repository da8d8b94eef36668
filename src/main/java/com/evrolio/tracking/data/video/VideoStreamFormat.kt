package com.evrolio.tracking.data.video

enum class VideoStreamFormat {
    MP4,
    HLS
}
