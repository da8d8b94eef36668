package com.ixrilio.android.player.internal.analytics.model

/**
 * Player events known to analytics.
 */
internal enum class PlayerEvent {
    /** Playback has reached the end of the asset. */
    ENDED,

    /** The media is ready to start playing. */
    CAN_PLAY,

    /** Something went wrong with the player. */
    ERROR,

    /**
     * Entries without a description carry no further meaning in this enum.
     */
    LOAD,

    METADATA,

    /** Playback changed to a paused state. */
    PAUSE,

    PLAYING,

    HALTED,

    /** Playback is waiting for more data. */
    WAITING,

    /** Current playback time changed. */
    TIME_UPDATE,

    /** Volume or muted state changed. */
    VOLUME_CHANGE,

    /** Playback started the seek operation. */
    SEEKING,

    /** Playback finished the seek operation. */
    SEEKED,

    /** A new source was set on the player. */
    SOURCE,

    /** The active quality rendition changed. */
    QUALITY_CHANGE,

    PROGRESS,

    /**
     * This shares its name with the legacy DISPLAY type but belongs to a separate enum.
     */
    DISPLAY,

    /** The viewer entered fullscreen mode. */
    FULLSCREEN_ENTER,

    /** The viewer left fullscreen mode. */
    FULLSCREEN_EXIT,

    /** Visibility state of the player changed. */
    VISIBILITY_CHANGE,
}
