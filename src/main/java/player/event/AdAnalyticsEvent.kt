/*
 * Describes an ad analytics event from the player. It passes the event name, player, config and
 * metadata to PlayerEvent with the type fixed to "ads". It also holds ad details such as break
 * time, remaining seconds, mute state and VAST error data, all optional.
 */
package player.event

import app.analytics.event.AnalyticEvent
import app.analytics.event.AnalyticEventMetadata
import com.ixrilio.android.player.internal.AbstractPlayerController
import com.ixrilio.android.player.internal.network.model.Config2

internal class AdAnalyticsEvent(
    event: String,
    player: AbstractPlayerController<*>,
    config: Config2?,
    private val adType: String?,
    private val adBreakTime: Int?,
    private val adRemainingSeconds: Int?,
    private val adMuted: Boolean?,
    private val adDurationSeconds: Int?,
    private val adErrorReason: String? = null,
    private val adVastError: String? = null,
    private val adVastErrorType: Int? = null,
    private val adRequestLoadTime: Int? = null,
    metadata: AnalyticEventMetadata = AnalyticEvent.createDefaultMetadata()
) : PlayerEvent(event, player, config, "ads", metadata)
