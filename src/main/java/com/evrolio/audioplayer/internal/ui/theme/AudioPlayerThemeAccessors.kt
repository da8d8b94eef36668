/*
 * Exposes the player's colors and typography to composables by reading the composition locals that
 * AudioPlayerTheme provides.
 */
package com.evrolio.audioplayer.internal.ui.theme

import androidx.compose.runtime.Composable
import app.audioplayer.colors.AudioPlayerColors
import com.evrolio.audioplayer.internal.ui.theme.colors.LocalExtendedColors
import com.evrolio.audioplayer.internal.ui.theme.typography.localCustomTypography
import player.typography.AudioPlayerTypography

object AudioPlayerThemeAccessors {
    /**
     * Outside AudioPlayerTheme this returns the local's default, a plain AudioPlayerColors().
     */
    val colors: AudioPlayerColors @Composable get() = LocalExtendedColors.current
    val typography: AudioPlayerTypography @Composable get() = localCustomTypography.current
}
