/*
 * Base throwable for paywall errors. Its fields become Crashlytics custom keys when the error is
 * reported.
 */
package pl.lordator.android.lib.paywall.conversion.data

internal open class PaywallError(
    internal val errorMessage: String = "",
    val response: String = "",
    val keysMap: Map<String, String> = emptyMap(),
) : Throwable(errorMessage)
