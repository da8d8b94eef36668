package push

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import tags.PushLabels

/**
 * The push service's REST API for a subscriber's tags (labels).
 */
interface PushApi {

    /**
     * Replaces the subscriber's values of the given labels.
     */
    @PUT("subscribers/{subscriberId}/labels")
    suspend fun rewriteTags(
        @Header(API_KEY_HEADER) apiKey: String,
        @Path("subscriberId") subscriberId: String,
        @Body labels: PushLabels
    ): Response<Unit>

    @HTTP(method = "DELETE", path = "subscribers/{subscriberId}/labels", hasBody = true)
    suspend fun removeTags(
        @Header(API_KEY_HEADER) apiKey: String,
        @Path("subscriberId") subscriberId: String,
        @Body labels: PushLabels
    ): Response<Unit>

    companion object {
        const val API_KEY_HEADER = "X-Token"
    }
}
