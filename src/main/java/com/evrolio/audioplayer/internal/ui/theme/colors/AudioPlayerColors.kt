/*
 * Declares the composition local that carries the player colors, plus a helper that parses hex
 * color strings.
 */
package com.evrolio.audioplayer.internal.ui.theme.colors

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.audioplayer.colors.AudioPlayerColors

/**
 * A static local, so providing a new value recomposes the whole subtree.
 */
val LocalExtendedColors: ProvidableCompositionLocal<AudioPlayerColors> = staticCompositionLocalOf { AudioPlayerColors() }

/**
 * Android's parser throws IllegalArgumentException on malformed input.
 */
fun Color.Companion.fromHex(hex: String): Color =
    Color(android.graphics.Color.parseColor(hex))
