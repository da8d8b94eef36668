// Stand-in for the bug-report SDK's CreateSessionResponse: the session's access token, or the error.
package com.jalvibex.library.serverapi.data;

public class CreateSessionResponse {
    public boolean ok;
    public Error error;
    public Result result;

    public static class Result {
        public String access_token;
        public boolean isInvalid;
    }

    public CreateSessionResponse withError(Error error) {
        this.error = error;
        return this;
    }

    /** A refused session is kept as a result marked invalid. */
    public CreateSessionResponse withIsInvalid(boolean isInvalid) {
        if (result == null) {
            result = new Result();
        }
        result.isInvalid = isInvalid;
        return this;
    }
}
