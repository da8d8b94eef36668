package com.evrolio.audioplayer.external

import android.content.Context

import androidx.compose.runtime.Composable

import app.player2.EvroLioAudioPlayerQueue

import audio.player.config.CaptureState
import audio.player.config.ContextMenuListener
import audio.player.config.DownloadStateHolder
import audio.player.config.PlayerConfiguration
import audio.player.config.PlayerSourceResolver
import audio.player.config.UiConfiguration

import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem
import com.evrolio.audioplayer.internal.AudioLogCategories
import com.evrolio.audioplayer.internal.AudioPlayerListener
import com.evrolio.audioplayer.internal.EvroLioAudioPlayerManager
import com.evrolio.logger.RingLogger

/**
 * Singleton class used to prepare the audio player view
 *
 * @constructor Create empty Ring publishing audio player
 */
class EvroLioAudioPlayer private constructor() {
    companion object {
        @Volatile
        private var instance: EvroLioAudioPlayer? = null

        /**
         * Shared instance of [EvroLioAudioPlayer] (singleton)
         */
        @JvmStatic
        val shared: EvroLioAudioPlayer
            get() {
                // Double-checked locking: the volatile read skips the lock once set; the second
                // null check inside the lock stops two threads that both saw null from creating
                // separate instances.
                return instance ?: synchronized(this) {
                    val assignedInstance = instance ?: EvroLioAudioPlayer()
                    instance = assignedInstance
                    assignedInstance
                }
            }

        /**
         * Method to configure the player
         *
         * @param context - Android application context
         * @param baseConfiguration - some basic configuration values
         * @param uiConfiguration - parameters used to configure the player's UI
         * @param listener - listener passed to the player manager
         * @param contextMenuHandler - object that will handle the player's context menu actions
         * @param overlayViewProvider - implementation of [CaptureState]; currently discarded
         * @param sourceResolver - implementation of [PlayerSourceResolver] which will set up back end audio source resolving logic
         * @param downloadActionsListener - implementation of [DownloadStateHolder] used to hold download related logic
         */
        @Suppress("LongParameterList")
        fun setup(
            context: Context,
            baseConfiguration: PlayerConfiguration = PlayerConfiguration(),
            uiConfiguration: UiConfiguration,
            listener: AudioPlayerListener? = null,
            overlayViewProvider: CaptureState? = null,
            sourceResolver: PlayerSourceResolver = object : PlayerSourceResolver() {},
            downloadActionsListener: DownloadStateHolder,
            contextMenuHandler: ContextMenuListener
        ) {
            // setup may be called again; each call overwrites every field and replaces the manager
            // with a new one built from the latest context and listeners.
            val player = shared
            player.baseConfiguration = baseConfiguration
            player.uiConfiguration = uiConfiguration
            player.listener = listener
            player.overlayViewProvider = overlayViewProvider
            player.sourceResolver = sourceResolver
            player.downloadActionsListener = downloadActionsListener
            player.contextMenuHandler = contextMenuHandler
            // The manager is assigned last, so guarded calls see it initialized only after every
            // other field has been set.
            player.manager =
                EvroLioAudioPlayerManager(context, downloadActionsListener, listener)
        }
    }

    private lateinit var manager: EvroLioAudioPlayerManager
    internal lateinit var baseConfiguration: PlayerConfiguration
    internal lateinit var uiConfiguration: UiConfiguration
    internal lateinit var contextMenuHandler: ContextMenuListener
    internal lateinit var downloadActionsListener: DownloadStateHolder
    internal lateinit var sourceResolver: PlayerSourceResolver
    private var listener: AudioPlayerListener? = null

    // Overlay views are not supported: the value is never stored
    internal var overlayViewProvider: CaptureState?
        get() = null
        set(value) {}

    /**
     * Only code inside this module can change the flag; outside callers can read it but not set
     * it.
     */
    var wasRemovedFromRecentApps: Boolean = false
        internal set

    /**
     * Runs the action only after setup has assigned the manager; otherwise it logs a warning and
     * does nothing, so calls made too early are dropped rather than throwing.
     */
    private fun guardInitialized(completion: () -> Unit) {
        if (this::manager.isInitialized) {
            completion()
        } else {
            RingLogger.warning(
                "EvroLioAudioPlayerManager is not initialized",
                AudioLogCategories.AUDIO_LOG_CATEGORY
            )
        }
    }

    fun collapsePlayer() {
        guardInitialized {
            manager.collapsePlayer()
        }
    }

    fun expandPlayer() {
        guardInitialized {
            manager.expandPlayer()
        }
    }

    /**
     * Unguarded: before setup this throws UninitializedPropertyAccessException instead of
     * returning false.
     */
    fun isCurrentlyPlaying() = manager.isCurrentlyPlaying()

    /**
     * Unguarded like prepare, stop and view; calling any of these before setup throws rather than
     * logging.
     */
    fun play() {
        manager.play()
    }

    fun prepare(item: EvroLioAudioPlayerItem, queue: EvroLioAudioPlayerQueue?) {
        manager.prepare(item, queue)
    }

    fun removeCurrentItem() {
        guardInitialized {
            manager.removeCurrentItem()
        }
    }

    fun stop() {
        manager.stop()
    }

    /**
     * Composable entry point; it must be called from a composition, after setup has run.
     */
    @Composable
    fun view() {
        manager.evroLioAudioPlayerView()
    }
}
