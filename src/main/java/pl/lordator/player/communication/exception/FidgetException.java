/*
 * Wraps a lower-level error as a checked exception that keeps its message and reduces it to one
 * ErrorType.
 */
package pl.lordator.player.communication.exception;

import pl.lordator.player.communication.ErrorType;

import xk.FidgetError;

public class FidgetException extends Exception {

    private final ErrorType errorType;

    public FidgetException(FidgetError error) {
        super(error.getMessage());

        // The checks run in this fixed order and the first true one wins. An error that is both a
        // connection error and a timeout becomes NETWORK_ERROR, and one with no flag set becomes
        // UNKNOWN.
        if (error.isConnectionError()) {
            this.errorType = ErrorType.NETWORK_ERROR;
        } else if (error.isParserError()) {
            this.errorType = ErrorType.PARSER_ERROR;
        } else if (error.isLicenseViolation()) {
            this.errorType = ErrorType.LICENSE_VIOLATION;
        } else if (error.isConnectionTimeOut()) {
            this.errorType = ErrorType.NETWORK_TIME_OUT;
        } else if (error.isNoDataError()) {
            this.errorType = ErrorType.NO_DATA;
        } else {
            this.errorType = ErrorType.UNKNOWN;
        }
    }

    public ErrorType getErrorType() {
        return errorType;
    }
}
