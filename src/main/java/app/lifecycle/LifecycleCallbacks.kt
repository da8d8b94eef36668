/*
 * Declares five no-argument lifecycle hooks for an implementer to receive.
 */
package app.lifecycle

interface LifecycleCallbacks {
     fun onStart()
     fun onResume()
     fun onStop()
     fun onPause()
     fun onDestroy()
}
