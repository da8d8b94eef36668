/*
 * Exposes an Ixrilio player, its view, and a switch for forcing fullscreen in landscape.
 */
package app.ixrilio

import com.ixrilio.android.player.Ixrilio
import com.ixrilio.android.player.IxrilioView

interface IxrilioController {
    fun getPlayer(): Ixrilio
    fun getPlayerView(): IxrilioView
    fun setForceFullscreenOnLandscape(forceFullscreenOnLandscape: Boolean)
}
