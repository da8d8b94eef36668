/*
 * Renders a tappable text label inside a box with six-dp rounded corners, a one-dp border and a
 * fill colour, with the colours and text style defaulting to theme values. The Column centres the
 * label vertically, while the full-width Text centres it horizontally.
 */
package com.evrolio.audioplayer.internal.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.audioplayer.colors.NEUTRAL_100
import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerThemeAccessors

@Composable
internal fun RoundedSquareButton(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = AudioPlayerThemeAccessors.colors.primaryTextColor,
    borderColor: Color = AudioPlayerThemeAccessors.colors.primaryTextColor,
    backgroundColor: Color = NEUTRAL_100.copy(alpha = 0.40f),
    style: TextStyle = AudioPlayerThemeAccessors.typography.roundedButtonRegular,
    height: Int = 36,
    action: () -> Unit = { }
) {
    // The caller's modifier comes first, so any padding it carries sits outside the drawn fill,
    // the border and the click area. The fill and the border share the same corner shape so that
    // the fill follows the outline.
    Column(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(6.dp))
            .border(1.dp, borderColor, RoundedCornerShape(6.dp))
            .height(height.dp)
            .clickable(
                onClick = { action() }
            ),
        verticalArrangement = Arrangement.Center
    ) {
        // fillMaxWidth lets TextAlign.Center centre the text across the whole button instead of
        // within the text's own width.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            color = textColor,
            textAlign = TextAlign.Center,
            style = style
        )
    }
}
