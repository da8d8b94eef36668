package com.evrolio.audioplayer.internal.ui.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Modifier for extending the [Modifier] with swipe-to-dismiss behaviour.
 * It provides support for vertical swiping downwards.
 */
internal fun Modifier.swipeToDismiss(
    onOffsetChange: (Float) -> Unit,
    onDismissed: () -> Unit,
): Modifier = composed {
    // Remembered so the offset survives recomposition and the running gesture loop keeps using the
    // same animatable.
    val offsetY = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so the gesture loop starts once and is not restarted when the composable
    // recomposes.
    pointerInput(Unit) {
        // Used to calculate a settling position of a fling animation.
        val decay = splineBasedDecay<Float>(this)
        // Use suspend functions for touch events and the Animatable.
        coroutineScope {
            while (true) {
                // A fresh tracker for each gesture keeps the previous drag's samples out of this
                // fling's velocity.
                val velocityTracker = VelocityTracker()
                // Interrupt any ongoing animation.
                offsetY.stop()
                // This block returns once the tracked pointer is lifted or cancelled, and only
                // then is the fling evaluated.
                awaitPointerEventScope {
                    // Wait for a touch down event.
                    val pointerId = awaitFirstDown().id
                    // Track the drag.
                    verticalDrag(pointerId) { change ->
                        launch {
                            // Update the animation value with touch events.
                            val targetOffsetY = offsetY.value + change.positionChange().y
                            // The callback gets the raw offset, which may be negative, although
                            // the drawn offset is clamped at zero.
                            onOffsetChange(targetOffsetY)
                            // snapTo suspends, and the drag callback does not, hence the launch
                            // around it.
                            offsetY.snapTo(targetOffsetY)
                        }
                        velocityTracker.addPosition(
                            change.uptimeMillis,
                            change.position,
                        )
                    }
                }
                // Velocity is in pixels per second, matching the units the decay and animateTo
                // expect.
                val velocity = velocityTracker.calculateVelocity()
                // Calculate where the fling would settle.
                val targetOffsetY = decay.calculateTargetValue(
                    offsetY.value,
                    velocity.y,
                )
                // Bound the offset by the view height in both directions.
                offsetY.updateBounds(
                    lowerBound = -size.height.toFloat(),
                    upperBound = size.height.toFloat(),
                )
                // Launched so the loop returns at once to wait for the next touch, whose stop()
                // call interrupts this animation.
                launch {
                    // A negative settle point covers an upward fling or a drag released above the
                    // origin.
                    if (targetOffsetY < 0) {
                        // Dragged upwards: animate back to the origin.
                        offsetY.animateTo(0f, initialVelocity = velocity.y) {
                            onOffsetChange(offsetY.value)
                        }
                    } else if (abs(targetOffsetY) <= size.height) {
                        // For a height of 800 px, a settle point of 500 dismisses the view and 300
                        // returns it to the origin.
                        if (targetOffsetY > size.height / 2) {
                            // Past half of the view height: slide out and dismiss.
                            offsetY.animateTo(
                                targetValue = size.height.toFloat(),
                                initialVelocity = velocity.y,
                            ) {
                                // The block runs on every animation frame, not only when the
                                // animation ends.
                                onOffsetChange(offsetY.value)
                            }
                            onDismissed()
                        } else {
                            offsetY.animateTo(0f, initialVelocity = velocity.y) {
                                onOffsetChange(offsetY.value)
                            }
                        }
                    } else {
                        // In this case, there is a fling animation.
                        offsetY.animateDecay(velocity.y, decay) {
                            // Dismiss the view when it moves off the screen.
                            onOffsetChange(offsetY.value)
                        }
                        scope.launch {
                            delay(400)
                            onDismissed()
                        }
                    }
                }
            }
        }
    }.offset {
        // Use the animation to offset the view.
        IntOffset(0, offsetY.value.roundToInt().coerceAtLeast(0))
    }
}
