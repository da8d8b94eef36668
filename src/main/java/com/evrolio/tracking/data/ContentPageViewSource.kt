package com.evrolio.tracking.data

/**
 * How the user reached the content.
 */
enum class ContentPageViewSource {
    DEFAULT,
    SOCIAL_MEDIA,
    PUSH_NOTIFICATION
}
