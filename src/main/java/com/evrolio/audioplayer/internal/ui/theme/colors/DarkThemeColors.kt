package com.evrolio.audioplayer.internal.ui.theme.colors

import androidx.compose.ui.graphics.Color
import playercolors.AudioPlayerColors
import playercolors.NEUTRAL_10
import playercolors.NEUTRAL_90
import com.evrolio.audioplayer.internal.ui.theme.gradients.darkThemeGradients

/**
 * Lazy, so the hex parsing and gradient lookup run once, on first use in dark mode, and the same
 * instance is reused afterwards.
 */
val darkThemeAudioPlayerColors by lazy {
    AudioPlayerColors(
        backgroundColor = NEUTRAL_90,
        titleColor = NEUTRAL_10,
        continuousPlaybackMessageColor = NEUTRAL_10,
        audioTrackProgressColor = Color.White,
        audioTrackProgressHandleColor = Color.fromHex("#4A4C51"),
        controlsGradients = darkThemeGradients,
    )
}
