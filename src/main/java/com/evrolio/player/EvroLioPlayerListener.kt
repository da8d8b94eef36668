/*
 * Callback contract for playback events. Each method receives the player view, which may be null,
 * and some also carry error text or a fullscreen or mute flag.
 */
package com.evrolio.player

import android.view.View

interface EvroLioPlayerListener {
    fun onBufferVideoPlayback(playerView: View?)

    fun onErrorVideoPlayback(playerView: View?, errorMessage: String?)

    fun onFullscreenVideoPlayback(playerView: View?, isFullscreen: Boolean)

    fun onMuteVideoPlayback(playerView: View?, isMuted: Boolean)

    fun onPauseVideoPlayback(playerView: View?)

    fun onPlayVideoPlayback(playerView: View?)

    fun onCompleteVideoPlayback(playerView: View?)
}
