/*
 * Callbacks reporting that a player view started playing or was destroyed.
 */
package com.evrolio.player.internal.container

import com.evrolio.player.internal.EvroLioPlayerView

internal interface PlayerListener {
    fun onPlay(playerView: EvroLioPlayerView?)
    fun onPlayerDestroyed(playerView: EvroLioPlayerView?)
}
