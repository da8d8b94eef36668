/*
 * Renders the "now playing" block at the top of the queue. It shows a header, then a row with the
 * current item's cover, its collapsed player view with an equalizer and a context-menu icon, then
 * an 8 dp gap. Nothing is drawn when there is no current item. Taps go through the shared
 * AudioPlayerViewModel: tapping the row calls setQueue(false), and tapping the icon on a non-radio
 * item calls setContextMenu(true) and sends a player action.
 */
package com.evrolio.audioplayer.internal.ui.queue

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem
import com.evrolio.audioplayer.internal.ui.AudioPlayerViewModel
import com.evrolio.audioplayer.internal.ui.common.CoverImage
import com.evrolio.audioplayer.internal.ui.player.collapsed.CollapsedPlayerItemView
import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerThemeAccessors
import app.resources2.DrawableIds
import app.resources2.StringIds
import app.player2.PlayerAction
import audioplayer.analytics.isRadio

@Composable
fun QueueCurrentlyPlayingSection(item: EvroLioAudioPlayerItem?, viewModel: AudioPlayerViewModel) {
    // A null item also skips the header and the spacer, so the section takes no space at all.
    if (item != null) {
        QueueSectionHeader(StringIds.now_playing)
        CurrentlyPlaying(item, viewModel)
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
private fun CurrentlyPlaying(item: EvroLioAudioPlayerItem, model: AudioPlayerViewModel) {
    // The whole full-width row is one tap target. The icon has its own clickable, so a tap on the
    // icon is handled by the icon, not by the row.
    Row(
        modifier = Modifier
            .clickable(onClick = { model.setQueue(false) })
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the height is fixed at 60 dp; CoverImage decides the width.
        CoverImage(
            modifier = Modifier.height(60.dp),
            imageUrl = item.imageUrl
        )
        // weight(1f) gives the text column all the width left after the cover and the icon, which
        // keeps the icon pinned at the end of the row.
        Column(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            CollapsedPlayerItemView(
                id = item.id,
                title = item.title,
                series = item.seriesTitle,
                mediaType = item.mediaType,
                viewModel = model,
                withEqualizer = true
            )
        }
        // Radio items have no context menu, so the icon is shown as inactive
        val contextMenuIconColor = if (item.isRadio()) {
            AudioPlayerThemeAccessors.colors.iconInactive
        } else {
            AudioPlayerThemeAccessors.colors.icon
        }
        // The radio check is repeated inside the click handler. For radio items the icon is tinted
        // inactive and is still clickable, but its tap does nothing.
        Icon(
            modifier = Modifier.clickable(onClick = {
                if (!item.isRadio()) {
                    model.setContextMenu(true)
                    model.onPlayerEventAction(PlayerAction.SkipNext)
                }
            }),
            painter = painterResource(id = DrawableIds.audioplayer_ic_context_menu),
            contentDescription = stringResource(id = StringIds.content_description_context_menu),
            tint = contextMenuIconColor
        )
    }
}
