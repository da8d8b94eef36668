/*
 * Builds the Vuukle login payload once, when the encoder is constructed, from the user data and
 * configuration. Each encode call then serializes that payload to JSON and Base64-encodes it.
 */
package pl.lordator.android.comments.vuukle

import pl.lordator.android.comments.utils.EncodingUtils
import pl.lordator.android.comments.utils.UserData
import java.util.Locale

/**
 * This class generate the data as json object and encode to base64
 */
class VuukleAuthEncoder(userData: UserData, configuration: VuukleConfiguration) {

    private val authInfo = VuukleAuthInfo().apply {
        email = userData.email
        username = userData.username
        publicKey = configuration.apiKey
        signature = createSignature(userData, configuration)
    }

    private fun createSignature(userData: UserData, configuration: VuukleConfiguration): String {
        val signature = String.format(Locale.getDefault(), "%s-%s", userData.email, configuration.secretKey)
        return EncodingUtils.sha512(signature).uppercase(Locale.getDefault())
    }

    fun encode(): String = EncodingUtils.base64(authInfo.toString())
}
