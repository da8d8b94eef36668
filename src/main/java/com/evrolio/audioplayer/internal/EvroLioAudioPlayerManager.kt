/*
 * Connects the playback controller to the player view model, the host listener and analytics. User
 * actions come from the view model's playbackState LiveData, go through handleUserEvent, are
 * forwarded to the host listener and are then turned into controller calls. The controller reports
 * back through the PlaybackListener and AudioPlayerEventListener overrides, which update view
 * model state, write the current item and progress to the shared repository, and emit PlayerEvent
 * values to the listener. currentQueueItem is written in onPlaybackItemReady and read in
 * onAudioPlayingStart, and lastPlaybackTime links ready, play and pause callbacks, so analytics
 * depends on the controller calling these in that order.
 */
package com.evrolio.audioplayer.internal

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import audio.player.config.DownloadStateHolder
import app.player2.PlayerAction
import app.player2.PlayerEvent
import app.player2.EvroLioAudioPlayerQueue
import app.player2.EvroLioAudioPlayerQueueItem
import audioplayer.analytics.AudioPlayerAnalyticsData
import audioplayer.analytics.AudioPlayerState
import audioplayer.analytics.MediaTypes
import audioplayer.analytics.QueueAnalyticsData
import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem
import com.evrolio.audioplayer.internal.analytics.AnalyticsManager
import com.evrolio.audioplayer.internal.data.AudioPlayerRepository
import com.evrolio.audioplayer.internal.service.AudioPlayerController
import com.evrolio.audioplayer.internal.service.AudioPlayerEventListener
import com.evrolio.audioplayer.internal.service.MediaStateError
import com.evrolio.audioplayer.internal.service.MediaStateErrorType
import com.evrolio.audioplayer.internal.service.PlaybackListener
import com.evrolio.audioplayer.internal.ui.AudioPlayerViewModel
import com.evrolio.audioplayer.internal.ui.AudioPlayerViewModelFactory
import com.evrolio.audioplayer.internal.ui.context_menu.ContextMenuItem
import com.evrolio.audioplayer.internal.ui.player.AudioPlayerView
import com.evrolio.audioplayer.internal.ui.playback_speed.PlaybackSpeedPreferences
import com.evrolio.audioplayer.internal.ui.timer.TimerAction
import com.evrolio.audioplayer.internal.ui.timer.TimerPreferences
import com.evrolio.audioplayer.internal.ui.timer.TimerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Speed forced on radio items in applyPlaybackSpeed, in place of the stored preference.
 */
private const val DEFAULT_PLAYBACK_SPEED = 1f

/**
 * The public methods at the bottom are the host-facing API; everything else reacts to controller
 * callbacks or view model actions.
 */
internal class EvroLioAudioPlayerManager(
    private val context: Context,
    downloadActionsListener: DownloadStateHolder,
    private val listener: AudioPlayerListener?
) : PlaybackListener, AudioPlayerEventListener {

    private val repository = AudioPlayerRepository(context)
    private val timerManager =  TimerPreferences(context)
    private val playbackSpeedManager =  PlaybackSpeedPreferences(context)
    /**
     * A new ViewModelStore is created here, so the view model belongs to this manager instance
     * rather than to any activity or fragment, and lives as long as the manager does.
     */
    private val viewModel: AudioPlayerViewModel = ViewModelProvider(
        ViewModelStore(),
        AudioPlayerViewModelFactory(
            timerManager,
            playbackSpeedManager,
            repository,
            downloadActionsListener
        )
    )[AudioPlayerViewModel::class.java]

    /**
     * This manager is passed twice, once for each callback interface it implements, so controller
     * events arrive at the overrides below.
     */
    private val controller = AudioPlayerController(context, repository, this,this)
    /**
     * Position in ms from the last play/pause analytics event, reset to 0 when a new item becomes
     * ready; used to tell a resume at the same position from a fresh start.
     */
    private var lastPlaybackTime: Long = 0L
    private val analyticsManager = AnalyticsManager()
    /**
     * Kept in a field so the same Observer instance is registered with observeForever in init.
     */
    private val playerEventObserver = Observer<PlayerAction> { playerAction ->
        handleUserEvent(playerAction)
    }
    /**
     * Runs the isExpanded collection started in init on the main thread.
     */
    private val scope: CoroutineScope = MainScope()

    /**
     * Counts only user-added queue items, e.g. a queue of three items with two added by the user
     * gives 2; the queue analytics callbacks overwrite itemsCount with this value.
     */
    private fun countUserAddedQueueItems() = repository.getQueue().filter { it.isAddedByUser }.size.toLong()

    /**
     * The host listener sees every action before the controller handles it.
     */
    private fun handleUserEvent(playerEvent: PlayerAction) {
        listener?.onPlayerUserEvent(playerEvent)
        when (playerEvent) {
            is PlayerAction.AddToQueue -> controller.addToQueue(playerEvent.item, isAddedByUser = true, true)
            is PlayerAction.ContextMenuItemSelected -> controller.onContextMenuItemSelected(playerEvent.item)
            is PlayerAction.MovingQueueItem -> controller.movingQueueItem(playerEvent.oldPosition, playerEvent.newPosition)
            is PlayerAction.PlayFromQueue -> {
                controller.playFromQueue(playerEvent.id)
                // Global flag read in onAudioPlayingStart to report the next start as
                // user-initiated rather than an auto start.
                AudioPlayerState.changedByUser = true
            }
            is PlayerAction.PlayPause -> controller.playPause()
            is PlayerAction.QueueItemMoved -> controller.queueItemMoved(playerEvent.oldPosition, playerEvent.newPosition)
            is PlayerAction.RemoveAllFromQueue -> controller.removeAllFromQueue(playerEvent.count)
            PlayerAction.Resume -> controller.backward()
            is PlayerAction.RemoveFromQueue -> controller.removeFromQueue(playerEvent.id, true)
            is PlayerAction.SeekTo -> controller.seekTo(playerEvent.progress)
            is PlayerAction.SleeperStarted -> controller.onSleeperStarted(playerEvent.timerType)
            is PlayerAction.SleeperUpdated -> controller.onSleeperUpdated(playerEvent.timerType, playerEvent.timerAction)
            is PlayerAction.SleeperFinished -> controller.onSleeperFinished(playerEvent.atTheEnd)
            PlayerAction.SkipPrevious -> controller.forward()
            PlayerAction.SkipNext -> controller.onContextMenuOpened()
            is PlayerAction.PlaybackSpeedApproved -> controller.onPlaybackSpeedSet(playerEvent.speed)
            is PlayerAction.PlaybackSpeedChanged -> controller.onPlaybackSpeedChanged(playerEvent.speed)
            PlayerAction.Stop -> controller.stop()
        }
    }

    /**
     * The queue and current item observers are started before the action observer is attached.
     */
    init {
        viewModel.observeQueue()
        viewModel.observerCurrentItem()
        viewModel.playbackState.observeForever(playerEventObserver)

        // collectLatest restarts on each new value; a presentation event is logged every time
        // isExpanded turns true, so collapsing and expanding again logs it again.
        scope.launch {
            viewModel.isExpanded.collectLatest {
                if (it) {
                    analyticsManager.audioPlayerFullscreenPresented()
                }
            }
        }
    }

    // PlaybackListener
    override fun onPlaybackItemBuffering(item: EvroLioAudioPlayerItem?, durationInMs: Long) {
        // With a null item nothing is written to the repository and the duration is left as is,
        // but the playing flag is still cleared.
        item?.let {
            repository.updateCurrentPlayerItem(it)
            updateDuration(it, durationInMs)
        }
        // Buffering is shown as not playing; onPlaybackItemIsPlaying sets it back when playback
        // resumes.
        viewModel.setPlaying(false)
    }

    /**
     * Non-IO errors and all other IO codes advance to the next queue item.
     */
    override fun onPlaybackItemError(mediaStateError: MediaStateError) {
        when (mediaStateError.type) {
            MediaStateErrorType.IO -> {
                // these IO error codes pause playback instead of skipping to the next item
                when (mediaStateError.code) {
                    2001, 2002 -> pause()
                    else -> controller.playNextFromQueue()
                }
            }
            else -> controller.playNextFromQueue()
        }
        // UI flags are cleared whichever branch ran, and the error is then passed to the host
        // unchanged.
        viewModel.setPlaying(false)
        viewModel.setIsBuffering(false)

        listener?.onPlaybackState(PlayerEvent.ErrorEvent(mediaStateError))
    }

    /**
     * Rewinds and pauses the finished item instead of leaving it at its end position.
     */
    override fun onPlaybackItemFinished() {
        seekToStart()
        listener?.onPlaybackState(PlayerEvent.IdleEvent)

        // A sleep timer set to end with the episode is cancelled here and reported as not stopped
        // by the user.
        if (viewModel.sleeperAtEpisodeEnd.value) {
            viewModel.cancelSleeper(isStoppedByUser = false)
        }
    }

    override fun onPlaybackItemIsActive(isBuffering: Boolean) {
        viewModel.setIsBuffering(isBuffering)
    }

    /**
     * The host event is sent only when the item is known; the UI flag is updated in either case.
     */
    override fun onPlaybackItemIsPlaying(isPlaying: Boolean, item: EvroLioAudioPlayerItem?) {
        viewModel.setPlaying(isPlaying)
        item?.let {
            listener?.onPlaybackState(PlayerEvent.PlayingEvent(it.id, it.progressInMs, isPlaying))
        }
    }

    override fun onPlaybackItemMetadataChanged(title: String?) {
        title?.let {
            listener?.onPlaybackState(PlayerEvent.MetadataChangedEvent(title))
            // If there is no current item, the safe call yields null and null is stored as the
            // current item.
            repository.updateCurrentPlayerItem(repository.getCurrentPlayerItem()?.copy(title = title))
        }
    }

    /**
     * Each tick updates the UI, notifies the host with onReadyState as isPlaying, and saves the
     * position to the repository.
     */
    override fun onPlaybackItemProgressChanged(id: String?, progressInMs: Long, durationInMs: Long, onReadyState: Boolean) {
        viewModel.updateProgress(progressInMs)
        viewModel.updateDuration(durationInMs)
        listener?.onPlaybackState(
            PlayerEvent.ProgressEvent(
                id = id,
                progressInMs = progressInMs,
                durationInMs = durationInMs,
                isPlaying = onReadyState
            )
        )
        repository.updateCurrentProgress(progressInMs)
    }

    override fun onPlaybackItemReady(item: EvroLioAudioPlayerItem?) {
        // Resetting here keeps a resume check in onAudioPlayPause from matching a position left
        // over from the previous item.
        lastPlaybackTime = 0L
        viewModel.updateProgress(0L)
        if (viewModel.sleeperAtEpisodeEnd.value) {
            viewModel.cancelSleeper(isStoppedByUser = false)
        }
        // If the item is not in the view model queue, currentQueueItem keeps its earlier value.
        viewModel.queue.value.items.find { it.item.id == item?.id }?.let { currentQueueItem = it }
        item?.let {
            repository.updateCurrentPlayerItem(it)
            // isQueued is checked against the repository queue, not the view model queue used
            // above.
            val isQueued = repository.getQueue().any { queueItem -> queueItem.item.id == item.id }
            listener?.onPlaybackState(PlayerEvent.ReadyEvent(item = it, isQueued = isQueued))
        }
        // Runs for a null item too, in which case MediaTypes.isRadio decides the speed.
        applyPlaybackSpeed(item)
    }

    /**
     * Clearing the current item here is the same step removeCurrentItem performs.
     */
    override fun onPlaybackItemStopped() {
        repository.updateCurrentPlayerItem(null)
    }

    // AudioPlayerEventListener
    override fun onAudioKeepPlaying(data: AudioPlayerAnalyticsData) {
        analyticsManager.audioKeepPlaying(data)
    }

    override fun onAudioPlayPause(data: AudioPlayerAnalyticsData, isPlaying: Boolean) {
        viewModel.setPlaying(isPlaying)
        // A pause is always logged; a play counts as continued only when it resumes at the exact
        // position of the last event and that position is above 0, e.g. pause at 5000 then play at
        // 5000 logs continued, while play at 0 logs nothing here.
        if (!isPlaying) {
            analyticsManager.audioPaused(data)
        } else if (data.currentTime == lastPlaybackTime && data.currentTime > 0) {
            analyticsManager.audioPlayingContinued(data)
        }
        lastPlaybackTime = data.currentTime
    }

    override fun onAudioPlaybackSpeedSet(data: AudioPlayerAnalyticsData, speed: Float) {
        analyticsManager.audioPlaybackSpeedSet(data, speed)
    }

    override fun onAudioPlayerContextMenuItemSelected(
        data: AudioPlayerAnalyticsData,
        item: ContextMenuItem
    ) {
        // itemId is used as a string resource id, and the localized string becomes the analytics
        // name.
        val analyticsName = context.getString(item.itemId)
        analyticsManager.audioPlayerContextMenuItemSelected(data, analyticsName)
    }

    override fun onAudioPlayerContextMenuOpened(data: AudioPlayerAnalyticsData) {
        analyticsManager.audioPlayerContextMenuOpened(data)
    }

    override fun onAudioPlayingEnd(data: AudioPlayerAnalyticsData, item: EvroLioAudioPlayerItem) {
        listener?.onPlaybackState(PlayerEvent.EndedEvent(item))
        analyticsManager.audioPlayingEnd(data)
    }


    /**
     * Queue entry of the item that became ready, used to label playing-start analytics as
     * user-added or not.
     */
    private var currentQueueItem: EvroLioAudioPlayerQueueItem? = null

    override fun onAudioPlayingStart(data: AudioPlayerAnalyticsData) {
        viewModel.setPlaying(true)
        // Positions above 1 count as a continuation; 0 or 1 is treated as a fresh start and
        // reported with currentTime set to 0.
        if (data.currentTime > 1) {
            analyticsManager.audioPlayingContinued(data)
        } else {
            val modifiedData = data.copy(currentTime = 0L)
            // Both flags are false when no queue item is known, so a start outside the queue
            // reports neither case.
            val currentItemAdded =  currentQueueItem.run { this != null && this.isAddedByUser }
            val currentItemNotAdded =  currentQueueItem.run { this != null && !this.isAddedByUser }

            // The flag set in handleUserEvent for PlayFromQueue chooses between a user start and
            // an auto start event.
            if (AudioPlayerState.changedByUser) {
                analyticsManager.audioPlayingStart(modifiedData, currentItemAdded, currentItemNotAdded)
            } else {
                analyticsManager.audioPlayingAutoStart(modifiedData, currentItemAdded, currentItemNotAdded)
            }
        }
    }

    /**
     * The incoming itemsCount is replaced by the count of user-added items still in the repository
     * queue.
     */
    override fun onAudioQueueAllItemsRemoved(queueAnalyticsData: QueueAnalyticsData) {
        analyticsManager.audioQueueAllItemsRemoved(queueAnalyticsData.copy(itemsCount = countUserAddedQueueItems()))
    }

    override fun onAudioQueueItemAdded(data: AudioPlayerAnalyticsData, queueAnalyticsData: QueueAnalyticsData) {
        analyticsManager.audioQueueItemAdded(data, queueAnalyticsData.copy(itemsCount = countUserAddedQueueItems()))
    }

    override fun onAudioQueueItemChangedOrder(data: AudioPlayerAnalyticsData, queueAnalyticsData: QueueAnalyticsData) {
        analyticsManager.audioQueueItemChangedOrder(data, queueAnalyticsData.copy(itemsCount = countUserAddedQueueItems()))
    }

    override fun onAudioQueueItemRemoved(data: AudioPlayerAnalyticsData, queueAnalyticsData: QueueAnalyticsData) {
        analyticsManager.audioQueueItemRemoved(data, queueAnalyticsData.copy(itemsCount = countUserAddedQueueItems()))
    }

    override fun onAudioSleepTimerSet(data: AudioPlayerAnalyticsData, sleeperType: TimerType) {
        analyticsManager.audioSleepTimerSet(data, sleeperType)
    }

    override fun onAudioSleepTimerUpdated(data: AudioPlayerAnalyticsData, sleeperType: TimerType, action: TimerAction) {
        analyticsManager.audioSleepTimerUpdated(data, sleeperType, action)
    }

    override fun onAudioStart(data: AudioPlayerAnalyticsData) {
        // NO-OP
    }

    /**
     * Radio items get a null duration; for other items zero or negative values become 0, e.g. -1
     * is shown as 0.
     */
    private fun updateDuration(item: EvroLioAudioPlayerItem, durationInMs: Long) {
        if (item.mediaType == "radio") {
            viewModel.updateDuration(null)
        } else {
            val duration = if (durationInMs <= 0) 0L else durationInMs
            viewModel.updateDuration(duration)
        }
    }

    /**
     * Speed is applied on every ready item, so switching from radio back to an episode restores
     * the saved preference.
     */
    private fun applyPlaybackSpeed(item: EvroLioAudioPlayerItem?) {
        if (MediaTypes.isRadio(item)) {
            controller.onPlaybackSpeedChanged(DEFAULT_PLAYBACK_SPEED)
        } else {
            val speed = playbackSpeedManager.playbackSpeed
            controller.onPlaybackSpeedChanged(speed)
        }
    }

    // public
    fun pause() {
        controller.pause()
    }

    fun play() {
        controller.play()
    }

    /**
     * A null queue is passed to the controller as is.
     */
    fun prepare(item: EvroLioAudioPlayerItem, queue: EvroLioAudioPlayerQueue?) {
        controller.prepare(item, queue)
    }

    /**
     * Only the repository entry is cleared; the controller and UI state are not touched.
     */
    fun removeCurrentItem() {
        repository.updateCurrentPlayerItem(null)
    }

    @Composable
    fun evroLioAudioPlayerView() {
        AudioPlayerView(viewModel)
    }

    /**
     * The UI is reset to 0 and not playing before the controller seeks and pauses, so the view
     * shows the start position right away.
     */
    fun seekToStart() {
        viewModel.setPlaying(false)
        viewModel.updateProgress(0L)
        controller.seekTo(0L)
        controller.pause()
    }

    /**
     * Closes the queue view as well as collapsing the player.
     */
    fun collapsePlayer() {
        viewModel.setQueue(false)
        viewModel.setExpanded(false)
    }

    fun expandPlayer() {
        viewModel.setExpanded(true)
    }

    /**
     * Reads the view model flag, which follows controller callbacks and play/pause analytics
     * events.
     */
    fun isCurrentlyPlaying(): Boolean {
        return viewModel.isPlaying.value
    }

    fun stop() {
        controller.stop()
    }
}
