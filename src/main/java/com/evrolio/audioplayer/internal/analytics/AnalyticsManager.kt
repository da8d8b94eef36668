/*
 * Turns player, queue and sleep-timer happenings into named analytics events and sends each one to
 * every configured tracker before writing a debug log line. Each public method picks a fixed event
 * name and fills an ordered parameter map through a builder lambda, and sendEvent wraps the map in
 * an AudioPlayerEvent for dispatchEvent. No state is kept between calls, so the methods can be
 * called in any order.
 */
package com.evrolio.audioplayer.internal.analytics

import audio.analytics.EventTracker
import audio.analytics.FirebaseTracker
import audio.analytics.EvroLioTracker
import audio.player.config.baseConfiguration
import audioplayer.analytics.AudioPlayerAnalyticsData
import audioplayer.analytics.AudioPlayerEvent
import audioplayer.analytics.QueueAnalyticsData
import audioplayer.analytics.playerAnalyticsData
import com.evrolio.audioplayer.internal.AudioLogCategories
import com.evrolio.audioplayer.internal.ui.timer.TimerAction
import com.evrolio.audioplayer.internal.ui.timer.TimerType
import com.evrolio.logger.RingLogger

internal class AnalyticsManager {

    /**
     * A computed property, so each access builds new tracker instances and reads the flag again;
     * turning the flag on or off takes effect from the next event. FirebaseTracker is always
     * present, and listOfNotNull drops the null branch, so the list holds one or two trackers.
     */
    private val trackers: List<EventTracker>
        get() {
            return listOfNotNull(
                FirebaseTracker(),
                if (baseConfiguration.isRingTrackerEnabled) EvroLioTracker() else null
            )
        }

    private fun sendEvent(name: String, paramsBuilder: (MutableMap<String, Any>) -> Unit = {}) {
        // A LinkedHashMap keeps keys in the order the builder adds them, so logged params follow
        // the call order in each builder. If two builder calls write the same key, the later value
        // wins but the key keeps its first position.
        val params = LinkedHashMap<String, Any>()
        // With the default empty builder the event carries an empty map, as in
        // audioPlayerFullscreenPresented.
        paramsBuilder(params)
        dispatchEvent(AudioPlayerEvent(name = name, params = params))
    }

    private fun dispatchEvent(event: AudioPlayerEvent) {
        // The getter runs once here, and the trackers are called in list order, Firebase first. An
        // exception from a tracker would end the loop, so later trackers and the log line would
        // not run for that event.
        trackers.forEach { tracker ->
            tracker.trackEvent(event)
        }
        // Logged after the trackers are called, so this line only shows events that went through
        // every tracker without throwing.
        RingLogger.debug("Analytics sent - name: ${event.name}, params: ${event.params}", AudioLogCategories.ANALYTICS_LOG_CATEGORY)
    }

    fun audioKeepPlaying(playerData: AudioPlayerAnalyticsData) {
        sendEvent("AUDIO_KEEP_PLAYING") { params ->
            params.playerAnalyticsData(playerData)
            // The builders that repeat these four calls differ only in their event name, so a new
            // key added here should usually go into the same builders as well.
            params.currentTime(playerData.currentTime)
            params.duration(playerData.duration)
            params.speedValue(playerData.speedValue)
            params.isFragment(playerData.isFragment)
        }
    }

    fun audioPaused(playerData: AudioPlayerAnalyticsData) {
        sendEvent("AUDIO_PAUSED") { params ->
            params.playerAnalyticsData(playerData)
            params.currentTime(playerData.currentTime)
            params.duration(playerData.duration)
            params.speedValue(playerData.speedValue)
            params.isFragment(playerData.isFragment)
        }
    }

    fun audioPlaybackSpeedSet(playerData: AudioPlayerAnalyticsData, speed: Float) {
        sendEvent("AUDIO_PLAYBACK_SPEED_SET") { params ->
            params.playerAnalyticsData(playerData)
            // Records the speed argument, not playerData.speedValue, so the event carries the
            // newly chosen value even if the snapshot still holds the old one.
            params.speedValue(speed)
        }
    }

    fun audioPlayerContextMenuItemSelected(playerData: AudioPlayerAnalyticsData, itemId: String) {
        sendEvent("AUDIO_PLAYER_CONTEXT_MENU_ITEM_SELECTED") { params ->
            params.playerAnalyticsData(playerData)
            params.itemId(itemId)
        }
    }

    fun audioPlayerContextMenuOpened(playerData: AudioPlayerAnalyticsData) {
        sendEvent("AUDIO_PLAYER_CONTEXT_MENU_OPENED") { params ->
            params.playerAnalyticsData(playerData)
        }
    }

    fun audioPlayerFullscreenPresented() {
        sendEvent("AUDIO_PLAYER_FULLSCREEN_PRESENTED")
    }

    /**
     * Sends the same keys as audioPlayingStart, and only the event name tells an automatic start
     * from a user start.
     */
    fun audioPlayingAutoStart(playerData: AudioPlayerAnalyticsData, fromQueue: Boolean, fromContinuePlaying: Boolean) {
        sendEvent("AUDIO_PLAYING_AUTOSTART") { params ->
            params.playerAnalyticsData(playerData)
            params.currentTime(playerData.currentTime)
            params.duration(playerData.duration)
            params.speedValue(playerData.speedValue)
            params.isFragment(playerData.isFragment)
            params.fromQueue(fromQueue)
            params.fromContinuePlaying(fromContinuePlaying)
        }
    }

    fun audioPlayingContinued(playerData: AudioPlayerAnalyticsData) {
        sendEvent("AUDIO_PLAYING_CONTINUED") { params ->
            params.playerAnalyticsData(playerData)
            params.currentTime(playerData.currentTime)
            params.duration(playerData.duration)
            params.speedValue(playerData.speedValue)
            params.isFragment(playerData.isFragment)
        }
    }

    fun audioPlayingEnd(playerData: AudioPlayerAnalyticsData) {
        sendEvent("AUDIO_PLAYING_END") { params ->
            params.playerAnalyticsData(playerData)
            params.currentTime(playerData.currentTime)
            params.duration(playerData.duration)
            params.speedValue(playerData.speedValue)
            params.isFragment(playerData.isFragment)
        }
    }

    fun audioPlayingStart(playerData: AudioPlayerAnalyticsData, fromQueue: Boolean, fromContinuePlaying: Boolean) {
        sendEvent("AUDIO_PLAYING_START") { params ->
            params.playerAnalyticsData(playerData)
            params.currentTime(playerData.currentTime)
            params.duration(playerData.duration)
            params.speedValue(playerData.speedValue)
            params.isFragment(playerData.isFragment)
            params.fromQueue(fromQueue)
            params.fromContinuePlaying(fromContinuePlaying)
        }
    }

    /**
     * Takes no player data, so this event carries only queue keys, without the per-item keys that
     * playerAnalyticsData adds.
     */
    fun audioQueueAllItemsRemoved(queueAnalyticsData: QueueAnalyticsData) {
        sendEvent("AUDIO_QUEUE_ALL_ITEMS_REMOVED") { params ->
            params.itemsCount(queueAnalyticsData.itemsCount)
            params.inPlayer(queueAnalyticsData.inPlayer)
        }
    }

    fun audioQueueItemAdded(playerData: AudioPlayerAnalyticsData, queueAnalyticsData: QueueAnalyticsData) {
        sendEvent("AUDIO_QUEUE_ITEM_ADDED") { params ->
            params.playerAnalyticsData(playerData)
            params.position(queueAnalyticsData.position)
            params.itemsCount(queueAnalyticsData.itemsCount)
            params.inPlayer(queueAnalyticsData.inPlayer)
        }
    }

    fun audioQueueItemChangedOrder(playerData: AudioPlayerAnalyticsData, queueAnalyticsData: QueueAnalyticsData) {
        sendEvent("AUDIO_QUEUE_ITEM_CHANGED_ORDER") { params ->
            params.playerAnalyticsData(playerData)
            // oldPosition is added before position, so in the ordered map a move from index 2 to
            // index 0 reads as the old position 2 followed by the new position 0.
            params.oldPosition(queueAnalyticsData.oldPosition)
            params.position(queueAnalyticsData.position)
            params.itemsCount(queueAnalyticsData.itemsCount)
            params.inPlayer(queueAnalyticsData.inPlayer)
        }
    }

    fun audioQueueItemRemoved(playerData: AudioPlayerAnalyticsData, queueAnalyticsData: QueueAnalyticsData) {
        sendEvent("AUDIO_QUEUE_ITEM_REMOVED") { params ->
            params.playerAnalyticsData(playerData)
            params.position(queueAnalyticsData.position)
            params.itemsCount(queueAnalyticsData.itemsCount)
            params.inPlayer(queueAnalyticsData.inPlayer)
        }
    }

    fun audioSleepTimerSet(playerData: AudioPlayerAnalyticsData, timerType: TimerType) {
        sendEvent("AUDIO_SLEEP_TIMER_SET") { params ->
            params.playerAnalyticsData(playerData)
            params.timerType(timerType)
        }
    }

    fun audioSleepTimerUpdated(playerData: AudioPlayerAnalyticsData, timerType: TimerType, action: TimerAction) {
        sendEvent("AUDIO_SLEEP_TIMER_UPDATED") { params ->
            params.playerAnalyticsData(playerData)
            // The action key is added before timerType here, while audioSleepTimerSet adds only
            // timerType, so the two sleep-timer events list their parameters in different orders.
            params.action(action)
            params.timerType(timerType)
        }
    }
}
