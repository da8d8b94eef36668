/*
 * Renders one row of the player queue: an optional check button for selecting the entry, a
 * clickable title area that starts playback from that entry, and a reorder handle shown only for
 * user-queue entries. Each player item is mapped to a user-queue or auto-queue entry according to
 * isUserItem. That mapped entry is what gets compared against both the view model's queue and its
 * selected set. Queue and selection are collected as Compose state, so the row recomposes when
 * either changes.
 */
package com.evrolio.audioplayer.internal.ui.queue

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.player2.PlayerAction
import app.player2.EvroLioAudioPlayerQueueItem
import app.player2.toAutoQueueItem
import app.player2.toUserQueueItem

import resources.R

import audio.player.config.baseConfiguration

import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem
import com.evrolio.audioplayer.internal.ui.AudioPlayerViewModel
import com.evrolio.audioplayer.internal.ui.common.CustomIconButton
import com.evrolio.audioplayer.internal.ui.player.collapsed.CollapsedPlayerItemView
import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerThemeAccessors

@Composable
fun QueueItem(
    modifier: Modifier = Modifier,
    playerItem: EvroLioAudioPlayerItem,
    isUserItem: Boolean,
    background: Color = Color.Transparent,
    viewModel: AudioPlayerViewModel
) {
    // Kept as State and read only inside the click handler, so a click uses the queue as it is at
    // that moment rather than at composition.
    val queue = viewModel.queue.collectAsState()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(background)
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Draws nothing unless the user queue is visible in the base configuration.
        SelectItemIcon(isUserItem, playerItem, viewModel)

        // Horizontal padding drops to zero when the user queue is hidden, because the check button
        // to the left of this column is then not drawn.
        Column(
            modifier = Modifier
                .padding(horizontal = if (baseConfiguration.isUserQueueVisible.not()) 0.dp else 20.dp)
                .weight(1f)
                .clickable {
                    // The index comes from equality between the mapped entry and the queue's
                    // items. An item with no equal entry gives -1, which is passed on as is.
                    viewModel.onPlayerEventAction(
                        PlayerAction.PlayFromQueue(
                            queue.value,
                            queue.value.items.indexOf(
                                playerItem.toQueueItem(
                                    isUserItem = isUserItem
                                )
                            )
                        )
                    )
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            CollapsedPlayerItemView(
                playerItem.id,
                playerItem.title,
                playerItem.seriesTitle,
                playerItem.mediaType,
                viewModel,
                false,
                true,
            )
        }

        // The caller's modifier is applied here, to the reorder icon, not to the whole row.
        MoveItemIcon(isUserItem, modifier)
    }
}

@Composable
private fun MoveItemIcon(isUserItem: Boolean, modifier: Modifier) {
    // Auto-queue entries get no handle, so only user-queue entries show the reorder icon.
    if (isUserItem) Icon(
        painter = painterResource(id = R.drawable.audioplayer_ic_change_order),
        contentDescription = stringResource(id = R.string.content_description_change_order),
        modifier = modifier,
        tint = AudioPlayerThemeAccessors.colors.icon
    )
}

@Composable
private fun SelectItemIcon(
    isUserItem: Boolean,
    playerItem: EvroLioAudioPlayerItem,
    viewModel: AudioPlayerViewModel
) {
    // When the user queue is hidden, no selection state is collected and no button is drawn.
    if (baseConfiguration.isUserQueueVisible) {
        // Uses the same mapping as the click handler in QueueItem, so selection and playback
        // compare the same kind of entry.
        val item = playerItem.toQueueItem(
            isUserItem = isUserItem
        )
        val selectedQueueItem = viewModel.selectedQueueItem.collectAsState()
        // The click toggles membership: a selected entry is removed and any other entry is added.
        // isSelected reads the same state to draw the check.
        CustomIconButton(
            vector = Icons.Rounded.Check,
            onClick = {
                if (selectedQueueItem.value.contains(item)) {
                    viewModel.removeSelectedQueueItem(item = item)
                } else {
                    viewModel.addSelectedQueueItem(item = item)
                }
            },
            size = 20,
            tint = AudioPlayerThemeAccessors.colors.icon,
            isSelected = selectedQueueItem.value.contains(element = item)
        )
    }
}

// Maps the player item to a user-queue or auto-queue entry.
private fun EvroLioAudioPlayerItem.toQueueItem(isUserItem: Boolean): EvroLioAudioPlayerQueueItem =
    if (isUserItem) toUserQueueItem else toAutoQueueItem
