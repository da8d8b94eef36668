package com.ixrilio.android.player.internal

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.LifecycleCallbacks
import java.util.Collections
import java.util.WeakHashMap

/**
 * Hands the host lifecycle registered by the fragment on to every registered player view. Views
 * are held weakly, so a view that is gone drops out by itself.
 */
internal object LifecycleBinder : DefaultLifecycleObserver {
    private val listeners: MutableSet<LifecycleCallbacks> =
        Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    fun registerLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    fun registerListener(listener: LifecycleCallbacks) {
        listeners.add(listener)
    }

    private fun forEachListener(action: (LifecycleCallbacks) -> Unit) {
        synchronized(listeners) { listeners.toList() }.forEach(action)
    }

    override fun onStart(owner: LifecycleOwner) = forEachListener { it.onStart() }

    override fun onResume(owner: LifecycleOwner) = forEachListener { it.onResume() }

    override fun onPause(owner: LifecycleOwner) = forEachListener { it.onPause() }

    override fun onStop(owner: LifecycleOwner) = forEachListener { it.onStop() }

    override fun onDestroy(owner: LifecycleOwner) {
        forEachListener { it.onDestroy() }
        owner.lifecycle.removeObserver(this)
    }
}
