/*
 * Moshi decodes user fields, all optional; createDate decodes only if the Moshi instance has an
 * adapter for java.util.Date.
 */
package pl.lordator.android.lib.paywall.piano.model

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class User(
        val uid: String? = null,
        val email: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val createDate: Date? = null
)
