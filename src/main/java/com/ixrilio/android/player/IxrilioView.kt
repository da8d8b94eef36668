/*
 * Hosts a media3 PlayerView that fills the frame and builds a player stack around one shared
 * StateHolder and PlayerEventHandler. The fields are built in declaration order because each
 * collaborator takes earlier ones as arguments. Lifecycle callbacks from LifecycleBinder pause
 * playback and the progress monitor, then restore them and report the state change across the
 * background period. onDestroy cancels the coroutine scope and releases the player. Controls are
 * loaded on first attach and added or removed as a child view. When the view is attached to a
 * window, it creates a new FullscreenManager whenever the hosting activity differs from the one
 * the current manager holds.
 */
package com.ixrilio.android.player

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.media3.ui.PlayerView
import com.ixrilio.android.player.internal.LifecycleBinder
import com.ixrilio.android.player.exception.BuiltInControlException
import com.ixrilio.android.player.internal.accessToken.AccessTokenValidator
import com.ixrilio.android.player.internal.analytics.AnalyticsService
import com.ixrilio.android.player.internal.analytics.model.PlayerEvent
import com.ixrilio.android.player.internal.control.PlayerControlView
import com.ixrilio.android.player.internal.control.PlayerEventBridge
import com.ixrilio.android.player.internal.flowplayerview.AdEventForwarder
import com.ixrilio.android.player.internal.flowplayerview.DefaultStateHolder
import com.ixrilio.android.player.internal.flowplayerview.IxrilioImpl
import com.ixrilio.android.player.internal.flowplayerview.IxrilioInternal
import com.ixrilio.android.player.internal.flowplayerview.PlaybackMonitor
import com.ixrilio.android.player.internal.flowplayerview.PlaybackStateEmitter
import com.ixrilio.android.player.internal.flowplayerview.PlayerControlsHost
import com.ixrilio.android.player.internal.flowplayerview.PlayerErrorHandler
import com.ixrilio.android.player.internal.flowplayerview.StateHolder
import com.ixrilio.android.player.internal.flowplayerview.TrackEventForwarder
import com.ixrilio.android.player.internal.player.mediacontroller.MediaControllerPlayer
import com.ixrilio.android.player.event.MuteEvent
import com.ixrilio.android.player.event.VolumeChangedEvent
import com.ixrilio.android.player.fullscreen.FullscreenManager
import app.ads.events.PlayerEventHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import app.lifecycle.LifecycleCallbacks
import app.media.AppLogger
import player.volume.VolumeControl

/**
 * A single view that contains a video player.
 *
 * Surface is always full size.
 * Controls are loaded only when needed and added/removed from the view when attached and detached.
 */
public class IxrilioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr),
    VolumeControl.VolumeListener,
    PlayerControlView.ControlListener,
    LifecycleCallbacks,
    PlayerControlsHost {
    private val playerView: PlayerView = PlayerView(context)
    /**
     * Keyed by CoroutineExceptionHandler's key, so the scope uses it as its exception handler and
     * uncaught failures are reported to analytics.
     */
    private val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler)

    /**
     * SupervisorJob keeps one failing child from cancelling the others; the whole scope is
     * cancelled in onDestroy.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main + exceptionHandler)

    // Events
    private val eventHandler: PlayerEventHandler = PlayerEventHandler()
    private val playerStateEmitter = PlaybackStateEmitter(eventHandler, this)

    // State updates from anywhere
    private val stateHolder: StateHolder = DefaultStateHolder(playerStateEmitter)
    /**
     * The media controller, error handler, listeners and player all share this holder, so a state
     * update made by any of them is seen by the rest.
     */
    private val mediaController: MediaControllerPlayer =
        MediaControllerPlayer(context, stateHolder, this, eventHandler, playerView)

    private val playerControlView: PlayerControlView = PlayerControlView(context, this)
    private val eventBridge: PlayerEventBridge = PlayerEventBridge()
    private val errorHandler: PlayerErrorHandler =
        PlayerErrorHandler(eventHandler, stateHolder, context, this)

    /**
     * getIxrilioInternal casts this instance to IxrilioInternal, so it must stay an implementation
     * of that interface.
     */
    private val player: Ixrilio = IxrilioImpl(
        playerView,
        errorHandler,
        scope,
        stateHolder,
        eventHandler,
        context,
        mediaController,
        this
    )

    // Listeners
    private val analyticsEventsLogger: TrackEventForwarder =
        TrackEventForwarder(eventHandler, errorHandler, stateHolder)
    private val adEventsHandler: AdEventForwarder =
        AdEventForwarder(eventHandler, player, this, errorHandler)
    private val progressHandler: PlaybackMonitor =
        PlaybackMonitor(scope, player, eventHandler, stateHolder)

    /**
     * The PlayerView is added first, so controls added later by attachControls are drawn above it.
     */
    init {
        playerView.setLayoutParams(
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
        // Turns off media3's built-in controller; controls come from PlayerControlView instead.
        playerView.setUseController(false)
        playerView.setBackgroundColor(Color.BLACK)
        addView(playerView)
        LifecycleBinder.registerListener(this)

        // These three registrations are undone in releasePlayer.
        mediaController.addStateListener(analyticsEventsLogger)
        mediaController.addVolumeListener(this)
        mediaController.addAdListener(adEventsHandler)
    }

    public val ixrilio: Ixrilio
        get() = player

    public override fun hideControls() {
        playerControlView.visibility = GONE
    }

    /**
     * The activity is taken from the parent's context; if that is not an Activity, the stored
     * activity stays as it was.
     */
    public override fun onAttachedToWindow() {
        AppLogger.verbose(LOG_TAG, "onAttachedToWindow")
        AnalyticsService.start(context)
        AnalyticsService.trackEvent(PlayerEvent.DISPLAY, autostart = true)
        super.onAttachedToWindow()
        val view = this.parent as View
        if (view.context is Activity) {
            stateHolder.update(currentActivity = view.context as Activity)
        }

        // Only replace callbacks if the activity changed
        if (stateHolder.get().currentActivity != null &&
            (
                stateHolder.get().fullscreenManager == null ||
                    (stateHolder.get().fullscreenManager as FullscreenManager).getActivity() !==
                    stateHolder.get().currentActivity
                )
        ) {
            // currentActivity was checked to be non-null in the condition above.
            val act = stateHolder.get().currentActivity
            stateHolder.update(
                fullscreenManager = FullscreenManager(this, act!!)
            )
            // Reapplies the stored fullscreen flag through the new manager so the new activity
            // shows the same mode.
            if (stateHolder.get().isFullscreen) {
                stateHolder.get().fullscreenManager?.enterFullscreen()
            } else stateHolder.get().fullscreenManager?.exitFullscreen()
        }
    }

    /**
     * Only a PLAYING state is paused. The state read afterwards is saved so onResume can report
     * the change from it.
     */
    override fun onPause() {
        AppLogger.verbose(LOG_TAG, "OnPause")
        progressHandler.stop()
        if (stateHolder.get().playbackState == Ixrilio.State.PLAYING) {
            player.pause()
        }

        val state = stateHolder.get().playbackState
        stateHolder.update(lastForegroundPlaybackState = state)

        if (stateHolder.get().useControls) {
            eventBridge.detach()
        }
    }

    /**
     * Reports the control failure first and then stops playback.
     */
    override fun onPlayerControlError(error: BuiltInControlException) {
        errorHandler.handleError(error)
        player.stop()
    }

    /**
     * Order matters: the controller resumes and state is restored before monitoring restarts. The
     * final emit reports the change from the state saved in onPause to the current one.
     */
    override fun onResume() {
        AppLogger.verbose(LOG_TAG, "OnResume")
        mediaController.onAppResume()
        getIxrilioInternal().restoreState()
        progressHandler.start()
        if (stateHolder.get().useControls) {
            eventBridge.attach(player, playerControlView)
        }
        playerStateEmitter.emitStateChange(
            stateHolder.get().lastForegroundPlaybackState,
            stateHolder.get().playbackState
        )
    }

    override fun onDestroy() {
        AppLogger.verbose(LOG_TAG, "OnDestroy")
        // Cancelling first ends every coroutine launched on this scope before the listeners are
        // removed and the player is released.
        scope.cancel()
        releasePlayer()
    }

    override fun onStart() {
        AppLogger.verbose(LOG_TAG, "OnStart")
    }

    override fun onStop() {
        AppLogger.verbose(LOG_TAG, "OnStop")
    }

    // --------------------------------------------------------------------------------------------
    //  Volume events
    // --------------------------------------------------------------------------------------------
    override fun onVolumeChange(newVolume: Float) {
        // A volume of 0f sends a MuteEvent of true and 0.5f sends false; a VolumeChangedEvent with
        // the raw value follows in both cases.
        eventHandler.onMute(MuteEvent(newVolume == 0f))
        eventHandler.onVolume(VolumeChangedEvent(newVolume))
    }

    // Internal
    internal var onKeyListener: OnKeyListener? = null
    /**
     * Keeps its own reference to the listener so internal code can read it, while still installing
     * it on the view.
     */
    override fun setOnKeyListener(l: OnKeyListener?) {
        this.onKeyListener = l
        super.setOnKeyListener(l)
    }

    /**
     * Removes the listeners added in init before releasing the player.
     */
    private fun releasePlayer() {
        mediaController.removeStateListener(analyticsEventsLogger)
        mediaController.removeAdListener(adEventsHandler)
        mediaController.removeVolumeListener(this)
        getIxrilioInternal().release()
    }

    private fun getIxrilioInternal(): IxrilioInternal {
        // This cast relies on player being a IxrilioImpl that also implements
        // IxrilioInternal.
        return this.player as IxrilioInternal
    }

    override fun showControls() {
        playerControlView.visibility = VISIBLE
    }

    /**
     * Loading starts only when no load is running or finished, so repeated calls do not reload.
     * The control view is added and bridged only when it has no parent, so it is never added
     * twice.
     */
    override fun attachControls() {
        if (!playerControlView.isLoading && !playerControlView.isLoaded) {
            val accessToken =
                AccessTokenValidator.readAccessTokenFromManifest(context)
            playerControlView.loadControl(
                accessToken,
                stateHolder.get().controlConfig,
                mediaController.volume
            )
        }

        if (playerControlView.parent == null) {
            addView(playerControlView)
            eventBridge.attach(player, playerControlView)
        }
    }

    /**
     * Clearing the loaded flag makes the next attachControls load the controls again.
     */
    override fun detachControls() {
        if (playerControlView.parent != null) {
            this.removeView(playerControlView)
            eventBridge.detach()
            playerControlView.setLoaded(false)
        }
    }

    /**
     * Installed on the view's scope; every uncaught coroutine exception goes to
     * AnalyticsService.reportError.
     */
    public class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AnalyticsService.reportError(exception, "Uncaught error in IxrilioView's CoroutineScope")
        }
    }

    private companion object {
        const val LOG_TAG = "IxrilioView"
    }
}
