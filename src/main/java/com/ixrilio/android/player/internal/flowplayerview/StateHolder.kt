/*
 * Declares the single mutable state slot for the player view and a partial-update call. Every
 * field change goes through update, which receives all fields and rebuilds the snapshot.
 */
package com.ixrilio.android.player.internal.flowplayerview

import android.app.Activity
import com.ixrilio.android.player.Ixrilio
import com.ixrilio.android.player.media.ExternalMedia
import com.ixrilio.android.player.controls.ControlConfig
import com.ixrilio.android.player.fullscreen.FullscreenCallbacks

/**
 * Single owner of IxrilioViewState. Each update parameter defaults to its current value, so
 * callers pass only the fields they change, for example update(isFullscreen = true).
 */
internal interface StateHolder {
    /**
     * Every update default is read from this value.
     */
    var state: IxrilioViewState
    
    /**
     * Defaults are evaluated against state at call time, so a call with no arguments writes back
     * the same values. Implementations receive every field and cannot tell which ones the caller
     * set.
     */
    fun update(
        autoStart: Boolean = state.autoStart,
        isFullscreen: Boolean = state.isFullscreen,
        useControls: Boolean = state.useControls,
        shouldPauseOnBackground: Boolean = state.shouldPauseOnBackground,
        controlsVisibility: Int = state.controlsVisibility,
        isFullscreenControlOrientation: Boolean = state.isFullscreenControlOrientation,
        lastForegroundPlaybackState: Ixrilio.State = state.lastForegroundPlaybackState,
        lastKnownDuration: Long = state.lastKnownDuration,
        lastKnownProgress: Long = state.lastKnownProgress,
        media: ExternalMedia? = state.media,
        controlConfig: ControlConfig? = state.controlConfig,
        fullscreenManager: FullscreenCallbacks? = state.fullscreenManager,
        playbackState: Ixrilio.State = state.playbackState,
        currentActivity: Activity? = state.currentActivity,
        stoppedByPip: Boolean = state.stoppedByPip
    )
    
    fun get(): IxrilioViewState
}
