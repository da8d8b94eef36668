package app.player2

import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem
import com.evrolio.audioplayer.internal.service.MediaStateError

/**
 * These are the events the player reports; Progress and Playing carry a position together with an
 * id that may be missing.
 */
sealed interface PlayerEvent {
    data class MetadataChanged(val title: String?): PlayerEvent

    data class Ready(val item: EvroLioAudioPlayerItem?, val wasInQueue: Boolean): PlayerEvent

    data class Progress(val id: String?, val progress: Long, val duration: Long, val onReadyState: Boolean): PlayerEvent

    data class Playing(val id: String, val progress: Long, val isPlaying: Boolean): PlayerEvent

    data class Error(val mediaStateError: MediaStateError): PlayerEvent

    object IdleEvent : PlayerEvent

    data class Ended(val item: EvroLioAudioPlayerItem): PlayerEvent
}
