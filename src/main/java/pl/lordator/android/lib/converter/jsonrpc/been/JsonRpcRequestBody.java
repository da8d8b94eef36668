/*
 * JSON-RPC request envelope built through its Lombok builder. jsonrpc is always "2.0", because the
 * initialized final field is left out of the constructor and the builder.
 */
package pl.lordator.android.lib.converter.jsonrpc.been;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@AllArgsConstructor()
@Builder
public class JsonRpcRequestBody {
    public static final String JSON_RPC_VERSION = "2.0";

    @NonNull
    private final String jsonrpc = JSON_RPC_VERSION;

    @Nullable
    private final String id;
    @Nullable
    private final String method;
    @Nullable
    private final Object params;
}
