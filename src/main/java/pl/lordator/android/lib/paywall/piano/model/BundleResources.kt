/*
 * Pairs a bundle id with its resources; both may be null.
 */
package pl.lordator.android.lib.paywall.piano.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BundleResources(
    val bundleId: String?,
    val resources: List<Resource>?
)
