/*
 * Immutable snapshot of the player view's settings, playback position and attached objects.
 * Changes are made with copy, so each update produces a new instance. The defaults describe a
 * fresh view: idle, controls on, pausing in the background, and no media, activity or fullscreen
 * callbacks.
 */
package com.ixrilio.android.player.internal.flowplayerview

import android.app.Activity
import com.ixrilio.android.player.Ixrilio
import com.ixrilio.android.player.media.ExternalMedia
import com.ixrilio.android.player.controls.ControlConfig
import com.ixrilio.android.player.fullscreen.FullscreenCallbacks

internal data class IxrilioViewState(
    val autoStart: Boolean = false,
    val isFullscreen: Boolean = false,
    val useControls: Boolean = true,
    val shouldPauseOnBackground: Boolean = true,
    val controlsVisibility: Int = 0,
    val isFullscreenControlOrientation: Boolean = false,
    val lastForegroundPlaybackState: Ixrilio.State = Ixrilio.State.IDLE,
    val lastKnownDuration: Long = 0,
    val lastKnownProgress: Long = 0,
    val media: ExternalMedia? = null,
    val controlConfig: ControlConfig? = null,
    val fullscreenManager: FullscreenCallbacks? = null,
    val playbackState: Ixrilio.State = Ixrilio.State.IDLE,
    val currentActivity: Activity? = null,
    val stoppedByPip: Boolean = false
)
