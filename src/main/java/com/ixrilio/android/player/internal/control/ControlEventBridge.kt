package com.ixrilio.android.player.internal.control

import android.webkit.JavascriptInterface
import app.media.AppLogger

/**
 * JavaScript bridge through which the web player sends control events to native code.
 */
internal class ControlEventBridge(
    private val listener: ControlEventListener
) {

    /**
     * Receives the control events sent by the web player.
     */
    interface ControlEventListener {
        /**
         * Called when the page sends a [ControlMessages.Control] event to the native layer.
         */
        fun onControlEvent(control: ControlMessages.Control)
    }

    /**
     * Invoked by JavaScript whenever the player sends a control message.
     *
     * @param event The [ControlMessages.Control.ControlType.value] value identifying the event.
     * @param arg1 Optional first argument associated with the control message.
     * @param arg2 Unused.
     * @param arg3 Unused.
     */
    @Suppress("UNUSED_PARAMETER")
    @JavascriptInterface
    fun onControlEvent(event: String, arg1: String?, arg2: String?, arg3: String?) {
        // The log records the raw name before it is checked, so unknown events still appear in it.
        AppLogger.debug(ControlEventBridge::class.java.simpleName, "ControlEvent: $event value: $arg1")

        // Unknown event names are dropped without notice, and only arg1 is passed on; arg2 and
        // arg3 are always ignored.
        ControlMessages.Control.ControlType.fromValue(event)?.let { eventType ->
            listener.onControlEvent(ControlMessages.Control(eventType, arg1))
        }
    }
}
