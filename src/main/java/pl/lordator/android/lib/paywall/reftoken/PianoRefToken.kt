/*
 * Produces a signed reference token from a user id and email. The JSON payload with a seconds
 * timestamp is padded to the cipher block size and AES-encrypted with a key normalised to 32
 * characters. The result is encoded as URL-safe Base64 without padding or line breaks. An
 * HMAC-SHA256 of that encoded text, keyed with the unmodified secret, is appended after a ~~~
 * delimiter. The cipher is created once at construction and reused on every call.
 */
package pl.lordator.android.lib.paywall.reftoken

import android.text.TextUtils
import android.util.Base64
import com.evrolio.logger.RingLogger
import java.nio.charset.StandardCharsets
import java.util.Date
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

class PianoRefToken(private val originalSecretKey: String) {

    private val secretKeySpec: SecretKeySpec = SecretKeySpec(
        doSecretKey(originalSecretKey).toByteArray(), AES
    )

    /**
     * Stays null if the transformation is unavailable, and encrypt then returns an empty array
     * instead of throwing.
     */
    private var cipher: Cipher? = null

    init {
        try {
            cipher = Cipher.getInstance(AES_ECB)
        } catch (e: Exception) {
            RingLogger.error("Cipher error: ${e.message}")
        }
    }

    fun mapToken(uid: String, email: String): String {
        val encodeBase64 = encodeBase64(encrypt(createJson(uid, email)))
        return "${encodeBase64}$DELIMITER${hashHmacSha256(originalSecretKey, encodeBase64)}"
    }

    private fun createJson(uid: String, email: String): String =
        "{\"uid\":${JSONObject.quote(uid)},\"email\":${JSONObject.quote(email)},\"timestamp\":${Date().time / 1000}}"

    private fun addPadding(data: String, blockSize: Int): String =
        StringBuilder(data).apply {
            // Pads in the PKCS#7 manner, counting UTF-8 bytes: a 30-byte payload with 16-byte
            // blocks gets two chars of code 2, and an exact multiple gets a full extra block.
            val paddingSize = blockSize - (data.toByteArray(charset).size % blockSize)
            for (i in 0 until paddingSize) {
                append(paddingSize.toChar())
            }
        }.toString()

    // Truncates or pads the key to exactly 32 characters
    private fun doSecretKey(key: String): String =
        StringBuilder(key).apply {
            if (key.length > 32) {
                setLength(32)
            }
            while (this.length < 32) {
                append('X')
            }
        }.toString()

    private fun encrypt(data: String): ByteArray {
        if (TextUtils.isEmpty(data)) {
            throw Exception("Empty string")
        }
        cipher?.let {
            try {
                it.init(Cipher.ENCRYPT_MODE, secretKeySpec)
                val dataWithPadding = addPadding(data, it.blockSize).toByteArray()
                return it.doFinal(dataWithPadding)
            } catch (e: Exception) {
                RingLogger.error("Encrypt error: ${e.message}")
                // Failures are logged and then rethrown with the same message, so mapToken yields
                // no token.
                throw Exception("Encrypt error: ${e.message}")
            }
        }
        return byteArrayOf()
    }

    private fun encodeBase64(data: ByteArray): String {
        return Base64.encodeToString(
            data,
            Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE
        )
    }

    private fun hashHmacSha256(secretKey: String, data: String): String {
        val sha256HMAC: Mac = Mac.getInstance(HMAC_SHA256)
        // Keyed with the raw secret, not the 32-character form used for encryption.
        sha256HMAC.init(SecretKeySpec(secretKey.toByteArray(charset), HMAC_SHA256))
        return encodeBase64(sha256HMAC.doFinal(data.toByteArray(charset)))
    }

    companion object {
        private const val AES_ECB = "AES/ECB/NoPadding"
        private const val DELIMITER = "~~~"
        private const val AES = "AES"
        private const val HMAC_SHA256 = "HmacSHA256"
        private val charset = StandardCharsets.UTF_8
    }
}
