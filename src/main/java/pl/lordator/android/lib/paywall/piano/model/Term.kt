/*
 * Moshi-parsed offer term linking an optional Google Play product id to an optional resource.
 */
package pl.lordator.android.lib.paywall.piano.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Term(
  val name: String,
  @Json(name = "term_id") val termId: String,
  @Json(name = "evt_google_play_product_id") val productId: String?,
  val resource: Resource?
)
