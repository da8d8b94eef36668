/*
 * Converts the state model into MediaMetadataCompat for a media session. It sets the art bitmap,
 * the title as both title and display title, the artist, and the duration in milliseconds.
 */
package pl.lordator.android.lib.audioplayer.internal.model

import android.support.v4.media.MediaMetadataCompat
import java.util.concurrent.TimeUnit

internal fun AudioPlayerStateModel.toMediaSessionMeta(): MediaMetadataCompat {
    return MediaMetadataCompat.Builder()
        .putBitmap(MediaMetadataCompat.METADATA_KEY_ART, bitmap)
        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
        .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, getDurationInMillis(this))
        .build()
}

/**
 * Converts whole seconds to milliseconds, for example 215 becomes 215000.
 */
internal fun getDurationInMillis(audioPlayerStateModel: AudioPlayerStateModel): Long =
    TimeUnit.SECONDS.toMillis(audioPlayerStateModel.durationInSeconds)
