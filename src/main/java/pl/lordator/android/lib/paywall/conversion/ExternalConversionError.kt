/*
 * Internal PaywallError subclass that passes all three constructor values to its parent unchanged.
 */
package pl.lordator.android.lib.paywall.conversion

internal class ExternalConversionError(errorMessage: String = "", response: String = "", keysMap: Map<String, String> = mapOf()) :
    PaywallError(errorMessage, response, keysMap)
