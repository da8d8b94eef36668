/*
 * Turns player events into audio reports. trackEvent picks an AudioEvent by name, and reportEvent
 * builds AudioMetadata and AudioState from the event's params plus the shared AudioPlayerState,
 * then hands both to EvroLioTracking. A process lifecycle observer registered at construction
 * keeps AudioPlayerState.visibilityState current, and each later AudioState reads it. Start,
 * continued and autostart events also record the current item in AudioPlayerState after a
 * successful report.
 */
package audio.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.evrolio.audioplayer.internal.AudioLogCategories
import com.evrolio.audioplayer.internal.analytics.model.AudioPlayerSource
import com.evrolio.logger.RingLogger
import com.evrolio.tracking.EvroLioTracking
import com.evrolio.tracking.reportAudioEvent
import com.evrolio.tracking.data.audio.AudioContentCategory
import com.evrolio.tracking.data.audio.AudioEvent
import com.evrolio.tracking.data.audio.AudioMediaType
import com.evrolio.tracking.data.audio.AudioMetadata
import com.evrolio.tracking.data.audio.AudioOutput
import com.evrolio.tracking.data.audio.AudioPlayerVisibilityState
import com.evrolio.tracking.data.audio.AudioState
import com.evrolio.tracking.data.audio.AudioStreamFormat

import audioplayer.analytics.AudioPlayerEvent
import audioplayer.analytics.AudioPlayerState

/**
 * Sends events to EvroLioTracker.
 */
internal class EvroLioTracker : EventTracker {
    /**
     * Follows whole-app foreground state rather than a single screen, since ProcessLifecycleOwner
     * resumes when the first activity resumes and pauses after the last one pauses. Other
     * lifecycle events leave the state unchanged and are only logged.
     */
    private val visibilityObserver: LifecycleEventObserver = object : LifecycleEventObserver {
        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    RingLogger.info("EvroLioAudioPlayer is now visible", AudioLogCategories.ANALYTICS_LOG_CATEGORY)
                    AudioPlayerState.visibilityState = AudioPlayerVisibilityState.VISIBLE
                }
                Lifecycle.Event.ON_PAUSE -> {
                    RingLogger.info("EvroLioAudioPlayer is in background", AudioLogCategories.ANALYTICS_LOG_CATEGORY)
                    AudioPlayerState.visibilityState = AudioPlayerVisibilityState.BACKGROUND
                }
                else -> {
                    RingLogger.debug(
                        "Lifecycle event: $event, current visibility state: ${AudioPlayerState.visibilityState}",
                        AudioLogCategories.ANALYTICS_LOG_CATEGORY
                    )
                }
            }
        }
    }

    init {
        RingLogger.info("RingTracker initialized", AudioLogCategories.ANALYTICS_LOG_CATEGORY)
        // addObserver must run on the main thread, so the tracker has to be constructed there. A
        // new observer is brought up to the current state on registration, so creating the tracker
        // while the app is resumed replays ON_RESUME and sets VISIBLE at once.
        ProcessLifecycleOwner.get().lifecycle.addObserver(visibilityObserver)
    }

    /**
     * Only the exact value "radio" becomes HLS; any other media type, including "tts" or "brand",
     * becomes MP3.
     */
    private fun String.toStreamFormat(): AudioStreamFormat {
        return when (this) {
            "radio" -> AudioStreamFormat.HLS
            else -> AudioStreamFormat.MP3
        }
    }

    /**
     * Reads the required params in order, so the first missing one throws IllegalArgumentException
     * and nothing is reported. MEDIA_TYPE feeds both mediaType and streamFormat: "radio" gives
     * RADIO and HLS, while "tts" gives TTS and MP3.
     */
    private fun buildMetadata(params: Map<String, Any>): AudioMetadata {
        val contentId = resolveContentId(params)
        val seriesId = resolveSeriesId(params)
        val artist = getRequiredParam<String>(params, "CONTENT_ITEM_TITLE")
        val title = getOptionalParam<String>(params, "CONTENT_SERIES_TITLE")
        val mediaTypeParam = getRequiredParam<String>(params, "MEDIA_TYPE")
        val mediaType = mediaTypeParam.toMediaType()
        // DURATION may be absent, which leaves duration null; toInt keeps the low 32 bits of the
        // Long.
        val duration = getOptionalParam<Long?>(params, "DURATION")?.toInt()
        val streamFormat = getRequiredParam<String>(params, "MEDIA_TYPE").toStreamFormat()
        val isLiveStream = getRequiredParam<Boolean>(params, "IS_FRAGMENT")
        val contentCategory = getRequiredParam<String>(params, "CONTENT_CATEGORY").toContentCategory()
        val playerVersion = getRequiredParam<String>(params, "PLAYER_VERSION")
        return AudioMetadata(
            contentId,
            artist,
            seriesId,
            title,
            mediaType,
            duration,
            streamFormat,
            isLiveStream,
            contentCategory,
            playerVersion
        )
    }

    /**
     * Four sources map to their matching outputs, and any other source value falls through to
     * MOBILE.
     */
    @Suppress("RemoveRedundantQualifierName")
    private fun AudioPlayerSource.toPlayerOutput(): AudioOutput = when (this) {
        AudioPlayerSource.BLUETOOTH -> AudioOutput.BLUETOOTH
        AudioPlayerSource.CAR -> AudioOutput.CAR
        AudioPlayerSource.CHROMECAST -> AudioOutput.CHROMECAST
        AudioPlayerSource.EXTERNAL -> AudioOutput.EXTERNAL
        else -> AudioOutput.MOBILE
    }

    /**
     * The param is uppercased first, so its case does not matter. A name with no matching constant
     * makes valueOf throw IllegalArgumentException, which aborts the report.
     */
    private fun String.toContentCategory(): AudioContentCategory =
        AudioContentCategory.valueOf(uppercase())

    private fun resolveAudioOutput(): AudioOutput = AudioPlayerState.source.toPlayerOutput()

    private fun buildAudioState(params: Map<String, Any>): AudioState {
        // Any Number is accepted, and toLong drops fractions, so 12.9 seconds is reported as 12.
        val currentSeconds = getRequiredParam<Number>(params, "CURRENT_TIME").toLong().toInt()
        val bitrate = AudioPlayerState.bitrate
        return AudioState(
            currentSeconds,
            bitrate,
            AudioPlayerState.visibilityState,
            resolveAudioOutput()
        )
    }

    /**
     * Content id of the item; radio always reports "0".
     */
    private fun resolveContentId(params: Map<String, Any>): String =
        if (getRequiredParam<Any>(params, "MEDIA_TYPE") == "radio") {
            "0"
        } else {
            // Radio never reads CONTENT_ITEM_ID here, so radio events may omit it, while every
            // other media type requires it.
            getRequiredParam<String>(params, "CONTENT_ITEM_ID")
        }

    /**
     * id of radio station is published under the PUBLICATION_ID param.
     **/
    private fun resolveSeriesId(params: Map<String, Any>): String? =
        if (getRequiredParam<Any>(params, "MEDIA_TYPE") == "radio") {
            getOptionalParam<String>(params, "PUBLICATION_ID")
        } else {
            getOptionalParam<String>(params, "CONTENT_SERIES_ID")
        }

    private fun String.toMediaType() = when (this) {
        "radio" -> AudioMediaType.RADIO
        "brand" -> AudioMediaType.BRAND
        "tts" -> AudioMediaType.TTS
        else -> AudioMediaType.PODCAST
    }

    /**
     * T is not reified, so the as? cast cannot check the type. Only an absent or null value throws
     * here, and a value of another type fails with ClassCastException where the caller uses it.
     */
    private fun <T> getRequiredParam(params: Map<String, Any>, key: String): T =
        params[key] as? T ?: throw IllegalArgumentException("Missing mandatory param $key")

    /**
     * Returns null for an absent key and uses the same unchecked cast as getRequiredParam.
     */
    private fun <T> getOptionalParam(params: Map<String, Any>, key: String): T? = params[key] as? T

    private fun reportEvent(audioEvent: AudioEvent, params: Map<String, Any>) {
        // Both objects are built before the report call, so a bad param throws before anything is
        // sent. The info log is reached only after a successful report.
        val metadata = buildMetadata(params)
        val state = buildAudioState(params)
        EvroLioTracking.reportAudioEvent(audioEvent, metadata, state)
        RingLogger.info("Event $audioEvent sent to RingTracker, metadata: $metadata, state: $state", AudioLogCategories.ANALYTICS_LOG_CATEGORY)
    }

    private fun reportPlaybackEvent(audioEvent: AudioEvent, event: AudioPlayerEvent) {
        reportEvent(audioEvent, event.params)
        // Runs only after a successful report; radio events, which need not carry
        // CONTENT_ITEM_ID, fall back to the reported content id.
        updateCurrentItem(event)
    }

    private fun updateCurrentItem(event: AudioPlayerEvent) {
        AudioPlayerState.changedByUser = false
        // A radio event without CONTENT_ITEM_ID therefore stores "0".
        AudioPlayerState.currentItemId = (event.params["CONTENT_ITEM_ID"] as? String) ?: resolveContentId(event.params)
    }

    override fun trackEvent(event: AudioPlayerEvent) {
        // Only start, continued and autostart go through reportPlaybackEvent and update the
        // current item; end, keep-playing and paused only report. Unknown names are logged as a
        // warning and dropped without throwing.
        when (event.name) {
            "AUDIO_PLAYING_END" -> {
                reportEvent(AudioEvent.PLAYING_END, event.params)
            }
            "AUDIO_PLAYING_START" -> {
                reportPlaybackEvent(AudioEvent.PLAYING_START, event)
            }
            "AUDIO_KEEP_PLAYING" -> {
                reportEvent(AudioEvent.KEEP_PLAYING, event.params)
            }
            "AUDIO_PLAYING_CONTINUED" -> {
                reportPlaybackEvent(AudioEvent.PLAYING, event)
            }
            "AUDIO_PAUSED" -> {
                reportEvent(AudioEvent.PAUSED, event.params)
            }
            "AUDIO_PLAYING_AUTOSTART" -> reportPlaybackEvent(AudioEvent.PLAYING_AUTOSTART, event)
            else -> RingLogger.warning("Unsupported event for RingTracker ${event.name}", AudioLogCategories.ANALYTICS_LOG_CATEGORY)
        }
    }
}
