/*
 * Wraps an IxrilioView and an OrientationListener behind the IxrilioController interface, so
 * callers reach the player and its view through one object. attachView sizes the view to fill its
 * parent, registers this holder for rotation callbacks and applies the current rotation at once.
 * Later rotation changes switch the player in or out of fullscreen while forcing is on.
 * enableOrientation and disableOrientation start and stop the sensor.
 */
package com.ixrilio.android.player

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ixrilio.IxrilioController
import com.ixrilio.android.player.fullscreen.OrientationListener

public class IxrilioHolder(context: Context) : IxrilioController, OrientationListener.RotationListener {

    public companion object {
        /**
         * Only invokes the factory and returns its result.
         */
        public fun <T> create(factory: () -> T): T = factory()
    }

    private val ixrilioView: IxrilioView = IxrilioView(context)
    private val orientationSensor: OrientationListener = OrientationListener(context)
    private var forceFullscreenOnLandscape = true

    /**
     * Rotation 0 leaves fullscreen and 1 or 2 enter it, each with its own second argument; any
     * other value changes nothing.
     */
    public override fun onOrientationChanged(currentRotation: Int) {
        if (forceFullscreenOnLandscape) {
            when (currentRotation) {
                0 -> getPlayer().setFullscreen(false, 1)
                1 -> getPlayer().setFullscreen(true, 0)
                2 -> getPlayer().setFullscreen(true, 8)
            }
        }
    }

    public fun updateRotation() {
        val currentRotation = OrientationListener.currentRotation(ixrilioView.getContext())
        onOrientationChanged(currentRotation)
    }

    public fun attachView(): View {
        ixrilioView.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        orientationSensor.setListener(this)
        // Applies the present rotation right away, so fullscreen matches the device before the
        // sensor reports any change.
        updateRotation()
        return ixrilioView
    }

    public fun disableOrientation() {
        orientationSensor.disable()
    }

    public fun enableOrientation() {
        orientationSensor.enable()
    }

    public override fun getPlayer(): Ixrilio = ixrilioView.ixrilio

    public override fun getPlayerView(): IxrilioView = ixrilioView

    /**
     * Turning this off makes later rotations be ignored but does not leave a fullscreen state
     * already entered.
     */
    public override fun setForceFullscreenOnLandscape(forceFullscreenOnLandscape: Boolean) {
        this.forceFullscreenOnLandscape = forceFullscreenOnLandscape
    }
}
