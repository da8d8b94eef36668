/*
 * Adapts a Media3 Player and the IMA ad callbacks to the PlayerControl API, so that both kinds of
 * events reach PlayerControl listeners and AnalyticsService. Positions and durations are converted
 * from the player's milliseconds to whole seconds. Between an ad's content-pause and
 * content-resume events, the position and duration getters return frozen content values instead of
 * live player values. A state listener added before the player is assigned is queued, and
 * flushPendingListeners delivers its first state once a subclass has set player.
 */
package com.ixrilio.android.player.internal

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player

import app.media.PlaybackHelper
import com.ixrilio.android.player.internal.analytics.AnalyticsService
import com.ixrilio.android.player.internal.analytics.model.PlayerEvent
import com.ixrilio.android.player.internal.network.model.Config2
import com.ixrilio.android.player.media.MediaItem2
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent

import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit

/**
 * Implements Player.Listener and both IMA ad listener interfaces, so one instance can receive
 * player callbacks and ad callbacks; T lets subclasses type player as their concrete Player.
 */
internal abstract class AbstractPlayerController<T: Player> : PlayerControl, Player.Listener, AdErrorEvent.AdErrorListener, AdEvent.AdEventListener {
    // Helps determine whether we're playing the main video content or the ad.
    // While this is true, an ad is playing.
    private var contentPaused = false
    // Current position of main video content
    private var savedPosition: Long = 0
    // Current duration of main video content
    private var savedDuration: Long = 0

    /**
     * Only stored here and read back through media and networkConfig; the setters are open so
     * subclasses can react when they change.
     */
    private var currentMedia: MediaItem2? = null
    private var currentNetworkConfig: Config2? = null

    val media: MediaItem2?
        get() = currentMedia
    val networkConfig: Config2?
        get() = currentNetworkConfig

    open fun setMedia(media: MediaItem2) {
        currentMedia = media
    }

    open fun setNetworkConfig(config: Config2) {
        currentNetworkConfig = config
    }

    /**
     * After this, networkConfig reads null until setNetworkConfig is called again.
     */
    open fun clearNetworkConfig() {
        currentNetworkConfig = null
    }

    /**
     * Starts false, and nothing in this class sets it back to false, so once enabled onEvents
     * reports seeks for the rest of this object's life.
     */
    private var seekTracking = false
    fun enableSeekTracking() {
        seekTracking = true
    }

    /**
     * Gives a newly added listener the current state right away, or queues it when player is
     * unassigned, because playbackState reads player and would throw.
     */
    private fun notifyStateListener(listener: PlayerControl.PlaybackListener) {
        if (!hasPlayer()) {
            // keep so we can notify the listener once the player is loaded
            pendingStateListeners.add(listener)
        } else {
            listener.onStateChanged(playbackState)
        }
    }

    /**
     * Reading this before a subclass assigns it throws UninitializedPropertyAccessException;
     * hasPlayer is the guard, but several members below read player without it.
     */
    lateinit var player: T
    fun hasPlayer(): Boolean {
        return this::player.isInitialized
    }

    /**
     * Returns false rather than throwing when no player has been assigned.
     */
    fun isLive(): Boolean {
        return hasPlayer() && player.isCurrentMediaItemLive
    }

    /**
     * Being a set, a listener added several times before the player exists is queued once and
     * notified once.
     */
    private val pendingStateListeners: CopyOnWriteArraySet<PlayerControl.PlaybackListener> = CopyOnWriteArraySet()

    /**
     * Call this only after player is assigned, since playbackState reads it; each queued listener
     * gets one onStateChanged, then the queue is emptied.
     */
    fun flushPendingListeners() {
        for (listener in pendingStateListeners) {
            listener.onStateChanged(playbackState)
        }
        pendingStateListeners.clear()
    }

    /**
     * Copy-on-write sets let a listener remove itself during dispatch without a
     * ConcurrentModificationException.
     */
    val adListeners: CopyOnWriteArraySet<PlayerControl.AdListener2> = CopyOnWriteArraySet()
    val stateListeners: CopyOnWriteArraySet<PlayerControl.PlaybackListener> = CopyOnWriteArraySet()

    var bufferLimit = Int.MAX_VALUE

    /**
     * True only when volume is exactly 0f; any small nonzero volume counts as unmuted.
     */
    override val isMuted: Boolean
        get() = player.volume == 0f
    /**
     * Values truncate to seconds, so 12,999 ms reads as 12; with no player it reads 0 instead of
     * throwing.
     */
    override val currentPosition: Long
        get() {
            return if (contentPaused) {
                savedPosition
            } else {
                if (hasPlayer()) {
                    TimeUnit.MILLISECONDS.toSeconds(player.currentPosition)
                } else {
                    0
                }
            }
        }
    override val duration: Long
        get() {
            return if (contentPaused) {
                savedDuration
            } else {
                // Unlike currentPosition, this does not check hasPlayer, so reading it before the
                // player is assigned throws; an unset player duration reads as zero, otherwise
                // the player's value is truncated to seconds.
                val playerDuration = player.duration
                if (playerDuration == C.TIME_UNSET) 0 else TimeUnit.MILLISECONDS.toSeconds(playerDuration)
            }
        }

    /**
     * Combines playWhenReady with the Media3 state through PlaybackHelper to produce one of the
     * PlaybackStates values.
     */
    override val playbackState: Int
        get() = PlaybackHelper.toPlaybackState(player.playWhenReady, player.playbackState)


    /************** Ad Events *****************/
    override fun addAdListener(listener: PlayerControl.AdListener2) {
        adListeners.add(listener)
    }

    override fun removeAdListener(listener: PlayerControl.AdListener2) {
        adListeners.remove(listener)
    }

    /**
     * Analytics sees the error before any ad listener does.
     */
    override fun onAdError(event: AdErrorEvent) {
        AnalyticsService.onAdError(event.error)
        for (listener in adListeners) {
            listener.onAdFailed(event.error)
        }
    }

    /**
     * Every event goes to analytics, but only the types listed below are forwarded to ad
     * listeners; all other types are ignored here.
     */
    override fun onAdEvent(event: AdEvent) {
        AnalyticsService.onAdEvent(event.type, event.ad)
        when (event.type) {
            AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> {
                // Save the current content position and duration while the ad plays.
                savedPosition = currentPosition
                savedDuration = duration
                // contentPaused is set only after both values are read; setting it first would
                // make the getters return the old saved values, which are zero after a resume.
                contentPaused = true
                for (listener in adListeners) {
                    listener.onContentPaused()
                }
            }
            // Clears the frozen values and switches the getters back to live player readings.
            AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                savedPosition = 0L
                savedDuration = 0L
                contentPaused = false
                for (listener in adListeners) {
                    listener.onContentResumed()
                }
            }
            AdEvent.AdEventType.STARTED -> {
                for (listener in adListeners) {
                    listener.onStarted()
                }
            }
            AdEvent.AdEventType.PAUSED -> {
                for (listener in adListeners) {
                    listener.onPaused()
                }
            }
            AdEvent.AdEventType.RESUMED -> {
                for (listener in adListeners) {
                    listener.onResumed()
                }
            }
            AdEvent.AdEventType.COMPLETED -> {
                for (listener in adListeners) {
                    listener.onCompleted()
                }
            }
            AdEvent.AdEventType.CLICKED -> {
                for (listener in adListeners) {
                    listener.onClicked()
                }
            }
            AdEvent.AdEventType.SKIPPED -> {
                for (listener in adListeners) {
                    listener.onSkipped()
                }
            }
            else -> {}
        }
    }


    /*********** Player Listeners ***************/
    /**
     * Reports a completed seek to analytics once seek tracking is enabled.
     */
    override fun onEvents(player: Player, events: Player.Events) {
        // Inside this method, player means the callback argument, which shadows the property of
        // the same name.
        super.onEvents(player, events)
        if (!seekTracking)
            return

        // Position, playback state and isPlaying changes arriving together while not idle mark a completed seek
        if (events.contains(Player.EVENT_POSITION_DISCONTINUITY) &&
            events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED) &&
            events.contains(Player.EVENT_IS_PLAYING_CHANGED) &&
            player.playbackState != 1
        ) {
            AnalyticsService.sendPlayerEvent(PlayerEvent.SEEKED)
        }
    }

    /**
     * Reports when a media item has been changed
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        for (listener in stateListeners) {
            listener.onMediaItemChanged()
        }
    }

    /**
     * Notifies state listeners when playWhenReady changes.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // Pairs the new playWhenReady value with the player's current state, because a state
        // listener expects the combined value.
        super.onPlayWhenReadyChanged(playWhenReady, reason)
        for (listener in stateListeners) {
            listener.onStateChanged(PlaybackHelper.toPlaybackState(playWhenReady, player.playbackState))
        }
    }

    /**
     * Mirror of onPlayWhenReadyChanged: the new Media3 state is combined with the current
     * playWhenReady.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        for (listener in stateListeners) {
            listener.onStateChanged(PlaybackHelper.toPlaybackState(player.playWhenReady, playbackState))
        }
    }

    /**
     * Reports playback errors
     */
    override fun onPlayerError(error: PlaybackException) {
        // Only forwards the error to state listeners; nothing here stops or resets the player.
        for (listener in stateListeners) {
            listener.onPlayerError(error)
        }
    }

    /*********** Player Controls ***************/
    override fun addStateListener(listener: PlayerControl.PlaybackListener) {
        // The listener joins stateListeners first, so if it is also queued as pending it will get
        // both the flushed state and later changes.
        stateListeners.add(listener)
        notifyStateListener(listener)
    }

    override fun removeStateListener(listener: PlayerControl.PlaybackListener) {
        stateListeners.remove(listener)
    }

    override fun pause() {
        player.playWhenReady = false
    }

    override fun play() {
        // An ended item restarts from zero; without this step, setting playWhenReady alone would
        // leave playback at the end.
        if (player.playbackState == Player.STATE_ENDED)
            seek(0)
        player.playWhenReady = true
    }

    override fun release() {
        player.release()
    }

    override fun seek(position: Long) {
        // Input is in seconds, so seek(90) seeks to 90,000 ms.
        player.seekTo((TimeUnit.SECONDS.toMillis(position)))
    }

    override fun setSpeed(speed: Float) {
        val params = player.playbackParameters
        // Parameters are replaced only when the speed actually changes, and the existing pitch is
        // kept.
        if (params.speed != speed)
            player.playbackParameters = PlaybackParameters(speed, params.pitch)
    }

    override fun stop() {
        // Unlike release, this keeps the player usable; clearing the items means a new media item
        // must be set before play has anything to play.
        player.stop()
        player.clearMediaItems()
    }
}
