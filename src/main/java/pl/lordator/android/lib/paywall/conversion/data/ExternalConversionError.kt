/*
 * Error type for a failed external conversion call. It adds nothing to PaywallError.
 */
package pl.lordator.android.lib.paywall.conversion.data

internal class ExternalConversionError(
    errorMessage: String = "",
    response: String = "",
    keysMap: Map<String, String> = emptyMap(),
) : PaywallError(errorMessage, response, keysMap)
