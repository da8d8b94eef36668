package player.typography

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Typography styles for the queue management view
 */
@Immutable
data class QueueTypography(
    // Header and item titles
    val header: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily
    ), // Roboto

    val title: TextStyle = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily
    ), // Roboto

    // Empty state
    val emptyTitle: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = customFontFamily
    ),

    val description: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily
    ), // Roboto

    // Action buttons
    val clearButton: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily
    ), // Roboto

    val button: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily
    ), // Roboto

    // Individual queue item actions
    val action: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily
    ) // Roboto
)
