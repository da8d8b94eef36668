package com.evrolio.audioplayer.internal.service

import audioplayer.analytics.AudioPlayerAnalyticsData
import audioplayer.analytics.QueueAnalyticsData
import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem
import com.evrolio.audioplayer.internal.ui.context_menu.ContextMenuItem
import com.evrolio.audioplayer.internal.ui.timer.TimerAction
import com.evrolio.audioplayer.internal.ui.timer.TimerType

/**
 * Analytics callbacks of the audio player controller.
 */
internal interface AudioPlayerEventListener {
    fun onAudioStart(audioPlayerData: AudioPlayerAnalyticsData)
    fun onAudioPlayingStart(audioPlayerData: AudioPlayerAnalyticsData)
    fun onAudioKeepPlaying(audioPlayerData: AudioPlayerAnalyticsData)
    fun onAudioPlayPause(audioPlayerData: AudioPlayerAnalyticsData, isPlaying: Boolean)
    fun onAudioPlayingEnd(audioPlayerData: AudioPlayerAnalyticsData, item: EvroLioAudioPlayerItem)
    fun onAudioPlaybackSpeedSet(audioPlayerData: AudioPlayerAnalyticsData, speed: Float)
    fun onAudioPlayerContextMenuOpened(audioPlayerData: AudioPlayerAnalyticsData)
    fun onAudioPlayerContextMenuItemSelected(audioPlayerData: AudioPlayerAnalyticsData, item: ContextMenuItem)
    fun onAudioQueueItemAdded(audioPlayerData: AudioPlayerAnalyticsData, queueData: QueueAnalyticsData)
    fun onAudioQueueItemRemoved(audioPlayerData: AudioPlayerAnalyticsData, queueData: QueueAnalyticsData)
    fun onAudioQueueItemChangedOrder(audioPlayerData: AudioPlayerAnalyticsData, queueData: QueueAnalyticsData)
    fun onAudioQueueAllItemsRemoved(queueData: QueueAnalyticsData)
    fun onAudioSleepTimerSet(audioPlayerData: AudioPlayerAnalyticsData, timerType: TimerType)
    fun onAudioSleepTimerUpdated(audioPlayerData: AudioPlayerAnalyticsData, timerType: TimerType, action: TimerAction)
}
