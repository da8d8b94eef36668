/*
 * Turns a change in playback state into the matching playback event and keeps the screen awake
 * only while playing. Each event carries the state being left, so listeners see the full
 * transition. When the state has not changed, no event is sent and the screen flag is left as it
 * is.
 */
package com.ixrilio.android.player.internal.flowplayerview

import com.ixrilio.android.player.Ixrilio
import com.ixrilio.android.player.IxrilioView
import app.ads.events.PlayerEventHandler
import com.ixrilio.android.player.event.BufferEvent
import com.ixrilio.android.player.event.CompleteEvent
import com.ixrilio.android.player.event.HaltEvent
import com.ixrilio.android.player.event.IdleEvent
import com.ixrilio.android.player.event.PauseEvent
import com.ixrilio.android.player.event.PlayEvent

internal class PlaybackStateEmitter(
    private val eventHandler: PlayerEventHandler,
    private val ixrilioView: IxrilioView
) {
    fun emitStateChange(previousState: Ixrilio.State, newState: Ixrilio.State) {
        // Repeated reports of the same state stop here, so callers can invoke this on every
        // update.
        if (newState != previousState) {
            when (newState) {
                Ixrilio.State.BUFFERING -> {
                    eventHandler.onBuffer(BufferEvent(previousState))
                }
                Ixrilio.State.IDLE -> {
                    eventHandler.onIdle(IdleEvent(previousState))
                }
                Ixrilio.State.PLAYING -> {
                    eventHandler.onPlay(PlayEvent(previousState))
                }
                Ixrilio.State.PAUSED -> {
                    eventHandler.onPause(PauseEvent(previousState))
                }
                Ixrilio.State.COMPLETED -> {
                    eventHandler.onComplete(CompleteEvent(previousState))
                }
                Ixrilio.State.HALTED -> {
                    eventHandler.onHalt(HaltEvent(previousState))
                }
                else -> {}
            }

            // This runs for every real change, including states that have no event branch, so
            // leaving PLAYING for any other state always clears keepScreenOn.
            ixrilioView.keepScreenOn = newState == Ixrilio.State.PLAYING
        }
    }
}
