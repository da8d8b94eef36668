package player.typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.resources2.FontIds
import com.evrolio.audioplayer.internal.ui.theme.uiConfiguration

/**
 * Common player fonts
 */
val defaultFontFamily = FontFamily(
    Font(FontIds.roboto_regular, FontWeight.Normal),
    Font(FontIds.roboto_medium, FontWeight.Medium),
    Font(FontIds.roboto_bold, FontWeight.Bold)
)

// Font family built from the configured primary font
val customFontFamily = FontFamily(
    Font(uiConfiguration.primaryFont, FontWeight.Bold)
)
