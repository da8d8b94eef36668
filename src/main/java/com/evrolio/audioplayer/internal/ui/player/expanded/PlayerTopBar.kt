package com.evrolio.audioplayer.internal.ui.player.expanded

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources2.DrawableIds
import app.resources2.StringIds
import com.evrolio.audioplayer.internal.ui.AudioPlayerViewModel

/**
 * Top bar of the expanded player: collapse on the left, context menu on the right.
 */
@Composable
internal fun PlayerTopBar(viewModel: AudioPlayerViewModel) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PlayerControlButton(
            modifier = Modifier.size(40.dp),
            resourceId = DrawableIds.audioplayer_ic_collapse,
            contentDescription = StringIds.content_description_collapse,
        ) {
            viewModel.setExpanded(false)
        }
        PlayerControlButton(
            modifier = Modifier.size(40.dp),
            resourceId = DrawableIds.audioplayer_ic_context_menu,
            contentDescription = StringIds.content_description_context_menu,
        ) {
            viewModel.setContextMenu(true)
        }
    }
}
