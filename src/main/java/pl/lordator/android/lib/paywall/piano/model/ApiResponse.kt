/*
 * Shared shape for replies carrying a numeric code and optional message.
 */
package pl.lordator.android.lib.paywall.piano.model

interface ApiResponse {
    val code: Int
    val message: String?
}
