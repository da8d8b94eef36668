/*
 * General player errors with fixed numeric codes. All of them report PLAYBACK_AFFECTED as their
 * event type.
 */
package pl.lordator.player.track.errors.enums;

import pl.lordator.player.track.errors.PlayerError;

public enum GeneralError implements PlayerError {
    NO_STREAM_ERROR_404(404),
    UNKNOWN_ERROR_1912(1912),
    NOT_SUPPORTED_VIDEO_FORMAT_1916(1916),;

    private final int errorCode;

    GeneralError(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public ErrorEventType getErrorEventType() {
        return ErrorEventType.PLAYBACK_AFFECTED;
    }
}
