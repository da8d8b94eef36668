/*
 * PaywallError subtype for conversion failures; every constructor argument defaults to empty.
 */
package pl.lordator.android.lib.paywall.conversion

class ConversionError(
  errorMessage: String = "",
  response: String = "",
  keysMap: Map<String, String> = emptyMap()
) : PaywallError(errorMessage, response, keysMap)
