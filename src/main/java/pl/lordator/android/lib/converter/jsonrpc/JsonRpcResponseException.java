/*
 * Unchecked exception for a JSON-RPC response without a result. It keeps the decoded error, which
 * may be null, and uses that error's toString as its message, or a fixed hint when the error is
 * absent.
 */
package pl.lordator.android.lib.converter.jsonrpc;

import androidx.annotation.Nullable;

import lombok.Getter;

import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcResponseError;

@Getter
public class JsonRpcResponseException extends RuntimeException {
    @Nullable
    private final JsonRpcResponseError responseBodyError;

    public JsonRpcResponseException(@Nullable JsonRpcResponseError responseBodyError) {
        super(getDetailMessage(responseBodyError));
        this.responseBodyError = responseBodyError;
    }

    private static String getDetailMessage(@Nullable JsonRpcResponseError error) {
        return error == null ? "Response body is null, pls check url to request" : error.toString();
    }
}
