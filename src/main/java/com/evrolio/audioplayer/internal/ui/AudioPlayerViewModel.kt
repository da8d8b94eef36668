/*
 * Holds the state of an audio player screen as state flows, and one LiveData that carries player
 * actions to observers. The current item and the queue are seeded once and then mirrored from the
 * repository's LiveData, but only after observerCurrentItem and observeQueue have been launched.
 * The view's setters write plain flags, progress and duration into flows. SleepTimerManager is
 * given the same mutable holders, so it sees what those setters write. Queue selection and
 * playback speed are managed here, and speed changes are also saved to preferences.
 */
package com.evrolio.audioplayer.internal.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import app.player2.PlayerAction
import app.player2.EvroLioAudioPlayerQueue
import app.player2.EvroLioAudioPlayerQueueItem

import audio.player.config.DownloadStateHolder

import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem
import com.evrolio.audioplayer.internal.AudioMeta
import com.evrolio.audioplayer.internal.data.AudioPlayerRepository
import com.evrolio.audioplayer.internal.ui.playback_speed.PlaybackSpeedPreferences
import com.evrolio.audioplayer.internal.ui.timer.SleepTimerManager
import com.evrolio.audioplayer.internal.ui.timer.TimerPreferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class AudioPlayerViewModel(
    timerSharedPreferences: TimerPreferences,
    playbackSpeedSharedPreferences: PlaybackSpeedPreferences,
    private val repository: AudioPlayerRepository,
    internal val downloadActionsListener: DownloadStateHolder,
) : ViewModel() {

    private val playbackSpeedPreferences: PlaybackSpeedPreferences = playbackSpeedSharedPreferences

    private val mutablePlaybackState = MutableLiveData<PlayerAction>()
    val playbackState: LiveData<PlayerAction> = mutablePlaybackState

    /**
     * Seeded from the repository at construction, and replaced only by the collector that
     * observerCurrentItem starts.
     */
    private val mutableCurrentPlayerItem = MutableStateFlow(repository.getCurrentPlayerItem())
    val currentPlayerItem: StateFlow<EvroLioAudioPlayerItem?> = mutableCurrentPlayerItem.asStateFlow()

    /**
     * Maps the item to its display fields. distinctUntilChanged re-emits only when one of the five
     * copied fields changes, so an item whose progress alone changed does not produce a new value.
     * With SharingStarted.Lazily, sharing begins at the first collector and then keeps running,
     * and the value stays null until then.
     */
    internal val currentPlayerItemMeta: StateFlow<AudioMeta?> = mutableCurrentPlayerItem.asStateFlow()
        .map {
            it?.let { item ->
                AudioMeta(
                    id = item.id,
                    title = item.title,
                    series = item.seriesTitle,
                    imageUrl = item.imageUrl,
                    mediaType = item.mediaType,
                )
            }
        }
        .distinctUntilChanged()
        .stateIn(CoroutineScope(Dispatchers.Main), SharingStarted.Lazily, null)

    private val mutableQueue = MutableStateFlow(EvroLioAudioPlayerQueue())
    val queue: StateFlow<EvroLioAudioPlayerQueue> = mutableQueue.asStateFlow()

    private val mutablePlaying = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = mutablePlaying.asStateFlow()

    /**
     * Starts as true, so the view shows buffering until setIsBuffering(false) arrives.
     */
    private val mutableBuffering = MutableStateFlow(true)
    val isBuffering: StateFlow<Boolean> = mutableBuffering.asStateFlow()

    private val mutableQueueVisible = MutableStateFlow(false)
    val isQueue: StateFlow<Boolean> = mutableQueueVisible.asStateFlow()

    private val mutableExpanded = MutableStateFlow(false)
    val isExpanded: StateFlow<Boolean> = mutableExpanded.asStateFlow()

    private val mutableOverlay = MutableStateFlow(false)
    val isOverlay: StateFlow<Boolean> = mutableOverlay.asStateFlow()

    private val mutableContextMenu = MutableStateFlow(false)
    val isContextMenuVisible: StateFlow<Boolean> = mutableContextMenu.asStateFlow()

    private val mutableProgress = MutableStateFlow(0L)
    val progress = mutableProgress.asStateFlow()

    /**
     * Nullable so that updateDuration can pass on an unknown duration, but it starts at 0 rather
     * than null.
     */
    private val mutableDuration = MutableStateFlow<Long?>(0L)
    val duration = mutableDuration.asStateFlow()

    private val mutableSelectedQueueItems = MutableStateFlow<List<EvroLioAudioPlayerQueueItem>>(emptyList())
    val selectedQueueItem: StateFlow<List<EvroLioAudioPlayerQueueItem>> = mutableSelectedQueueItems.asStateFlow()

    private val mutablePlaybackSpeed = MutableStateFlow(playbackSpeedSharedPreferences.playbackSpeed)
    val playbackSpeed: StateFlow<Float> = mutablePlaybackSpeed.asStateFlow()

    /**
     * Gets the same mutable holders that the setters below write, plus the read-only speed flow,
     * so it works on the live playback state, progress, duration and playing values.
     */
    private val sleepTimerManager = SleepTimerManager(
        timerSharedPreferences,
        mutablePlaybackState,
        mutableProgress,
        mutableDuration,
        mutablePlaying,
        viewModelScope,
        playbackSpeed,
    )

    val sleepTimerSeconds: StateFlow<Long?> = sleepTimerManager.sleepTimerSeconds
    val sleeperAtEpisodeEnd: StateFlow<Boolean> = sleepTimerManager.sleeperAtEpisodeEnd

    /**
     * The selection keeps only one kind of item. For example, with [A] selected where A is
     * user-added, selecting a non-user-added B gives [B], while selecting another user-added C
     * gives [A, C]. Adding an item that is already selected appends it a second time.
     */
    fun addSelectedQueueItem(item: EvroLioAudioPlayerQueueItem) {
        // Selecting an item of the other kind (user-added or not) starts a new selection
        val selected = if (item.isAddedByUser && mutableSelectedQueueItems.value.isNotEmpty() &&
            mutableSelectedQueueItems.value.any { !it.isAddedByUser }
        ) {
            listOf(item)
        } else if (!item.isAddedByUser && mutableSelectedQueueItems.value.isNotEmpty() &&
            mutableSelectedQueueItems.value.any { it.isAddedByUser }
        ) {
            listOf(item)
        } else {
            mutableSelectedQueueItems.value + item
        }

        mutableSelectedQueueItems.value = selected
    }

    fun cancelSleeper(isStoppedByUser: Boolean) {
        sleepTimerManager.cancelSleeper(isStoppedByUser)
    }

    fun clearSelectedQueueItems() {
        mutableSelectedQueueItems.value = emptyList()
    }

    /**
     * Passes on the manager's nullable Unit unchanged.
     */
    fun decreaseSleeper(): Unit? = sleepTimerManager.decreaseSleeper()

    fun getTimerPickerValue(): Int = sleepTimerManager.timerPickerValue

    fun increaseSleeper(): Unit? = sleepTimerManager.increaseSleeper()

    /**
     * Each call starts a new collector that lasts as long as viewModelScope. collectLatest cancels
     * work for a list that a newer list has replaced, and tryEmit on a MutableStateFlow always
     * succeeds.
     */
    fun observeQueue(): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.queueLiveData.asFlow()
            .distinctUntilChanged()
            .collectLatest { list ->
                mutableQueue.tryEmit(EvroLioAudioPlayerQueue(list))
            }
    }

    /**
     * The emitted item gets the repository's current progress at the moment of emission, not the
     * value the LiveData carried. A null item passes through as null.
     */
    fun observerCurrentItem(): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.currentPlayerItemLiveData.asFlow()
            .distinctUntilChanged()
            .collectLatest {
                mutableCurrentPlayerItem.tryEmit(
                    it?.copy(
                        progressInMs = repository.getCurrentProgress()
                    )
                )
            }
    }

    /**
     * Setting MutableLiveData.value must happen on the main thread, so this method,
     * playbackSpeedSet and updatePlaybackSpeed must be called from it.
     */
    fun onPlayerEventAction(event: PlayerAction) {
        mutablePlaybackState.value = event
    }

    fun playbackSpeedSet() {
        // Re-sends the stored speed as approved, without changing the preference or the speed
        // flow.
        onPlayerEventAction(PlayerAction.PlaybackSpeedApproved(playbackSpeedPreferences.playbackSpeed))
    }

    fun removeSelectedQueueItem(item: EvroLioAudioPlayerQueueItem) {
        // minus removes only the first equal element, so a duplicated selection keeps one copy.
        mutableSelectedQueueItems.value = mutableSelectedQueueItems.value.minus(item)
    }

    fun setContextMenu(isVisible: Boolean) {
        mutableContextMenu.value = isVisible
    }

    fun setExpanded(isExpanded: Boolean) {
        mutableExpanded.value = isExpanded
    }

    fun setIsBuffering(isBuffering: Boolean) {
        mutableBuffering.value = isBuffering
    }

    fun setOverlay(isOverlay: Boolean) {
        mutableOverlay.value = isOverlay
    }

    fun setPlaying(isPlaying: Boolean) {
        mutablePlaying.value = isPlaying
    }

    fun setQueue(isQueue: Boolean) {
        mutableQueueVisible.value = isQueue
    }

    fun setSleeper(minutes: Int, isSetByUser: Boolean) {
        // The manager works in seconds, so 15 minutes becomes 900.
        sleepTimerManager.setSleeper(minutes * 60L, isSetByUser)
    }

    fun setSleeperOnAudioFinish() = sleepTimerManager.setSleeperOnAudioFinish()

    fun updateDuration(duration: Long?) {
        mutableDuration.value = duration
    }

    /**
     * The speed is saved first, then published to collectors, then announced as a
     * PlaybackSpeedChanged action. A later playbackSpeedSet therefore reads back this same value.
     */
    fun updatePlaybackSpeed(playbackSpeed: Float) {
        playbackSpeedPreferences.playbackSpeed = playbackSpeed
        mutablePlaybackSpeed.value = playbackSpeed
        onPlayerEventAction(PlayerAction.PlaybackSpeedChanged(playbackSpeed))
    }

    fun updateProgress(progress: Long) {
        mutableProgress.value = progress
    }
}
