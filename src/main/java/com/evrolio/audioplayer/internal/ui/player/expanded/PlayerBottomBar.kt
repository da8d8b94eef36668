/*
 * Draws the bottom bar of the expanded player: a 20dp gap, then a rounded gradient row with the
 * cast button at the start and the optional download and queue buttons at the end, then a closing
 * 20dp gap. The current item is collected from the view model as state, so the composable
 * recomposes whenever that item changes. The item decides whether the closing gap is drawn, and
 * the queue button calls the view model's setQueue(true).
 */
package com.evrolio.audioplayer.internal.ui.player.expanded

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem
import com.evrolio.audioplayer.internal.ui.AudioPlayerViewModel
import com.evrolio.audioplayer.internal.ui.player.download.DownloadButton
import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerThemeAccessors
import com.evrolio.audioplayer.internal.ui.theme.uiConfiguration
import app.resources2.DrawableIds
import app.resources2.StringIds
import audio.player.config.baseConfiguration
import audioplayer.analytics.MediaTypes

@Composable
fun PlayerBottomBar(viewModel: AudioPlayerViewModel) {

    // The item may be null; it is only passed to MediaTypes.isTts below.
    val item: EvroLioAudioPlayerItem? by viewModel.currentPlayerItem.collectAsState()

    Spacer(
        modifier = Modifier.height(20.dp)
    )

    // Clip and background both use the same 12dp rounded shape, so the gradient and the child
    // buttons stay inside the rounded corners.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(
                brush = Brush.linearGradient(colors = AudioPlayerThemeAccessors.colors.gradients.bottomBar.brushColors),
                shape = RoundedCornerShape(12.dp)
            )
    ) {
        PlayerCastView()

        // This weighted spacer takes all leftover row width, pushing the download and queue
        // buttons to the right edge while the cast view stays at the start.
        Spacer(modifier = Modifier.weight(1f))

        // Both feature flags are read from the global baseConfiguration during composition; a
        // disabled feature emits no button at all.
        if (baseConfiguration.isDownloadEnabled) {
            DownloadButton(viewModel = viewModel)
        }

        if (baseConfiguration.isQueueEnabled) {
            PlayerControlButton(
                modifier = Modifier,
                resourceId = DrawableIds.audioplayer_ic_queue,
                contentDescription = StringIds.content_description_queue,
                roundedBackground = false,
            ) {
                viewModel.setQueue(true)
            }
        }
    }

    // The early return drops only the closing 20dp spacer, and only when the flag is on and the
    // current item is TTS; the row above is already emitted.
    if (uiConfiguration.is11LabsLogoVisible && MediaTypes.isTts(item)) {
        return
    }

    Spacer(
        modifier = Modifier.height(20.dp)
    )
}
