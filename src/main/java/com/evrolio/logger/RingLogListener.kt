package com.evrolio.logger

/**
 * Listener to all logs.
 */
interface RingLogListener {
    /**
     * Runs on the logging thread for every log at or above the minimum level, DEBUG included.
     */
    fun onNewLogReceived(log: RingLog)
}
