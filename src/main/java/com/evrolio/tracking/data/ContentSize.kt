package com.evrolio.tracking.data

/**
 * Size of the content in pixels.
 */
data class ContentSize(
    val width: Int,
    val height: Int
)
