/*
 * Pluggable serializer that turns a request envelope into JSON text before URL-encoding.
 */
package pl.lordator.android.lib.converter.jsonrpc;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcRequestBody;

public interface JsonRpcQueryMapper {
    @NonNull
    String queryToJsonString(@NonNull JsonRpcRequestBody requestBody);
}
