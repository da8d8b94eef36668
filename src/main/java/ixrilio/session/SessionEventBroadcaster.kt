/*
 * Forwards player, volume and ad listener callbacks to every controller of the attached media
 * session as custom commands. Each callback packs its payload into a Bundle under VALUE_KEY and
 * passes that same bundle as both the command's extras and its args. Ad callbacks all share
 * AD_EVENT_ACTION and carry the specific ad action string as the value. While no session is set,
 * broadcasts are dropped. State changes still reach analytics and use up the stop flag in the
 * shared IxrilioServiceState.
 */
package ixrilio.session

import androidx.media3.common.PlaybackException
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import com.ixrilio.android.player.Ixrilio
import com.ixrilio.android.player.internal.PlayerControl
import com.ixrilio.android.player.internal.analytics.AnalyticsService
import com.ixrilio.android.player.track.model.AudioTrack
import com.ixrilio.android.player.track.model.SubtitleTrack
import com.ixrilio.android.player.track.model.VideoTrack
import com.google.ads.interactivemedia.v3.api.AdError
import app.media.BundleHelper.toBundle
import ixrilio.session.IxrilioActions.AD_BREAK_COMPLETE_ACTION
import ixrilio.session.IxrilioActions.AD_BREAK_START_ACTION
import ixrilio.session.IxrilioActions.AD_CLICK_ACTION
import ixrilio.session.IxrilioActions.AD_COMPLETE_ACTION
import ixrilio.session.IxrilioActions.AD_ERROR_ACTION
import ixrilio.session.IxrilioActions.AD_ERROR_CONTENT_KEY
import ixrilio.session.IxrilioActions.AD_EVENT_ACTION
import ixrilio.session.IxrilioActions.AD_PAUSE_ACTION
import ixrilio.session.IxrilioActions.AD_RESUME_ACTION
import ixrilio.session.IxrilioActions.AD_SKIP_ACTION
import ixrilio.session.IxrilioActions.AD_START_ACTION
import ixrilio.session.IxrilioActions.AUDIO_TRACKS_ACTION
import ixrilio.session.IxrilioActions.AUDIO_TRACK_SELECT_ACTION
import ixrilio.session.IxrilioActions.PLAYBACK_ERROR_ACTION
import ixrilio.session.IxrilioActions.PLAYBACK_STATE_CHANGE_ACTION
import ixrilio.session.IxrilioActions.SUBTITLE_TRACKS_ACTION
import ixrilio.session.IxrilioActions.SUBTITLE_TRACK_SELECT_ACTION
import ixrilio.session.IxrilioActions.VALUE_KEY
import ixrilio.session.IxrilioActions.VIDEO_TRACKS_ACTION
import ixrilio.session.IxrilioActions.VIDEO_TRACK_SELECT_ACTION
import ixrilio.session.IxrilioActions.VOLUME_CHANGED_ACTION
import player.volume.VolumeControl
import com.ixrilio.android.player.internal.PlayerStateMapper

class SessionEventBroadcaster(
    private val ixrilioServiceState: IxrilioServiceState
) : VolumeControl.VolumeListener,
    PlayerControl.PlaybackListener,
    PlayerControl.AdListener2 {

    /**
     * Null until setMediaSession is called, and again after it is called with null. While it is
     * null, every broadcast below is skipped.
     */
    private var mediaSession: MediaSession? = null

    fun setMediaSession(mediaSession: MediaSession?) {
        this.mediaSession = mediaSession
    }

    // A stop request turns the next IDLE state into HALTED, once
    private fun resolvePlayerState(exoplayerState: Int): Ixrilio.State {
        val state = PlayerStateMapper.toIxrilioState(exoplayerState)
        // The flag is cleared on the first state change after a stop, whatever that state is. For
        // example, if the flag is set and the next state is READY, READY is returned and the flag
        // is reset, so a later IDLE stays IDLE.
        if (ixrilioServiceState.wasPlaybackStopped) {
            val adjustedState = when (state) {
                Ixrilio.State.IDLE -> Ixrilio.State.HALTED
                else -> state
            }
            ixrilioServiceState.wasPlaybackStopped = false
            return adjustedState
        }
        return state
    }

    override fun onStateChanged(newState: Int) {
        val state = resolvePlayerState(newState)
        val args = state.toBundle(VALUE_KEY)
        // Analytics gets the adjusted state (HALTED rather than IDLE after a stop) even when no
        // session is attached.
        AnalyticsService.onPlayerStateChanged(state)
        mediaSession?.broadcastCustomCommand(SessionCommand(PLAYBACK_STATE_CHANGE_ACTION, args), args)
    }

    /**
     * A media item change produces no broadcast.
     */
    override fun onMediaItemChanged() {}

    override fun onVideoTracksChanged(tracks: ArrayList<VideoTrack>) {
        // The whole list goes in under one key, so controllers receive the full current set rather
        // than a change.
        val args = tracks.toBundle(VALUE_KEY)
        mediaSession?.broadcastCustomCommand(SessionCommand(VIDEO_TRACKS_ACTION, args), args)
    }

    override fun onAudioTracksChanged(tracks: ArrayList<AudioTrack>) {
        val args = tracks.toBundle(VALUE_KEY)
        mediaSession?.broadcastCustomCommand(SessionCommand(AUDIO_TRACKS_ACTION, args), args)
    }

    override fun onSubtitleTracksChanged(tracks: ArrayList<SubtitleTrack>) {
        val args = tracks.toBundle(VALUE_KEY)
        mediaSession?.broadcastCustomCommand(SessionCommand(SUBTITLE_TRACKS_ACTION, args), args)
    }

    override fun onVideoTrackSelected(track: VideoTrack) {
        val args = track.toBundle(VALUE_KEY)
        mediaSession?.broadcastCustomCommand(SessionCommand(VIDEO_TRACK_SELECT_ACTION, args), args)
    }

    override fun onAudioTrackSelected(track: AudioTrack) {
        val args = track.toBundle(VALUE_KEY)
        mediaSession?.broadcastCustomCommand(SessionCommand(AUDIO_TRACK_SELECT_ACTION, args), args)
    }

    override fun onSubtitleTrackSelected(track: SubtitleTrack) {
        val args = track.toBundle(VALUE_KEY)
        mediaSession?.broadcastCustomCommand(SessionCommand(SUBTITLE_TRACK_SELECT_ACTION, args), args)
    }

    override fun onPlayerError(error: PlaybackException) {
        // The PlaybackException is packed into the bundle and sent under its own command, separate
        // from state changes.
        val args = error.toBundle(VALUE_KEY)
        mediaSession?.broadcastCustomCommand(SessionCommand(PLAYBACK_ERROR_ACTION, args), args)
    }

    override fun onVolumeChange(volume: Float) {
        val args = volume.toBundle(VALUE_KEY)
        mediaSession?.broadcastCustomCommand(SessionCommand(VOLUME_CHANGED_ACTION, args), args)
    }

    override fun onContentPaused() {
        // Content pausing for ads is reported as the start of an ad break.
        val args = AD_BREAK_START_ACTION.toBundle(VALUE_KEY)
        mediaSession?.broadcastCustomCommand(SessionCommand(AD_EVENT_ACTION, args), args)
    }

    override fun onContentResumed() {
        // Content resuming is reported as the end of the ad break.
        val args = AD_BREAK_COMPLETE_ACTION.toBundle(VALUE_KEY)
        mediaSession?.broadcastCustomCommand(SessionCommand(AD_EVENT_ACTION, args), args)
    }

    override fun onAdFailed(error: AdError) {
        val args = AD_ERROR_ACTION.toBundle(VALUE_KEY)
        // The AdError is added under its own key next to the action value, so a controller reads
        // both from one bundle.
        args.putSerializable(AD_ERROR_CONTENT_KEY, error)
        mediaSession?.broadcastCustomCommand(SessionCommand(AD_EVENT_ACTION, args), args)
    }

    /**
     * onClicked through onSkipped each send one fixed ad action string under AD_EVENT_ACTION, with
     * nothing else in the bundle.
     */
    override fun onClicked() {
        val args = AD_CLICK_ACTION.toBundle(VALUE_KEY)
        mediaSession?.broadcastCustomCommand(SessionCommand(AD_EVENT_ACTION, args), args)
    }

    override fun onStarted() {
        val args = AD_START_ACTION.toBundle(VALUE_KEY)
        mediaSession?.broadcastCustomCommand(SessionCommand(AD_EVENT_ACTION, args), args)
    }

    override fun onCompleted() {
        val args = AD_COMPLETE_ACTION.toBundle(VALUE_KEY)
        mediaSession?.broadcastCustomCommand(SessionCommand(AD_EVENT_ACTION, args), args)
    }

    override fun onResumed() {
        val args = AD_RESUME_ACTION.toBundle(VALUE_KEY)
        mediaSession?.broadcastCustomCommand(SessionCommand(AD_EVENT_ACTION, args), args)
    }

    override fun onPaused() {
        val args = AD_PAUSE_ACTION.toBundle(VALUE_KEY)
        mediaSession?.broadcastCustomCommand(SessionCommand(AD_EVENT_ACTION, args), args)
    }

    override fun onSkipped() {
        val args = AD_SKIP_ACTION.toBundle(VALUE_KEY)
        mediaSession?.broadcastCustomCommand(SessionCommand(AD_EVENT_ACTION, args), args)
    }
}
