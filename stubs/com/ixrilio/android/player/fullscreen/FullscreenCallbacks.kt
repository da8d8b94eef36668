// Stand-in for the ixrilio player SDK's fullscreen callback contract (not in the tree).
package com.ixrilio.android.player.fullscreen

interface FullscreenCallbacks {
    fun enterFullscreen()
    fun exitFullscreen()
}
