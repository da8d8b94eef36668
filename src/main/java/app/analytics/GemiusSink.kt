/*
 * Reports player events to the Gemius stream SDK. Construction optionally initializes the SDK and
 * then creates one Player, which every later send reuses. A Start event registers the program
 * under an id taken from mvpId. Later events send program events for that same id, with the
 * current timestamp and autoplay, resolution and volume data. Events without an mvpId are not
 * sent.
 */
package app.analytics

import android.content.Context
import com.gemius.sdk.Config
import com.gemius.sdk.stream.EventProgramData
import com.gemius.sdk.stream.Player
import com.gemius.sdk.stream.Player.EventType
import com.gemius.sdk.stream.PlayerData
import com.gemius.sdk.stream.ProgramData
import com.evrolio.logger.RingLogger
import com.evrolio.player.PLAYER_LOG_CATEGORY
import app.tracking2.PlayerEvent
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import evrolio.config.PlayerConfig
import com.gemius.sdk.GemiusSdk

internal class GemiusSink(
    private val appContext: Context,
    private val playerConfig: PlayerConfig,
) : AnalyticsSink {

    /**
     * Assigned in createPlayer during construction; the safe calls skip sending while it is null.
     */
    private var player: Player? = null

    /**
     * Throws DateTimeParseException when the input does not match the pattern, and sendProgramData
     * lets that propagate out of sendEvent.
     */
    private fun formatPremiereDate(licenceDate: String): String {
        val parser = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val formattedDateTime = LocalDateTime.parse(licenceDate, parser)
        // 2019-01-09 12:49:11 -> 20190109
        val formatter = DateTimeFormatter.ofPattern("yyyyMMdd")
        return formattedDateTime.format(formatter)
    }

    /**
     * Must stay below the player declaration: initializers run in source order, so a player = null
     * placed after this block would erase the player that setUp creates.
     */
    init {
        setUp()
    }

    private fun describeEventData(data: EventProgramData): String {
        return "autoPlay=${data.autoPlay} resoluition=${data.resolution} volume=${data.volume}"
    }

    private fun sendProgramData(event: PlayerEvent.Start) {
        val programId = event.trackingMetadata.mvpId
        if (programId != null) {
            // The id is cut at the first dot, e.g. mvpId 123.4 gives 123; an id with no dot is
            // used whole.
            val regItemId = programId.split(".")[0]
            val programData = ProgramData().apply {
                this.name = event.trackingMetadata.title
                this.duration = event.trackingMetadata.duration
                this.programType = ProgramData.ProgramType.VIDEO
                this.transmissionType = 1 // VOD

                this.premiereDate =
                    event.trackingMetadata.addDate?.let(::formatPremiereDate)
                this.programProducer = event.trackingMetadata.licenseName
            }
            player?.newProgram(regItemId, programData)
        } else {
            RingLogger.debug(
                "Could not prepare Gemius programData - no programId",
                PLAYER_LOG_CATEGORY
            )
        }
    }

    private fun createPlayer() {
        // The player id appends a fixed suffix to appId, e.g. appId news gives
        // news_Android_Player.
        player =
            Player(
                playerConfig.appId + "_Android_Player",
                playerConfig.gemiusConfig.hostName,
                playerConfig.gemiusConfig.identifier,
                PlayerData(),
            ).apply { setContext(appContext) }
    }

    private fun initSdk() {
        RingLogger.debug("Initializing Gemius SDK", PLAYER_LOG_CATEGORY)
        GemiusSdk.init(appContext)
        Config.setAppInfo(playerConfig.appId, playerConfig.appVersion)
        Config.setLoggingEnabled(playerConfig.gemiusConfig.debugLoggingEnabled)
    }

    /**
     * When enabled, the SDK is initialized before the player is created.
     */
    private fun setUp() {
        if (playerConfig.gemiusConfig.shouldInitializeGemiusSDK) {
            initSdk()
        }
        createPlayer()
    }

    private fun buildEventProgramData(event: PlayerEvent) =
        EventProgramData().apply {
            autoPlay = event.playerMetadata.shouldAutoplay
            resolution = event.trackingMetadata.resolution
            // Muted playback reports -1; otherwise the level is scaled to a percentage and
            // truncated, e.g. 0.75 gives 75.
            volume = if (event.trackingMetadata.isMuted) -1 else
                (event.trackingMetadata.volumeLevel * 100).toInt()
        }

    /**
     * Unlike sendProgramData, a missing mvpId is skipped without a log line. The id is derived the
     * same way as there, so one mvpId yields the same regItemId in both.
     */
    private fun sendProgramEvent(eventType: EventType, event: PlayerEvent) {
        val programId = event.trackingMetadata.mvpId
        if (programId != null) {
            val regItemId = programId.split(".")[0]
            val timestamp = event.trackingMetadata.currentTimestamp
            val programData = buildEventProgramData(event)
            RingLogger.info(
                "Sending Gemius video event: $eventType, programId: $regItemId timestamp: $timestamp data: [${
                    describeEventData(
                        programData
                    )
                }]",
                PLAYER_LOG_CATEGORY
            )
            // A fresh EventProgramData is built for the call from the same event fields as the one
            // logged above.
            player?.programEvent(
                regItemId,
                timestamp,
                eventType,
                buildEventProgramData(event)
            )
        }
    }


    /**
     * Start only registers the program. The three playing events all map to PLAY, and KeepPlaying
     * or any other unlisted type is ignored.
     */
    override fun sendEvent(event: PlayerEvent) {
        when (event) {
            is PlayerEvent.Start -> sendProgramData(event)
            is PlayerEvent.PlayingStart -> sendProgramEvent(EventType.PLAY, event)
            is PlayerEvent.PlayingAutostart -> sendProgramEvent(EventType.PLAY, event)
            is PlayerEvent.Playing -> sendProgramEvent(EventType.PLAY, event)
            is PlayerEvent.Paused -> sendProgramEvent(EventType.PAUSE, event)
            is PlayerEvent.Stopped -> sendProgramEvent(EventType.STOP, event)
            is PlayerEvent.Closed -> sendProgramEvent(EventType.CLOSE, event)
            is PlayerEvent.Buffering -> sendProgramEvent(EventType.BUFFER, event)
            is PlayerEvent.Completed -> sendProgramEvent(EventType.COMPLETE, event)
            is PlayerEvent.VolumeChanged -> sendProgramEvent(EventType.CHANGE_VOL, event)
            else -> {

            }
        }
    }
}
