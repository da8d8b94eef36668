package pl.lordator.android.lib.apptemplate

/**
 * Lifecycle events of AppTemplate's activities and fragments. Override the callbacks that are needed.
 */
open class LifecycleDelegate {

    /**
     * Called when the lifecycle observer was created.
     */
    open fun onLifecycleObserverCreated(){

    }

    /**
     * Called when the lifecycle observer was destroyed.
     */
    open fun onLifecycleObserverDestroyed(){

    }

    /**
     * Called when application returns from background.
     */
    open fun onApplicationReturnFromBackground(){

    }
}
