/*
 * Moshi-decoded bundle reply; code is required, while message and resources may be null.
 */
package pl.lordator.android.lib.paywall.piano.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BundleMembers(
    val code: Int,
    val message: String?,
    val resources: List<Resource>?
)
