package app.ixrilio

import com.ixrilio.android.player.Ixrilio
import com.ixrilio.android.player.IxrilioView

/**
 * Exposes the player and its view together so callers can drive both through one handle.
 */
internal interface IxrilioController {
    val player: Ixrilio
    val playerView: IxrilioView
    fun setForceFullscreenOnLandscape(forceFullscreenOnLandscape: Boolean)
}
