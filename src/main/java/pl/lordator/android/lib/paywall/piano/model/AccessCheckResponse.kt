/*
 * Moshi-decoded access check reply, turned into subscription statuses by the parse extension.
 */
package pl.lordator.android.lib.paywall.piano.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccessCheckResponse(
    val code: Int,
    val message: String?,
    val accesses: List<Access>?
)
