/*
 * Minimal ApiResponse reply holding just the code and optional message.
 */
package pl.lordator.android.lib.paywall.piano.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogResponse(
    override val code: Int,
    override val message: String?
) : ApiResponse
