/*
 * Retrofit interface that posts an agreement-check request to the service root and returns a call
 * yielding the check response.
 */
package pl.lordator.android.lib.onetkonto.network

import pl.lordator.android.lib.onetkonto.network.request.AgreementCheckRequest
import pl.lordator.android.lib.onetkonto.network.response.AgreementCheckResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface AgreementApi {

    @POST("/")
    fun checkAgreement(@Body request: AgreementCheckRequest): Call<AgreementCheckResponse>

}
