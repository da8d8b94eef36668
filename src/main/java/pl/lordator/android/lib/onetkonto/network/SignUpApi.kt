/*
 * Retrofit interface whose single call posts a sign-up request to the service root and yields the
 * sign-up response.
 */
package pl.lordator.android.lib.onetkonto.network

import pl.lordator.android.lib.onetkonto.network.request.SignUpRequest
import pl.lordator.android.lib.onetkonto.network.response.SignupResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SignUpApi {

    @POST("/")
    fun signUp(@Body signUpRequest: SignUpRequest): Call<SignupResponse>

}
