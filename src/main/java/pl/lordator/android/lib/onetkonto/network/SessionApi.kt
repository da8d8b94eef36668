/*
 * Retrofit interface for session calls: fetching the profile, obtaining a session and logging out.
 * All three post to the same route, so only the request body tells the calls apart. Each call
 * takes its token as an Authorization header supplied by the caller.
 */
package pl.lordator.android.lib.onetkonto.network

import pl.lordator.android.lib.onetkonto.network.request.LogoutRequest
import pl.lordator.android.lib.onetkonto.network.request.ProfileRequest
import pl.lordator.android.lib.onetkonto.network.request.SessionRequest
import pl.lordator.android.lib.onetkonto.network.response.LogoutResponse
import pl.lordator.android.lib.onetkonto.network.response.ProfileResponse
import pl.lordator.android.lib.onetkonto.network.response.SessionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface SessionApi {

    companion object {

        const val HEADER_AUTHORIZATION = "Authorization"
        const val ROUTE = "/"

    }

    @POST(ROUTE)
    fun profile(
            @Header(HEADER_AUTHORIZATION) sessionTokenHeader: String,
            @Body request: ProfileRequest
    ): Call<ProfileResponse>

    @POST(ROUTE)
    fun session(@Header(HEADER_AUTHORIZATION) masterTokenHeader: String,
                @Body request: SessionRequest): Call<SessionResponse>

    @POST(ROUTE)
    @Headers("Connection: close")
    fun logout(@Header(HEADER_AUTHORIZATION) masterTokenHeader: String, @Body request: LogoutRequest): Call<LogoutResponse>

}
