/*
 * Turns player state changes, track selection, volume, playback errors and ad callbacks into
 * analytics events, and sends them in batches. One shared object listens to the attached player
 * controller, and events are built only while a player is attached. Each event goes into a queue,
 * which is drained and dispatched once four events pile up or when a send is forced. start creates
 * the coroutine scope that dispatch and the periodic time-update loop need; until then, dispatched
 * events go back into the queue. View and display events also go to a legacy tracker, which needs
 * a config from setConfig.
 */
package com.ixrilio.android.player.internal.analytics

import android.content.Context
import androidx.media3.common.PlaybackException
import com.ixrilio.android.player.Ixrilio
import com.ixrilio.android.player.internal.AbstractPlayerController
import com.ixrilio.android.player.internal.PlayerControl
import com.ixrilio.android.player.internal.analytics.legacy.LegacyAnalyticsService
import com.ixrilio.android.player.internal.analytics.legacy.LegacyEventSender
import com.ixrilio.android.player.internal.analytics.legacy.model.LegacyEventType
import com.ixrilio.android.player.internal.analytics.model.PlayerEvent
import com.ixrilio.android.player.internal.network.model.Config2
import com.ixrilio.android.player.track.model.AudioTrack
import com.ixrilio.android.player.track.model.SubtitleTrack
import com.ixrilio.android.player.track.model.VideoTrack
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.ads.interactivemedia.v3.api.AdEvent
import app.analytics.event.AnalyticEvent
import app.analytics.detail.ErrorDetail
import app.analytics.detail.EventDetail
import app.analytics.detail.TimeUpdateDetail
import app.analytics.detail.VolumeDetail
import player.event.AdAnalyticsEvent
import player.event.PlayerEvent as PlayerAnalyticsEvent
import player.volume.VolumeControl
import app.media.AppLogger
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal object AnalyticsService : PlayerControl.PlaybackListener, VolumeControl.VolumeListener {

    /**
     * Wait in milliseconds between TIME_UPDATE events while the player is in state 2; in other
     * states the loop checks again every 1000 ms.
     */
    private const val TIME_UPDATES_DELAY = 5000L
    /**
     * Queue size that triggers a send: the third queued event stays queued, and the fourth sends
     * all four together.
     */
    private const val FORCE_SEND_AMOUNT = 4

    /**
     * A failure in any coroutine of the scope is reported as a forced ERROR event, which is only
     * built if a player is still attached.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        reportError(exception)
    }
    /**
     * Null before start and after release2; dispatchEvents checks that it is active before
     * launching sends.
     */
    private var scope: CoroutineScope? = null
    private var healthJob: Job? = null
    private val analyticsStore = AnalyticsEventSender()

    private var enabled = true

    private var player: AbstractPlayerController<*>? = null
    private var playerState: Ixrilio.State? = null

    /**
     * Shared buffer that queueEvent fills, that dispatchEvents refills after a failed or early
     * send, and that drain empties.
     */
    private val eventQueue = EventQueue<AnalyticEvent>()

    private val legacyStore = LegacyEventSender()

    private val legacyTracker = LegacyAnalyticsService(legacyAnalyticsRepository = legacyStore)

    /**
     * Null means legacy tracking is skipped; it is also passed into every player analytics event.
     */
    private var config: Config2? = null

    fun reset() {
        this.legacyTracker.clear()
        this.config = null
    }

    /**
     * The legacy tracker is cleared before the new config is stored, so its state does not carry
     * over from the previous media.
     */
    fun setConfig(config: Config2) {
        this.legacyTracker.clear()
        this.config = config
    }

    /**
     * The legacy event is recorded only when both config and player are set; config is checked
     * first, so a missing config is logged even if the player is also missing.
     */
    private fun trackLegacy(eventName: LegacyEventType) {
        config?.let {
            player?.let { it1 -> legacyTracker.track(eventName, it1, it) }
                ?: AppLogger.verbose("LegacyAnalyticsService", "Player not ready")
        } ?: AppLogger.verbose("LegacyAnalyticsService", "Not a Ixrilio media")
    }

    override fun onStateChanged(newState: Int) {
        // do nothing
    }

    /**
     * Each state maps to at most one health event: PLAYING also records a legacy VIEW, and only
     * COMPLETED forces the queue to flush. Other states send nothing, but are still stored.
     */
    fun onPlayerStateChanged(newState: Ixrilio.State) {
        when (newState) {
            Ixrilio.State.BUFFERING -> {
                sendPlayerEvent(PlayerEvent.PROGRESS)
            }

            Ixrilio.State.PLAYING -> {
                trackLegacy(LegacyEventType.VIEW)
                sendPlayerEvent(PlayerEvent.PLAYING)
            }

            Ixrilio.State.PAUSED -> {
                sendPlayerEvent(PlayerEvent.PAUSE)
            }

            Ixrilio.State.COMPLETED -> {
                sendPlayerEvent(PlayerEvent.ENDED, null, true)
            }

            Ixrilio.State.HALTED -> sendPlayerEvent(PlayerEvent.HALTED)
            else -> {}
        }

        playerState = newState
    }

    override fun onVideoTracksChanged(tracks: ArrayList<VideoTrack>) {
        // do nothing
    }

    override fun onVideoTrackSelected(track: VideoTrack) {
        // send QUALITY_CHANGE event here
        sendPlayerEvent(PlayerEvent.QUALITY_CHANGE)
    }

    override fun onAudioTracksChanged(tracks: ArrayList<AudioTrack>) {
        // do nothing
    }

    override fun onAudioTrackSelected(track: AudioTrack) {
        // do nothing
    }

    override fun onSubtitleTracksChanged(tracks: ArrayList<SubtitleTrack>) {
        // do nothing
    }

    override fun onSubtitleTrackSelected(track: SubtitleTrack) {
        // do nothing
    }

    /**
     * Queued without forcing, so the error waits for the batch size or the next forced send.
     */
    override fun onPlayerError(error: PlaybackException) {
        sendPlayerEvent(PlayerEvent.ERROR, ErrorDetail(error.message, error.errorCode, error.stackTraceToString()))
    }


    /**
     * A forced send drains the whole queue, so even a single queued event goes out at once
     * together with any earlier ones.
     */
    private fun queueEvent(
        event: AnalyticEvent,
        forceSend: Boolean = false,
    ) {
        eventQueue.add(event)
        AppLogger.verbose("HealthService", "Event added to queue: ${event.eventName.lowercase()}.")
        if (eventQueue.size >= FORCE_SEND_AMOUNT || forceSend) {
            AppLogger.verbose("HealthService", "Preparing to send ${eventQueue.size} events")
            dispatchEvents(eventQueue.drain())
        }
    }

    /**
     * The pod time offset decides the label: 0.0 gives pre-roll, -1.0 gives post-roll, and any
     * other value, e.g. 30.0, gives mid-roll.
     */
    private fun getAdPosition(ad: Ad): String {
        val timeOffset = ad.adPodInfo.timeOffset

        return when (timeOffset) {
            0.0 -> "pre-roll"
            -1.0 -> "post-roll"
            else -> {
                "mid-roll"
            }
        }
    }

    /**
     * SupervisorJob keeps one failed send from cancelling the time-update loop; calling this while
     * the scope is active changes nothing.
     */
    fun start(context: Context) {
        // Start a new scope if it doesn't exist or is no longer active
        if (scope?.isActive != true) {
            scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + exceptionHandler)
            AnalyticsConfig.init(context, scope!!)
            startTimeUpdates()
            legacyTracker.setScope(scope)
        }
    }

    /**
     * The queue is flushed before the scope is cleared, so the final sends still launch in the
     * active scope.
     */
    fun release2() {
        // Send remaining events
        dispatchEvents(eventQueue.drain())

        legacyTracker.clear()

        // Cancel the time update job
        healthJob?.cancel()

        val releasedScope = scope
        // The scope cancels itself after 2000 ms, which gives the sends just launched time to run
        // before their coroutines are stopped.
        releasedScope?.launch {
            delay(2000)
            releasedScope.cancel()
        }
        scope = null
        legacyTracker.setScope(null)
    }

    /**
     * Tracks a player-level event: DISPLAY also goes to the legacy tracker, and an event caused by
     * a media change is sent at once. autostart tells whether the view was shown to start playing
     * by itself; the health event has no field for it.
     */
    fun trackEvent(event: PlayerEvent, autostart: Boolean = false, isFromMediaChange: Boolean = false) {
        if (event == PlayerEvent.DISPLAY) {
            trackLegacy(LegacyEventType.DISPLAY)
        }
        sendPlayerEvent(event, null, isFromMediaChange)
    }

    /**
     * With no attached player the event is dropped. Its name is the lowercased enum name, e.g.
     * TIME_UPDATE becomes "time_update".
     */
    fun sendPlayerEvent(
        eventName: PlayerEvent,
        detail: EventDetail? = null,
        forceSend: Boolean = false,
    ) {
        player?.let {
            queueEvent(PlayerAnalyticsEvent(eventName.name.lowercase(), it, config).apply {
                this.detail = detail
            }, forceSend)
        }
    }

    private fun dispatchEvents(eventsToSend: List<AnalyticEvent>) {
        // Only try when scope is ready
        if (scope?.isActive == true) {
            // Returns early so an empty drain does not launch a coroutine.
            if (eventsToSend.isEmpty()) {
                AppLogger.verbose("HealthService", "No events to send")
                return
            }

            AppLogger.verbose(
                "HealthService",
                "Sending ${eventsToSend.size} events:[${eventsToSend.joinToString(", ") { it.eventName.lowercase() }}]"
            )

            // Send events in the coroutine scope
            scope?.launch {
                // A false result puts the same events back in the queue, so they go out again on a
                // later dispatch along with newer ones.
                val success = analyticsStore.sendEvents(eventsToSend)
                if (!success) {
                    // Send failed, add events back to queue
                    eventQueue.addAll(eventsToSend)
                }
            }
        } else {
            AppLogger.verbose("HealthService", "CoroutineScope not ready, events will be sent later")
            // Events kept here go out on the first dispatch after start makes the scope active.
            eventQueue.addAll(eventsToSend)
        }
    }

    /**
     * Runs once per scope; the guard keeps a second start from adding another loop.
     */
    private fun startTimeUpdates() {
        // don't create new job if there is already one running
        if (healthJob?.isActive == true) return
        healthJob = scope?.launch {
            while (isActive) {
                // Time updates are only sent in playback state 2
                if (player?.playbackState == 2) {
                    // These events are not forced, so with the 5 s wait about four of them fill a
                    // batch within 20 s of playback.
                    val detail = TimeUpdateDetail(player?.currentPosition ?: 0L)
                    sendPlayerEvent(PlayerEvent.TIME_UPDATE, detail)

                    // Send events every 5 seconds
                    delay(TIME_UPDATES_DELAY)
                } else {
                    // Check the playback state again every second
                    delay(1000)
                }
            }
        }
    }

    /**
     * AD_PROGRESS is skipped, which keeps frequent progress callbacks out of the queue. Other
     * types become names such as "ads/started" for STARTED; the remaining time is left null.
     */
    fun onAdEvent(adType: AdEvent.AdEventType, ad: Ad?) {
        if (adType == AdEvent.AdEventType.AD_PROGRESS) return

        player?.let { player ->
            queueEvent(
                AdAnalyticsEvent(
                    event = "ads/${adType.name.lowercase()}",
                    player = player,
                    config = player.networkConfig,
                    adType = ad?.let { getAdPosition(it) },
                    adBreakTime = ad?.adPodInfo?.maxDuration?.toInt(),
                    adDurationSeconds = ad?.duration?.toInt(),
                    adRemainingSeconds = null,
                    adMuted = player.isMuted
                )
            )
        }
    }

    /**
     * Times come from the player, in milliseconds, truncated to seconds: with a duration of 95500
     * and a position of 30000, both break time and duration are 95 and the remaining time is 65.
     */
    fun onAdError(adError: AdError) {
        player?.let { player ->
            queueEvent(
                AdAnalyticsEvent(
                    event = "ads/ad-error",
                    player = player,
                    config = player.networkConfig,
                    adType = null,
                    adBreakTime = player.duration.millisToSeconds(),
                    adRemainingSeconds = (player.duration - player.currentPosition).millisToSeconds(),
                    adMuted = player.isMuted,
                    adDurationSeconds = player.duration.millisToSeconds(),
                    adErrorReason = adError.message,
                    adVastError = adError.errorType.name,
                    adVastErrorType = adError.errorCode.errorNumber,
                )
            )
        }
    }

    override fun onVolumeChange(volume: Float) {
        // The mute flag falls back to false when no player is attached, but then sendPlayerEvent
        // drops the event anyway.
        sendPlayerEvent(PlayerEvent.VOLUME_CHANGE, VolumeDetail(volume, player?.isMuted ?: false))
    }

    /**
     * Each new media item counts as a legacy display, as long as a config and a player are set.
     */
    override fun onMediaItemChanged() {
        sendPlayerEvent(PlayerEvent.CAN_PLAY)
        trackLegacy(LegacyEventType.DISPLAY)
    }

    /**
     * From here on, events are built from this player's state; it becomes the one player the
     * object reports on.
     */
    fun attachPlayer(player: AbstractPlayerController<*>) {
        this.player = player
        player.addStateListener(this)

        (player as? VolumeControl)?.addVolumeListener(this)
    }

    /**
     * Once the player is cleared, every later event is dropped until another player is attached.
     */
    fun detachPlayer(player: AbstractPlayerController<*>) {
        player.removeStateListener(this)
        (player as? VolumeControl)?.removeVolumeListener(this)
        this.player = null
    }

    /**
     * Truncates, so 1999 ms becomes 1.
     */
    private fun Long.millisToSeconds(): Int = TimeUnit.MILLISECONDS.toSeconds(this).toInt()

    /**
     * Always forced with code 0; a given message replaces the throwable's own message.
     */
    fun reportError(error: Throwable, message: String? = null) {
        sendPlayerEvent(PlayerEvent.ERROR, ErrorDetail(message ?: error.message, 0, error.stackTraceToString()), true)

    }

}
