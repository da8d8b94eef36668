/*
 * Holds typed external data records under JSON key data, empty when the key is absent.
 */
package io.piano.android.cxense.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserExternalTypedDataResponse(
    @Json(name = "data")
    val items: List<UserExternalTypedData> = emptyList(),
)
