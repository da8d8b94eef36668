/*
 * Wraps a player item as a new queue item on each access, with the user flag false for auto and
 * true for user.
 */
package app.player2

import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem

val EvroLioAudioPlayerItem.toAutoQueueItem: EvroLioAudioPlayerQueueItem
    get() = EvroLioAudioPlayerQueueItem(this, false)

val EvroLioAudioPlayerItem.toUserQueueItem: EvroLioAudioPlayerQueueItem
    get() = EvroLioAudioPlayerQueueItem(this, true)
