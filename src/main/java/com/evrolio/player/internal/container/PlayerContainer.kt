/*
 * Tracks controllers through weak references so that when one player view starts playing, every
 * tracked controller with a different view is reset, and controllers whose view is destroyed are
 * dropped.
 */
package com.evrolio.player.internal.container

import com.evrolio.player.EvroLioPlayerViewController
import com.evrolio.player.internal.EvroLioPlayerView
import java.lang.ref.WeakReference

internal class PlayerContainer : PlayerListener {
    private val controllers = mutableListOf<WeakReference<EvroLioPlayerViewController>>()

    fun add(controller: EvroLioPlayerViewController) {
        // Clearing collected references before each add keeps the list from filling with dead
        // entries.
        controllers.removeAll { it.get() == null }
        controllers.add(WeakReference(controller))
    }

    override fun onPlay(playerView: EvroLioPlayerView?) {
        controllers.filter { c -> c.get()?.getEvroLioPlayerView() != playerView }.forEach { c -> c.get()?.resetPlayer() }
    }

    override fun onPlayerDestroyed(playerView: EvroLioPlayerView?) {
        controllers.removeAll { it.get()?.getEvroLioPlayerView() == playerView }
    }
}
