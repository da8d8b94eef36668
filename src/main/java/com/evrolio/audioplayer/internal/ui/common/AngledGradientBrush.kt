package com.evrolio.audioplayer.internal.ui.common

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Linear gradient at an angle, with its ends set so that the gradient line spans the box along
 * that direction.
 */
internal class AngledGradientBrush(
    private val colors: List<Color>,
    private val stops: List<Float>?,
    angleInDegrees: Float,
) : ShaderBrush() {

    /**
     * Turns the given angle into an x-axis angle normalized to [0, 360). For example, 0 becomes 90
     * (bottom to top), 90 becomes 0 (left to right) and 135 becomes 315.
     */
    private val angleDegrees = ((90f - angleInDegrees) % 360f + 360f) % 360f
    private val angleRadians = Math.toRadians(angleDegrees.toDouble()).toFloat()

    private fun computeEndpoints(size: Size): Pair<Offset, Offset> {
        val diagonal = sqrt(size.width.pow(2) + size.height.pow(2))

        // Given that diagonal is fixed and gradient must lie on the diagonal line,
        // Calculate half of the length of maximum gradient line that fits in a size box.
        // Depending if angle is obtuse or acute that would be either size.width or size.height

        // The maximum gradient vector length depends on the angle
        val proportion = acos(size.width / diagonal)
        // Angles in the second and fourth quadrants are mirrored so that the projection onto the
        // diagonal uses the right corner.
        val angle = if (
            (angleDegrees > 90f && angleDegrees < 180f) ||
            (angleDegrees > 270f && angleDegrees < 360f)
        ) {
            // Mirror angle to the acute
            Math.PI.toFloat() - angleRadians
        } else {
            angleRadians
        }

        // Projects the diagonal onto the gradient direction. For a 100x100 box at 0°, 141.4 *
        // cos(-45°) = 100, giving a half length of 50.
        val diagonalProjection = diagonal * cos(angle - proportion)
        val gradientLineLength = abs(diagonalProjection) / 2

        val xDelta = gradientLineLength * cos(angleRadians)
        val yDelta = gradientLineLength * sin(angleRadians)

        val center = size.center

        // Screen y grows downward, so y is negated to keep the angle counterclockwise.
        val start = center + Offset(
            x = -xDelta,
            y = yDelta
        )

        val end = center + Offset(
            x = xDelta,
            y = -yDelta
        )
        return start to end
    }

    override fun createShader(size: Size): Shader {
        val (start, end) = computeEndpoints(size)
        return LinearGradientShader(start, end, colors, stops)
    }

}
