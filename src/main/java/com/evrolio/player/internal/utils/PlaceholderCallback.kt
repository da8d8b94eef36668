package com.evrolio.player.internal.utils

/**
 * Told once when loading the placeholder image has ended, whether it loaded or failed.
 */
internal interface PlaceholderCallback {
    fun onFinished()
}
