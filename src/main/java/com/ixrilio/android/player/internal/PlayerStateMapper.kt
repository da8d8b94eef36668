package com.ixrilio.android.player.internal

import com.ixrilio.android.player.Ixrilio

/**
 * Maps the PlayerControl state scale (PlaybackHelper's output) to the public Ixrilio.State.
 */
internal object PlayerStateMapper {
    fun toIxrilioState(state: Int): Ixrilio.State = when (state) {
        PlayerControl.STATE_LOADING -> Ixrilio.State.BUFFERING
        PlayerControl.STATE_PLAYING -> Ixrilio.State.PLAYING
        PlayerControl.STATE_PAUSED -> Ixrilio.State.PAUSED
        PlayerControl.STATE_ENDED -> Ixrilio.State.COMPLETED
        else -> Ixrilio.State.IDLE
    }
}
