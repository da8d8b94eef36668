/*
 * Declares a Retrofit POST that sends a TemporaryCodeRequest body with a caller-built
 * Authorization header and returns a TemporaryCode.
 */
package pl.lordator.android.lib.onetkonto.network.api

import pl.lordator.android.lib.onetkonto.TemporaryCode
import pl.lordator.android.lib.onetkonto.network.request.TemporaryCodeRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TemporaryCodeApi {
    /**
     * The leading slash makes this path relative to the host, not to the base URL path.
     */
    @POST("/authorisation/temporaryCodeForNewSession")
    suspend fun temporaryCode(
        @Header("Authorization") sessionTokenHeader: String,
        @Body request: TemporaryCodeRequest
    ): Response<TemporaryCode>?
}
