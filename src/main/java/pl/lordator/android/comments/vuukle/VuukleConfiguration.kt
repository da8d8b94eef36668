package pl.lordator.android.comments.vuukle

/**
 * Configurations for connect with a Vuukle client
 * @param apiKey Vuukle API key, also sent as the public key when logging in.
 * @param secretKey Vuukle secret key, used to sign the login data.
 * @param host Host inserted into the comments page.
 * @param language Default value is "en"
 *
 */
data class VuukleConfiguration(
    val apiKey: String? = null,
    val secretKey: String? = null,
    val host: String? = null,
    val language: String = "en"
)
