/*
 * Declares the Retrofit form POST that creates an external conversion for a term and user
 * reference; executePostCreate builds the JSON text passed in fields.
 */
package pl.lordator.android.lib.paywall.piano.api.definition

import pl.lordator.android.lib.paywall.piano.model.Conversion
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 *    Conversion external api.
 */

internal interface ConversionExternalApi {
    /**
     * Parameters go in a form-urlencoded body, and userProvider falls back to publisher_user_ref
     * when callers omit it.
     */
    @FormUrlEncoded
    @POST("/api/v3/conversion/external/create")
    fun create(
        @Field("term_id") termId: String,
        @Field("fields") fields: String,
        @Field("user_ref") userRef: String,
        @Field("user_provider") userProvider: String = "publisher_user_ref"
    ): Call<Conversion>
}
