/*
 * Defines the audio player's color palette as an immutable value class that Compose can compare
 * between recompositions. The three primary colors are all derived from the configured primary hex
 * color at construction, each with a different alpha. The text and icon defaults come from the
 * neutral scale, and five colors default to Color.Unspecified. The hand-written equals, hashCode
 * and toString each cover the same fifteen properties, so the class behaves like a data class.
 */
package app.audioplayer.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.evrolio.audioplayer.internal.ui.theme.uiConfiguration
import com.evrolio.audioplayer.internal.ui.theme.colors.fromHex
import ui.gradient.Gradients as ThemeGradients

@Immutable
class AudioPlayerColors(
    val primary: Color = Color.fromHex(uiConfiguration.primaryColor),
    val primaryTransparent: Color = Color.fromHex(uiConfiguration.primaryColor).copy(alpha = 0.1f),
    val primarySurface: Color = Color.fromHex(uiConfiguration.primaryColor).copy(alpha = 0.4f),
    val primaryTextColor: Color = NEUTRAL_10,
    val secondaryTextColor: Color = NEUTRAL_50,
    val icon: Color = NEUTRAL_20,
    val iconInactive: Color = NEUTRAL_20.copy(alpha = 0.05f),
    val bottomSheetHighlight: Color = NEUTRAL_10.copy(alpha = 0.3f),
    val poweredByText: Color = Color.fromHex("#9E9E9E"),
    val divider: Color = Color.Unspecified,
    val themelessText: Color = Color.Unspecified,
    val inactiveText: Color = Color.Unspecified,
    val playPauseButtonColor: Color = Color.Unspecified,
    val playPauseInactiveButtonColor: Color = Color.Unspecified,
    val gradients: ThemeGradients = ThemeGradients(),
) {

    /**
     * Compares every property in turn and returns false at the first mismatch. A property added to
     * the constructor must also be added here, in hashCode and in toString; otherwise two palettes
     * that differ only in it would compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioPlayerColors) return false

        if (primary != other.primary) return false
        if (primaryTransparent != other.primaryTransparent) return false
        if (primarySurface != other.primarySurface) return false
        if (primaryTextColor != other.primaryTextColor) return false
        if (secondaryTextColor != other.secondaryTextColor) return false
        if (icon != other.icon) return false
        if (iconInactive != other.iconInactive) return false
        if (bottomSheetHighlight != other.bottomSheetHighlight) return false
        if (poweredByText != other.poweredByText) return false
        if (divider != other.divider) return false
        if (themelessText != other.themelessText) return false
        if (inactiveText != other.inactiveText) return false
        if (playPauseButtonColor != other.playPauseButtonColor) return false
        if (playPauseInactiveButtonColor != other.playPauseInactiveButtonColor) return false
        if (gradients != other.gradients) return false

        return true
    }

    /**
     * Folds the hashes with the usual multiplier 31, e.g. with two properties it computes 31 *
     * h(primary) + h(primaryTransparent). It must use the same properties as equals so that equal
     * palettes always hash alike.
     */
    override fun hashCode(): Int {
        var result = primary.hashCode()
        result = 31 * result + primaryTransparent.hashCode()
        result = 31 * result + primarySurface.hashCode()
        result = 31 * result + primaryTextColor.hashCode()
        result = 31 * result + secondaryTextColor.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + iconInactive.hashCode()
        result = 31 * result + bottomSheetHighlight.hashCode()
        result = 31 * result + poweredByText.hashCode()
        result = 31 * result + divider.hashCode()
        result = 31 * result + themelessText.hashCode()
        result = 31 * result + inactiveText.hashCode()
        result = 31 * result + playPauseButtonColor.hashCode()
        result = 31 * result + playPauseInactiveButtonColor.hashCode()
        result = 31 * result + gradients.hashCode()

        return result
    }

    override fun toString(): String {
        // These locals shadow the properties with their string forms, and the template below
        // interpolates the locals.
        val primary = primary.toString()
        val primaryTransparent = primaryTransparent.toString()
        val primarySurface = primarySurface.toString()
        val primaryTextColor = primaryTextColor.toString()
        val secondaryTextColor = secondaryTextColor.toString()
        val icon = icon.toString()
        val iconInactive = iconInactive.toString()
        val bottomSheetHighlight = bottomSheetHighlight.toString()
        val poweredByText = poweredByText.toString()
        val divider = divider.toString()
        val themelessText = themelessText.toString()
        val inactiveText = inactiveText.toString()
        val playPauseButtonColor = playPauseButtonColor.toString()
        val playPauseInactiveButtonColor = playPauseInactiveButtonColor.toString()
        // Gradients is left as an object; the string template calls its toString when
        // interpolating.
        val gradients = gradients

        return "AudioPlayerColors(" +
            "primary=$primary, " +
            "primaryTransparent=$primaryTransparent, " +
            "primarySurface=$primarySurface, " +
            "primaryTextColor=$primaryTextColor, " +
            "secondaryTextColor=$secondaryTextColor, " +
            "icon=$icon, " +
            "iconInactive=$iconInactive, " +
            "bottomSheetHighlight=$bottomSheetHighlight, " +
            "poweredByText=$poweredByText, " +
            "divider=$divider, " +
            "themelessText=$themelessText, " +
            "inactiveText=$inactiveText, " +
            "playPauseButtonColor=$playPauseButtonColor, " +
            "playPauseInactiveButtonColor=$playPauseInactiveButtonColor, " +
            "gradients=$gradients)"
    }
}
