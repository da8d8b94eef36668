/*
 * Builds a legacy analytics event from an event type, the player's mute state and an optional
 * player config. Nullable config fields leave the matching properties null, and the session id
 * comes from a freshly created default metadata object.
 */
package app.analytics2

import com.ixrilio.android.player.internal.AbstractPlayerController
import com.ixrilio.android.player.internal.analytics.legacy.model.LegacyEventType
import com.ixrilio.android.player.internal.network.model.Config2

/**
 * The name field is transient on the JVM, so serializers that honor that modifier leave it out. A
 * null config still gives videoType vod and autoplay false, because neither check finds true or 1.
 */
internal data class LegacyAnalyticsEvent private constructor(
        @Transient
        val name: String,
        var categoryId: String?,
        var playerId: String?,
        var siteID: String?,
        var sitegroupId: String?,
        var mediaId: String?,
        var source: String?,
        var videoType: String?,
        var autoplay: Boolean?,
        val muted: Boolean?,
        val sessionId: String?,
) {
    // Fills the event from the player state and the optional player config
    constructor(eventName: LegacyEventType, player: AbstractPlayerController<*>, config: Config2?) : this(
        eventName.name.lowercase(),
        config?.metadata?.categoryId,
        config?.metadata?.playerId,
        config?.metadata?.siteId,
        config?.metadata?.sitegroupId,
        config?.metadata?.mediaId,
        config?.getSrcUrl(),
        if (config?.live == true) "live" else "vod",
        config?.autoplay == 1,
        player.isMuted,
        LegacyEventMetadata.createDefault().sessionId,
    )
}
