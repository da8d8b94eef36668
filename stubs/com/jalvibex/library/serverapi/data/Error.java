// Stand-in for the bug-report SDK's server error: code and message as the server sends them.
package com.jalvibex.library.serverapi.data;

public class Error {
    public int code;
    public String message;

    @Override
    public String toString() {
        return "Error{code=" + code + ", message=" + message + "}";
    }
}
