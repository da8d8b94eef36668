/*
 * Base for analytics events: each instance copies the metadata fields and reads the player
 * position and wall clock once, when it is constructed. Subclasses supply eventType and eventName,
 * and a detail may be attached afterwards. createDefaultMetadata fills the metadata from the
 * shared AnalyticsConfig instance plus fixed build strings.
 */
package app.analytics.event

import app.analytics.detail.EventDetail
import com.ixrilio.android.player.internal.AbstractPlayerController
import com.ixrilio.android.player.internal.analytics.AnalyticsConfig

internal abstract class AnalyticEvent(
    metadata: AnalyticEventMetadata,
    player: AbstractPlayerController<*>
) {
    val appId = metadata.appId
    val sessionId = metadata.sessionId
    val deviceId = metadata.deviceId
    val version = metadata.version
    val commit = metadata.commit
    val imaSdkVersion = metadata.imaSdkVersion
    val platform = metadata.platform
    val token = metadata.token
    val currentTime = player.currentPosition
    val clientTime = System.currentTimeMillis()
    /**
     * Null when no server offset is known; otherwise the clock minus the offset, e.g. a 10,000 ms
     * clock and a 2,000 offset give 8,000. The clock is read again here, so this can differ
     * slightly from clientTime.
     */
    val adjustedTime = metadata.serverTimeOffset?.let {
        System.currentTimeMillis() - it
    }
    val osVersion = metadata.osVersion

    var detail: EventDetail? = null

    abstract val eventType: String
    abstract val eventName: String

    companion object {
        fun createDefaultMetadata(): AnalyticEventMetadata {
            val config = AnalyticsConfig.instance
            return AnalyticEventMetadata(
                appId = config.packageName,
                sessionId = config.sessionId,
                deviceId = config.deviceId,
                version = "2.2.0",
                commit = "681bd15",
                imaSdkVersion = "1.2.0",
                platform = config.deviceType,
                token = config.accessToken,
                serverTimeOffset = config.serverTime,
                osVersion = config.osVersion)
        }
    }
}
