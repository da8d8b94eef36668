package com.evrolio.tracking.data.video

enum class VideoVisibilityState {
    VISIBLE,
    OUT_OF_VIEWPORT
}
