/*
 * Receives playback callbacks and forwards track list changes and track selections to the player
 * event handler as events. Playback errors go to the error handler instead. Each track callback
 * wraps its argument in a single event without filtering it. Errors never reach the event handler,
 * and AdEventForwarder sends ad failures to the same handler type.
 */
package com.ixrilio.android.player.internal.flowplayerview

import androidx.media3.common.PlaybackException
import com.ixrilio.android.player.internal.PlayerControl
import com.ixrilio.android.player.track.model.AudioTrack
import com.ixrilio.android.player.track.model.SubtitleTrack
import com.ixrilio.android.player.track.model.VideoTrack
import app.ads.events.PlayerEventHandler
import java.util.ArrayList
import com.ixrilio.android.player.event.AudioTrackSelectEvent
import com.ixrilio.android.player.event.AudioTracksEvent
import com.ixrilio.android.player.event.SubtitleTrackSelectEvent
import com.ixrilio.android.player.event.SubtitleTracksEvent
import com.ixrilio.android.player.event.VideoTrackSelectEvent
import com.ixrilio.android.player.event.VideoTracksEvent

internal class TrackEventForwarder(
    private val eventHandler: PlayerEventHandler,
    private val errorHandler: PlayerErrorHandler,
    private val stateHolder: StateHolder
) : PlayerControl.PlaybackListener {
    
    override fun onStateChanged(newState: Int) {
    }
    
    /**
     * The list is passed on as received, so an empty list produces an event with no tracks.
     */
    override fun onSubtitleTracksChanged(tracks: ArrayList<SubtitleTrack>) {
        eventHandler.onSubtitleTracks(SubtitleTracksEvent(tracks))
    }

    override fun onVideoTrackSelected(track: VideoTrack) {
        eventHandler.onVideoTrackSelect(VideoTrackSelectEvent(track))
    }

    override fun onAudioTrackSelected(track: AudioTrack) {
        eventHandler.onAudioTrackSelect(AudioTrackSelectEvent(track))
    }

    override fun onSubtitleTrackSelected(track: SubtitleTrack) {
        eventHandler.onSubtitleTrackSelect(SubtitleTrackSelectEvent(track))
    }
    
    /**
     * Media3 playback exceptions arrive here and IMA ad errors arrive through AdEventForwarder,
     * and both end up at PlayerErrorHandler.handleError, so that handler accepts both types.
     */
    override fun onPlayerError(error: PlaybackException) {
        errorHandler.handleError(error)
    }
    
    override fun onAudioTracksChanged(tracks: ArrayList<AudioTrack>) {
        eventHandler.onAudioTracks(AudioTracksEvent(tracks))
    }
    
    override fun onVideoTracksChanged(tracks: ArrayList<VideoTrack>) {
        eventHandler.onVideoTracks(VideoTracksEvent(tracks))
    }
    
    override fun onMediaItemChanged() {
    }
}
