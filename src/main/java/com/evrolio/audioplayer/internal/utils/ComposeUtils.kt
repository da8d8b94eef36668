package com.evrolio.audioplayer.internal.utils

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.blur
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.evrolio.audioplayer.internal.ui.common.AngledGradientBrush
import ui.gradient.BrushWrapper

/**
 * Shows the ripple indication on the element.
 */
fun Modifier.rippleEffect(): Modifier = composed {
    indication(remember { MutableInteractionSource() }, ripple())
}

/**
 * Paints the wrapped gradient (colors, stops and angle) behind the element.
 */
fun Modifier.gradientBackground(gradient: BrushWrapper): Modifier =
    if (gradient.brushColors.size < 2) this else background(AngledGradientBrush(gradient.brushColors, gradient.stops, gradient.angle))

/**
 * Blurs the element from Android 12 on; older systems blur the bitmap itself (see [BlurTransformation]).
 */
fun Modifier.apiAwareBlur(radius: Dp): Modifier =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) blur(radius) else this

@Composable
fun pxToDp(px: Int): Float = with(LocalDensity.current) { px.toDp().value }
