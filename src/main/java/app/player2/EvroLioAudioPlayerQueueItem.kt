/*
 * Pairs a player item with a flag that marks whether the user added it.
 */
package app.player2

import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem

data class EvroLioAudioPlayerQueueItem(val item: EvroLioAudioPlayerItem, val isAddedByUser: Boolean)
