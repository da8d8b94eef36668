/*
 * Throwable that keeps its message and adds a response string and a string key map.
 */
package pl.lordator.android.lib.paywall.conversion

open class PaywallError(internal val errorMessage: String = "", val response: String = "", val keysMap: Map<String, String> = mapOf()) : Throwable(errorMessage)
