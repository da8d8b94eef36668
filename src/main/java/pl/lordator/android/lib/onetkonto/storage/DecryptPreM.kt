/*
 * Reverses EncryptPreM: decrypt splits the Base64 input into cipher bytes and a trailing 16-byte
 * IV, then runs AES/GCM with a key that getSecretKey rebuilds on each call. getSecretKey reads the
 * Base64 AES key from the PreMKey preferences and passes it to rsaDecrypt, which unwraps it with
 * the RSA private key held in the Android key store under OnetAccountKey. This class never creates
 * the key pair or the stored key, so EncryptPreM must have run first.
 */
package pl.lordator.android.lib.onetkonto.storage

import android.content.Context
import android.text.TextUtils
import android.util.Base64

import java.io.ByteArrayInputStream
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import java.security.Key

/**
 * Deciphers data stored with the AES key that is kept RSA-encrypted by the Android key store.
 */
internal class DecryptPreM(val context: Context) {

    /**
     * Every value here must match the EncryptPreM companion, because that class writes the key,
     * the preference entry and the IV layout that this class reads.
     */
    companion object {
        const val PREF_FILE_NAME = "PreMKey"
        const val PREF_ENCRYPTED_KEY = "EncryptedKey"
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val ALIAS_KEY = "OnetAccountKey"
        const val ALGORITHM_AES = "AES"
        const val EMPTY_STRING = ""
        const val TRANSFORMATION_RSA = "RSA/ECB/PKCS1Padding"
        const val TRANSFORMATION_RSA_PROVIDER = "AndroidOpenSSL"
        const val TRANSFORMATION_AES = "AES/GCM/NoPadding"
        const val TRANSFORMATION_AES_PROVIDER = "BC"
        const val INITIALIZATION_VECTOR_LEN = 16
    }

    /**
     * Decrypts the token.
     *
     * @param encryptedData Base64 encoded encrypted data with the IV at its end.
     */
    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
        UnrecoverableEntryException::class, CertificateException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    fun decrypt(encryptedData: String): String {
        // Empty input returns EMPTY_STRING without touching the key store or the preferences.
        return if (!TextUtils.isEmpty(encryptedData)) {
            val decodedToken = Base64.decode(encryptedData, Base64.DEFAULT)
            // The last INITIALIZATION_VECTOR_LEN bytes are the IV and the rest is the GCM output.
            // For a 40-byte decode, bytes 0–23 go to the cipher and bytes 24–39 become the IV.
            // Input under 16 bytes makes copyOfRange throw.
            val token = decodedToken.copyOfRange(0, decodedToken.size -
                    INITIALIZATION_VECTOR_LEN
            )
            val initializationVector = decodedToken.copyOfRange(
                decodedToken.size - INITIALIZATION_VECTOR_LEN, decodedToken.size
            )

            val cipher = Cipher.getInstance(TRANSFORMATION_AES,
                TRANSFORMATION_AES_PROVIDER
            )
            val ivSpec =
                IvParameterSpec(initializationVector)
            // getSecretKey unwraps the stored AES key through the key store on every call. With
            // GCM, doFinal throws if the data was altered or the key does not match.
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), ivSpec)

            // The plaintext is decoded as UTF-8, matching the toByteArray(Charsets.UTF_8) in
            // EncryptPreM.encrypt.
            String(cipher.doFinal(token), charset = Charsets.UTF_8)
        } else EMPTY_STRING
    }

    @Throws(
        IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class,
        UnrecoverableEntryException::class, CertificateException::class
    )
    private fun getKeystoreEntry(): KeyStore.Entry? {
        val mKeyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
        mKeyStore.load(null)

        // Returns null if no entry exists under ALIAS_KEY, and the cast in rsaDecrypt then throws.
        return mKeyStore.getEntry(ALIAS_KEY, null)
    }

    @Throws(
        IOException::class, InvalidKeyException::class, KeyStoreException::class,
        NoSuchAlgorithmException::class, NoSuchProviderException::class, UnrecoverableEntryException::class,
        CertificateException::class, NoSuchPaddingException::class
    )
    private fun getSecretKey(): Key {
        val sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
        val encryptedKeyB64 = sharedPreferences.getString(PREF_ENCRYPTED_KEY, EMPTY_STRING)
        // NO_PADDING mirrors the flag EncryptPreM used when encoding the stored key.
        var key = Base64.decode(encryptedKeyB64, Base64.NO_PADDING)
        key = rsaDecrypt(key)

        return SecretKeySpec(key, ALGORITHM_AES)
    }

    @Throws(
        IOException::class, InvalidKeyException::class, KeyStoreException::class,
        NoSuchAlgorithmException::class, NoSuchProviderException::class, UnrecoverableEntryException::class,
        CertificateException::class, NoSuchPaddingException::class
    )
    private fun rsaDecrypt(encrypted: ByteArray): ByteArray {
        val privateKeyEntry = getKeystoreEntry() as KeyStore.PrivateKeyEntry
        val output = Cipher.getInstance(TRANSFORMATION_RSA, TRANSFORMATION_RSA_PROVIDER)
        output.init(Cipher.DECRYPT_MODE, privateKeyEntry.privateKey)
        val cipherInputStream = CipherInputStream(ByteArrayInputStream(encrypted), output)

        // Reading the stream to its end drives the cipher through its final step, which yields the
        // raw AES key bytes.
        return cipherInputStream.readBytes()
    }
}
