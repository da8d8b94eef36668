/*
 * Stand-in for io.piano.android.api.common.ApiException of the Piano SDK (io.piano.android),
 * which is not served here: the error ApiInvoker throws when a call to the paywall host fails,
 * with the HTTP status (0 when no answer came) and the message.
 */
package io.piano.android.api.common;

public class ApiException extends Exception {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
