/*
 * Renders a 40 dp circular button labelled with the view model's current playback speed followed
 * by "x". Tapping it sets the caller-owned showPlaybackSpeed flag. Taps are ignored and the label
 * is greyed out when there is no item or the item is radio. The font shrinks on each layout pass
 * whose text overflows, and the text stays undrawn until a pass fits.
 */
package com.evrolio.audioplayer.internal.ui.playback_speed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.audioplayer.colors.NEUTRAL_100

import audioplayer.analytics.isRadio

import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem
import com.evrolio.audioplayer.internal.ui.AudioPlayerViewModel
import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerThemeAccessors
import com.evrolio.audioplayer.internal.utils.rippleEffect

@Composable
internal fun PlaybackSpeed(
    showPlaybackSpeed: MutableState<Boolean>,
    item: EvroLioAudioPlayerItem?,
    viewModel: AudioPlayerViewModel,
) {
    // collectAsState recomposes this function whenever the view model's speed flow emits.
    val playbackSpeed = viewModel.playbackSpeed.collectAsState()
    // item.isRadio() runs before the null check, which compiles only because isRadio accepts a
    // nullable receiver.
    val shouldShowEnabled = !item.isRadio() && item != null
    val initialTextStyle = AudioPlayerThemeAccessors.typography.playbackSpeed
    // Remembered, so a shrunken style survives recomposition. initialTextStyle is read only on
    // first composition.
    val textStyle = remember { mutableStateOf(initialTextStyle) }
    // Stays false until a layout pass fits, so oversized intermediate frames are never painted.
    val isReadyToDraw = remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(
                color = NEUTRAL_100.copy(alpha = .1f),
                shape = CircleShape,
            )
            .rippleEffect()
            .clickable {
                // A disabled button still receives clicks; this guard simply drops them.
                if (shouldShowEnabled) {
                    showPlaybackSpeed.value = true
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "${playbackSpeed.value.getFormattedDecimalPlaybackSpeed()}x",
            modifier = Modifier.drawWithContent {
                // Skipping drawContent keeps the measured size but paints nothing.
                if (isReadyToDraw.value) drawContent()
            },
            style = textStyle.value,
            color = when {
                !shouldShowEnabled -> AudioPlayerThemeAccessors.colors.iconInactive
                // Exact float comparison: only a speed of exactly 1f gets the normal icon colour,
                // and any other speed uses primary.
                playbackSpeed.value == 1f -> AudioPlayerThemeAccessors.colors.icon
                else -> AudioPlayerThemeAccessors.colors.primary
            },
            textAlign = TextAlign.Center,
            onTextLayout = {
                // Shrink the font until the label fits, and only draw it once it does
                if (it.didOverflowWidth) {
                    // Each overflow scales the font by 0.9, so 14 sp becomes 12.6 and then 11.34.
                    // The new style triggers another layout, repeating until the text fits.
                    textStyle.value = textStyle.value.copy(fontSize = textStyle.value.fontSize * 0.9)
                } else {
                    // Never reset to false, and the reduced style is kept even if the label later
                    // gets shorter.
                    isReadyToDraw.value = true
                }
            }
        )
    }
}
