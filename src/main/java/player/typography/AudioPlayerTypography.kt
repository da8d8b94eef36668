/*
 * Bundles the audio player's text styles into one value: nested groups for the collapsed player,
 * expanded player, queue and bottom sheet, plus standalone styles for playback speed, the context
 * menu, rounded buttons and labels. Every field has a default, so a caller can build one with no
 * arguments or use copy() to override a single style and keep the rest.
 */
package player.typography

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.evrolio.audioplayer.internal.ui.theme.colors.fromHex

@Immutable
data class AudioPlayerTypography(
    val collapsedPlayer: CollapsedPlayerTypography = CollapsedPlayerTypography(),
    val expandedPlayer: ExpandedPlayerTypography = ExpandedPlayerTypography(),
    val queue: QueueTypography = QueueTypography(),
    val bottomSheet: BottomSheetTypography = BottomSheetTypography(),
    val playbackSpeed: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
    ),
    val contextMenu: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
    ),
    val roundedButtonRegular: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
    ),
    val roundedButtonBold: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
    ),
    val betaTestLabel: TextStyle = TextStyle(
        color = Color.fromHex("#1E9FD6"),
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = customFontFamily,
        letterSpacing = 4.sp,
    ),
    val betaTestButton: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = customFontFamily,
    ),
    val poweredByLabel: TextStyle = TextStyle(
        fontSize = 9.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = customFontFamily,
    ),
)
