/*
 * Default text styles for a bottom sheet: a bold 18sp title in customFontFamily over a 14sp
 * subtitle in defaultFontFamily, overridable through copy().
 */
package player.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

data class BottomSheetTypography(
    val title: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = customFontFamily,
    ),
    val subtitle: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
    ),
)
