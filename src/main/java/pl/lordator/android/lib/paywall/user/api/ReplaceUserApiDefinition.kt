/*
 * Retrofit endpoint definition for the fake-user replacement request.
 */
package pl.lordator.android.lib.paywall.user.api

import pl.lordator.android.lib.paywall.user.api.data.ReplaceUserResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

internal interface ReplaceUserApiDefinition {

    /**
     * The relative path "." resolves to the base URL itself, so the POST goes to
     * fakeUsersMigrationUrl unchanged.
     */
    @POST(".")
    @FormUrlEncoded
    fun create(
        @Header("x-access-token") accessToken: String,
        @Header("x-user-ref") userRef: String,
        @Field("clientId") clientId: String,
        @Field("appId") applicationId: String
    ): Call<ReplaceUserResponseBody>
}
