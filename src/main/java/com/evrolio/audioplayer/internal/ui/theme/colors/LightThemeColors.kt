/*
 * Light-mode player colors, which AudioPlayerTheme selects when the system is not in dark theme.
 */
package com.evrolio.audioplayer.internal.ui.theme.colors

import androidx.compose.ui.graphics.Color
import app.audioplayer.colors.AudioPlayerColors
import app.audioplayer.colors.NEUTRAL_80
import app.audioplayer.colors.NEUTRAL_90

/**
 * Created on first access; the active and inactive button colors are the same value.
 */
val lightThemeAudioPlayerColors by lazy {
    AudioPlayerColors(
        primaryTextColor = NEUTRAL_90,
        secondaryTextColor = NEUTRAL_80,
        playPauseButtonColor = Color.fromHex("#414246"),
        playPauseInactiveButtonColor = Color.fromHex("#414246"),
    )
}
