package pl.lordator.android.lib.converter.jsonrpc.internal.been;

import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcResponseError;

/**
 * JSON-RPC 2.0 response envelope: either result or error is set.
 */
@Getter
@ToString
public class JsonRpcResponseBody<T> {

    @Nullable
    private String jsonrpc;

    @Nullable
    private String id;

    @Nullable
    private T result;

    @Nullable
    private JsonRpcResponseError error;
}
