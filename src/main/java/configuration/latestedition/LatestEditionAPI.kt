/*
 * Retrofit service with one suspend GET to the getEditions path. Callers supply the Authorization
 * header and the paging and sort query values, and get back the raw Response.
 */
package configuration.latestedition

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface LatestEditionAPI {

    @GET(LatestEditionEndpoints.GET_EDITIONS)
    suspend fun getLatestEdition(
        @Header("Authorization") basic: String,
        @Query("brand") brand: String,
        @Query("publishingTitles") publishingTitles: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort") sort: String
    ): Response<LatestEditionResponse>
}
