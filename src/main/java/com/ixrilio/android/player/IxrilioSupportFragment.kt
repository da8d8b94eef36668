/*
 * Hosts the player view in a support fragment by handing each controller call and lifecycle event
 * to an IxrilioHolder built from the attach context. The holder exists only after onAttach, so
 * getPlayer, getPlayerView and onCreateView need the fragment attached first. Orientation handling
 * is on between onResume and onPause.
 */
package com.ixrilio.android.player

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ixrilio.IxrilioController
import com.ixrilio.android.player.internal.LifecycleBinder

/**
 * A fragment to wrap [IxrilioView] inside
 */
class IxrilioSupportFragment : Fragment(), IxrilioController {

    /** Obtain attached [Ixrilio] */
    override fun getPlayer() = fragmentComponent.getPlayer()

    /** Obtain attached [IxrilioView] */
    override fun getPlayerView() = fragmentComponent.getPlayerView()

    /**
     * Lateinit, so reading it before onAttach throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentComponent: IxrilioHolder

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentComponent = IxrilioHolder(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each onCreate registers this fragment's lifecycle with LifecycleBinder, so a recreated
        // fragment registers again.
        LifecycleBinder.registerLifecycle(lifecycle)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        fragmentComponent.updateRotation()
    }

    override fun onPause() {
        // Orientation is disabled before super.onPause, the reverse of the order used in onResume.
        fragmentComponent.disableOrientation()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        fragmentComponent.enableOrientation()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = fragmentComponent.attachView()

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // Forwards the change to the player, as Ixrilio asks its hosts to do.
        fragmentComponent.getPlayer().onPictureInPictureModeChanged(isInPictureInPictureMode)
    }

    override fun setForceFullscreenOnLandscape(forceFullscreenOnLandscape: Boolean) =
        fragmentComponent.setForceFullscreenOnLandscape(forceFullscreenOnLandscape)

    companion object {
        /**
         * Create new [IxrilioController], which manages [Ixrilio]
         * and [IxrilioView] for you.
         *
         * @return new instance of [IxrilioSupportFragment]
         */
        @JvmStatic
        fun newInstance(): IxrilioSupportFragment {
            // Hands the fragment constructor to the holder, which returns the built instance.
            return IxrilioHolder.create(::IxrilioSupportFragment)
        }
    }
}
