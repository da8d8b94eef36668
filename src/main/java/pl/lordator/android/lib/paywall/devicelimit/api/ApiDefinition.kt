/*
 * Retrofit declaration of the single call that fetches one device's limit status.
 */
package pl.lordator.android.lib.paywall.devicelimit.api

import pl.lordator.android.lib.paywall.devicelimit.api.data.Body
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ApiDefinition {

    /**
     * androidId fills the path placeholder; client and app IDs go as query parameters.
     */
    @GET("/userProfile/limits/MobileApp_Android_{androidId}")
    fun checkDeviceLimit(
        @Path("androidId") androidId: String,
        @Query("clientId") clientId: String,
        @Query("appId") applicationId: String
    ): Call<Body>
}
