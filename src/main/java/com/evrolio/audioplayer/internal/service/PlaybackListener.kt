/*
 * Declares the callbacks through which playback reports an item's buffering, readiness, activity,
 * play state, progress, metadata, errors, completion and stop to a single listener. Several
 * callbacks take a nullable item or id.
 */
package com.evrolio.audioplayer.internal.service

import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem

internal interface PlaybackListener {
    fun onPlaybackItemBuffering(item: EvroLioAudioPlayerItem?, durationInMs: Long)
    fun onPlaybackItemReady(item: EvroLioAudioPlayerItem?)
    fun onPlaybackItemError(mediaStateError: MediaStateError)
    fun onPlaybackItemIsActive(isBuffering: Boolean)
    fun onPlaybackItemIsPlaying(isPlaying: Boolean, item: EvroLioAudioPlayerItem?)
    fun onPlaybackItemFinished()
    fun onPlaybackItemProgressChanged(
        id: String?,
        progressInMs: Long,
        durationInMs: Long,
        onStateReady: Boolean
    )
    fun onPlaybackItemStopped()
    fun onPlaybackItemMetadataChanged(title: String?)
}
