/*
 * Identifiers that DeviceLimitApi places into the request path and query.
 */
package pl.lordator.android.lib.paywall.devicelimit.api.data

internal class Request(val androidId: String, val appId: String, val clientId: String)
