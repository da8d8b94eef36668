// Stand-in for the ixrilio player SDK's default FullscreenManager (not in the tree): hides or shows the activity's system bars.
package com.ixrilio.android.player.fullscreen

import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

class FullscreenManager(private val view: View, private val activity: Activity) : FullscreenCallbacks {
    fun getActivity(): Activity = activity

    override fun enterFullscreen() {
        WindowCompat.getInsetsController(activity.window, view).hide(WindowInsetsCompat.Type.systemBars())
    }

    override fun exitFullscreen() {
        WindowCompat.getInsetsController(activity.window, view).show(WindowInsetsCompat.Type.systemBars())
    }
}
