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
         * Each call reads current values from AnalyticsConfig.instance, so sessionId follows that
         * config. The version, commit and imaSdkVersion values are fixed literals.
         */
        fun createDefault(): LegacyEventMetadata = LegacyEventMetadata(
            AnalyticsConfig.instance.getPackageName(),
            AnalyticsConfig.instance.getSessionId(),
            AnalyticsConfig.instance.getDeviceId(),
            "2.2.0",
            "681bd15",
            "1.2.0",
            AnalyticsConfig.instance.getDeviceType(),
            AnalyticsConfig.instance.getAccessToken(),
            AnalyticsConfig.instance.getServerTime(),
            AnalyticsConfig.instance.getOsVersion()
        )
    }
}
