// Stand-in for the ixrilio player SDK's OrientationListener (not in the tree): reports the device rotation as 0 portrait, 1 landscape, 2 reverse landscape.
package com.ixrilio.android.player.fullscreen

import android.content.Context
import android.view.OrientationEventListener
import android.view.Surface
import android.view.WindowManager

class OrientationListener(context: Context) : OrientationEventListener(context) {

    interface RotationListener {
        fun onOrientationChanged(currentRotation: Int)
    }

    private var listener: RotationListener? = null
    private var lastRotation = -1

    fun setListener(listener: RotationListener) {
        this.listener = listener
    }

    override fun onOrientationChanged(orientation: Int) {
        val rotation = when (orientation) {
            ORIENTATION_UNKNOWN -> return
            in 240..300 -> 1
            in 60..120 -> 2
            in 0..30, in 330..359 -> 0
            else -> return
        }
        if (rotation != lastRotation) {
            lastRotation = rotation
            listener?.onOrientationChanged(rotation)
        }
    }

    companion object {
        @Suppress("DEPRECATION")
        fun currentRotation(context: Context): Int =
            when ((context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation) {
                Surface.ROTATION_90 -> 1
                Surface.ROTATION_270 -> 2
                else -> 0
            }
    }
}
