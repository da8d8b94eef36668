/*
 * Declares the GET that lists publisher terms, filtered by include_type.
 */
package pl.lordator.android.lib.paywall.piano.api.definition

import pl.lordator.android.lib.paywall.piano.model.TermList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Term api.
 */

internal interface PublisherTermApi {
    /**
     * Retrofit sends each element of includeType as a separate include_type parameter, and the
     * default asks only for external terms.
     */
    @GET("/api/v3/publisher/term/list")
    fun list(
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 100,
        @Query("include_type") includeType: List<String> = listOf("external")
    ): Call<TermList>
}
