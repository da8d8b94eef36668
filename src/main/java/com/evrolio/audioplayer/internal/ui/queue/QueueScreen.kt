package com.evrolio.audioplayer.internal.ui.queue

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem
import com.evrolio.audioplayer.internal.ui.AudioPlayerViewModel

/**
 * Queue view: the item now playing, the edit actions while items are selected, then the queued
 * items.
 */
@Composable
internal fun QueueScreen(playerItem: EvroLioAudioPlayerItem?, viewModel: AudioPlayerViewModel) {
    val selectedQueueItems by viewModel.selectedQueueItem.collectAsState()
    Column {
        QueueCurrentlyPlayingSection(playerItem, viewModel)
        if (selectedQueueItems.isNotEmpty()) {
            QueueEditRow(selectedQueueItems, viewModel)
        }
        QueueItemsSection(viewModel)
    }
}
