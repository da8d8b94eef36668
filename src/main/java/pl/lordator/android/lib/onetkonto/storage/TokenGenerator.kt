/*
 * Provides one AES key kept in the Android Keystore under a fixed alias, and creates it the first
 * time either getter finds the alias missing. Both getters follow the same path: load the
 * keystore, generate the key if it is absent, then read the same entry. Either getter can
 * therefore be called first, and neither needs setup beforehand.
 */
package pl.lordator.android.lib.onetkonto.storage

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.Key
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class TokenGenerator {
  val key: Key
    get() {
      val keyStore = KeyStore.getInstance(KEY_STORE_TYPE)
      // The keystore must be loaded before any alias lookup, or those calls throw. The null
      // argument passes no load parameters.
      keyStore.load(null)
      if (!keyStore.containsAlias(ALIAS_TOKEN)) {
        generateNewAliasToken()
      }
      return keyStore.getKey(ALIAS_TOKEN, null)
    }

  val secretKey: SecretKey?
    get() {
      val keyStore = KeyStore.getInstance(KEY_STORE_TYPE)
      keyStore.load(null)
      if (!keyStore.containsAlias(ALIAS_TOKEN)) {
        generateNewAliasToken()
      }
      // The safe cast yields null when the entry under the alias is not a secret-key entry.
      return (keyStore.getEntry(ALIAS_TOKEN, null) as? KeyStore.SecretKeyEntry)?.secretKey
    }

  private fun generateNewAliasToken() {
    val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE_TYPE)
    val keyGenParameterSpec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
      ALIAS_TOKEN,
      KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
    ).apply {
      setBlockModes(KeyProperties.BLOCK_MODE_GCM)
      setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
      // With this off, callers may supply their own IV for GCM instead of letting the keystore
      // pick one.
      setRandomizedEncryptionRequired(false)
    }.build()
    keyGenerator.init(keyGenParameterSpec)
    // The generated key is stored under the alias from the spec, so the return value is not
    // needed.
    keyGenerator.generateKey()
  }

  companion object {
    const val ALIAS_TOKEN = "Token"
    const val KEY_STORE_TYPE = "AndroidKeyStore"
  }
}
