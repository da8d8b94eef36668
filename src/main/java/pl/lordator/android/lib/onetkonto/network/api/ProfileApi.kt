/*
 * Declares a Retrofit POST that sends a ProfileRequest body with a caller-built Authorization
 * header and returns a UserProfile.
 */
package pl.lordator.android.lib.onetkonto.network.api

import pl.lordator.android.lib.onetkonto.UserProfile
import pl.lordator.android.lib.onetkonto.network.request.ProfileRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ProfileApi {
    /**
     * A leading slash resolves against the host, dropping any base URL path.
     */
    @POST("/")
    suspend fun profile(
        @Header("Authorization") sessionTokenHeader: String,
        @Body request: ProfileRequest
    ): Response<UserProfile>?
}
