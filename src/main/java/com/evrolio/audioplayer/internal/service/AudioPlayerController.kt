/*
 * Drives playback of a Media3 MediaController connected to AudioPlayerService, keeps it in step
 * with the repository's queue, and turns player callbacks into playback-listener updates and
 * analytics events. The controller is built asynchronously; once it connects, this object
 * registers itself as the player listener and restores the repository's current item with its
 * saved progress. Player index 0 always holds the current item, and indices from 1 mirror the
 * repository queue, rebuilt whenever the queue LiveData emits. A main-thread coroutine ticks each
 * second while playing to push progress and keep-playing pings. Flags such as pendingPlayingStart
 * and hasError carry state between callbacks and decide when start and play events are sent.
 */
package com.evrolio.audioplayer.internal.service

import audioplayer.analytics.AudioPlayerAnalyticsData
import audioplayer.analytics.AudioPlayerState
import audioplayer.analytics.getQueueData
import android.content.ComponentName
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.mediarouter.media.MediaControlIntent.CATEGORY_LIVE_AUDIO
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import com.google.common.util.concurrent.ListenableFuture
import com.evrolio.audioplayer.external.EvroLioAudioPlayer
import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem
import com.evrolio.audioplayer.internal.AudioLogCategories.AUDIO_LOG_CATEGORY
import com.evrolio.audioplayer.internal.analytics.model.AudioPlayerSource
import com.evrolio.audioplayer.internal.data.AudioPlayerRepository
import com.evrolio.audioplayer.internal.ui.context_menu.ContextMenuItem
import com.evrolio.audioplayer.internal.ui.timer.TimerAction
import com.evrolio.audioplayer.internal.ui.timer.TimerType
import com.evrolio.audioplayer.internal.utils.getAuditionName
import com.evrolio.logger.RingLogger
import audio.player.config.baseConfiguration
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.player2.EvroLioAudioPlayerQueue
import app.player2.EvroLioAudioPlayerQueueItem
import app.player2.toAnalyticsData
import app.player2.toEvroLioAudioPlayerItem

/**
 * Player callbacks and the coroutines in scope both run on the main thread, so the flags below are
 * read and written from a single thread.
 */
internal class AudioPlayerController(
    private val context: Context,
    private val repository: AudioPlayerRepository,
    private val playbackListener: PlaybackListener,
    private val analyticsListener: AudioPlayerEventListener,
): Player.Listener {

    /**
     * Set on buffering and cleared on item transitions and player errors.
     */
    private var isBuffering = false
    /**
     * Set by onPlayerError so that the next play event is reported even when currentTime is
     * negative; cleared once that play event is sent.
     */
    private var hasError = false
    /**
     * Records whether the player had no items when prepare was last called.
     */
    private var queueWasEmptyOnPrepare = false
    /**
     * Whole seconds of the current position, refreshed each progress tick and reset to 0 on item
     * transitions.
     */
    private var progressSeconds: Long = 0
    /**
     * Holds the running progress loop so that pause, stop or a not-playing callback can cancel it.
     */
    private var progressJob: Job? = null
    private val scope = CoroutineScope(Dispatchers.Main + Job())
    private val sessionToken: SessionToken by lazy { SessionToken(context, ComponentName(context, AudioPlayerService::class.java)) }
    private val mediaRouter = MediaRouter.getInstance(context)
    /**
     * True until the first progress tick of an item sends onAudioPlayingStart; it is re-armed on
     * every item transition and when playback ends.
     */
    private var pendingPlayingStart = true
    /**
     * Updated with the last item whose playing-end event was reported.
     */
    private var lastMediaItem = MediaItem.EMPTY

    /**
     * The listener runs on the main executor after the connection finishes or fails, and it
     * forwards the future to the companion's initializer.
     */
    private val controllerFuture: ListenableFuture<MediaController> =
        MediaController.Builder(context, sessionToken).buildAsync().apply {
            addListener({ onControllerFutureDone(this, this@AudioPlayerController) }, ContextCompat.getMainExecutor(context))
        }

    private companion object {
        /**
         * get() does not block here because the future is already done. If the session refuses the
         * connection, get() throws an ExecutionException wrapping a SecurityException, which is
         * logged separately. Every other failure is only logged, and this object is never
         * registered as a listener.
         */
        private fun initializeController(controllerFuture: ListenableFuture<MediaController>, controller: AudioPlayerController) {
            try {
                val mediaController = controllerFuture.get()
                RingLogger.info("Media controller initialized. + $mediaController", AUDIO_LOG_CATEGORY)
                controller.onControllerConnected(controllerFuture, controller)
            } catch (e: Throwable) {
                when ((e as? ExecutionException)?.cause) {
                    is SecurityException -> {
                        val cause = e.cause
                        val errorMessage = e.localizedMessage
                        RingLogger.error("Security exception: Session rejected the connection $e cause $cause $errorMessage", AUDIO_LOG_CATEGORY)
                    }
                    else -> {
                        RingLogger.error("Error initializing media controller: ${e.message}", AUDIO_LOG_CATEGORY)
                    }
                }
            }
        }

        fun onControllerFutureDone(controllerFuture: ListenableFuture<MediaController>, controller: AudioPlayerController) {
            initializeController(controllerFuture, controller)
        }
    }
    /**
     * Each access calls get() on the future. This blocks until the connection completes, and it
     * throws if the connection failed, so every method below needs a connected controller.
     */
    private val controller: MediaController get() = controllerFuture.get()
    private val currentMediaId: String? get() = controller.currentMediaItem?.mediaId
    /**
     * Each read returns a new lambda that gives the item's repository queue index, or -1 when its
     * id is absent. For example, with queue ids [a, b, c] and item b, the result is 1.
     */
    private val indexOfQueueItem get() = { item: EvroLioAudioPlayerItem ->
        repository.getQueue().indexOfFirst { it.item.id == item.id }.takeIf { it != -1 }?.toLong() ?: -1L
    }
    /**
     * Only items added by the user are counted, so automatically queued items never show up in
     * queue analytics counts.
     */
    private fun countUserAddedItems() = repository.getQueue().count { it.isAddedByUser }.toLong()
    private val appName: String get() = ApplicationNameProvider.getAppName(context)
    /**
     * Scans the player's items from the last index down to 0, so when ids repeat, the match with
     * the highest index wins.
     */
    private val findMediaItemById = { id: String ->
        (0 until controller.mediaItemCount).reversed().asSequence()
            .map { i -> controller.getMediaItemAt(i) }
            .firstOrNull { it.mediaId == id }
    }
    private val isPlayerQueueEmpty: Boolean get() = controller.mediaItemCount == 0
    /**
     * Bluetooth is checked first. Otherwise the device speaker maps to MOBILE and any other route
     * maps to EXTERNAL, so a Bluetooth route that also reports being a speaker is still BLUETOOTH.
     */
    private val toAudioPlayerSource = { routeData: Pair<Int, Boolean> ->
        when {
            routeData.first == MediaRouter.RouteInfo.DEVICE_TYPE_BLUETOOTH -> AudioPlayerSource.BLUETOOTH
            routeData.second -> AudioPlayerSource.MOBILE
            else -> AudioPlayerSource.EXTERNAL
        }
    }
    /**
     * The end event is reported with currentTime set to the item's duration, so analytics see the
     * item as played to the end. Nothing happens for a null item or one that cannot be converted
     * to a player item.
     */
    private val reportAudioPlayingEnd = { mediaItem: MediaItem? ->
        mediaItem?.toEvroLioAudioPlayerItem(controller)?.let { item ->
            val data = mediaItem.toAnalyticsData(controller)
            analyticsListener.onAudioPlayingEnd(data.copy(currentTime = data.duration), item)
            lastMediaItem = mediaItem
        }
    }
    /**
     * Playback has been requested but is not yet producing audio, for example while buffering.
     */
    private val isPreparingToPlay get() = !controller.isPlaying && controller.playWhenReady
    /**
     * Playback is neither running nor requested.
     */
    private val isPaused get() = !controller.isPlaying && !controller.playWhenReady

    init {
        // Only routes matching the live-audio control category trigger this callback, and each
        // selection overwrites the global playback source.
        mediaRouter.addCallback(
            MediaRouteSelector.Builder().addControlCategory(CATEGORY_LIVE_AUDIO).build(),
            object : MediaRouter.Callback() {
                override fun onRouteSelected(router: MediaRouter, route: MediaRouter.RouteInfo, reason: Int) {
                    super.onRouteSelected(router, route, reason)
                    AudioPlayerState.source = toAudioPlayerSource(route.deviceType to route.isDeviceSpeaker)
                }
            },
        )

        // When the player holds no items, the update is ignored, and the queue reaches the player
        // only after prepare has placed a current item.
        repository.queueLiveData.observeForever { queue ->
            if (!isPlayerQueueEmpty) {
                // Keep only the current item, removing the rest from the end
                (1 until controller.mediaItemCount).reversed().forEach(controller::removeMediaItem)
                // The repository queue is appended after the kept current item, so player index i
                // + 1 matches repository queue index i.
                controller.addMediaItems(queue.map { it.item.toMediaItem(it.item.url, it.isAddedByUser, appName) })
            }
        }
    }

    /**
     * Runs once the connection succeeds. It registers the listener before preparing, so the
     * callbacks for the restored item reach this object.
     */
    private fun onControllerConnected(
        controllerFuture: ListenableFuture<MediaController>,
        audioPlayerController: AudioPlayerController
    ) {
        controllerFuture.get().addListener(this)
        with(repository) {
            // Passes the stored queue back to the repository before the current item is restored.
            updateQueue(getQueue())
            getCurrentPlayerItem()?.let {
                // Resumes from the progress the repository saved, rather than from the progress
                // stored in the item.
                audioPlayerController.prepare(
                    item = it.copy(progressInMs = getCurrentProgress()),
                    queue = EvroLioAudioPlayerQueue(items = getQueue())
                )

                audioPlayerController.playbackListener.onPlaybackItemReady(it)
            }
        }
        RingLogger.info("Controller initialized, listener assigned.", AUDIO_LOG_CATEGORY)
    }

    /**
     * Guarded by pendingPlayingStart, so each item sends at most one start event until the flag is
     * re-armed.
     */
    private val reportAudioPlayingStart = { audioPlayerData: AudioPlayerAnalyticsData ->
        if (pendingPlayingStart) {
            analyticsListener.onAudioPlayingStart(audioPlayerData)
            pendingPlayingStart = false
        }
    }

    /**
     * A play event needs the player to be running, requested and in STATE_READY. A pause event
     * needs it stopped, not requested and in STATE_READY. Stalls while buffering match neither
     * case, so no event is sent.
     */
    private fun reportPlayPause(isPlaying: Boolean, item: AudioPlayerAnalyticsData) {
        val isBuffered = controller.playbackState == Player.STATE_READY
        val playWhenReady = controller.playWhenReady

        when {
            // A negative currentTime blocks the play event unless an error came before it; in that
            // case the event is sent and the error flag is cleared.
            isPlaying && playWhenReady && isBuffered && (item.currentTime >= 0 || hasError) -> {
                hasError = false
                analyticsListener.onAudioPlayPause(item, true)
            }

            !isPlaying && !playWhenReady && isBuffered -> {
                analyticsListener.onAudioPlayPause(item, false)
            }
        }
    }

    /**
     * Runs until its job is cancelled. Progress is pushed only while playback is requested, but
     * progressSeconds and the start and keep-playing checks run on every tick.
     */
    private suspend fun startProgressUpdate() {
        // Keep-playing event is sent every 15 seconds of playback
        val pingInterval = 15000
        var pingTime = 0

        while (true) {
            // The counter rises by 1000 per tick, so it equals 15000 after 15 one-second ticks,
            // and the keep-playing event is sent then.
            pingTime += 1000
            delay(1000)

            if (controller.playWhenReady) {
                playbackListener.onPlaybackItemProgressChanged(
                    id = currentMediaId,
                    progressInMs = controller.currentPosition,
                    durationInMs = controller.duration,
                    onStateReady = false,
                )
            }
            progressSeconds = controller.currentPosition / 1000
            val mediaItem = controller.currentMediaItem

            mediaItem?.let {
                val currentData = mediaItem
                    .toEvroLioAudioPlayerItem(controller)
                    .toAudioPlayerData(controller)

                if (pingTime == pingInterval && controller.currentMediaItem != null) {
                    analyticsListener.onAudioKeepPlaying(currentData)
                    pingTime = 0
                }

                // The first tick after a transition sends the start event, about one second into
                // the new item.
                reportAudioPlayingStart(currentData)
            }
        }
    }

    private fun cancelProgressUpdate() {
        progressJob?.cancel()
    }

    /**
     * The position is looked up after the repository has added the item, so it is the item's new
     * index, or -1 if the repository did not store it.
     */
    private fun reportQueueItemAdded(item: EvroLioAudioPlayerItem, inPlayer: Boolean) {
        analyticsListener.onAudioQueueItemAdded(
            audioPlayerData = item.toAudioPlayerData(controller),
            queueData = getQueueData(newPosition = indexOfQueueItem(item), queueCount = countUserAddedItems(), inPlayer = inPlayer)
        )
    }

    private fun reportQueueItemRemoved(
        shouldTrackAnalytics: Boolean,
        mediaItem: MediaItem,
        itemIndex: Int,
        inPlayer: Boolean
    ) {
        if (shouldTrackAnalytics) {
            // The caller passes the player index, which is the repository index plus 1, so
            // subtracting 1 gives back the repository position. For example, repository index 2 is
            // passed as 3 and reported as 2.
            analyticsListener.onAudioQueueItemRemoved(
                audioPlayerData = mediaItem.toAnalyticsData(controller),
                queueData = getQueueData(newPosition = itemIndex - 1L, queueCount = 0, inPlayer = inPlayer)
            )
        }
    }

    fun addToQueue(item: EvroLioAudioPlayerItem, isAddedByUser: Boolean, inPlayer: Boolean) {
        repository.addToQueue(item, isAddedByUser)
        reportQueueItemAdded(item, inPlayer)
        RingLogger.info("Item: ${item.id} added to queue.", AUDIO_LOG_CATEGORY)
    }

    /**
     * The log shows the position before the seek, followed by the offset subtracted from it.
     */
    fun backward() {
        RingLogger.info(
            message = "Backward ${baseConfiguration.backwardOffsetInMs}" +
                    "ms to: ${controller.currentPosition}",
            category = AUDIO_LOG_CATEGORY
        )
        controller.seekTo(controller.currentPosition - baseConfiguration.backwardOffsetInMs)
    }

    fun forward() {
        RingLogger.info(
            message = "Forward ${baseConfiguration.forwardOffsetInMs}" +
                    "ms to: ${controller.currentPosition}", category = AUDIO_LOG_CATEGORY
        )
        controller.seekTo(controller.currentPosition + baseConfiguration.forwardOffsetInMs)
    }

    /**
     * Only the repository is reordered; the player's items follow through the queue observer.
     */
    fun movingQueueItem(oldPosition: Int, newPosition: Int) {
        repository.movingQueueItem(oldPosition, newPosition)
    }

    /**
     * The shared context-menu handler runs first, and the analytics event is sent only when there
     * is a current item.
     */
    fun onContextMenuItemSelected(item: ContextMenuItem) {
        RingLogger.info("Context menu option selected: $item", AUDIO_LOG_CATEGORY)
        EvroLioAudioPlayer.shared.contextMenuHandler.onContextMenuItemSelected(item)

        controller.currentMediaItem?.let {
            analyticsListener.onAudioPlayerContextMenuItemSelected(it.toAnalyticsData(controller), item)
        }
    }

    fun onContextMenuOpened() {
        RingLogger.info("Context menu opened", AUDIO_LOG_CATEGORY)

        controller.currentMediaItem?.let {
            analyticsListener.onAudioPlayerContextMenuOpened(it.toAnalyticsData(controller))
        }
    }

    /**
     * A new loop is launched each time playback starts. The one before it was cancelled when
     * playback stopped, so only one loop runs at a time.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) progressJob = scope.launch { startProgressUpdate() }
        else cancelProgressUpdate()

        playbackListener.onPlaybackItemIsPlaying(
            isPlaying = isPlaying,
            item = controller.currentMediaItem?.toEvroLioAudioPlayerItem(controller),
        )

        controller.currentMediaItem?.toAnalyticsData(controller)?.let { reportPlayPause(isPlaying, it) }
    }

    /**
     * The flags are reset at once, while the queue trimming runs in a coroutine posted to the main
     * dispatcher, after this callback returns.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        pendingPlayingStart = true
        progressSeconds = 0
        isBuffering = false

        scope.launch {
            // Moving to a later item leaves the finished one at index 0. It is removed so that the
            // current item returns to index 0 and the indices from 1 again match the repository
            // queue. Its end event is reported only when the player advanced on its own.
            if (controller.currentMediaItemIndex > 0) {
                if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO) {
                    reportAudioPlayingEnd(controller.getMediaItemAt(0))
                }
                controller.removeMediaItem(0)
            }

            mediaItem?.let {
                AudioPlayerState.bitrate = 0

                val item = mediaItem.toEvroLioAudioPlayerItem(controller)
                RingLogger.info("On tracks changed: $item", category = AUDIO_LOG_CATEGORY)
                playbackListener.onPlaybackItemReady(item)
                // The repository is told which item is now playing, so its queue and current item
                // follow the player.
                repository.playFromQueue(item)
                val analyticsData = item.toAudioPlayerData(controller).apply { publicationId = item.publicationId }
                analyticsListener.onAudioStart(analyticsData)
            }

            // A progress tick may have cleared the flag before this coroutine ran, so it is
            // re-armed when the player is already ready.
            if (controller.playbackState == Player.STATE_READY) pendingPlayingStart = true
        }
        super.onMediaItemTransition(mediaItem, reason)
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        val currentItem = repository.getCurrentPlayerItem()
        // Only radio items forward a stream title, which is passed through getAuditionName. An
        // empty or missing title returns early and skips the log line.
        if (currentItem?.mediaType == "radio") {
            val title = mediaMetadata.title?.takeIf { it.isNotEmpty() } ?: return
            playbackListener.onPlaybackItemMetadataChanged(getAuditionName(title.toString()))
        }
        RingLogger.info("On media metadata changed: ${mediaMetadata.title}", AUDIO_LOG_CATEGORY)
    }

    fun onPlaybackSpeedChanged(speed: Float) {
        RingLogger.info("Playback speed changed to: $speed", AUDIO_LOG_CATEGORY)
        controller.setPlaybackSpeed(speed)
    }

    /**
     * Only reports the chosen speed to analytics; the speed itself is applied by
     * onPlaybackSpeedChanged.
     */
    fun onPlaybackSpeedSet(speed: Float) {
        RingLogger.info("Playback speed approved: $speed", AUDIO_LOG_CATEGORY)
        controller.currentMediaItem?.let {
            analyticsListener.onAudioPlaybackSpeedSet(audioPlayerData = it.toAnalyticsData(controller), speed = speed)
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Sent on every state change, using the values from before the new state is handled below.
        playbackListener.onPlaybackItemIsActive(isBuffering = isPreparingToPlay)

        when (playbackState) {
            Player.STATE_BUFFERING -> isBuffering = true
            // Ending re-arms the start flag, so a replay of the same item sends a new start event.
            Player.STATE_ENDED -> {
                pendingPlayingStart = true
                reportAudioPlayingEnd(controller.currentMediaItem)
                playbackListener.onPlaybackItemFinished()
            }

            Player.STATE_READY -> {
                // Progress is pushed with onStateReady = true, so the listener can tell this push
                // apart from the periodic ticks.
                playbackListener.onPlaybackItemProgressChanged(
                    id = currentMediaId,
                    progressInMs = controller.currentPosition,
                    durationInMs = controller.duration,
                    onStateReady = true,
                )
            }
        }
        super.onPlaybackStateChanged(playbackState)
    }

    override fun onPlayerError(error: PlaybackException) {
        playbackListener.onPlaybackItemError(error.toMediaStateError)
        hasError = true
        isBuffering = false
        RingLogger.error("Player error occurred: ${error.message}", AUDIO_LOG_CATEGORY)
    }

    fun onSleeperFinished(atTheEnd: Boolean) {
        RingLogger.info("Sleeper finished", AUDIO_LOG_CATEGORY)
        controller.pause()
        // When the sleep timer is set to stop at the end of the item, the player seeks to its
        // duration and reports the end, because playback was paused rather than allowed to finish.
        if (atTheEnd) {
            controller.seekTo(controller.duration)
            reportAudioPlayingEnd(controller.currentMediaItem)
        }
    }

    fun onSleeperStarted(timerType: TimerType) {
        RingLogger.info("Sleeper started, timerType: $timerType", AUDIO_LOG_CATEGORY)
        controller.currentMediaItem?.let {
            analyticsListener.onAudioSleepTimerSet(audioPlayerData = it.toAnalyticsData(controller), timerType = timerType)
        }
    }

    fun onSleeperUpdated(timerType: TimerType, action: TimerAction) {
        RingLogger.info("Sleeper updated, timerType: $timerType, action: $action", AUDIO_LOG_CATEGORY)
        controller.currentMediaItem?.let {
            analyticsListener.onAudioSleepTimerUpdated(audioPlayerData = it.toAnalyticsData(controller), timerType = timerType, action = action)
        }
    }

    /**
     * The track list is handed to AudioBitrateExtractor; onMediaItemTransition resets the stored
     * bitrate to 0 when the item changes.
     */
    override fun onTracksChanged(tracks: Tracks) {
        AudioBitrateExtractor.extract(tracks)
    }

    fun pause() {
        RingLogger.info("Pause playing", AUDIO_LOG_CATEGORY)
        controller.pause()
    }

    fun play() {
        RingLogger.info("Start playing.", AUDIO_LOG_CATEGORY)
        controller.play()
    }

    fun playFromQueue(index: Int) {
        // The repository decides which item is chosen and calls back with it; that item replaces
        // the current one at player index 0 and starts playing.
        repository.playFromQueue(index) { playerQueueItem ->
            controller.replaceMediaItem(
                0,
                playerQueueItem.item.toMediaItem(
                    playerQueueItem.item.url,
                    playerQueueItem.isAddedByUser,
                    appName
                )
            )

            controller.prepare()
            controller.play()
        }
    }

    /**
     * Plays the first entry of the repository queue.
     */
    fun playNextFromQueue() {
        playFromQueue(0)
    }


    fun playPause() {
        // This holds playWhenReady rather than the actual playing state, so a player that is
        // buffering with playback requested is paused.
        val isPlaying = controller.playWhenReady
        when {
            isPaused -> {
                controller.play()
                playbackListener.onPlaybackItemIsActive(isBuffering = isPreparingToPlay)
            }
            isPlaying -> {
                controller.pause()
                playbackListener.onPlaybackItemIsActive(isBuffering = false)
            }
        }
    }

    /**
     * The item always enters the player as not added by the user, replacing index 0, so the items
     * queued after it are kept.
     */
    fun prepare(item: EvroLioAudioPlayerItem, queue: EvroLioAudioPlayerQueue?) {
        AudioPlayerState.changedByUser = true
        queueWasEmptyOnPrepare = controller.mediaItemCount == 0
        val mediaItem = item.toMediaItem(
                url = item.url,
                isAddedByUser = false,
                defaultArtist = appName
            )

        controller.run {
            replaceMediaItem(0, mediaItem)
            prepare()

            // Fragments start from their beginning; other items resume at progressInMs.
            if (!item.isFragment) {
                seekTo(0, item.progressInMs)
            }
        }
        RingLogger.info("Preparing item: $item", AUDIO_LOG_CATEGORY)
        // The duration is read right after prepare, so it may not yet be known.
        playbackListener.onPlaybackItemBuffering(item, controller.duration)
        // Radio clears the automatic queue. For other items the given queue replaces it, and a
        // null queue leaves it unchanged.
        if (item.mediaType == "radio") {
            val items = emptyList<EvroLioAudioPlayerQueueItem>()
            repository.updateAutoQueue(items)
        } else {
            queue?.items?.let(repository::updateAutoQueue)
            RingLogger.info("Adding items to queue: $queue", AUDIO_LOG_CATEGORY)
        }
    }

    fun queueItemMoved(oldPosition: Int, newPosition: Int) {
        // Reads the item at newPosition, so it must be called after the repository has applied the
        // move.
        val item = repository.getQueue().get(newPosition)
        analyticsListener.onAudioQueueItemChangedOrder(
            audioPlayerData = item.item.toAudioPlayerData(controller),
            queueData = getQueueData(
                previousPosition = oldPosition.toLong(),
                newPosition = newPosition.toLong(),
                countUserAddedItems(),
                inPlayer = true,
            )
        )
    }

    /**
     * The caller supplies the count, because the repository is emptied before the event is built.
     */
    fun removeAllFromQueue(count: Int) {
        repository.removeAllFromQueue()
        analyticsListener.onAudioQueueAllItemsRemoved(queueData = getQueueData(queueCount = count.toLong(), inPlayer = true))
    }

    fun removeFromQueue(id: String, inPlayer: Boolean, shouldTrackAnalytics: Boolean = true) {
        // The repository calls back with the removed item's index. Adding 1 converts it to the
        // player index, because index 0 holds the current item. The event is sent only if the
        // player still has an item with that id.
        repository.removeFromQueue(id) { index ->
            findMediaItemById(id)?.let {
                reportQueueItemRemoved(shouldTrackAnalytics, it, index + 1, inPlayer)
            }
        }
    }

    fun seekTo(progress: Long) {
        RingLogger.info("Seek to: $progress", AUDIO_LOG_CATEGORY)
        controller.seekTo(progress)
    }

    /**
     * The progress loop is cancelled here directly, without waiting for the not-playing callback.
     */
    fun stop() {
        RingLogger.info("Stop playing", AUDIO_LOG_CATEGORY)
        controller.stop()
        cancelProgressUpdate()
        playbackListener.onPlaybackItemStopped()
    }

}
