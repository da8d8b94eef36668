/*
 * Successful status; url is passed only for the management-tool status.
 */
package pl.lordator.android.lib.paywall.devicelimit.api.data

import pl.lordator.android.lib.paywall.devicelimit.data.DeviceLimitData

internal class Success(val status: DeviceLimitData.Status, val url: String? = null)
