/*
 * Player failure categories; FidgetException assigns every value except ADS_ERROR.
 */
package pl.lordator.player.communication;

public enum ErrorType {
    NETWORK_ERROR, NO_DATA, NETWORK_TIME_OUT, PARSER_ERROR, LICENSE_VIOLATION, UNKNOWN, ADS_ERROR
}
