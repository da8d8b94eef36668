/*
 * Connects one Ixrilio player to one PlayerControlView in both directions. attach registers this
 * object as the view's listener and as the player's event listener. View callbacks such as play,
 * seek or setSpeed call straight into the player. Each player event becomes a
 * ControlMessages.Player2 with a PlayerState and, for most, a string payload: numbers and booleans
 * via toString, and track lists and metadata as JSON from GsonHelper. The only other state is
 * adBreakActive, which ad-break events set and onProgressChange reads, and every forward uses a
 * safe call, so callbacks arriving after detach do nothing.
 */
package com.ixrilio.android.player.internal.control

import com.ixrilio.android.player.Ixrilio
import com.ixrilio.android.player.event.AdBreakCompleteEvent
import com.ixrilio.android.player.event.AdBreakStartEvent
import com.ixrilio.android.player.event.AudioTrackSelectEvent
import com.ixrilio.android.player.event.AudioTracksEvent
import com.ixrilio.android.player.event.BufferEvent
import com.ixrilio.android.player.event.CompleteEvent
import com.ixrilio.android.player.event.DurationChangeEvent
import com.ixrilio.android.player.event.ErrorEvent
import com.ixrilio.android.player.event.FullscreenEvent
import com.ixrilio.android.player.event.IdleEvent
import com.ixrilio.android.player.event.LiveStateEvent
import com.ixrilio.android.player.event.MuteEvent
import com.ixrilio.android.player.event.OvpMetadataEvent
import com.ixrilio.android.player.event.PauseEvent
import com.ixrilio.android.player.event.PlayEvent
import com.ixrilio.android.player.event.ProgressChangeEvent
import com.ixrilio.android.player.event.SpeedEvent
import com.ixrilio.android.player.event.SubtitleTrackSelectEvent
import com.ixrilio.android.player.event.SubtitleTracksEvent
import com.ixrilio.android.player.event.VideoTrackSelectEvent
import com.ixrilio.android.player.event.VideoTracksEvent
import com.ixrilio.android.player.event.VolumeChangedEvent
import com.ixrilio.android.player.internal.network.gson.GsonHelper
import com.ixrilio.android.player.event.listener.AdBreakCompleteListener
import com.ixrilio.android.player.event.listener.AdBreakStartListener
import com.ixrilio.android.player.event.listener.AudioTrackSelectListener
import com.ixrilio.android.player.event.listener.AudioTracksListener
import com.ixrilio.android.player.event.listener.BufferListener
import com.ixrilio.android.player.event.listener.CompleteListener
import com.ixrilio.android.player.event.listener.DurationChangeListener
import com.ixrilio.android.player.event.listener.ErrorListener
import com.ixrilio.android.player.event.listener.FullscreenListener
import com.ixrilio.android.player.event.listener.IdleListener
import com.ixrilio.android.player.event.listener.LiveStateChangeListener
import com.ixrilio.android.player.event.listener.MuteListener
import com.ixrilio.android.player.event.listener.OvpMetadataListener
import com.ixrilio.android.player.event.listener.PauseListener
import com.ixrilio.android.player.event.listener.PlayListener
import com.ixrilio.android.player.event.listener.ProgressChangeListener
import com.ixrilio.android.player.event.listener.SpeedListener
import com.ixrilio.android.player.event.listener.SubtitleTrackSelectListener
import com.ixrilio.android.player.event.listener.SubtitleTracksListener
import com.ixrilio.android.player.event.listener.VideoTrackSelectListener
import com.ixrilio.android.player.event.listener.VideoTracksListener
import com.ixrilio.android.player.event.listener.VolumeListener

/**
 * Two-way relay: user actions from PlayerControlView go to Ixrilio, and Ixrilio events go
 * back to the view as ControlMessages.Player2 messages. It holds at most one player/view pair at a
 * time.
 */
internal class PlayerEventBridge :
    PlayerControlView.ImageClickListener,
    IdleListener,
    BufferListener,
    PlayListener,
    PauseListener,
    CompleteListener,
    ErrorListener,
    FullscreenListener,
    MuteListener,
    VolumeListener,
    AdBreakStartListener,
    AdBreakCompleteListener,
    SpeedListener,
    VideoTracksListener,
    SubtitleTracksListener,
    AudioTracksListener,
    VideoTrackSelectListener,
    AudioTrackSelectListener,
    SubtitleTrackSelectListener,
    OvpMetadataListener,
    DurationChangeListener,
    ProgressChangeListener,
    LiveStateChangeListener {

    /**
     * Both references are null until attach and again after detach, and every use goes through ?.,
     * so calls in that window are no-ops.
     */
    private var ixrilio: Ixrilio? = null
    private var controlView: PlayerControlView? = null
    /**
     * True from an AdBreakStartEvent until the next AdBreakCompleteEvent or detach; only
     * onProgressChange reads it.
     */
    private var adBreakActive: Boolean = false

    /**
     * detach runs first, so an earlier pair is always unwired before the new one is stored. For
     * example, attach(a, v1) then attach(b, v2) removes the listener from v1 and from a before
     * registering with v2 and b, and reattaching the same pair removes the old registration before
     * adding it again.
     */
    fun attach(ixrilio: Ixrilio, controlView: PlayerControlView) {
        detach()
        this.ixrilio = ixrilio
        this.controlView = controlView
        this.controlView?.setListener(this)
        this.ixrilio?.addEventListener(this)
    }

    /**
     * Safe to call repeatedly or before attach; every call is null-guarded. adBreakActive is
     * reset here, so it does not carry over to the next attach.
     */
    fun detach() {
        controlView?.removeListener()
        ixrilio?.removeEventListener(this)
        ixrilio = null
        controlView = null
        adBreakActive = false
    }

    override fun onVolumeChange(volume: Float) {
        ixrilio?.setVolume(volume)
    }

    override fun reload() {
        ixrilio?.reload()
    }

    /**
     * Player-side overload: a PauseEvent becomes a PAUSED message with no payload, while the
     * no-argument onPause below is the view asking the player to pause.
     */
    override fun onPause(event: PauseEvent) {
        controlView?.notifyPlayerEvent(ControlMessages.Player2(ControlMessages.Player2.PlayerState.PAUSED))
    }

    /**
     * Only sets the player property; any FullscreenEvent the player then raises returns to the
     * view through onFullscreen as a FULLSCREEN message.
     */
    override fun setFullscreen(fullscreen: Boolean) {
        ixrilio?.isFullscreen = fullscreen
    }

    override fun onPause() {
        ixrilio?.pause()
    }

    override fun setAudioTrack(id: Int) {
        ixrilio?.setAudioTrack(id)
    }

    override fun play() {
        ixrilio?.play()
    }

    /**
     * toLong truncates toward zero and drops the fraction, so 12.9 becomes 12 and -0.5 becomes 0
     * before reaching seek; NaN also becomes 0.
     */
    override fun seek(posSec: Double) {
        ixrilio?.seek(posSec.toLong())
    }

    override fun setSpeed(rate: Float) {
        ixrilio?.setSpeed(rate)
    }

    override fun mute(muted: Boolean) {
        ixrilio?.mute(muted)
    }

    /**
     * Video tracks are chosen by level here, and onVideoTrackSelect reports the selected track
     * back by its level, so the view gets the same kind of value it sent.
     */
    override fun setVideoTrack(level: Int) {
        ixrilio?.setVideoTrack(level)
    }

    override fun setSubtitleTrack(id: String) {
        ixrilio?.setSubtitleTrack(id)
    }

    /**
     * Clears the flag so onProgressChange forwards again; no message is sent to the view for the
     * ad-break events themselves.
     */
    override fun onAdBreakComplete(event: AdBreakCompleteEvent) {
        adBreakActive = false
    }

    /**
     * Sets the flag that suppresses PROGRESS messages until the break completes.
     */
    override fun onAdBreakStart(event: AdBreakStartEvent) {
        adBreakActive = true
    }

    /**
     * The integer track id goes out as decimal text, e.g. id 2 becomes "2"; subtitle ids are
     * already strings and pass through as they are.
     */
    override fun onAudioTrackSelect(event: AudioTrackSelectEvent) {
        controlView?.notifyPlayerEvent(
            ControlMessages.Player2(
                ControlMessages.Player2.PlayerState.SET_AUDIO,
                event.audioTrack.id.toString()
            )
        )
    }

    /**
     * The whole track list is serialized into one JSON string. The same pattern serves subtitle
     * tracks, video tracks and OVP metadata, so those four states carry JSON while the others
     * carry plain text or nothing.
     */
    override fun onAudioTracks(event: AudioTracksEvent) {
        controlView?.notifyPlayerEvent(
            ControlMessages.Player2(
                ControlMessages.Player2.PlayerState.AUDIO_TRACKS,
                GsonHelper.toJson(event.audioTracks)
            )
        )
    }

    override fun onBuffer(event: BufferEvent) {
        controlView?.notifyPlayerEvent(ControlMessages.Player2(ControlMessages.Player2.PlayerState.BUFFERING))
    }

    override fun onComplete(event: CompleteEvent) {
        controlView?.notifyPlayerEvent(ControlMessages.Player2(ControlMessages.Player2.PlayerState.COMPLETED))
    }

    /**
     * Sent as the value's toString text, with no unit conversion or formatting here.
     */
    override fun onDurationChange(event: DurationChangeEvent) {
        controlView?.notifyPlayerEvent(
            ControlMessages.Player2(
                ControlMessages.Player2.PlayerState.DURATION,
                event.duration.toString()
            )
        )
    }

    /**
     * The second field is always the literal "-1" and the third is event.localizedMessage, so
     * forwarded errors differ only by their message text.
     */
    override fun onError(event: ErrorEvent) {
        controlView?.notifyPlayerEvent(
            ControlMessages.Player2(
                ControlMessages.Player2.PlayerState.ERROR,
                "-1",
                event.localizedMessage
            )
        )
    }

    /**
     * Booleans go out as "true" or "false"; the live-state and mute messages follow the same rule.
     */
    override fun onFullscreen(event: FullscreenEvent) {
        controlView?.notifyPlayerEvent(
            ControlMessages.Player2(
                ControlMessages.Player2.PlayerState.FULLSCREEN,
                event.isFullscreen.toString()
            )
        )
    }

    override fun onIdle(event: IdleEvent) {
        controlView?.notifyPlayerEvent(ControlMessages.Player2(ControlMessages.Player2.PlayerState.IDLE))
    }

    override fun onLiveStateChange(event: LiveStateEvent) {
        controlView?.notifyPlayerEvent(
            ControlMessages.Player2(
                ControlMessages.Player2.PlayerState.IS_LIVE,
                event.isLive.toString()
            )
        )
    }

    override fun onMute(event: MuteEvent) {
        controlView?.notifyPlayerEvent(
            ControlMessages.Player2(
                ControlMessages.Player2.PlayerState.MUTED,
                event.isMuted.toString()
            )
        )
    }

    override fun onOvpMetadata(event: OvpMetadataEvent) {
        controlView?.notifyPlayerEvent(
            ControlMessages.Player2(
                ControlMessages.Player2.PlayerState.OVP_METADATA,
                GsonHelper.toJson(event.metadata)
            )
        )
    }

    override fun onPlay(event: PlayEvent) {
        controlView?.notifyPlayerEvent(ControlMessages.Player2(ControlMessages.Player2.PlayerState.PLAYING))
    }

    /**
     * Events that arrive during an ad break are dropped, not held back, so the first PROGRESS
     * after AdBreakCompleteEvent carries the position at that moment. Because detach resets the
     * flag, a fresh attach forwards progress at once.
     */
    override fun onProgressChange(event: ProgressChangeEvent) {
        // Progress updates are not forwarded while an ad break is running
        if (!adBreakActive) {
            controlView?.notifyPlayerEvent(
                ControlMessages.Player2(
                    ControlMessages.Player2.PlayerState.PROGRESS,
                    event.progress.toString()
                )
            )
        }
    }

    /**
     * Reported as PLAYBACK_RATE, the counterpart of the view's setSpeed request.
     */
    override fun onSpeed(event: SpeedEvent) {
        controlView?.notifyPlayerEvent(
            ControlMessages.Player2(
                ControlMessages.Player2.PlayerState.PLAYBACK_RATE,
                event.speed.toString()
            )
        )
    }

    override fun onSubtitleTrackSelect(event: SubtitleTrackSelectEvent) {
        controlView?.notifyPlayerEvent(
            ControlMessages.Player2(
                ControlMessages.Player2.PlayerState.SET_SUBTITLE,
                event.subtitleTrack.id
            )
        )
    }

    override fun onSubtitleTracks(event: SubtitleTracksEvent) {
        controlView?.notifyPlayerEvent(
            ControlMessages.Player2(
                ControlMessages.Player2.PlayerState.SUBTITLE_TRACKS,
                GsonHelper.toJson(event.subtitleTracks)
            )
        )
    }

    override fun onVideoTrackSelect(event: VideoTrackSelectEvent) {
        controlView?.notifyPlayerEvent(
            ControlMessages.Player2(
                ControlMessages.Player2.PlayerState.SET_QUALITY,
                event.videoTrack.level.toString()
            )
        )
    }

    override fun onVideoTracks(event: VideoTracksEvent) {
        controlView?.notifyPlayerEvent(
            ControlMessages.Player2(
                ControlMessages.Player2.PlayerState.QUALITIES,
                GsonHelper.toJson(event.videoTracks)
            )
        )
    }

    /**
     * Player-side volume report; slider changes from the view come in through onVolumeChange
     * instead.
     */
    override fun onVolume(event: VolumeChangedEvent) {
        controlView?.notifyPlayerEvent(
            ControlMessages.Player2(
                ControlMessages.Player2.PlayerState.VOLUME,
                event.volume.toString()
            )
        )
    }
}
