/*
 * Builds the player typography with a title sized by isTablet, and exposes it to Compose through a
 * composition local.
 */
package com.evrolio.audioplayer.internal.ui.theme.typography

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import player.typography.AudioPlayerTypography
import player.typography.ExpandedPlayerTypography
import player.typography.customFontFamily

fun getAudioPlayerTypography(isTablet: Boolean): AudioPlayerTypography {
    val defaultTypography = ExpandedPlayerTypography()

    // copy replaces title as a whole, so any title attributes not set here fall back to TextStyle
    // defaults; tablets get 24.sp and others 16.sp.
    val typography = defaultTypography.copy(
        title = TextStyle(
            fontSize = if (isTablet) 24.sp else 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = customFontFamily,
            textAlign = TextAlign.Center
        )
    )

    return AudioPlayerTypography(expandedPlayer = typography)
}

/**
 * Readers without a provider get a plain AudioPlayerTypography(), not the output of
 * getAudioPlayerTypography.
 */
internal val localCustomTypography: ProvidableCompositionLocal<AudioPlayerTypography> =
    staticCompositionLocalOf { AudioPlayerTypography() }
