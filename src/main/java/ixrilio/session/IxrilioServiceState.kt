/*
 * Holds one mutable flag that SessionEventBroadcaster reads, and then resets, on the next player
 * state change.
 */
package ixrilio.session

data class IxrilioServiceState(
    var wasPlaybackStopped: Boolean = false
)
