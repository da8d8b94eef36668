/*
 * Outcome of one device-limit call; each DeviceLimitApi builder sets only one field.
 */
package pl.lordator.android.lib.paywall.devicelimit.api.data

internal class Response(val success: Success? = null, val error: Error? = null)
