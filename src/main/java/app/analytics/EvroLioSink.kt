/*
 * Forwards a subset of player events to EvroLioTracking as video events. sendEvent picks the
 * matching VideoEvent, then sendVideoEvent builds the metadata and the current state from the
 * event and reports all three together. Both builders throw IllegalStateException when a required
 * field is null. sendVideoEvent catches every throwable and logs it, so a bad event is dropped
 * instead of failing the caller. The class keeps no state between calls.
 */
package app.analytics

import com.evrolio.logger.RingLogger
import com.evrolio.player.PLAYER_LOG_CATEGORY
import com.evrolio.player.internal.tracking.model.VideoFormat
import com.evrolio.tracking.EvroLioTracking
import com.evrolio.tracking.data.video.VideoAdsConfiguration
import com.evrolio.tracking.data.video.VideoContentCategory
import com.evrolio.tracking.data.video.VideoEvent
import com.evrolio.tracking.data.video.VideoMetadata
import com.evrolio.tracking.data.video.VideoStartMode
import com.evrolio.tracking.data.video.VideoState
import com.evrolio.tracking.data.video.VideoStreamFormat
import com.evrolio.tracking.data.video.VideoVisibilityState
import com.evrolio.tracking.reportVideoEvent
import app.tracking2.PlayerEvent

internal class EvroLioSink : AnalyticsSink {

    /**
     * Requires mvpId, contentId and duration, checked in that order, so if both mvpId and duration
     * are null the message names mvpId. Any format other than HLS is reported as MP4, and the
     * category and ads setting are fixed values.
     */
    private fun buildVideoMetadata(event: PlayerEvent): VideoMetadata {
        val videoId = event.trackingMetadata.mvpId
        val contentId = event.trackingMetadata.contentId
        val isMainContent = event.playerMetadata.isMainContentPiece
        val streamFormat =
            if (event.trackingMetadata.format == VideoFormat.HLS) VideoStreamFormat.HLS else VideoStreamFormat.MP4
        val duration = event.trackingMetadata.duration
        if (videoId != null) {
            if (contentId == null) {
                throw IllegalStateException("no contentId provided")
            } else {
                if (duration != null) {
                    val durationValue = duration
                    val contentCategory = VideoContentCategory.FREE
                    val adsConfiguration = VideoAdsConfiguration.DISABLED_BY_CONFIGURATION
                    val playerVersion = event.trackingMetadata.videoPlayerVersion

                    return VideoMetadata(
                        videoId,
                        contentId,
                        isMainContent,
                        streamFormat,
                        durationValue,
                        contentCategory,
                        adsConfiguration,
                        playerVersion
                    )
                } else {
                    throw IllegalStateException("no duration provided")
                }
            }
        } else {
            throw IllegalStateException("no mvpId provided")
        }

    }

    /**
     * Only bitrate is required; a null bitrate throws before anything is built.
     */
    private fun buildVideoState(event: PlayerEvent): VideoState {
        val currentTimestamp = event.trackingMetadata.currentTimestamp
        val bitrate = event.trackingMetadata.currentBitrate
        val isMuted = event.trackingMetadata.isMuted

        if (bitrate != null) {
            return VideoState(
                currentTimestamp = currentTimestamp,
                bitrate = bitrate,
                isMuted = isMuted,
                visibilityState = if (event.trackingMetadata.isPlayerCurrentlyVisible) {
                    VideoVisibilityState.VISIBLE
                } else {
                    VideoVisibilityState.OUT_OF_VIEWPORT
                },
                playback = if (event.trackingMetadata.wasVideoUnmuted) {
                    VideoStartMode.WAS_MUTED
                } else {
                    if (event.playerMetadata.shouldStartMuted) VideoStartMode.MUTED else VideoStartMode.NORMAL
                },
            )
        } else {
            throw IllegalStateException("no bitrate provided")
        }

    }

    private fun sendVideoEvent(videoEvent: VideoEvent, event: PlayerEvent) {
        try {
            // Arguments are evaluated left to right, so metadata errors are raised before state
            // errors, and nothing is reported if either builder throws.
            EvroLioTracking.reportVideoEvent(
                videoEvent,
                buildVideoMetadata(event),
                buildVideoState(event)
            )
        } catch (t: Throwable) {
            RingLogger.debug(
                "Could not send event: ${t.message}",
                PLAYER_LOG_CATEGORY
            )
        }
    }


    /**
     * Completed is reported as PLAYING_END, while any other event type, such as Stopped or
     * Buffering, is ignored here.
     */
    override fun sendEvent(event: PlayerEvent) {
        when (event) {
            is PlayerEvent.Start -> sendVideoEvent(VideoEvent.START, event)
            is PlayerEvent.Playing -> sendVideoEvent(VideoEvent.PLAYING, event)
            is PlayerEvent.PlayingStart -> sendVideoEvent(VideoEvent.PLAYING_START, event)
            is PlayerEvent.PlayingAutostart -> sendVideoEvent(VideoEvent.PLAYING_AUTOSTART, event)
            is PlayerEvent.Paused -> sendVideoEvent(VideoEvent.PAUSED, event)
            is PlayerEvent.KeepPlaying -> sendVideoEvent(VideoEvent.KEEP_PLAYING, event)
            is PlayerEvent.Completed -> sendVideoEvent(VideoEvent.PLAYING_END, event)
            else -> {

            }
        }
    }
}
