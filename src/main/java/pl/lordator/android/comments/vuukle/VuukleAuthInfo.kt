/*
 * JSON body sent at Vuukle login, with publicKey written under the key public_key.
 */
package pl.lordator.android.comments.vuukle

import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

data class VuukleAuthInfo(
    var username: String? = null,
    var email: String? = null,
    @Json(name = "public_key") var publicKey: String? = null,
    var signature: String? = null
) {
    override fun toString(): String {
        // A new Moshi instance is built on every call, and the reflection factory lets it
        // serialize this Kotlin class.
        return Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter(VuukleAuthInfo::class.java).toJson(this)
    }
}
