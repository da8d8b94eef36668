package com.evrolio.player.internal.utils

import android.graphics.Rect
import android.view.View

/** The value as an Int, or null when it does not fit */
internal fun Long.toIntOrNull(): Int? =
    if (this in Int.MIN_VALUE..Int.MAX_VALUE) toInt() else null

/**
 * Whether the view is shown and at least [requiredPercentage] percent of its area is on screen.
 */
internal fun View.isVisibleOnScreenWithRequiredPercentage(requiredPercentage: Int = 50): Boolean {
    if (!isShown || width == 0 || height == 0) return false
    val visible = Rect()
    if (!getGlobalVisibleRect(visible)) return false
    return visible.width().toLong() * visible.height() * 100 >= width.toLong() * height * requiredPercentage
}
