/*
 * Pairs an HTTP header name, Authorization by default, with its value.
 */
package pl.lordator.android.lib.paywall.piano

class AuthConfig(
    val headerValue: String = "",
    val headerKey: String = "Authorization",
)
