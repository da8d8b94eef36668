package ui.gradient

import androidx.compose.ui.graphics.Color

/**
 * A wrapper class for gradient configuration.
 *
 * @property brushColors The colors of the gradient.
 * @property stops The stops of the gradient.
 * @property angle The angle of the gradient.
 */
data class BrushWrapper(
    val brushColors: List<Color> = listOf(),
    val stops: List<Float> = listOf(0f, 1f),
    val angle: Float = 0f
)
