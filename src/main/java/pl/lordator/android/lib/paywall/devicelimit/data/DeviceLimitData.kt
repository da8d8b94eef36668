/*
 * Holds a device-limit status plus an optional management view URL, null by default.
 */
package pl.lordator.android.lib.paywall.devicelimit.data

data class DeviceLimitData(
    val status:Status,
    val managementViewUrl: String? = null
) {
    public enum class Status {
        ACCESS,
        OPEN_MANAGEMENT_TOOL,
    }
}
