/*
 * Connects a lifecycle, a video-model data source and the IxriLioVideoProvider player. The
 * controller registers itself as a lifecycle observer and forwards each lifecycle callback to the
 * provider. loadVideoModel collects the model flow off the main thread and sends each state to
 * handleVideoState on Main. That handler either shows loading, applies the model, or reports an
 * error and offers a retry image. The last model and the last requested id are cached so that
 * resetPlayer can rebuild without the caller passing anything again.
 */
package com.evrolio.player

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.evrolio.logger.RingLogger
import com.evrolio.player.internal.container.PlayerListener
import com.evrolio.player.internal.data.EvroLioVideoModel
import com.evrolio.player.internal.network.ApiError
import com.evrolio.player.internal.network.ApiResult
import com.evrolio.player.internal.network.Loading
import com.evrolio.player.internal.network.Success
import com.evrolio.player.internal.network.VideoModelService
import com.evrolio.player.internal.provider.IxriLioVideoProvider
import evrolio.config.PlayerConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EvroLioPlayerViewController internal constructor(
    context: Context,
    lifecycle: Lifecycle?,
    listener: EvroLioPlayerListener?,
    dataProvider: VideoModelService,
    containerListener: PlayerListener,
    metadata: EvroLioPlayerMetadata,
    evroLioTrackingManager: TrackingEventDispatcher,
    config: PlayerConfig
) : DefaultLifecycleObserver {
    /**
     * Becomes null after onDestroy, so later loads run in GlobalScope instead of a lifecycle
     * scope.
     */
    private var lifecycle = lifecycle
    private var listener = listener
    private val dataProvider = dataProvider
    private val containerListener = containerListener

    private val playerProvider = IxriLioVideoProvider()
    private var loadJob: Job? = null
    private var videoModel: EvroLioVideoModel? = null
    /**
     * Holds the most recently requested id, so resetPlayer can fetch it again when no model has
     * arrived yet.
     */
    private var lastMvpId: String? = null

    /**
     * Observer registration happens before the provider is initialized, so callbacks can reach a
     * provider that is not yet set up if the lifecycle dispatches immediately.
     */
    init {
        this.lifecycle?.addObserver(this)
        this.playerProvider.initialize(context, config, metadata, evroLioTrackingManager, listener, containerListener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        onDestroy()
        super.onDestroy(owner)
    }

    /**
     * The container is told about the view before the provider is destroyed. Cancelling the load
     * stops further states from reaching a released player.
     */
    fun onDestroy() {
        containerListener.onPlayerDestroyed(playerProvider.evroLioPlayerView)
        loadJob?.cancel()
        loadJob = null
        lifecycle?.removeObserver(this)
        lifecycle = null
        playerProvider.onDestroy()
    }

    override fun onPause(owner: LifecycleOwner) {
        onPause()
        super.onPause(owner)
    }

    fun onPause() {
        playerProvider.onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        // Start and resume run super before forwarding to the provider, while pause, stop and
        // destroy forward to the provider first.
        super.onResume(owner)
        onResume()
    }

    fun onResume() {
        playerProvider.onResume()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        onStart()
    }

    fun onStart() {
        playerProvider.onStart()
    }

    override fun onStop(owner: LifecycleOwner) {
        onStop()
        super.onStop(owner)
    }

    fun onStop() {
        playerProvider.onStop()
    }

    fun getEvroLioPlayerView(): FrameLayout? {
        return playerProvider.evroLioPlayerView
    }

    fun isPlaying(): Boolean {
        return playerProvider.isPlaying()
    }

    fun loadVideoModel(mvpId: String) {
        lastMvpId = mvpId
        // Without a lifecycle, the job is tied to GlobalScope and stops only through
        // loadJob.cancel.
        val scope = lifecycle?.coroutineScope ?: GlobalScope
        fetchVideoModel(scope, mvpId)
    }

    fun pause() {
        playerProvider.pause()
    }

    fun play() {
        playerProvider.play()
    }
    /**
     * Resetting uses the cached model without a network call if one exists. Otherwise it reloads
     * lastMvpId. If neither is set, only the provider is reset.
     */
    fun resetPlayer() {
        playerProvider.reset()

        videoModel?.let { vm ->
            applyVideoModel(vm)
        } ?: lastMvpId?.let { mvp ->
            loadVideoModel(mvp)
        }
    }

    // Fetches on the IO dispatcher and hands each state to the main thread.
    private fun fetchVideoModel(scope: CoroutineScope, mvpId: String) {
        // Cancels the previous loadJob before replacing it, so only the latest collection runs.
        loadJob?.cancel()
        loadJob = scope.launch(Dispatchers.IO) {
            // Each emitted state, for example Loading then Success, is handled on Main in order,
            // because collect waits for withContext to return before taking the next one.
            dataProvider.getVideoModel(mvpId).collect { state ->
                withContext(Dispatchers.Main) {
                    handleVideoState(state, mvpId)
                }
            }
        }
    }

    /**
     * Loading turns the spinner on. Success and ApiError both turn it off in their own handlers.
     */
    internal fun handleVideoState(state: ApiResult<EvroLioVideoModel>, mvpId: String) {
        when (state) {
            is Loading -> {
                playerProvider.showLoading(true)
            }
            is Success -> {
                applyVideoModel(state.data)
            }
            is ApiError -> {
                showPlaybackError(state.message, mvpId)
            }
        }
    }

    private fun applyVideoModel(model: EvroLioVideoModel) {
        playerProvider.showLoading(false)
        // The model is cached even when mobile playback is not allowed, so resetPlayer repeats the
        // licence error instead of refetching.
        videoModel = model
        if (model.isMobileAllowed) {
            playerProvider.updateVideoModel(model)
            playerProvider.preparePlaceholder()
        } else {
            val mvpId = model.mvpId
            RingLogger.info("Invalid licence for video: $mvpId", PLAYER_LOG_CATEGORY)
            listener?.onErrorVideoPlayback(getEvroLioPlayerView(), "Invalid licence")
        }
    }

    private fun showPlaybackError(errorMessage: String?, mvpId: String) {
        playerProvider.showLoading(false)
        listener?.onErrorVideoPlayback(getEvroLioPlayerView(), errorMessage)
        // A tap retries the same id through loadVideoModel, which records it as lastMvpId again
        // and cancels any running load.
        playerProvider.activateRefreshImage {
            RingLogger.info("On refresh image click for mvpId: $mvpId", PLAYER_LOG_CATEGORY)
            loadVideoModel(mvpId)
        }
    }
}
