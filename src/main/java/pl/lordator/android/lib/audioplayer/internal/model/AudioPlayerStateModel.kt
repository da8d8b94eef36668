/*
 * Mutable holder for the player's current state and track details. The extension functions in this
 * package read it to build media-session metadata and playback state.
 */
package pl.lordator.android.lib.audioplayer.internal.model

import android.graphics.Bitmap
import android.support.v4.media.session.MediaSessionCompat
import androidx.annotation.IntDef

internal class AudioPlayerStateModel {
    companion object {
        /**
         * With SOURCE retention, lint checks playerState against the listed constants at build
         * time only; at runtime any Int is accepted.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            PLAYER_NOT_INITIALIZED,
            PLAYER_IS_LOADING,
            PLAYER_IS_READY,
            PLAYER_IS_PLAYING,
            PLAYER_IS_STOPPED,
            PLAYER_IS_PAUSED,
            PLAYER_COMPLETED,
            PLAYER_ERROR
        )
        annotation class AudioPlayerState
        const val MAX_PROGRESS = 100L

        /**
         * The codes are all distinct, and the shown code only compares them for equality.
         */
        const val PLAYER_NOT_INITIALIZED = 331
        const val PLAYER_IS_LOADING = 72
        const val PLAYER_IS_READY = 400
        const val PLAYER_IS_PLAYING = 791
        const val PLAYER_IS_STOPPED = 735
        const val PLAYER_IS_PAUSED = 470
        const val PLAYER_COMPLETED = 296
        const val PLAYER_ERROR = 386
    }

    /**
     * Read as a share of the duration out of 100 when the playback position is computed, so 25
     * means a quarter of the way through.
     */
    var progress: Long = 0
    var imageUrl: String? = null
    @AudioPlayerState
    var playerState = PLAYER_NOT_INITIALIZED
    var title: String = ""
    var artist: String = ""
    var url: String = ""
    var durationInSeconds: Long = 0
    var bitmap: Bitmap? = null
    var backwardButtonVisible: Boolean = false
    var mediaSessionToken: MediaSessionCompat.Token? = null
    /**
     * Null while there is no error.
     */
    var playerError: AudioPlayerError? = null
}
