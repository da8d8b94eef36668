/*
 * Keeps the audio player's current item, playback progress and queue in private SharedPreferences
 * as Gson JSON, and posts current-item and queue changes to LiveData. Most queue edits go through
 * modifyQueue: it reads the stored list, lets an action change a mutable copy, then saves and
 * posts the result. New user-added items go in right after the last user-added item, and new auto
 * items go at the end. All writes share one lazily created editor and use apply().
 */
package com.evrolio.audioplayer.internal.data

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.player2.EvroLioAudioPlayerQueueItem
import audio.player.config.baseConfiguration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerContentCategory
import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem
import com.evrolio.logger.RingLogger

class AudioPlayerRepository(private val context: Context) {

    private val gson: Gson by lazy { Gson() }

    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE)
    }

    /**
     * One editor is reused for every write, and each write ends with apply(), which saves to disk
     * in the background.
     */
    private val editor: SharedPreferences.Editor by lazy {
        sharedPreferences.edit()
    }

    /**
     * The lazy delegates declared above exist before this initializer runs, so the stored item can
     * be loaded here. The value is null when restoring is turned off in the configuration or
     * nothing was saved.
     */
    val currentPlayerItemLiveData: MutableLiveData<EvroLioAudioPlayerItem?> = MutableLiveData(getCurrentPlayerItem())

    /**
     * Has no value until the first updateQueue call.
     */
    val queueLiveData = MutableLiveData<List<EvroLioAudioPlayerQueueItem>>()

    /**
     * Playing item from queue
     *
     * @param index - Index of item that should be played
     * @param completion - Completion with EvroLioAudioPlayerQueueItem object, invoked only when an item exists at the given index
     */
    fun playFromQueue(index: Int, completion: (EvroLioAudioPlayerQueueItem) -> Unit) {
        modifyQueue { queue ->
            val item = queue.getOrNull(index) ?: return@modifyQueue
            val itemIndex = queue.indexOf(item)
            if (item.isAddedByUser) {
                queue.remove(item)
                RingLogger.info("Play item from user queue with id: ${item.item.id}")
            } else {
                val lastUserItemIndex = queue.indexOfLast { it.isAddedByUser }
                // With no user items, lastUserItemIndex is -1, so removal starts at index 0.
                val startRange = if (lastUserItemIndex == -1) 0 else lastUserItemIndex + 1
                // Items from the end of the user block up to and including the chosen item are
                // dropped, so auto items skipped over are not replayed. Example: queue
                // [U0, U1, A2, A3, A4] with index 4 removes A2, A3 and A4.
                val removedItems = queue.subList(startRange, itemIndex + 1).toList()
                queue.removeAll(removedItems)

                RingLogger.info(
                    "Play item from auto queue with id: ${item.item.id}, " +
                        "removing items: ${removedItems.map { it.item.id }} from auto queue"
                )
            }
            // Runs before the changed list is saved, because modifyQueue saves only after this
            // action returns.
            completion.invoke(item)
        }
    }

    /**
     * Playing item from queue and removing it
     *
     * @param item - Item object which should be played
     */
    fun playFromQueue(item: EvroLioAudioPlayerItem) {
        // Only the first item with a matching id is removed. modifyQueue saves and posts the queue
        // even when nothing matched.
        modifyQueue { queue ->
            val playerQueueItem = queue.find { it.item.id == item.id } ?: return@modifyQueue
            queue.remove(playerQueueItem)
        }
    }

    /**
     * Compares against the stored item. When restoring is turned off, that item is null, so no
     * item counts as playing.
     */
    private fun EvroLioAudioPlayerItem.isCurrentlyPlaying(): Boolean =
        id == getCurrentPlayerItem()?.id

    private fun modifyQueue(action: (MutableList<EvroLioAudioPlayerQueueItem>) -> Unit) {
        val currentQueue = getQueue().toMutableList()
        action.invoke(currentQueue)
        updateQueue(currentQueue)
    }

    fun addToQueue(item: EvroLioAudioPlayerItem, isAddedByUser: Boolean) {
        if (item.isCurrentlyPlaying()) return

        val currentQueue = getQueue().toMutableList()
        val queueItem = currentQueue.find { it.item.id == item.id }

        if (queueItem == null) {
            if (isAddedByUser) {
                // Example: in [U0, A1], lastUserItemIndex is 0, so the new item goes in at 1,
                // giving [U0, new, A1]. With no user items it goes in at 0.
                val lastUserItemIndex = currentQueue.indexOfLast { it.isAddedByUser }
                val itemIndex = lastUserItemIndex + 1
                currentQueue.add(itemIndex, EvroLioAudioPlayerQueueItem(item, isAddedByUser))

                RingLogger.info("Added new item with id: ${item.id} to user queue on index: $itemIndex")
            } else {
                currentQueue.add(EvroLioAudioPlayerQueueItem(item, isAddedByUser))

                RingLogger.info("Added new item with id: ${item.id} to auto queue")
            }
            // Storage is written only when the queue changed. Items that are already queued leave
            // it untouched.
            updateQueue(currentQueue)
        } else if (queueItem.isAddedByUser && isAddedByUser) {
            /**
             * Already added by user -> do nothing
             */
        } else if (queueItem.isAddedByUser && !isAddedByUser) {
            /**
             * Already added by user -> do nothing
             */
        } else if (!queueItem.isAddedByUser && isAddedByUser) {
            // The auto entry is removed first, so the insert index is computed on the list without
            // it. The item is then added back as a user item.
            currentQueue.remove(queueItem)
            val lastUserItemIndex = currentQueue.indexOfLast { it.isAddedByUser }
            val itemIndex = lastUserItemIndex + 1
            currentQueue.add(itemIndex, EvroLioAudioPlayerQueueItem(item, isAddedByUser))

            RingLogger.info("Existing item with id: ${item.id} was moved to user queue on index: $itemIndex")
            updateQueue(currentQueue)
        } else if (!queueItem.isAddedByUser && !isAddedByUser) {
            /**
             * Already added by auto queue -> do nothing
             */
        }
    }

    fun getCurrentPlayerItem(): EvroLioAudioPlayerItem? {
        val shouldUseLastPlayerItemOnStart = baseConfiguration.shouldUseLastPlayerItemOnStart
        if (!shouldUseLastPlayerItemOnStart) return null

        val jsonString = sharedPreferences.getString(CURRENT_PLAYER_ITEM_KEY, null)
        return jsonString?.let {
            // A saved null is stored as the JSON text "null", which parses back to null here.
            gson.fromJson(it, EvroLioAudioPlayerItem::class.java)
                .also { currentPlayerItem ->
                    if (null == currentPlayerItem?.audioContentCategory) {
                        currentPlayerItem?.audioContentCategory = EvroLioAudioPlayerContentCategory.FREE
                    }
                    if (null == currentPlayerItem?.publicationId) {
                        currentPlayerItem?.publicationId = ""
                    }
                }
        }
    }

    fun updateCurrentPlayerItem(item: EvroLioAudioPlayerItem?) {
        editor.putString(CURRENT_PLAYER_ITEM_KEY, gson.toJson(item)).apply()
        // postValue hands the value to the main thread later, so this can be called from a
        // background thread.
        currentPlayerItemLiveData.postValue(item)
    }

    /**
     * Returns 0 when no progress has been saved.
     */
    fun getCurrentProgress(): Long = sharedPreferences.getLong(CURRENT_PROGRESS_KEY, 0)

    fun updateCurrentProgress(progress: Long) {
        editor.putLong(CURRENT_PROGRESS_KEY, progress).apply()
    }

    fun getQueue(): List<EvroLioAudioPlayerQueueItem> {
        val jsonString = sharedPreferences.getString(QUEUE_KEY, null)
        // The TypeToken keeps the generic element type, so Gson builds queue items rather than
        // untyped maps.
        val listType = object : TypeToken<List<EvroLioAudioPlayerQueueItem>>() {}.type

        // When nothing is stored, the key is null, Gson returns null, and the result is an empty
        // list.
        return gson.fromJson(jsonString, listType) ?: emptyList()
    }

    fun updateQueue(queue: List<EvroLioAudioPlayerQueueItem>) {
        editor.putString(QUEUE_KEY, gson.toJson(queue)).apply()
        queueLiveData.postValue(queue)
    }

    fun removeFromQueue(id: String, completion: (index: Int) -> Unit) {
        modifyQueue { queue ->
            val playerQueueItem = queue.find { it.item.id == id } ?: return@modifyQueue
            // The index passed to completion is the item's position before removal.
            val index = queue.indexOf(playerQueueItem)
            queue.remove(playerQueueItem)
            completion.invoke(index)
            RingLogger.info("Remove item with id: $id from queue")
        }
    }

    fun removeAllFromQueue() {
        modifyQueue { queue ->
            queue.removeAll { it.isAddedByUser }
            RingLogger.info("Remove all user items from queue")
        }
    }

    fun movingQueueItem(from: Int, to: Int) {
        modifyQueue { queue ->
            val removedItem = queue.removeAt(from)
            queue.add(to, removedItem)

            RingLogger.info("Move item with id: ${removedItem.item.id} from index: $from to index: $to")
        }
    }

    fun updateAutoQueue(queueItems: List<EvroLioAudioPlayerQueueItem>) {
        modifyQueue { queue ->
            queue.removeAll { !it.isAddedByUser }
            queue.addAll(queueItems.filter { newItem -> queue.none { it.item.id == newItem.item.id } })
        }
    }

    companion object {

        /**
         * Keys for the preferences file and its three stored entries.
         */
        private const val SHARED_PREFERENCES_KEY = "ring_publishing_audio_player_shared_prefs"
        private const val CURRENT_PROGRESS_KEY = "current_progress"
        private const val QUEUE_KEY = "queue"
        private const val CURRENT_PLAYER_ITEM_KEY = "current_player_item"
    }
}
