package com.evrolio.audioplayer.internal.ui.theme.colors

import androidx.compose.ui.graphics.Color
import playercolors.AudioPlayerColors
import playercolors.NEUTRAL_80
import playercolors.NEUTRAL_90
import com.evrolio.audioplayer.internal.ui.theme.gradients.lightThemeGradients

/**
 * Lazy, so it is built once on first light-mode use; the progress bar and its handle share one
 * color here.
 */
val lightThemeAudioPlayerColors by lazy {
    AudioPlayerColors(
        backgroundColor = NEUTRAL_80,
        titleColor = NEUTRAL_90,
        continuousPlaybackMessageColor = NEUTRAL_80,
        controlsGradients = lightThemeGradients,
        audioTrackProgressColor = Color.fromHex("#414246"),
        audioTrackProgressHandleColor = Color.fromHex("#414246"),
    )
}
