/*
 * Scans the track groups for formats whose MIME type starts with "audio/" and writes each one's
 * bitrate, converted from bits per second to whole kilobits, into the shared
 * AudioPlayerState.bitrate field.
 */
package com.evrolio.audioplayer.internal.service

import androidx.annotation.OptIn
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi

import audioplayer.analytics.AudioPlayerState

internal object AudioBitrateExtractor {

    @OptIn(UnstableApi::class)
    fun extract(tracks: Tracks) {
        tracks.groups.forEach { group ->
            for (trackIndex in 0 until group.length) {
                val sampleMimeType = group.getTrackFormat(trackIndex).sampleMimeType ?: continue
                if (sampleMimeType.startsWith("audio/")) {
                    val bitrateKbps = group.getTrackFormat(trackIndex).bitrate.toFloat() / 1000
                    // Each audio track overwrites the field, so the last one scanned wins; for
                    // example, 128000 / 1000 stores 128.
                    AudioPlayerState.bitrate = bitrateKbps.toInt()
                }
            }
        }
    }
}
