/*
 * Defines the messages exchanged with the web player: a Control pairs a ControlType with an
 * optional string argument, and a Player2 pairs a PlayerState with two optional arguments.
 * ControlEventBridge turns a JavaScript event string into a ControlType through fromValue.
 */
package com.ixrilio.android.player.internal.control

internal object ControlMessages {
    data class Control (val type: ControlType, val arg: String? = null) {
        /**
         * Each value is the exact string the web page sends, so renaming an entry is harmless but
         * changing its value breaks matching.
         */
        public enum class ControlType(val value: String) {
            READY("ready"),
            RELOAD("reload"),
            PLAY("play"),
            PAUSE("pause"),
            /**
             * The entry name and its string differ here, so lookups must go through the value.
             */
            SEEK("currentTime"),
            PLAYBACK_RATE("playbackRate"),
            FULLSCREEN("fullscreen"),
            MUTE("mute"),
            VOLUME("volume"),
            SET_QUALITY("setQuality"),
            SET_AUDIO("setAudio"),
            SET_SUBTITLE("setSubtitle"),
            ;
            companion object {
                /**
                 * Exact, case-sensitive match over all entries: "play" gives PLAY, but "Play"
                 * gives null, and the bridge then drops the event.
                 */
                fun fromValue(value: String): ControlType? {
                    return entries.find { it.value == value }
                }
            }
        }
    }

    data class Player2 (val type: PlayerState, val arg1: String? = null, val arg2: String? = null) {
        /**
         * Unlike ControlType, this enum has no lookup by value.
         */
        public enum class PlayerState(val value: String) {
            IDLE("idle"),
            LOADING("loading"),
            PREPARED("prepared"),
            BUFFERING("buffering"),
            PLAYING("playing"),
            PAUSED("paused"),
            COMPLETED("completed"),
            ERROR("error"),

            DURATION("duration"),
            PROGRESS("progress"),
            IS_LIVE("isLive"),
            FULLSCREEN("fullscreen"),
            MUTED("muted"),
            VOLUME("volume"),
            PLAYBACK_RATE("playbackRate"),
            QUALITIES("qualities"),
            SET_QUALITY("setQuality"),
            AUDIO_TRACKS("audioTracks"),
            SET_AUDIO("setAudio"),
            SUBTITLE_TRACKS("subtitleTracks"),
            SET_SUBTITLE("setSubtitle"),
            OVP_METADATA("ovpMetadata"),
        }
        companion object {
            const val NONE = -1
        }
    }
}
