/*
 * Builds the dark-theme ThemeGradients, with one Gradient per player surface, each made of colors,
 * matching stop locations and an angle. Colors come from hex strings through fromHex or from the
 * shared NEUTRAL constants, and some are made partly transparent with copy(alpha).
 */
package com.evrolio.audioplayer.internal.ui.theme.gradients

import androidx.compose.ui.graphics.Color
import com.evrolio.audioplayer.internal.ui.theme.colors.fromHex
import gradient.Gradient
import gradient.ThemeGradients
import app.audioplayer.colors.NEUTRAL_10
import app.audioplayer.colors.NEUTRAL_100
import app.audioplayer.colors.NEUTRAL_80
import app.audioplayer.colors.NEUTRAL_90

/**
 * by lazy builds the value on first read and caches it; the default lazy mode is synchronized, so
 * concurrent first reads still construct it only once.
 */
internal val darkThemeGradients: ThemeGradients by lazy {
    // actionButton and historyButton get identical arguments but are separate instances, so
    // editing one leaves the other as it is; seekBar passes its lists positionally and runs alpha
    // 0, 0.1, 0 at stops 0, 0.5, 1.
    ThemeGradients(
        background = Gradient(
            colors = listOf(Color.fromHex("#35393E"), Color.fromHex("#010000")),
            locations = listOf(-0.12010000f, 1.37170000f),
            angle = 96.79f
        ),
        actionButton = Gradient(
            colors = listOf(Color.fromHex("#2C2E35"), NEUTRAL_100),
            locations = listOf(0.257f, 1.0916f),
            angle = 315.33f
        ),

        historyButton = Gradient(
            colors = listOf(Color.fromHex("#2C2E35"), NEUTRAL_100),
            locations = listOf(0.257f, 1.0916f),
            angle = 315.33f
        ),

        seekBar = Gradient(
            listOf(
                NEUTRAL_100.copy(alpha = 0F),
                NEUTRAL_10.copy(alpha = 0.1F),
                NEUTRAL_100.copy(alpha = 0F)
            ),
            listOf(0F, .5F, 1F),
            angle = 180F
        ),
        sleepTimerImageOverlay = Gradient(
            colors = listOf(NEUTRAL_100, NEUTRAL_80),
            locations = listOf(-0.0895f, 1.1130f),
            angle = 190.52f
        ),
        nextUpOverlay = Gradient(
            colors = listOf(
                NEUTRAL_10.copy(alpha = 0.07f),
                NEUTRAL_10.copy(alpha = 0.14f)
            ),
            locations = listOf(-0.02740000f, 1.0643f),
            angle = 92.48f
        ),
        pipOverlay = Gradient(
            colors = listOf(
                NEUTRAL_90.copy(alpha = 0F),
                NEUTRAL_90.copy(alpha = 0.8F)
            ),
            locations = listOf(0F, 1F),
            angle = 0f
        )
    )
}
