package com.evrolio.player.internal.provider

import android.content.Context
import com.evrolio.player.EvroLioPlayerListener
import com.evrolio.player.EvroLioPlayerMetadata
import com.evrolio.player.TrackingEventDispatcher
import com.evrolio.player.internal.EvroLioPlayerView
import com.evrolio.player.internal.container.PlayerListener
import app.tracking2.TrackingMetadata
import evrolio.config.PlayerConfig

/**
 * Base player session implementation.
 */
internal abstract class BasePlayerSession {

    /**
     * Current player view instance.
     */
    var evroLioPlayerView: EvroLioPlayerView? = null
        /**
         * Only initialize can replace the view, so callers always see the one built from the
         * stored context.
         */
        private set

    /**
     * Current player metadata.
     */
    lateinit var metadata: EvroLioPlayerMetadata

    /**
     * Analytics tracking manager
     */
    lateinit var trackingManager: TrackingEventDispatcher

    /**
     * Configuration of player
     */
    lateinit var config: PlayerConfig

    /**
     * Context the session was initialized with
     */
    var context: Context? = null
        private set

    /**
     * Player listener
     */
    var playerListener: EvroLioPlayerListener? = null
        private set

    /**
     * Container listener
     */
    var containerListener: PlayerListener? = null
        private set

    /**
     * Initializes player session with given configuration and context.
     *
     * @param context Context used to create the player view
     * @param config Player configuration
     * @param metadata Player metadata
     * @param trackingManager Analytics tracking manager
     * @param playerListener Player listener
     * @param containerListener Container listener
     */
    fun initialize(
        context: Context,
        config: PlayerConfig,
        metadata: EvroLioPlayerMetadata,
        trackingManager: TrackingEventDispatcher,
        playerListener: EvroLioPlayerListener?,
        containerListener: PlayerListener?
    ) {
        // A fresh player view is created on every call, so initializing again drops the previous
        // view and any listeners attached to it.
        evroLioPlayerView = EvroLioPlayerView(context)

        // Until initialize runs, context and the listeners stay null while metadata,
        // trackingManager and config are unset lateinit properties that throw if read.
        this.context = context
        this.metadata = metadata
        this.trackingManager = trackingManager
        // Either listener may be null, in which case no callbacks of that kind are delivered
        // through this session.
        this.playerListener = playerListener
        this.config = config
        this.containerListener = containerListener
    }

    abstract fun play()

    abstract fun pause()

    abstract fun onStart()

    abstract fun onResume()

    abstract fun onPause()

    abstract fun onStop()

    abstract fun onDestroy()

    abstract fun isPlaying(): Boolean

    /**
     * Puts a fresh player view of the underlying player into the current view.
     */
    abstract fun replacePlayerView()

    abstract fun configurePlayerControls()

    abstract fun preparePlayer()

    abstract fun reset()

    abstract fun getCurrentTrackingMetadata(): TrackingMetadata
}
