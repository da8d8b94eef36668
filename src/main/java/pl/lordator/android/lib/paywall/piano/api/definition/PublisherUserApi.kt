/*
 * Declares the GET for a user's access list, optionally across apps, with bundled resources
 * expanded.
 */
package pl.lordator.android.lib.paywall.piano.api.definition

import pl.lordator.android.lib.paywall.piano.model.AccessCheckResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * User api.
 */

internal interface PublisherUserApi {
    /**
     * expandBundled and limit are sent as strings, and limit allows up to 10000 entries in one
     * page.
     */
    @GET("/api/v3/publisher/user/access/list")
    fun accessCheck(
        @Query("uid") userId: String,
        @Query("cross_app") crossApp: Boolean = false,
        @Query("expand_bundled") expandBundled: String = "true",
        @Query("limit") limit: String = "10000"
    ): Call<AccessCheckResponse>
}
