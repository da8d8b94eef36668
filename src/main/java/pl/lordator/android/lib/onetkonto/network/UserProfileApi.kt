/*
 * Retrofit interface that posts a user's agreement assignment as a JSON-RPC body, authorized by a
 * session token, with a factory that builds that body.
 */
package pl.lordator.android.lib.onetkonto.network

import java.util.Date
import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcRequestBody
import pl.lordator.android.lib.onetkonto.network.response.AgreementAssignResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface UserProfileApi {


    @POST(ROUTE)
    @Headers("Content-type:application/json-rpc")
    fun setAgreement(
            @Header(HEADER_AUTHORIZATION) sessionTokenHeader: String,
            @Body requestObject: JsonRpcRequestBody
    ): Call<AgreementAssignResponse>

    companion object {

        const val ROUTE = "/"
        const val HEADER_AUTHORIZATION = "Authorization"

    }

    object Factory {

        /**
         * Builds a JSON-RPC body whose id is the current time in milliseconds as a decimal string,
         * with the given method name and params.
         */
        fun createRpc(method: String?, body: Any?): JsonRpcRequestBody {

            return JsonRpcRequestBody
                    .builder()
                    .id("${Date().time}")
                    .method(method)
                    .params(body)
                    .build()

        }

    }

}
