/*
 * Builds the light-theme ThemeGradients, filling the same seven slots as darkThemeGradients with
 * colors from hex strings or NEUTRAL constants. Three slots, actionButton, historyButton and
 * sleepTimerImageOverlay, share one set of colors, stops and angle, but each gets its own
 * Gradient.
 */
package com.evrolio.audioplayer.internal.ui.theme.gradients

import androidx.compose.ui.graphics.Color
import com.evrolio.audioplayer.internal.ui.theme.colors.fromHex
import gradient.Gradient
import gradient.ThemeGradients
import app.audioplayer.colors.NEUTRAL_10
import app.audioplayer.colors.NEUTRAL_20
import app.audioplayer.colors.NEUTRAL_30

/**
 * by lazy builds this on first read and caches it, so nothing is constructed until that first
 * read.
 */
internal val lightThemeGradients: ThemeGradients by lazy {
    // background lists NEUTRAL_10 twice, so it paints one flat color and leaves stops and angle to
    // Gradient's defaults; the seekBar ends use alpha 0.01 rather than 0.
    ThemeGradients(
        background = Gradient(listOf(NEUTRAL_10, NEUTRAL_10)),
        actionButton = Gradient(
            colors = listOf(Color.fromHex("#555860"), Color.fromHex("#2A2C31")),
            locations = listOf(-0.12680000f, 0.94240000f),
            angle = 172.58f
        ),

        historyButton = Gradient(
            colors = listOf(Color.fromHex("#555860"), Color.fromHex("#2A2C31")),
            locations = listOf(-0.12680000f, 0.94240000f),
            angle = 172.58f
        ),

        seekBar = Gradient(
            listOf(
                NEUTRAL_10.copy(alpha = 0.01F),
                NEUTRAL_10.copy(alpha = 0.1F),
                NEUTRAL_10.copy(alpha = 0.01F)
            ),
            listOf(0F, .5F, 1F),
            angle = 180F
        ),
        sleepTimerImageOverlay = Gradient(
            colors = listOf(Color.fromHex("#555860"), Color.fromHex("#2A2C31")),
            locations = listOf(-0.12680000f, 0.94240000f),
            angle = 172.58f
        ),
        nextUpOverlay = Gradient(
            colors = listOf(
                NEUTRAL_20.copy(alpha = 0.30f),
                NEUTRAL_10.copy(alpha = 0.3f),
            ),
            locations = listOf(0.32060000f, 0.9731f),
            angle = 91.87f
        ),
        pipOverlay = Gradient(
            colors = listOf(
                NEUTRAL_30.copy(alpha = 0F),
                NEUTRAL_30.copy(alpha = 0.8F)
            ),
            locations = listOf(0F, 1F),
            angle = 0f
        )
    )
}
