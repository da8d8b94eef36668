/*
 * Holds the metadata attached to legacy analytics events; the Factory companion fills it from the
 * shared AnalyticsConfig singleton plus fixed build strings.
 */
package app.analytics2

import com.ixrilio.android.player.internal.analytics.AnalyticsConfig

data class LegacyEventMetadata(
    val appId: String?,
    val sessionId: String?,
    val deviceId: String?,
    val version: String?,
    val commit: String?,
    val imaSdkVersion: String?,
    val platform: String?,
    val token: String?,
    var serverTimeOffset: Long?,
    val osVersion: String,
) {
    companion object Factory {
        /**
         * Reads AnalyticsConfig.instance on each call; version, commit and imaSdkVersion are fixed
         * literals, and platform comes from deviceType.
         */
        fun createDefault(): LegacyEventMetadata = LegacyEventMetadata(
            AnalyticsConfig.instance.packageName,
            AnalyticsConfig.instance.sessionId,
            AnalyticsConfig.instance.deviceId,
            "2.2.0",
            "681bd15",
            "1.2.0",
            AnalyticsConfig.instance.deviceType,
            AnalyticsConfig.instance.accessToken,
            AnalyticsConfig.instance.serverTime,
            AnalyticsConfig.instance.osVersion
        )
    }
}
