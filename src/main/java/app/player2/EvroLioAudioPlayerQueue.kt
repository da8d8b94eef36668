/*
 * Holds an ordered list of queue items, which is empty by default.
 */
package app.player2

data class EvroLioAudioPlayerQueue(val items: List<EvroLioAudioPlayerQueueItem> = emptyList())
