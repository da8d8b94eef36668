/*
 * These composables draw a "powered by" label with a logo, and only when the UI configuration's
 * logo flag is on and the caller passes isTTS as true. Otherwise they emit nothing. The collapsed
 * form is a 14dp-high, full-width strip with a gradient background and right-aligned content. The
 * expanded form is the larger logo alone. Both read their styling from AudioPlayerThemeAccessors
 * and their visibility from uiConfiguration.
 */
package com.evrolio.audioplayer.internal.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.DrawableIds
import app.resources2.StringIds
import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerThemeAccessors
import com.evrolio.audioplayer.internal.ui.theme.uiConfiguration

@Composable
internal fun ElevenLabsCollapsedView(isTTS: Boolean) {
    // Both conditions must hold. If either is false, no layout is emitted at all, so the caller
    // gets zero height rather than an empty 14dp strip.
    if (uiConfiguration.is11LabsLogoVisible && isTTS) {
        // Arrangement.End pushes the label, spacers and logo to the right edge. The 15dp trailing
        // spacer keeps the logo that far from the edge.
        Row(
            modifier = Modifier
                .height(14.dp)
                .fillMaxWidth()
                .background(
                    brush = Brush.linearGradient(
                        colors = AudioPlayerThemeAccessors.colors.gradients.poweredByGradient.brushColors
                    )
                ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = StringIds.powered_by),
                style = AudioPlayerThemeAccessors.typography.poweredByLabel,
                color = AudioPlayerThemeAccessors.colors.poweredByText
            )
            Spacer(modifier = Modifier.width(4.dp))
            // A null contentDescription leaves the logo without an accessibility label, while the
            // text before it still states the attribution.
            Image(
                painter = painterResource(id = DrawableIds.audioplayer_ic_11_labs_small),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(15.dp))
        }
    }
}

@Composable
internal fun ElevenLabsExpandedView(isTTS: Boolean) {
    if (uiConfiguration.is11LabsLogoVisible && isTTS) {
        // Unlike the collapsed view, no row, background or text is added here. Size and placement
        // come from the caller's layout and the drawable's own size.
        Image(
            painter = painterResource(id = DrawableIds.audioplayer_ic_11_labs),
            contentDescription = null
        )
    }
}
