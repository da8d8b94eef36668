package com.evrolio.audioplayer.internal.service

/**
 * Category of a playback error, one per thousands group of the media3 error codes.
 */
enum class MediaStateErrorType {
    MISCELLANEOUS,
    IO,
    PARSING,
    DECODING,
    TRACK,
    DRM,
    FRAME_PROCESSING,
    UNKNOWN
}
