/*
 * Builds the player's theme by picking colors from the system dark mode and typography from the
 * screen width, then providing both as composition locals around a MaterialTheme. Content inside
 * can read them through AudioPlayerThemeAccessors.
 */
package com.evrolio.audioplayer.internal.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import audio.player.config.UiConfiguration
import com.evrolio.audioplayer.external.EvroLioAudioPlayer
import com.evrolio.audioplayer.internal.ui.theme.colors.LocalExtendedColors
import com.evrolio.audioplayer.internal.ui.theme.colors.darkThemeAudioPlayerColors
import com.evrolio.audioplayer.internal.ui.theme.colors.lightThemeAudioPlayerColors
import com.evrolio.audioplayer.internal.ui.theme.typography.getAudioPlayerTypography
import com.evrolio.audioplayer.internal.ui.theme.typography.localCustomTypography

/**
 * Wraps [content] in a MaterialTheme and provides the audio player colors and typography.
 */
@Composable
fun AudioPlayerTheme(content: @Composable () -> Unit) {
    val colors = if (isSystemInDarkTheme()) darkThemeAudioPlayerColors else lightThemeAudioPlayerColors
    // Wider screens (more than 600dp) get the large typography
    val sw600 = LocalConfiguration.current.screenWidthDp > 600
    // The locals are provided outside MaterialTheme, so both they and the Material defaults reach
    // the content.
    CompositionLocalProvider(
        LocalExtendedColors provides colors,
        localCustomTypography provides getAudioPlayerTypography(sw600),
        content = { MaterialTheme(content = content) }
    )
}

/**
 * Read from the shared player on every access, with no caching here.
 */
val uiConfiguration: UiConfiguration
    get() = EvroLioAudioPlayer.shared.uiConfiguration
