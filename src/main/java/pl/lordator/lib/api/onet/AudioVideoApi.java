/*
 * Retrofit declaration of a single JSON-RPC call, formats, sent as a POST to the service root with
 * the same app header as OnetApi.
 */
package pl.lordator.lib.api.onet;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcRequest;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcResponse;
import pl.lordator.lib.api.onet.request.MediaFormatRequest;
import pl.lordator.lib.api.onet.response.audiovideo.MediaFormatResult;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface AudioVideoApi {

    public static final String AUDIO_VIDEO_API_URL = "http://localhost:8080/";

    // API
    public static final String ID = "example mobile";

    public static final String METHOD_GET_FORMATS = "get_asset_detail";


    /**
     * The MediaFormatRequest body is tagged with method get_asset_detail and id ID for the
     * JSON-RPC converter, and the reply is declared as MediaFormatResult.
     */
    @JsonRpcResponse
    @Headers(OnetApi.ONET_HEADER)
    @NonNull
    @POST("/")
    Observable<MediaFormatResult> formats(@JsonRpcRequest(method = METHOD_GET_FORMATS, id = ID) @Body @NonNull MediaFormatRequest request);


}
