package app.tracking2

import com.evrolio.player.EvroLioPlayerMetadata

/**
 * The private constructor and sealed class keep the set of event kinds closed to the variants
 * below, so a when over PlayerEvent can be exhaustive.
 */
sealed class PlayerEvent private constructor(
    val trackingMetadata: TrackingMetadata,
    val playerMetadata: EvroLioPlayerMetadata
) {
    /**
     * All variants carry the same two fields and add nothing, so only the concrete class tells one
     * event from another.
     */
    class Load(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class Play(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class Autoplay(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class Resume(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class Pause(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class Buffer(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class Complete(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class Progress(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class VolumeChange(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class Destroy(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class Watched(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)
}
