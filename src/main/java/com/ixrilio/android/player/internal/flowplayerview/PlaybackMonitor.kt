package com.ixrilio.android.player.internal.flowplayerview

import com.ixrilio.android.player.Ixrilio
import app.ads.events.PlayerEventHandler
import com.ixrilio.android.player.event.DurationChangeEvent
import com.ixrilio.android.player.event.ProgressChangeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Monitors player properties (duration, position) periodically and emits them
 */
internal class PlaybackMonitor(
    private val scope: CoroutineScope,
    private val ixrilio: Ixrilio,
    private val eventHandler: PlayerEventHandler,
    private val stateHolder: StateHolder,
) {
    private var playbackJob: Job? = null
    private var positionJob: Job? = null
    private var durationJob: Job? = null

    /**
     * With no replay and no buffer, emit suspends until the collector takes the value, so the
     * polling loop waits on DurationUpdater.
     */
    private val durationFlow = MutableSharedFlow<Long>()
    private val positionFlow = MutableSharedFlow<Long>()

    /**
     * Collectors launch before the polling loop so that early emits have a subscriber.
     */
    fun start() {
        collectDuration()
        collectPosition()
        monitorPlayback()
    }

    fun stop() {
        playbackJob?.cancel()
        durationJob?.cancel()
        positionJob?.cancel()
    }

    /**
     * Collect player duration flow and emit to listeners
     */
    private fun collectDuration() {
        durationJob = scope.launch {
            durationFlow.collect(DurationUpdater(this@PlaybackMonitor))
        }
    }

    /**
     * Collect player position flow and emit to listeners
     */
    private fun collectPosition() {
        positionJob = scope.launch {
            positionFlow.collect(PositionUpdater(this@PlaybackMonitor))
        }
    }

    /**
     * Launch job to track player properties and notify listeners on update
     */
    private fun monitorPlayback() {
        playbackJob = scope.launch {
            while (isActive) {
                try {
                    val duration = ixrilio.duration
                    // Zero or negative durations are skipped, and equal values are not re-emitted,
                    // so listeners only see a positive change.
                    if (duration != stateHolder.get().lastKnownDuration && duration > 0L) {
                        stateHolder.update(
                            lastKnownDuration = duration
                        )
                        durationFlow.emit(duration)
                    }

                    // position is only tracked from the PLAYING state onwards
                    val currentPosition = ixrilio.currentPosition
                    if (stateHolder.get().playbackState >= Ixrilio.State.PLAYING) {
                        if (stateHolder.get().lastKnownProgress != currentPosition) {
                            stateHolder.update(
                                lastKnownProgress = currentPosition
                            )
                            // The position is read from the player a second time here, so the
                            // emitted value can differ from the one just stored in stateHolder.
                            positionFlow.emit(ixrilio.currentPosition)
                        }
                    }
                } catch (e: UninitializedPropertyAccessException) {
                    // player not yet initialized, nothing to monitor
                }
                // The delay is also the loop's suspension point: cancelling playbackJob through
                // stop() takes effect here or at an emit, so the loop never spins without
                // yielding.
                delay(100) // poll once every 100 ms
            }
        }
    }

    /** Hands each new duration to the listeners as a DurationChangeEvent */
    private class DurationUpdater(private val monitor: PlaybackMonitor) : FlowCollector<Long> {
        override suspend fun emit(value: Long) {
            monitor.eventHandler.onDurationChange(DurationChangeEvent(value))
        }
    }

    /** Hands each new position to the listeners as a ProgressChangeEvent */
    private class PositionUpdater(private val monitor: PlaybackMonitor) : FlowCollector<Long> {
        override suspend fun emit(value: Long) {
            monitor.eventHandler.onProgressChange(ProgressChangeEvent(value))
        }
    }
}
