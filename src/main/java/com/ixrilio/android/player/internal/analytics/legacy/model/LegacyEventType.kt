package com.ixrilio.android.player.internal.analytics.legacy.model

/**
 * Legacy analytics event types.
 */
enum class LegacyEventType {
    /**
     * Only these two types reach the legacy sender, and both are deduplicated per media id.
     */
    DISPLAY,
    VIEW
}
