/*
 * Wraps a Tink AEAD primitive as a second string cipher, and keeps a persistent flag that makes
 * Encrypt and Decrypt use it instead of their AES path. The constructor registers AEAD and loads
 * or creates an AES256-GCM keyset. The keyset is kept in shared preferences under keySetName and
 * wrapped by an Android Keystore master key, and the constructor then takes the primitive from it.
 * encrypt and decrypt exchange data as Base64 text and return an empty string on any handled
 * failure, including when init left the primitive unset. Once useAlternativeCrypt sets the flag,
 * nothing here clears it.
 */
package pl.lordator.android.lib.onetkonto.storage

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.evrolio.logger.RingLogCategory
import com.evrolio.logger.RingLogger
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.aead.AeadKeyTemplates
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import java.io.IOException
import java.security.GeneralSecurityException

class AlternativeCrypt internal constructor(context: Context, private val sharedPreferences: SharedPreferences) {

    companion object {
        /**
         * Serves both as the keyset name and as the name of the separate preferences file that
         * holds the keyset.
         */
        const val keySetName: String = "TintKeySetName"
        /**
         * Key of the boolean flag, which is stored in the preferences passed to the constructor
         * rather than in the keyset file.
         */
        const val useAlternativeCryptKey: String = "useAlternativeCrypt"
    }

    private val logCategory: RingLogCategory.SSO by lazy { RingLogCategory.SSO }
    private lateinit var keySetHandle: KeysetHandle
    /**
     * Stays null if init throws; encrypt and decrypt then return empty strings instead of failing.
     */
    private var crypt: Aead? = null

    init {
        try {
            // Registration must come before building the keyset and asking it for an Aead
            // primitive.
            AeadConfig.register()
            keySetHandle = AndroidKeysetManager.Builder()
                .withSharedPref(context, keySetName, keySetName)
                .withKeyTemplate(AeadKeyTemplates.AES256_GCM)
                .withMasterKeyUri("android-keystore://my_master_key")
                .build()
                .keysetHandle
            crypt = keySetHandle.getPrimitive(Aead::class.java)
        } catch (e: GeneralSecurityException) {
            // Both exception types are only logged, so construction never fails on keyset
            // problems; crypt is then left null.
            RingLogger.error("Init alternative crypt security Exception: " + e.localizedMessage, logCategory)
        } catch (e: IOException) {
            RingLogger.error("Init alternative crypt IO Exception: " + e.localizedMessage, logCategory)
        }
    }

    private fun base64Decode(input: String): ByteArray {
        return Base64.decode(input, Base64.DEFAULT)
    }

    private fun base64Encode(input: ByteArray): String {
        // DEFAULT wraps long output and ends it with a newline; unlike Encrypt, the result is not
        // trimmed here.
        return Base64.encodeToString(input, Base64.DEFAULT)
    }

    /**
     * Base64-decodes the input, decrypts it with empty associated data and returns the plaintext
     * as UTF-8 text. Bad Base64 (IllegalArgumentException), failed authentication
     * (GeneralSecurityException) and a null primitive all give an empty string.
     */
    fun decrypt(encryptedData: String): String {
        var result = ""
        try {
            val decryptedData = base64Decode(encryptedData)
            // The associated data must be the same empty array that encrypt uses, or
            // authentication fails.
            val plainText = crypt?.decrypt(decryptedData, ByteArray(0)) ?: ByteArray(0)
            result = String(plainText)
        } catch (e: GeneralSecurityException) {
            RingLogger.error("Decrypt GeneralSecurityException: " + e.localizedMessage, logCategory)
        } catch (e: IllegalArgumentException) {
            RingLogger.error("Decrypt IllegalArgumentException: " + e.localizedMessage, logCategory)
        }
        return result
    }

    /**
     * Encrypts the UTF-8 bytes with empty associated data and returns Base64 text. Returns an
     * empty string when the primitive is null or encryption throws.
     */
    fun encrypt(textToEncrypt: String): String {
        var result = ""
        try {
            // Copying through ByteString gives back the same bytes that toByteArray produced.
            val encodedData = ByteString.copyFrom(textToEncrypt.toByteArray())
            val encryptedText = crypt?.encrypt(encodedData.toByteArray(), ByteArray(0))
            encryptedText?.let {
                result = base64Encode(it)
            }
        } catch (e: GeneralSecurityException) {
            RingLogger.error("Decrypt GeneralSecurityException: " + e.localizedMessage, logCategory)
        } catch (e: IllegalArgumentException) {
            RingLogger.error("Decrypt IllegalArgumentException: " + e.localizedMessage, logCategory)
        }
        return result
    }

    /**
     * Defaults to false, so the AES paths in Encrypt and Decrypt are used until a failure there
     * sets the flag.
     */
    fun shouldUseAlternative(): Boolean {
        return sharedPreferences.getBoolean(useAlternativeCryptKey, false)
    }

    fun useAlternativeCrypt() {
        // apply writes to disk in the background, but shouldUseAlternative sees the new value at
        // once.
        sharedPreferences.edit().putBoolean(useAlternativeCryptKey, true).apply()
    }
}
