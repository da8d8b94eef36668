/*
 * Base analytics event for the player: it supplies the event name and type to AnalyticEvent and,
 * at construction, copies media and config values from the player and optional config into private
 * fields. The type defaults to "player", and subclasses may pass another.
 */
package player.event

import app.analytics.event.AnalyticEvent
import app.analytics.event.AnalyticEventMetadata
import com.ixrilio.android.player.internal.AbstractPlayerController
import com.ixrilio.android.player.internal.network.model.Config2

internal open class PlayerEvent(
    private val event: String,
    player: AbstractPlayerController<*>,
    ovpConfig: Config2?,
    private val type: String = "player",
    metadata: AnalyticEventMetadata = AnalyticEvent.createDefaultMetadata()
) : AnalyticEvent(
    metadata,
    player
) {
    override val eventName: String
        get() = event
    override val eventType: String
        get() = type

    private val externalMediaId: String? = null
    private val mediaSessionId: String? = player.media?.sessionId
    private val preload: String? = ovpConfig?.preload
    /**
     * autoplay is true only when the config holds exactly 1; a null config or any other value
     * gives false.
     */
    private val autoplay: Boolean = ovpConfig?.autoplay == 1
    /**
     * When the config is null or has no live value, the player's own isLive answer is used.
     */
    private val live: Boolean? = ovpConfig?.live ?: player.isLive()
    private val dvr: Boolean? = ovpConfig?.dvr
    private val source: String? = ovpConfig?.getSrcUrl()
    private val downlinkMbs: Int? = null
    private val playerId: String? = ovpConfig?.metadata?.playerId
    private val mediaId: String? = ovpConfig?.metadata?.mediaId
    private val siteId: String? = ovpConfig?.metadata?.siteId
    private val siteGroupId: String? = ovpConfig?.metadata?.sitegroupId

}
