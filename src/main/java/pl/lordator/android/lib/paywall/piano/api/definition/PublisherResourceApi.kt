/*
 * Declares the GET that lists the members of a bundle resource, identified by rid.
 */
package pl.lordator.android.lib.paywall.piano.api.definition

import pl.lordator.android.lib.paywall.piano.model.BundleMembers
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Resource api.
 */

internal interface PublisherResourceApi {
    /**
     * With the defaults, one call returns a single page of at most 100 members, starting at offset
     * 0.
     */
    @GET("/api/v3/publisher/resource/bundle/members")
    fun bundleMembers(
        @Query("rid") bundleResourceId: String,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 100
    ): Call<BundleMembers>
}
