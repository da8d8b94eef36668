/*
 * ApiResponse reply where only code is required; missing message or conversion decode as null.
 */
package pl.lordator.android.lib.paywall.piano.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Conversion(
    override val code: Int,
    override val message: String? = null,
    val conversion: TermConversion? = null
) : ApiResponse
