/*
 * Models a user identity that carries a list of typed profile items under the JSON key profile;
 * Builder pairs an identity with such items.
 */
package io.piano.android.cxense.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("MagicNumber")
@JsonClass(generateAdapter = true)
class UserExternalTypedData(
    type: String,
    id: String,
    @Json(name = "profile")
    val items: List<ExternalTypedItem>,
) : UserIdentity(type, id) {
    data class Builder(var identity: UserIdentity, var externalItems: List<ExternalTypedItem>)

    companion object {
        const val MAX_PROFILE_ITEMS = 40
    }
}
