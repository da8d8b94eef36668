/*
 * Routes an exception to the player's event handler and to analytics according to its type. Each
 * branch emits an event with a localized message from resources and reports the error with a fixed
 * text. Ad errors go to onAdError, and every other type goes to onError. Except for AdError, each
 * branch also moves the state holder to IDLE, and a built-in-controls failure hides the controls
 * first. when checks the branches in order, so an object matching several listed types takes the
 * first branch it matches.
 */
package com.ixrilio.android.player.internal.flowplayerview

import android.content.Context
import androidx.media3.common.PlaybackException
import com.ixrilio.android.player.Ixrilio
import com.ixrilio.android.player.exception.BuiltInControlException
import com.ixrilio.android.player.exception.IxrilioConfigException
import com.ixrilio.android.player.exception.InvalidAccessTokenException
import com.ixrilio.android.player.internal.analytics.AnalyticsService
import com.google.ads.interactivemedia.v3.api.AdError
import app.ads.events.PlayerEventHandler
import com.ixrilio.android.player.event.AdErrorEvent
import com.ixrilio.android.player.event.ErrorEvent
import res.R

internal class PlayerErrorHandler(
    private val eventHandler: PlayerEventHandler,
    private val stateHolder: StateHolder,
    private val context: Context,
    private val playerControlsHost: PlayerControlsHost
) {

    fun handleError(error: Exception) {
        when (error) {
            is AdError -> {
                // The ad branch leaves the playback state untouched, so content playback is not
                // forced to IDLE.
                eventHandler.onAdError(AdErrorEvent(error, context.getString(R.string.ixrilio_error_ad)))
                AnalyticsService.reportError(error, "Ad error.")
            }

            is PlaybackException -> {
                eventHandler.onError(ErrorEvent(error, context.getString(R.string.ixrilio_error_playback)))
                AnalyticsService.reportError(error, "PlaybackException error.")
                stateHolder.update(playbackState = Ixrilio.State.IDLE)
            }

            is InvalidAccessTokenException -> {
                eventHandler.onError(
                    ErrorEvent(
                        error,
                        context.getString(R.string.ixrilio_error_access_token)
                    )
                )
                AnalyticsService.reportError(error, "Invalid access token error.")
                stateHolder.update(playbackState = Ixrilio.State.IDLE)
            }

            is IxrilioConfigException -> {
                eventHandler.onError(ErrorEvent(error, context.getString(R.string.ixrilio_error_config)))
                AnalyticsService.reportError(error, "Ixrilio config error.")
                stateHolder.update(playbackState = Ixrilio.State.IDLE)
            }

            is BuiltInControlException -> {
                eventHandler.onError(ErrorEvent(error, context.getString(R.string.ixrilio_error_controls)))
                AnalyticsService.reportError(error, "Failed to load built-in controls.")
                // Hide controls
                playerControlsHost.hideControls()
                stateHolder.update(playbackState = Ixrilio.State.IDLE)
            }

            else -> {
                eventHandler.onError(
                    ErrorEvent(
                        error,
                        context.getString(R.string.ixrilio_error_unspecified)
                    )
                )
                AnalyticsService.reportError(
                    error,
                    "Unknown error: this shouldn't have happened! Find its root and handle it individually."
                )
                stateHolder.update(playbackState = Ixrilio.State.IDLE)
            }
        }
    }
}
