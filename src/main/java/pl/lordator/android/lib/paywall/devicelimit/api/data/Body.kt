/*
 * Parsed body of a 200 reply, carrying the optional management-view URL.
 */
package pl.lordator.android.lib.paywall.devicelimit.api.data

internal data class Body(val managementViewUrl: String?)
