package pl.lordator.android.lib.paywall.piano.api.definition

import pl.lordator.android.lib.paywall.piano.model.LogResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 *    Conversion log api
 */

internal interface PublisherConversionApi {
    /**
     * Amount, currency and customParams default to null, which leaves each field out of the form
     * body.
     */
    @FormUrlEncoded
    @POST("/api/v3/publisher/conversion/log")
    fun log(
        @Field("tracking_id") trackingId: String,
        @Field("term_id") termId: String,
        @Field("term_name") termName: String,
        @Field("amount") amount: String? = null,
        @Field("currency") currency: String? = null,
        @Field("custom_params") customParams: String? = null
    ): Call<LogResponse>
}
