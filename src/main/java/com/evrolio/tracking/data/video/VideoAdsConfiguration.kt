package com.evrolio.tracking.data.video

enum class VideoAdsConfiguration {
    DISABLED_BY_CONFIGURATION
}
