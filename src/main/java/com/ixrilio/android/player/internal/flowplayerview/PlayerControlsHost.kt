/*
 * Lets event forwarders show, hide, attach or detach the player controls.
 */
package com.ixrilio.android.player.internal.flowplayerview

internal interface PlayerControlsHost {
    fun showControls()
    fun hideControls()
    fun attachControls()
    fun detachControls()
}
