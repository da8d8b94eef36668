/*
 * Retrofit interface whose single call posts a login request to the service root and yields the
 * login response.
 */
package pl.lordator.android.lib.onetkonto.network

import pl.lordator.android.lib.onetkonto.network.request.LoginRequest
import pl.lordator.android.lib.onetkonto.network.response.LoginResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface LoginApi {

    @POST("/")
    fun login(@Body request: LoginRequest): Call<LoginResponse>

}
