/*
 * VAST server errors, each carrying a primary and a fallback code. A mutable flag picks which code
 * getErrorCode returns, and every constant reports NOT_AFFECTED.
 */
package pl.lordator.player.track.errors.enums;

import pl.lordator.player.track.errors.PlayerError;

public enum VastServerError implements PlayerError {

    ABORTED_CONNECTION_2050(2050, 2030),
    CONNECTION_ERROR_2053(2052, 2032),
    JSON_ERROR_2053(2053, 2032),
    PARSE_ERROR_2054(2054, 2024),
    TIME_OUT_ERROR_2055(2055, 2025),
    UNKNOWN_ERROR_2056(2056, 2026),
    XML_ERROR_2057(2057, 2027),
    VAST_TOO_MANY_REDIRECTIONS(2058, 2028),;

    /**
     * Enum constants are singletons, so this flag is shared by every user of a constant; it stays
     * set until changed again.
     */
    private boolean vastFromOnetServer = true;
    private final int errorCode;
    private final int fallbackErrorCode;

    VastServerError(int errorCode, int fallbackErrorCode) {
        this.errorCode = errorCode;
        this.fallbackErrorCode = fallbackErrorCode;
    }

    @Override
    public int getErrorCode() {
        // With the flag true, ABORTED_CONNECTION_2050 returns 2050; after
        // setVastFromOnetServer(false) it returns 2030.
        return vastFromOnetServer ? errorCode : fallbackErrorCode;
    }

    @Override
    public ErrorEventType getErrorEventType() {
        return ErrorEventType.NOT_AFFECTED;
    }

    public void setVastFromOnetServer(boolean vastFromOnetServer) {
        this.vastFromOnetServer = vastFromOnetServer;
    }
}
