package com.evrolio.tracking.data

import java.net.URL

/**
 * Identifies the content a page view or paid event is about.
 */
data class ContentMetadata(
    val publicationId: String,
    val publicationUrl: URL,
    val sourceSystemName: String,
    val isPremium: Boolean = false,
    val contentWasPaidFor: Boolean = false,
    val sourceId: String? = null,
    val contentId: String? = null
)
