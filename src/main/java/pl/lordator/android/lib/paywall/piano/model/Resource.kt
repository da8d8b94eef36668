/*
 * Moshi-parsed resource record; its type field decides, through isBundle, whether it counts as a
 * bundle.
 */
package pl.lordator.android.lib.paywall.piano.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Resource(
  val rid: String,
  val aid: String,
  val name: String,
  val type: String?,
  @Json(name = "external_id") val externalId: String? = null
)

/**
 * A null receiver yields false.
 */
internal fun Resource?.isBundle() = this?.type == "bundle"
