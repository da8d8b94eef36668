/*
 * Encrypts strings with AES/GCM under a 128-bit key that is itself stored RSA-encrypted in the
 * PreMKey preferences. On the first encrypt call, getSecretKey finds no stored key. generateRSAKey
 * then draws 16 random bytes, and rsaEncryptKey wraps them with the public key of an RSA pair that
 * getKeystoreEntry creates in the Android key store when the OnetAccountKey alias is absent. Every
 * call unwraps the stored key with rsaDecrypt, encrypts under a fresh random IV and appends that
 * IV to the output. DecryptPreM reads the same preference, alias and layout, so its constants must
 * stay in step with these.
 */
package pl.lordator.android.lib.onetkonto.storage

import android.content.Context
import android.content.SharedPreferences
import android.security.KeyPairGeneratorSpec
import android.util.Base64

import androidx.core.content.edit

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.Calendar

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

import java.security.Key

/**
 * Enciphers data with an AES key that is kept RSA-encrypted by the Android key store.
 */
internal class EncryptPreM(val context: Context) {

    companion object {
        const val PREF_FILE_NAME = "PreMKey"
        const val PREF_ENCRYPTED_KEY = "EncryptedKey"
        const val KEY_STORE_TYPE = "AndroidKeyStore"
        const val ALIAS_KEY = "OnetAccountKey"
        const val ALGORITHM_AES = "AES"
        const val TRANSFORMATION_RSA = "RSA/ECB/PKCS1Padding"
        const val TRANSFORMATION_RSA_PROVIDER = "AndroidOpenSSL"
        const val TRANSFORMATION_AES = "AES/GCM/NoPadding"
        const val TRANSFORMATION_AES_PROVIDER = "BC"
        const val INITIALIZATION_VECTOR_LEN = 16
        /**
         * Validity of the generated RSA certificate, in years counted from the moment the pair is
         * created.
         */
        const val MAX_KEYSTORE_TIME = 30
    }

    /**
     * Shared by generateRSAKey and getSecretKey; the wrapped key is kept under PREF_ENCRYPTED_KEY.
     */
    private val pref: SharedPreferences =
        context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Generates a new AES key, stores it RSA-encrypted in preferences and returns the stored text.
     */
    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
        UnrecoverableEntryException::class, CertificateException::class, NoSuchPaddingException::class
    )
    private fun generateRSAKey(): String {
        // 16 random bytes make a 128-bit AES key, and only its RSA-wrapped form is stored.
        val originalKey = ByteArray(16)
        val randomGenerator = SecureRandom()
        randomGenerator.nextBytes(originalKey)
        val rsaEncryptedKey = rsaEncryptKey(originalKey)
        val encodedKey = Base64.encode(rsaEncryptedKey, Base64.NO_PADDING)
        val keyStoreText = String(encodedKey, charset = Charsets.UTF_8)
        pref.edit {
            putString(
                PREF_ENCRYPTED_KEY,
                keyStoreText
            )
        }
        // Returning the text lets getSecretKey use the new key directly instead of reading the
        // preference again.
        return keyStoreText
    }

    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, KeyStoreException::class,
        NoSuchAlgorithmException::class, NoSuchProviderException::class, UnrecoverableEntryException::class,
        CertificateException::class
    )
    private fun getKeystoreEntry(): KeyStore.Entry? {
        val mKeyStore = KeyStore.getInstance(KEY_STORE_TYPE)
        mKeyStore.load(null)

        // The RSA pair is created only when the alias is missing. Later calls reuse it, so a
        // previously stored AES key stays decryptable.
        if (!mKeyStore.containsAlias(
                ALIAS_KEY
        )) {
            val start = Calendar.getInstance()
            val end = Calendar.getInstance()
            end.add(Calendar.YEAR, MAX_KEYSTORE_TIME)

            val spec = KeyPairGeneratorSpec.Builder(
                context
            )
                .setAlias(ALIAS_KEY)
                .setSubject(X500Principal("CN=${ALIAS_KEY}"))
                .setSerialNumber(BigInteger.TEN)
                .setStartDate(start.time)
                .setEndDate(end.time)
                .build()

            val generator = KeyPairGenerator.getInstance("RSA", KEY_STORE_TYPE)
            generator.initialize(spec)
            // The pair is generated inside the Android key store under ALIAS_KEY, so the getEntry
            // call below finds it; the returned KeyPair object is not used here.
            generator.genKeyPair()
        }

        return mKeyStore.getEntry(ALIAS_KEY, null)
    }

    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
        UnrecoverableEntryException::class, CertificateException::class, NoSuchPaddingException::class
    )
    private fun rsaDecrypt(encrypted: ByteArray): ByteArray {
        // The cast relies on getKeystoreEntry returning an RSA private key entry, which it creates
        // if it is missing.
        val privateKeyEntry = getKeystoreEntry() as KeyStore.PrivateKeyEntry
        val output = Cipher.getInstance(TRANSFORMATION_RSA, TRANSFORMATION_RSA_PROVIDER)
        output.init(Cipher.DECRYPT_MODE, privateKeyEntry.privateKey)
        val cipherInputStream = CipherInputStream(ByteArrayInputStream(encrypted), output)

        // readBytes consumes the stream to its end, where the cipher's final step produces the
        // unwrapped key bytes.
        return cipherInputStream.readBytes()
    }

    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
        UnrecoverableEntryException::class, CertificateException::class, NoSuchPaddingException::class
    )
    private fun rsaEncryptKey(rsaKey: ByteArray): ByteArray {
        val privateKeyEntry = getKeystoreEntry() as KeyStore.PrivateKeyEntry
        val inputCipher = Cipher.getInstance(TRANSFORMATION_RSA, TRANSFORMATION_RSA_PROVIDER)
        // Encrypting needs only the public key, which is taken from the entry's certificate.
        inputCipher.init(Cipher.ENCRYPT_MODE, privateKeyEntry.certificate.publicKey)
        val outputStream = ByteArrayOutputStream()
        val cipherOutputStream =
            CipherOutputStream(outputStream, inputCipher)
        cipherOutputStream.write(rsaKey)
        // close runs the cipher's final step. RSA emits nothing before that step, so reading
        // outputStream without closing it would give an empty array.
        cipherOutputStream.close()

        return outputStream.toByteArray()
    }

    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
        UnrecoverableEntryException::class, CertificateException::class, NoSuchPaddingException::class
    )
    private fun getSecretKey(): Key {

        val sharedPreferences = pref
        var encryptedKeyB64 = sharedPreferences.getString(
            PREF_ENCRYPTED_KEY, null
        )
        // A null preference means no key has been stored yet, so one is generated and saved. Later
        // calls find it and reuse the same key.
        if (encryptedKeyB64 == null) {
            encryptedKeyB64 =
                generateRSAKey()
        }
        var key =
            Base64.decode(encryptedKeyB64, Base64.NO_PADDING)
        // The key is unwrapped afresh on every call, and nothing is cached in memory.
        key = rsaDecrypt(key)

        return SecretKeySpec(key, ALGORITHM_AES)
    }

    /**
     * Encrypts the token.
     *
     * Returns the encrypted data with the IV at its end, Base64 encoded.
     */
    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class,
        UnrecoverableEntryException::class, CertificateException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    fun encrypt(dataToEncrypt: String): ByteArray {

        val cipher =
            Cipher.getInstance(TRANSFORMATION_AES, TRANSFORMATION_AES_PROVIDER)
        // A new random IV on each call keeps repeated encryptions under the same key from reusing
        // an IV.
        val initializationVector = ByteArray(INITIALIZATION_VECTOR_LEN)
        val randomGenerator = SecureRandom()
        randomGenerator.nextBytes(initializationVector)
        cipher.init(
            Cipher.ENCRYPT_MODE, getSecretKey(), IvParameterSpec(
                initializationVector
            )
        )
        val encryptedData = cipher.doFinal(dataToEncrypt.toByteArray(Charsets.UTF_8))

        // cipher.iv returns the IV given to init, so finalData is the GCM output plus 16 bytes.
        // For example, 24 cipher bytes give a 40-byte array with the IV at offsets 24–39.
        val finalData = ByteArray(encryptedData.size + cipher.iv.size)
        // Copy encrypted data, then insert the 16 byte IV to the end
        System.arraycopy(
            encryptedData,
            0,
            finalData,
            0,
            encryptedData.size
        )
        System.arraycopy(
            cipher.iv,
            0,
            finalData,
            encryptedData.size,
            cipher.iv.size
        )

        // Returns the Base64 text as bytes; DecryptPreM.decrypt takes the same text as a String.
        return Base64.encode(finalData, Base64.DEFAULT)
    }
}
