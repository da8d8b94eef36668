/*
 * Defines the closed set of events a player reports: metadata change, readiness, progress,
 * playing, error, idle and end. Each event carries only the data its case needs.
 */
package app.player2

import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem
import com.evrolio.audioplayer.internal.service.MediaStateError

sealed interface PlayerEvent {
    data class MetadataChangedEvent(val title: String?): PlayerEvent

    data class ReadyEvent(val item: EvroLioAudioPlayerItem?, val isQueued: Boolean): PlayerEvent

    /**
     * Carrying the duration with the progress lets listeners compute a fraction, and the id may be
     * null here.
     */
    data class ProgressEvent(val id: String?, val progressInMs: Long, val durationInMs: Long, val isPlaying: Boolean): PlayerEvent

    data class PlayingEvent(val id: String, val progressInMs: Long, val isPlaying: Boolean): PlayerEvent

    data class ErrorEvent(val mediaStateError: MediaStateError): PlayerEvent

    object IdleEvent : PlayerEvent

    data class EndedEvent(val item: EvroLioAudioPlayerItem): PlayerEvent
}
