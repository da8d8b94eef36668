/*
 * Serializable token validation body holding token_id, a random rnd value and a factor that
 * defaults to 1. Gson writes factor under its own field name.
 */
package app.auth

import com.google.gson.annotations.SerializedName
import java.security.SecureRandom

data class TokenValidationRequest(
    @SerializedName("token_id") private val tokenId: String,
    @SerializedName("rnd") private val random: String = generate(),
    private val factor: Int = 1
) {
    val factorValue: Int
        get() = factor
    val randomValue: String
        get() = random
    val tokenIdValue: String
        get() = tokenId

    private companion object {
        private const val RANDOM_LENGTH = 11
        private const val ALPHA_NUMERIC_STRING =
            "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        private val secureRandom = SecureRandom()

        /**
         * Builds 11 characters, each picked uniformly by SecureRandom from the 62 alphanumerics,
         * so every instance that omits rnd gets its own value.
         */
        fun generate() = buildString {
            repeat(RANDOM_LENGTH) {
                append(ALPHA_NUMERIC_STRING[secureRandom.nextInt(ALPHA_NUMERIC_STRING.length)])
            }
        }
    }
}
