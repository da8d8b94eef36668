package com.ixrilio.android.player

import android.app.PendingIntent
import com.ixrilio.android.player.media.ExternalMedia
import com.ixrilio.android.player.media.IxrilioMedia
import com.ixrilio.android.player.controls.ControlConfig
import com.ixrilio.android.player.event.listener.EventListener2
import com.ixrilio.android.player.fullscreen.FullscreenCallbacks

interface Ixrilio {

    /** Current playback state of the player */
    val playbackState: State

    /** Boolean to check the fullscreen state */
    var isFullscreen: Boolean

    /**
     * Mutable, so it can be switched on or off while the player exists.
     */
    var useControls: Boolean

    /** Current position of playing media */
    val currentPosition: Long

    /** Duration of currently playing media */
    val duration: Long

    /** Plays the prepared video */
    fun play()

    /** Pauses the actual video */
    fun pause()

    /** Stop the playback */
    fun stop()

    /** Reloads the prepared video */
    fun reload()

    /** Starts player to play provided [media] */
    fun prepare(media: ExternalMedia, autoStart: Boolean = true)

    /** Starts player to play provided [media] */
    fun prepare(media: IxrilioMedia, autoStart: Boolean = true)

    /** Seeks to [position] of a video */
    fun seek(position: Long)

    /** Adds [EventListener2] to the player */
    fun addEventListener(listener: EventListener2)

    /** Removes [EventListener2] from the player */
    fun removeEventListener(listener: EventListener2)

    /** Sets [fullscreen] and [requestedOrientation] if needed */
    fun setFullscreen(fullscreen: Boolean, requestedOrientation: Int?)

    /** Mutes or unmutes the player according to [state] */
    fun mute(state: Boolean)

    /** Sets player [volume] */
    fun setVolume(volume: Float)

    /** Set player fullscreen [manager] */
    fun setFullscreenManager(manager: FullscreenCallbacks?)

    /** Set player [speed] */
    fun setSpeed(speed: Float)

    /** Set player video track [level] */
    fun setVideoTrack(level: Int)

    /** Set player [config] for controls */
    fun setControlConfig(config: ControlConfig)

    /** Set player audio track by [id] */
    fun setAudioTrack(id: Int)

    /** Set player subtitle track by [id] */
    fun setSubtitleTrack(id: String)

    /** Pendingintent that is launched, when notification is tapped */
    fun setMediaNotificationTapIntent(pendingIntent: PendingIntent)

    /**
     * Takes a Boolean flag, unlike setFullscreen, which takes an optional orientation value.
     */
    fun setFullscreenControlOrientation(controlOrientation: Boolean)

    /** Sets resize mode of the player */
    fun setResizeMode(resizeMode: Int)

    /**
     * Playback state of the player.
     * */
    enum class State {
        /** Empty and not prepared */
        IDLE,
        /** Preparing playback */
        BUFFERING,
        /** Prepared and playing */
        PLAYING,
        /** Prepared and not playing */
        PAUSED,
        /** Playback has finished */
        COMPLETED,
        HALTED
    }

    /** You should call this in your [android.app.Activity.onPictureInPictureModeChanged] method */
    fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean)

    /**
     * Passing true hides the controls and false shows them again.
     */
    fun hideControls(shouldHide: Boolean)

    /**
     * Passing true makes the player pause when the app goes to the background.
     */
    fun setShouldPauseOnBackground(shouldPauseOnBackground: Boolean)

    /**
     * previousState and currentState are both State values, so a listener can react to a specific
     * transition, such as PLAYING to COMPLETED.
     */
    interface StateChangeListener {
        /**
         * Triggered every time when the player state is changed.
         * */
        fun onStateChanged(previousState: State, currentState: State)
    }
}
