/*
 * Shows a single action for the queue items the user has selected, placed at the end of a
 * full-width row. The isAddedByUser flag across the selection decides which action appears: if
 * every item is user-added it offers removal, and if none is it offers adding. Either action sends
 * one player action per selected item through the view model and then clears the selection. A
 * selection that mixes user-added and other items shows no action.
 */
package com.evrolio.audioplayer.internal.ui.queue

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evrolio.audioplayer.internal.ui.AudioPlayerViewModel
import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerThemeAccessors
import com.evrolio.audioplayer.internal.utils.rippleEffect
import app.resources2.StringIds
import app.player2.PlayerAction
import app.player2.EvroLioAudioPlayerQueueItem

@Composable
fun QueueEditRow(selectedQueueItems: List<EvroLioAudioPlayerQueueItem>, viewModel: AudioPlayerViewModel) {
    // The 8 dp vertical padding stays even when neither Text is shown, so with a mixed selection
    // the row is still 16 dp tall.
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 8.dp)
    ) {
        // Deleting is offered only when every selected item was added by the user
        if (selectedQueueItems.all { it.isAddedByUser }) {
            // Removal sends one RemoveFromQueue per selected item, using the wrapped item's id,
            // before the selection is cleared.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .rippleEffect()
                .clickable (onClick = {
                    selectedQueueItems.forEach { viewModel.onPlayerEventAction(PlayerAction.RemoveFromQueue(it.item.id)) }
                    viewModel.clearSelectedQueueItems()
                    }),
                text = stringResource(id = StringIds.delete_from_queue),
                style = AudioPlayerThemeAccessors.typography.queue.action,
                color = AudioPlayerThemeAccessors.colors.primary
            )
        }
        // Adding is offered only when none of the selected items was added by the user
        if (selectedQueueItems.none { it.isAddedByUser }) {
            // AddToQueue takes the whole wrapped item rather than its id. For example, selecting
            // two items that were not user-added sends two AddToQueue actions, followed by one
            // clearSelectedQueueItems call.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .rippleEffect()
                    .clickable(onClick = {
                        selectedQueueItems.forEach { viewModel.onPlayerEventAction(PlayerAction.AddToQueue(it.item)) }
                        viewModel.clearSelectedQueueItems() }),
                text = stringResource(id = StringIds.add_to_queue),
                style = AudioPlayerThemeAccessors.typography.queue.action,
                color = AudioPlayerThemeAccessors.colors.primary
            )
        }
    }
}
