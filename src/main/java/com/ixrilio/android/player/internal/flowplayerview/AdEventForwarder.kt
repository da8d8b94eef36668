/*
 * Turns ad callbacks from the playback layer into ad events for the player event handler, and
 * shows or hides the player controls around ads. Ad failures skip the event handler and go to the
 * error handler. Content pause and content resume mark the edges of an ad break: controls are
 * hidden when the break starts and shown again when content resumes.
 */
package com.ixrilio.android.player.internal.flowplayerview

import com.ixrilio.android.player.Ixrilio
import com.ixrilio.android.player.internal.PlayerControl
import com.google.ads.interactivemedia.v3.api.AdError
import app.ads.events.PlayerEventHandler
import com.ixrilio.android.player.event.AdBreakCompleteEvent
import com.ixrilio.android.player.event.AdBreakStartEvent
import com.ixrilio.android.player.event.AdClickEvent
import com.ixrilio.android.player.event.AdCompleteEvent
import com.ixrilio.android.player.event.AdPauseEvent
import com.ixrilio.android.player.event.AdResumeEvent
import com.ixrilio.android.player.event.AdSkipEvent
import com.ixrilio.android.player.event.AdStartEvent

internal class AdEventForwarder(
    private val eventHandler: PlayerEventHandler,
    private val ixrilio: Ixrilio,
    private val playerControlsHost: PlayerControlsHost,
    private val errorHandler: PlayerErrorHandler
) : PlayerControl.AdListener2 {
    
    override fun onPaused() {
        eventHandler.onAdPause(AdPauseEvent())
        // Controls reappear on an ad pause only when the main player's state is not PLAYING, so a
        // pause reported while the player counts as playing leaves them hidden.
        if (ixrilio.playbackState != Ixrilio.State.PLAYING) {
            playerControlsHost.showControls()
        }
    }

    override fun onAdFailed(error: AdError) {
        errorHandler.handleError(error)
    }

    override fun onContentResumed() {
        eventHandler.onAdBreakComplete(AdBreakCompleteEvent())
        playerControlsHost.showControls()
    }
    
    override fun onSkipped() {
        eventHandler.onAdSkip(AdSkipEvent())
    }
    
    override fun onClicked() {
        eventHandler.onAdClick(AdClickEvent())
    }
    
    override fun onStarted() {
        eventHandler.onAdStart(AdStartEvent())
    }

    override fun onCompleted() {
        eventHandler.onAdComplete(AdCompleteEvent())
    }

    override fun onResumed() {
        eventHandler.onAdResume(AdResumeEvent())
        // Resuming the ad hides the controls again, undoing any that onPaused showed.
        playerControlsHost.hideControls()
    }
    
    override fun onContentPaused() {
        eventHandler.onAdBreakStart(AdBreakStartEvent())
        playerControlsHost.hideControls()
    }
}
