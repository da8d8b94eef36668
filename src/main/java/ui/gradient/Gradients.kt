package ui.gradient

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import com.evrolio.audioplayer.internal.ui.theme.uiConfiguration
import com.evrolio.audioplayer.internal.ui.theme.colors.fromHex

/**
 * A wrapper class for the gradients used by the player UI.
 *
 * @property collapsedPlayer The gradient for the collapsed player.
 * @property expandedPlayer The gradient for the expanded player.
 * @property contextMenu The gradient for the context menu.
 * @property picker The gradient for the picker.
 * @property bottomSheet The gradient for the bottom sheet.
 * @property bottomBar The gradient for the bottom bar.
 * @property poweredByGradient The gradient for the "Powered By" text.
 * @property progressIndicator The gradient for the progress indicator.
 */
data class Gradients(
    val collapsedPlayer: BrushWrapper = BrushWrapper(),
    val expandedPlayer: BrushWrapper = BrushWrapper(),
    val contextMenu: BrushWrapper = BrushWrapper(),
    val picker: BrushWrapper = BrushWrapper(),
    val bottomSheet: BrushWrapper = BrushWrapper(),
    val bottomBar: BrushWrapper = BrushWrapper(),
    val poweredByGradient: BrushWrapper = BrushWrapper(),
    val progressIndicator: Brush = Brush.sweepGradient(
        colors = listOf(
            Color.fromHex(uiConfiguration.primaryColor).copy(alpha = 0.4f),
            Color.fromHex(uiConfiguration.primaryColor),
        )
    )
)
