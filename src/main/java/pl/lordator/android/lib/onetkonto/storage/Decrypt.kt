/*
 * Turns stored Base64 text back into a plaintext string, choosing on each call between
 * AlternativeCrypt and an AES-GCM path keyed by TokenGenerator's secretKey. The AES path reads the
 * layout Encrypt writes: the ciphertext with its tag first, then a 12-byte IV. A failed AES
 * decryption sets the persistent alternative flag, so later calls in both classes go through
 * AlternativeCrypt.
 */
package pl.lordator.android.lib.onetkonto.storage

import android.text.TextUtils
import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

internal class Decrypt(private val alternativeCrypt: AlternativeCrypt) {

    companion object {
        const val INITIALIZATION_VECTOR_LEN = 12
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        /**
         * Tag length in bits; it must match the tag length used when the data was encrypted.
         */
        const val GCM_T_LEN = 128
        const val EMPTY_STRING = ""
    }

    private val tokenGenerator = TokenGenerator()

    /**
     * Returns an empty string for empty input, for a null secretKey, and for any exception thrown
     * by doFinal.
     */
    private fun decryptAES(encryptedData: String): String {
        val secretKey = tokenGenerator.secretKey

        val decodedBytes: ByteArray?
        var decryptedData: String = EMPTY_STRING
        if (TextUtils.isEmpty(encryptedData) || secretKey == null) {
            return decryptedData
        } else {
            decodedBytes = Base64.decode(encryptedData, Base64.DEFAULT)
        }

        // The stored message is the ciphertext followed by the IV
        val initializationVector = decodedBytes.copyOfRange(0, decodedBytes.size - INITIALIZATION_VECTOR_LEN)
        // initializationVector holds the leading bytes that doFinal decrypts, and encryptedBytes
        // holds the trailing 12 bytes used as the IV. For a 40-byte decoded message, those are
        // bytes 0 to 27 and bytes 28 to 39.
        val encryptedBytes = decodedBytes.copyOfRange(decodedBytes.size - INITIALIZATION_VECTOR_LEN, decodedBytes.size)

        val cipher = Cipher.getInstance(TRANSFORMATION)
        val gcmParameterSpec = GCMParameterSpec(GCM_T_LEN, encryptedBytes)
        // init runs outside the try, so exceptions it throws reach the caller and do not set the
        // flag.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmParameterSpec)
        try {
            val decryptedBytes = cipher.doFinal(initializationVector)
            decryptedData = String(decryptedBytes)
        } catch (e: Exception) {
            // Any failure, such as a wrong key or altered data, switches all later encrypt and
            // decrypt calls to AlternativeCrypt. This call still returns an empty string.
            alternativeCrypt.useAlternativeCrypt()
        }

        return decryptedData
    }

    fun decrypt(encryptedData: String): String {
        // Checked on every call, so a flag set by Encrypt also redirects decryption, including of
        // values written earlier by the AES path.
        return if (alternativeCrypt.shouldUseAlternative()) {
            alternativeCrypt.decrypt(encryptedData)
        } else {
            decryptAES(encryptedData)
        }
    }
}
