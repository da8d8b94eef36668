package com.ixrilio.android.player.internal

import androidx.media3.common.PlaybackException

import com.ixrilio.android.player.track.model.AudioTrack
import com.ixrilio.android.player.track.model.SubtitleTrack
import com.ixrilio.android.player.track.model.VideoTrack
import com.google.ads.interactivemedia.v3.api.AdError

/**
 * A control interface that will be used to implement the control of the player.
 */
interface PlayerControl {
    /**
     * A listener for Playback State Updates. It can be implemented to get notified from the player
     * when certain events occuring like when the playback state changes from "play to pause".
     */
    interface PlaybackListener {
        /**
         * Listens when the Player's state changed.
         */
        fun onStateChanged(newState: Int)

        /**
         * Listens when the MediaItem changed from the playlist.
         */
        fun onMediaItemChanged()

        /**
         * Listens to player error events
         */
        fun onPlayerError(error: PlaybackException)

        /**
         * Listens when audio tracks changed.
         */
        fun onAudioTracksChanged(tracks: ArrayList<AudioTrack>)

        /**
         * listens when audio track selected.
         */
        fun onAudioTrackSelected(track: AudioTrack)

        /**
         * Listens when subtitle tracks changed
         */
        fun onSubtitleTracksChanged(tracks: ArrayList<SubtitleTrack>)

        /**
         * listens when subtitle track selected.
         */
        fun onSubtitleTrackSelected(track: SubtitleTrack)

        /**
         * Listens when video tracks changed
         */
        fun onVideoTracksChanged(tracks: ArrayList<VideoTrack>)

        /**
         * listens when video track selected.
         */
        fun onVideoTrackSelected(track: VideoTrack)
    }

    /**
     * A listener for Ad Playbacks. It can be implemented to get ad playback events.
     */
    interface AdListener2 {
        /**
         * Listens to start event of Ad Playback
         */
        fun onStarted()

        /**
         * Listens to pause event of Ad Playback
         */
        fun onPaused()

        /**
         * Listens to resume event of Ad Playback
         */
        fun onResumed()

        /**
         * Listens to completed event of Ad Playback
         */
        fun onCompleted()

        /**
         * Listens to click event of Ad Playback
         */
        fun onClicked()

        /**
         * Listens to "skipped" event of Ad Playback
         */
        fun onSkipped()

        /**
         * Listens to "content paused" for Ad Events.
         */
        fun onContentPaused()

        /**
         * Listens to "content resumed" for Ad Playback
         */
        fun onContentResumed()

        /**
         * Listens to error Ad Event
         */
        fun onAdFailed(error: AdError)
    }

    /**
     * The play back states used in [PlaybackListener.onStateChanged].
     */
    companion object PlaybackStates {
        /**
         * These values are this interface's own scale and are not the same as the Media3 Player
         * state constants; PlaybackHelper maps between them.
         */
        const val STATE_IDLE = 0
        /**
         * Reported while media is buffering or being prepared.
         */
        const val STATE_LOADING = 1
        const val STATE_PLAYING = 2
        /**
         * Used when playback is ready but not set to play.
         */
        const val STATE_PAUSED = 3
        const val STATE_ENDED = 4
    }

    /**
     * Adds a listener to receive Ad updates.
     */
    fun addAdListener(listener: AdListener2)

    /**
     * Removes a listener to receive Ad updates.
     */
    fun removeAdListener(listener: AdListener2)

    /**
     * Adds a listener to receive VideoPlayer updates.
     */
    fun addStateListener(listener: PlaybackListener)

    /**
     * Removes a listener to receive VideoPlayer updates.
     */
    fun removeStateListener(listener: PlaybackListener)

    /**
     * Checks if the player is muted.
     */
    val isMuted: Boolean

    /**
     * Gets the current (content) position of the player in seconds.
     */
    val currentPosition: Long

    /**
     * Gets the (content) duration of the video in seconds.
     */
    val duration: Long

    /**
     * Gets the state of the player. Returns one of the following values defined in [PlaybackStates]:
     * - [PlaybackStates.STATE_IDLE]
     * - [PlaybackStates.STATE_LOADING]
     * - [PlaybackStates.STATE_PLAYING]
     * - [PlaybackStates.STATE_PAUSED]
     * - [PlaybackStates.STATE_ENDED]
     */
    val playbackState: Int

    /**
     * Pauses the video
     */
    fun pause()

    /**
     * Starts playing the video
     */
    fun play()

    /**
     * Release the player. Once this is called, player is no longer reusable.
     */
    fun release()

    /**
     * Seek to a position of the video.
     *
     * @param position The position to seek in seconds.
     */
    fun seek(position: Long)

    /**
     * Selects the audio track that will be played.
     *
     * @param id The id of the audio track. Use [AudioTrack.index] value to select the desired track.
     */
    fun setAudioTrack(id: Int)

    /**
     * Selects the video quality level that will be played.
     *
     * @param level The index of video bit rate. Use [VideoTrack.index] value to select the desired bitrate.
     */
    fun setVideoTrack(level: Int)

    /**
     * Select the subtitle track that will be displayed
     *
     * @param id The language of subtitle. Use [SubtitleTrack.code] to select desired subtitle language to display.
     */
    fun setSubtitleTrack(id: String)

    /**
     * Sets the speed of the playing video.
     *
     * @param speed The playback speed.
     */
    fun setSpeed(speed: Float)

    /**
     * Stops the video.
     */
    fun stop()

}
