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
    class PlayerEventVariantA(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class PlayerEventVariantB(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class PlayerEventVariantC(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class PlayerEventVariantD(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class PlayerEventVariantE(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class PlayerEventVariantF(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class PlayerEventVariantG(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class PlayerEventVariantH(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class PlayerEventVariantI(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class PlayerEventVariantJ(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)

    class PlayerEventVariantK(
        trackingMetadata: TrackingMetadata, playerMetadata: EvroLioPlayerMetadata
    ) : PlayerEvent(trackingMetadata, playerMetadata)
}
