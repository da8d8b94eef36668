/*
 * Turns a plaintext string into Base64 text for storage. It uses AlternativeCrypt once that flag
 * is set, and otherwise AES-GCM with TokenGenerator's key. The AES result is the ciphertext
 * followed by the IV the cipher generated, which is the layout Decrypt splits apart.
 */
package pl.lordator.android.lib.onetkonto.storage

import android.util.Base64
import javax.crypto.Cipher

internal class Encrypt(private val alternativeCrypt: AlternativeCrypt) {

    companion object {
        const val TRANSFORMATION_AES = "AES/GCM/NoPadding"
    }

    private val tokenGenerator = TokenGenerator()
    /**
     * Created on first use and re-initialised on every call; because a Cipher holds per-operation
     * state, concurrent calls on one instance would interfere.
     */
    private val cipher: Cipher by lazy { Cipher.getInstance(TRANSFORMATION_AES) }

    private fun encryptAES(textToEncrypt: String): String {
        // No IV is passed, so the provider picks a fresh one on each init; it is read back from
        // cipher.iv below.
        cipher.init(Cipher.ENCRYPT_MODE, tokenGenerator.key)

        val encryptedBytes = cipher.doFinal(textToEncrypt.toByteArray())
        // With a 16-byte tag and a 12-byte IV, as Decrypt expects, 5 plaintext bytes give 21
        // ciphertext bytes and a 33-byte message.
        val message = ByteArray(encryptedBytes.size + cipher.iv.size)
        System.arraycopy(encryptedBytes, 0, message, 0, encryptedBytes.size)
        System.arraycopy(cipher.iv, 0, message, encryptedBytes.size, cipher.iv.size)

        return try {
            val encryptedBytes = Base64.encode(message, Base64.DEFAULT)
            // trim drops the trailing newline that DEFAULT appends; line breaks inside the text
            // remain.
            String(encryptedBytes).trim()
        } catch (e: RuntimeException) {
            alternativeCrypt.useAlternativeCrypt()
            ""
        }
    }

    fun encrypt(textToEncrypt: String): String {
        return if (alternativeCrypt.shouldUseAlternative()) {
            alternativeCrypt.encrypt(textToEncrypt)
        } else {
            encryptAES(textToEncrypt)
        }
    }
}
