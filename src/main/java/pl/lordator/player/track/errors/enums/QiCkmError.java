/*
 * Errors with codes 1950 to 1955, each paired with a fixed code. Every constant reports
 * INIT_AFFECTED, placing them at player initialization.
 */
package pl.lordator.player.track.errors.enums;

import pl.lordator.player.track.errors.PlayerError;

public enum QiCkmError implements PlayerError {

    ABORT_CONNECTION_1950(1950),
    CONNECTION_ERROR_1951(1951),
    NO_DATA_ERROR_1952(1952),
    PARSE_ERROR_1953(1953),
    TIME_OUT_ERROR_1954(1954),
    UNKNOWN_ERROR(1955),;

    private final int errorCode;

    QiCkmError(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public ErrorEventType getErrorEventType() {
        return ErrorEventType.INIT_AFFECTED;
    }
}
