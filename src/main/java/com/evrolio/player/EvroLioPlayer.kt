/*
 * A process-wide entry point that must be configured with setup() before any player controller is
 * created. setup() stores the config and builds the tracking dispatcher and the controller
 * container. createVideoPlayer() then hands these shared objects, plus a lazily built data
 * service, to each new controller and registers it in the container.
 */
package com.evrolio.player

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.evrolio.logger.RingLogger
import com.evrolio.player.error.EvroLioPlayerError
import com.evrolio.player.internal.container.PlayerContainer
import com.evrolio.player.internal.network.JsonRpcClient
import com.evrolio.player.internal.network.VideoModelService
import evrolio.config.PlayerConfig

object EvroLioPlayer {
    private lateinit var trackingManager: TrackingEventDispatcher

    /**
     * Built on first access using config.appService at that moment; a later setup() call does not
     * rebuild it.
     */
    private val dataProvider: VideoModelService by lazy {
        VideoModelService(apiClient = JsonRpcClient(), appService = config.appService)
    }

    private lateinit var container: PlayerContainer
    internal lateinit var config: PlayerConfig
    /**
     * Checked by createVideoPlayer so that use before setup() raises EvroLioPlayerError instead of
     * touching unset lateinit fields.
     */
    private var isConfigured: Boolean = false

    @JvmStatic
    @Throws(EvroLioPlayerError::class)
    fun createVideoPlayer(
        metadata: EvroLioPlayerMetadata,
        listener: EvroLioPlayerListener?,
        context: Context,
        lifecycle: Lifecycle?
    ): EvroLioPlayerViewController {
        if (!isConfigured) {
            RingLogger.error(
                "Create video player controller fail. EvroLioPlayer is not configured",
                PLAYER_LOG_CATEGORY
            )
            throw EvroLioPlayerError("EvroLioPlayer is not configured")
        }

        RingLogger.info(
            "Create video player controller for metadata: $metadata",
            PLAYER_LOG_CATEGORY
        )
        val controller = EvroLioPlayerViewController(
            context,
            lifecycle,
            listener,
            dataProvider,
            container,
            metadata,
            trackingManager,
            config
        )
        container.add(controller)
        return controller
    }

    @JvmStatic
    fun setup(context: Context, config: PlayerConfig) {
        this.config = config
        trackingManager = TrackingEventDispatcher(context, config)
        container = PlayerContainer()

        // Set only after every lateinit field above has been assigned.
        isConfigured = true
        RingLogger.info("Player setup with configuration: $config", PLAYER_LOG_CATEGORY)
    }
}
