/*
 * Looks up typed values in a JSON configuration that is decrypted on demand. get checks the entry
 * named by the BuildConfigInterface for JSON null, then reads it according to its declared type,
 * building lists element by element, and casts the result to the caller's T. Every lookup goes
 * through loadConfigJson, which decrypts and parses the whole payload each time, so one get call
 * does this twice.
 */
package app.bootstrap

import app.bootstrap.CryptoUtils.decrypt
import org.json.JSONArray
import org.json.JSONObject
import pl.lordator.android.appcoral.BuildConfigInterface

// Reads typed values from the encrypted JSON configuration.

private fun loadConfigJson(): JSONObject {
    // Each call creates a fresh EncryptedConfig and decrypts its payload with its key; nothing is
    // cached.
    val config = EncryptedConfig()
    val hexPayload = config.payload
    val aesKey = config.key
    return JSONObject(decrypt(hexPayload, aesKey))
}

private fun BuildConfigInterface.getJsonArray(): JSONArray = loadConfigJson().getJSONArray(name)

@Suppress("UNCHECKED_CAST")
fun <T> get(buildConfig: BuildConfigInterface): T {
    // isNull is true both for a missing name and for an explicit JSON null, so either case yields
    // null, which the unchecked cast passes on to T.
    return (if (loadConfigJson().isNull(buildConfig.name)) {
        null
    } else if (buildConfig.type == BuildConfigInterface.Type.DOUBLE) {
        loadConfigJson().getDouble(buildConfig.name)
    } else if (buildConfig.type == BuildConfigInterface.Type.LONG) {
        loadConfigJson().getLong(buildConfig.name)
    } else if (buildConfig.type == BuildConfigInterface.Type.LIST_STRING) {
        val array = buildConfig.getJsonArray()
        // Lists are copied element by element; a value that is not an array, or an element that
        // cannot be converted, throws JSONException.
        List(array.length()) { array.getString(it) }
    } else if (buildConfig.type == BuildConfigInterface.Type.LIST_INTEGER) {
        val array = buildConfig.getJsonArray()
        List(array.length()) { array.getInt(it) }
    } else if (buildConfig.type == BuildConfigInterface.Type.LIST_DOUBLE) {
        val array = buildConfig.getJsonArray()
        List(array.length()) { array.getDouble(it) }
    } else if (buildConfig.type == BuildConfigInterface.Type.LIST_LONG) {
        val array = buildConfig.getJsonArray()
        List(array.length()) { array.getLong(it) }
    } else if (buildConfig.type == BuildConfigInterface.Type.LIST_BOOLEAN) {
        val array = buildConfig.getJsonArray()
        List(array.length()) { array.getBoolean(it) }
    } else {
        // Any other type returns the raw JSON value; because T is erased, a mismatched T fails
        // only where the caller uses the result.
        loadConfigJson().get(buildConfig.name)
    }) as T
}
