package pl.lordator.android.lib.converter.jsonrpc.been;

import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.ToString;

/**
 * The error object of a JSON-RPC 2.0 response.
 */
@Getter
@ToString
public class JsonRpcResponseError {

    private int code;

    @Nullable
    private String message;

    @Nullable
    private Object data;
}
