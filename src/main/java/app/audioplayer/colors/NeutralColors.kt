/*
 * Defines a grayscale scale from white at NEUTRAL_10 to black at NEUTRAL_100, parsed from hex
 * strings with fromHex. AudioPlayerColors uses NEUTRAL_10, NEUTRAL_20 and NEUTRAL_50 as defaults
 * for text and icons.
 */
package app.audioplayer.colors

import androidx.compose.ui.graphics.Color
import com.evrolio.audioplayer.internal.ui.theme.colors.fromHex

val NEUTRAL_10: Color = Color.fromHex("#FFFFFF")
val NEUTRAL_20: Color = Color.fromHex("#F9F9F9")
val NEUTRAL_30: Color = Color.fromHex("#EDEDED")
private val neutral40: Color = Color.fromHex("#E0E0E0")
val NEUTRAL_50: Color = Color.fromHex("#C2C2C2")
val NEUTRAL_60: Color = Color.fromHex("#9E9E9E")
/**
 * These are pure black at 30% and 15% alpha, not steps on the gray scale.
 */
private val blackAlpha30: Color = Color.fromHex("#000000").copy(alpha = 0.3f)
private val neutral70: Color = Color.fromHex("#757575")
val NEUTRAL_80: Color = Color.fromHex("#616161")
val NEUTRAL_90: Color = Color.fromHex("#383838")
private val blackAlpha15: Color = Color.fromHex("#000000").copy(alpha = 0.15f)
val NEUTRAL_100: Color = Color.fromHex("#000000")
