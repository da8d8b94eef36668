package player.event

import app.analytics.event.AnalyticEvent
import app.analytics.event.AnalyticEventMetadata
import com.ixrilio.android.player.internal.a_2
import com.ixrilio.android.player.internal.network.model.b_2

/**
 * Fields read from ovpConfig are null when it is absent; the type defaults to "player".
 */
open class PlayerEvent(
    private val event: String,
    player: a_2<*>,
    ovpConfig: b_2?,
    private val type: String = "player",
    metadata: AnalyticEventMetadata = AnalyticEvent.defaultMetadata()
) : AnalyticEvent(
    metadata,
    player
) {
    override fun getEventName(): String = event
    override fun getEventType(): String = type

    private val externalMediaId: String? = null
    private val mediaSessionId: String? = player.i()?.getSessionId()
    private val preload: String? = ovpConfig?.r()
    /**
     * False when ovpConfig is null or the value is anything but 1.
     */
    private val autoplay: Boolean = ovpConfig?.j() == 1
    /**
     * Uses ovpConfig's value when it gives one, otherwise the player's.
     */
    private val live: Boolean? = ovpConfig?.n() ?: player.k()
    private val dvr: Boolean? = ovpConfig?.l()
    private val source: String? = ovpConfig?.o()
    private val downlinkMbs: Int? = null
    private val playerId: String? = ovpConfig?.p()?.playerId
    private val mediaId: String? = ovpConfig?.p()?.mediaId
    private val siteId: String? = ovpConfig?.p()?.siteId
    private val siteGroupId: String? = ovpConfig?.p()?.sitegroupId

}
