/*
 * Keeps the access token, refresh token, user profile and access-token expiry in one private
 * preferences file. The three strings are encrypted on save and decrypted on read. Encrypt and
 * Decrypt share one AlternativeCrypt built at construction, and its flag lives in the same file,
 * so a failure on either path moves both to the alternative cipher. The private encrypt and
 * decrypt helpers delete a key whenever its input or result is empty, so a value that no longer
 * decrypts clears itself on the next read.
 */
package pl.lordator.android.lib.onetkonto.storage

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import java.util.Date

class SecureSharedPreferences internal constructor(context: Context) {

    companion object {
        private const val EMPTY_STRING = ""

        private const val PREF_FILE_NAME = "OnetAccountSettings"
        private const val PREF_EXPIRE_ACCESS_TOKEN = "expireat"
        private const val PREF_ACCESS_TOKEN = "access"
        private const val PREF_REFRESH_TOKEN = "refresh"
        private const val PREF_USER_PROFILE = "profile"
    }

    /**
     * Also holds AlternativeCrypt's flag, which removeAllData leaves in place.
     */
    private val pref: SharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
    /**
     * Built eagerly, so the keyset set-up runs when this class is constructed; Decrypt and Encrypt
     * are only created on first use.
     */
    private val alternativeCrypt = AlternativeCrypt(context, pref)
    private val decrypt: Decrypt by lazy { Decrypt(alternativeCrypt) }
    private val encrypt: Encrypt by lazy { Encrypt(alternativeCrypt) }

    /**
     * Empty input, or an empty decryption result, removes preferenceKey; the caller always gets a
     * string, possibly empty.
     */
    private fun decrypt(data: String, preferenceKey: String): String {
        if (TextUtils.isEmpty(data)) {
            pref.edit().remove(preferenceKey).apply()
            return EMPTY_STRING
        }
        val decrypted = decrypt.decrypt(data)
        if (decrypted.isEmpty()) {
            pref.edit().remove(preferenceKey).apply()
        }

        return decrypted
    }

    private fun encrypt(data: String, preferenceKey: String): String {
        if (TextUtils.isEmpty(data)) {
            pref.edit().remove(preferenceKey).apply()
            return EMPTY_STRING
        }
        // An empty result signals a failure in either cipher path.
        val encrypted = encrypt.encrypt(data)
        if (encrypted.isEmpty()) {
            // The save methods persist the returned value afterwards, so after a failure the key
            // ends up holding an empty string rather than being absent.
            pref.edit().remove(preferenceKey).apply()
        }

        return encrypted
    }

    private fun getValueForKey(key: String): String? {
        return pref.getString(key, EMPTY_STRING)
    }

    private fun persistValueForKey(key: String, encryptedData: String) {
        pref.edit().putString(key, encryptedData).apply()
    }

    fun accessToken(): String {
        val accessToken = getValueForKey(PREF_ACCESS_TOKEN)
        // An absent value becomes empty here, which makes decrypt remove the key; refreshToken
        // handles this case without touching the preferences.
        return decrypt(accessToken ?: EMPTY_STRING, PREF_ACCESS_TOKEN)
    }

    fun expireAccessToken(): Long {
        // An absent expiry reads as the current time, so the token counts as already due.
        return pref.getLong(PREF_EXPIRE_ACCESS_TOKEN, Date().time)
    }

    fun refreshToken(): String {
        val refreshToken = getValueForKey(PREF_REFRESH_TOKEN)
        // Absent or empty values return an empty string without editing the preferences.
        return if (refreshToken != EMPTY_STRING && refreshToken != null) {
            decrypt(refreshToken, PREF_REFRESH_TOKEN)
        } else {
            EMPTY_STRING
        }
    }

    /**
     * The refresh token is removed here as well.
     */
    fun removeAllData() {
        // The Tink keyset file and the alternative flag survive this call, so a later login keeps
        // using the cipher chosen before.
        pref.edit()
            .remove(PREF_EXPIRE_ACCESS_TOKEN)
            .remove(PREF_ACCESS_TOKEN)
            .remove(PREF_REFRESH_TOKEN)
            .remove(PREF_USER_PROFILE)
            .apply()
    }

    /**
     * Returns the stored ciphertext, which is empty when the input was empty or encryption failed.
     */
    fun saveAccessToken(textToEncrypt: String): String {
        val encrypted = encrypt(textToEncrypt, PREF_ACCESS_TOKEN)
        persistValueForKey(PREF_ACCESS_TOKEN, encrypted)
        return encrypted
    }

    fun saveExpireAccessToken(expireAccessToken: Long) {
        // The value is stored as given and read back unchanged by expireAccessToken.
        pref.edit().putLong(PREF_EXPIRE_ACCESS_TOKEN, expireAccessToken).apply()
    }

    fun saveRefreshToken(textToEncrypt: String) {
        persistValueForKey(PREF_REFRESH_TOKEN, encrypt(textToEncrypt, PREF_REFRESH_TOKEN))
    }

    fun saveUserProfile(textToEncrypt: String) {
        persistValueForKey(PREF_USER_PROFILE, encrypt(textToEncrypt, PREF_USER_PROFILE))
    }

    /**
     * Returns null for an absent or empty entry, and an empty string when the stored data no
     * longer decrypts.
     */
    fun userProfile(): String? {
        val userProfile = getValueForKey(PREF_USER_PROFILE)

        return if (userProfile != null && userProfile != EMPTY_STRING) {
            return decrypt(userProfile, PREF_USER_PROFILE)
        } else {
            null
        }
    }
}
