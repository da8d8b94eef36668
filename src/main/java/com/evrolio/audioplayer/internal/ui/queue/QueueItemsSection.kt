/*
 * Renders the playback queue as a lazy list with a reorderable section of user-added items
 * followed by a read-only section of the remaining items, both drawn from the view model's
 * collected queue state. Dragging reports in two ways: the reorderable state's onMove sends
 * MovingQueueItem for each step, while the drag handle records the start position and sends one
 * QueueItemMoved when the drag stops. The user section header's clear action sends a bulk removal,
 * then one removal per user item, then clears the selection.
 */
package com.evrolio.audioplayer.internal.ui.queue

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp

import app.audioplayer.colors.NEUTRAL_100
import app.player2.PlayerAction
import app.player2.EvroLioAudioPlayerQueue
import app.resources2.StringIds

import com.evrolio.audioplayer.internal.ui.AudioPlayerViewModel

import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

@Composable
internal fun QueueItemsSection(viewModel: AudioPlayerViewModel) {
    val queueState = viewModel.queue.collectAsState()
    // Reads the state at call time, so callbacks that run later, such as the drag handlers, see
    // the current queue rather than the one from the last composition.
    fun readQueue() = queueState.value

    val haptic = LocalHapticFeedback.current
    val lazyListState = rememberLazyListState()
    // Keys are mapped back to positions in the full items list, not the user-filtered one; for
    // queue [A, B, C], moving B onto A sends MovingQueueItem(1, 0). An id that is not found yields
    // -1, which is passed on unchanged.
    val reorderableLazyColumnState = rememberReorderableLazyListState(
        lazyListState = lazyListState,
        onMove = { fromItem, toItem ->
            val currentQueue = readQueue().items

            val fromIndex = currentQueue.indexOfFirst { it.item.id == fromItem.key }
            val toIndex = currentQueue.indexOfFirst { it.item.id == toItem.key }

            viewModel.onPlayerEventAction(PlayerAction.MovingQueueItem(fromIndex, toIndex))
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        },
    )
    // Queue position of the item when its drag started, -1 when no drag is in progress
    var startIndex by remember { mutableStateOf(-1) }

    // An empty queue renders nothing at all, not even headers.
    if (readQueue().items.isNotEmpty()) {
        LazyColumn(
            state = lazyListState,
        ) {
            // The user section appears only when at least one item has isAddedByUser set.
            if (readQueue().isUserQueue()) {
                val userQueueItems =
                    readQueue().items.filter { playerQueueItem -> playerQueueItem.isAddedByUser }

                item {
                    // The list of items to remove is the one captured in this composition.
                    QueueSectionHeader(StringIds.next_in_queue) {
                        viewModel.onPlayerEventAction(
                            PlayerAction.RemoveAllFromQueue(userQueueItems.size),
                        )
                        // Each removal is flagged as part of clearing the whole user queue, after
                        // the bulk RemoveAllFromQueue with the same count.
                        userQueueItems.forEach { playerQueueItem ->
                            viewModel.onPlayerEventAction(
                                PlayerAction.RemoveFromQueue(playerQueueItem.item.id, isUserQueueCleared = true),
                            )
                        }
                        viewModel.clearSelectedQueueItems()
                    }
                }

                // Item ids serve as keys so that ReorderableItem and onMove can match them;
                // LazyColumn requires them to be distinct.
                items(
                    count = userQueueItems.size,
                    key = { index -> userQueueItems[index].item.id },
                ) { index ->
                    val playerQueueItem = userQueueItems[index]
                    ReorderableItem(
                        state = reorderableLazyColumnState,
                        key = playerQueueItem.item.id,
                    ) { isDragging ->
                        val backgroundColor by animateColorAsState(
                            if (isDragging) {
                                NEUTRAL_100.copy(alpha = 0.15f)
                            } else {
                                Color.Transparent
                            },
                        )

                        // Both positions are taken from the full queue, so an item dragged from 2
                        // to 0 sends QueueItemMoved(2, 0), while a drop back at its starting
                        // position sends nothing.
                        QueueItem(
                            modifier = Modifier.draggableHandle(
                                onDragStarted = {
                                    startIndex = readQueue().items.indexOf(playerQueueItem)
                                },
                                onDragStopped = {
                                    val endIndex = readQueue().items.indexOf(playerQueueItem)
                                    val start = startIndex
                                    if (start != -1 && endIndex != -1 && start != endIndex) {
                                        viewModel.onPlayerEventAction(
                                            PlayerAction.QueueItemMoved(
                                                start,
                                                endIndex
                                            )
                                        )
                                    }
                                },
                            ),
                            playerItem = playerQueueItem.item,
                            isUserItem = true,
                            background = backgroundColor,
                            viewModel = viewModel,
                        )
                    }
                }
                // Keeps a gap between the user section and the automatic section.
                item { Spacer(Modifier.height(24.dp)) }
            }

            if (readQueue().isAutoQueue()) {
                item {
                    QueueSectionHeader(StringIds.queue_next_up)
                }

                // These rows have no keys and no drag handle, so they are identified only by index
                // and cannot be reordered.
                val autoQueueItems = readQueue().items.filterNot { it.isAddedByUser }
                items(
                    count = autoQueueItems.size,
                ) { index ->
                    QueueItem(
                        playerItem = autoQueueItems[index].item,
                        isUserItem = false,
                        viewModel = viewModel,
                    )
                }
            }
        }
    }
}

/**
 * True when any item was not added by the user; an empty queue gives false.
 */
private fun EvroLioAudioPlayerQueue.isAutoQueue(): Boolean {
    return this.items.any { playerQueueItem ->
        !playerQueueItem.isAddedByUser
    }
}

/**
 * True when any item was added by the user; an empty queue gives false.
 */
private fun EvroLioAudioPlayerQueue.isUserQueue(): Boolean {
    return this.items.any { playerQueueItem ->
        playerQueueItem.isAddedByUser
    }
}
