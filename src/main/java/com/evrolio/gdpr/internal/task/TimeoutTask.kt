package com.evrolio.gdpr.internal.task

import android.os.Handler
import android.os.Looper

/**
 * Calls the callback on the main thread once the timeout has passed, unless cancelled first.
 */
class TimeoutTask(private val timeoutMillis: Long, private val callback: TimeoutCallback) {

    fun interface TimeoutCallback {
        fun onTimeout()
    }

    private val handler = Handler(Looper.getMainLooper())
    private val timeout = Runnable { callback.onTimeout() }

    fun start() {
        handler.postDelayed(timeout, timeoutMillis)
    }

    fun cancel() {
        handler.removeCallbacks(timeout)
    }
}
