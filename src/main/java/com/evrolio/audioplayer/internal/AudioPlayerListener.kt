/*
 * Callback contract for receiving player state events and player actions triggered by the user.
 */
package com.evrolio.audioplayer.internal

import app.player2.PlayerAction
import app.player2.PlayerEvent

interface AudioPlayerListener {

    fun onPlaybackState(state: PlayerEvent)
    fun onPlayerUserEvent(event: PlayerAction)
}
