/*
 * Default styles for the collapsed player's two text lines: a bold title and a medium-weight
 * series line beneath it.
 */
package player.typography

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Both styles set TextAlign.Center, which only shows when the Text is laid out wider than its
 * content.
 */
@Immutable
data class CollapsedPlayerTypography(
    val title: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = customFontFamily,
        textAlign = TextAlign.Center,
    ),
    val series: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    ),
)
