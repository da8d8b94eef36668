/*
 * Moshi-generated adapter maps the snake_case keys term_conversion_id and user_access onto this
 * record; every field defaults to null when absent.
 */
package pl.lordator.android.lib.paywall.piano.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermConversion(
        @Json(name = "term_conversion_id")
        val termConversionId: String? = null,
        val term: Term? = null,
        val type: String? = null,
        val aid: String? = null,
        @Json(name = "user_access")
        val userAccess: Access? = null
)
