/*
 * Models player tracking events as a closed set of subclasses that each carry the same pair of
 * TrackingMetadata and EvroLioPlayerMetadata. The subclasses add no fields or behaviour, so the
 * event kind lives only in the type, and a when over PlayerEvent can cover all eleven kinds
 * without an else branch.
 */
package app.tracking2

import com.evrolio.player.EvroLioPlayerMetadata

/**
 * The private constructor can be called only from inside this class body, so every subclass has to
 * be nested here.
 */
sealed class PlayerEvent private constructor(
    val trackingMetadata: TrackingMetadata,
    val playerMetadata: EvroLioPlayerMetadata
) {
    class Start(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class Playing(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class PlayingStart(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class PlayingAutostart(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class Paused(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class KeepPlaying(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class Completed(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class Stopped(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class Closed(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class Buffering(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    /**
     * Carries no volume value of its own; the level and mute state are reachable only through
     * trackingMetadata's volumeLevel and isMuted.
     */
    class VolumeChanged(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)
}
