/*
 * Holds the current IxrilioViewState and replaces the whole snapshot on each update, reporting any
 * playback transition before the swap. The emitter gets the old and new playback states, so it
 * fires at most one handler event per real change. Callers reach this through the StateHolder
 * defaults and pass only the fields they change.
 */
package com.ixrilio.android.player.internal.flowplayerview

import android.app.Activity
import com.ixrilio.android.player.Ixrilio
import com.ixrilio.android.player.media.ExternalMedia
import com.ixrilio.android.player.controls.ControlConfig
import com.ixrilio.android.player.fullscreen.FullscreenCallbacks

internal class DefaultStateHolder(
    private val playbackStateEmitter: PlaybackStateEmitter
) : StateHolder {
    /**
     * Starts from the data class defaults: IDLE playback, controls enabled and no media.
     */
    override var state: IxrilioViewState = IxrilioViewState()
    
    override fun update(
        autoStart: Boolean,
        isFullscreen: Boolean,
        useControls: Boolean,
        shouldPauseOnBackground: Boolean,
        controlsVisibility: Int,
        isFullscreenControlOrientation: Boolean,
        lastForegroundPlaybackState: Ixrilio.State,
        lastKnownDuration: Long,
        lastKnownProgress: Long,
        media: ExternalMedia?,
        controlConfig: ControlConfig?,
        fullscreenManager: FullscreenCallbacks?,
        playbackState: Ixrilio.State,
        currentActivity: Activity?,
        stoppedByPip: Boolean
    ) {
        // This must run before state is reassigned, because it reads state.playbackState as the
        // previous value. For example, PAUSED to PLAYING emits a play event, while PLAYING to
        // PLAYING emits nothing.
        playbackStateEmitter.emitStateChange(state.playbackState, playbackState)
        
        state = state.copy(
            autoStart = autoStart,
            isFullscreen = isFullscreen,
            useControls = useControls,
            shouldPauseOnBackground = shouldPauseOnBackground,
            controlsVisibility = controlsVisibility,
            isFullscreenControlOrientation = isFullscreenControlOrientation,
            lastForegroundPlaybackState = lastForegroundPlaybackState,
            lastKnownDuration = lastKnownDuration,
            lastKnownProgress = lastKnownProgress,
            media = media,
            controlConfig = controlConfig,
            fullscreenManager = fullscreenManager,
            playbackState = playbackState,
            currentActivity = currentActivity,
            stoppedByPip = stoppedByPip
        )
    }
    
    override fun get(): IxrilioViewState = state
}
