package com.evrolio.audioplayer.internal.service

import androidx.media3.common.PlaybackException

// Error codes are grouped by thousands, one group per error category
internal val PlaybackException.toMediaStateError: MediaStateError
    get() = MediaStateError(
        type =
            when (errorCode) {
                in 1000 until 2000 ->
                    MediaStateErrorType.MISCELLANEOUS
                in 2000 until 3000 ->
                    MediaStateErrorType.IO
                in 3000 until 4000 ->
                    MediaStateErrorType.PARSING
                in 4000 until 5000 ->
                    MediaStateErrorType.DECODING
                in 5000 until 6000 ->
                    MediaStateErrorType.TRACK
                in 6000 until 7000 ->
                    MediaStateErrorType.DRM
                in 7000 until 8000 ->
                    MediaStateErrorType.FRAME_PROCESSING
                else ->
                    MediaStateErrorType.UNKNOWN
            },
        code = errorCode,
        message = message
    )
