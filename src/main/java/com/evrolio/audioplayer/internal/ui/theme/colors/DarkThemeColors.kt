/*
 * Dark-mode player colors, which AudioPlayerTheme selects when the system is in dark theme.
 */
package com.evrolio.audioplayer.internal.ui.theme.colors

import androidx.compose.ui.graphics.Color
import app.audioplayer.colors.AudioPlayerColors
import app.audioplayer.colors.NEUTRAL_10
import app.audioplayer.colors.NEUTRAL_90

/**
 * Lazy, so this is built once on first use and then reused.
 */
val darkThemeAudioPlayerColors by lazy {
    AudioPlayerColors(
        primaryTextColor = NEUTRAL_10,
        secondaryTextColor = NEUTRAL_10,
        playPauseButtonColor = Color.White,
        playPauseInactiveButtonColor = Color.fromHex("#4A4C51"),
    )
}
