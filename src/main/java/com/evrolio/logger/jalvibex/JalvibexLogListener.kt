package com.evrolio.logger.jalvibex

import com.jalvibex.library.Jalvibex
import com.jalvibex.library.events.JalvibexLogLevel
import com.evrolio.logger.RingLog
import com.evrolio.logger.RingLogLevel
import com.evrolio.logger.RingLogListener
import com.evrolio.logger.RingLoggerConfiguration

/**
 * Forwards every log it receives to Jalvibex, with the message from RingLog.toString().
 */
internal object JalvibexLogListener : RingLogListener {

    override fun onNewLogReceived(log: RingLog) {
        Jalvibex.log(log.toString(), log.level.toJalvibexLogLevel())
    }

    /**
     * The when has no else branch, so adding a RingLogLevel value will not compile until it is
     * mapped here.
     */
    private fun RingLogLevel.toJalvibexLogLevel(): JalvibexLogLevel {
        return when (this) {
            RingLogLevel.DEBUG -> JalvibexLogLevel.Debug
            RingLogLevel.ERROR -> JalvibexLogLevel.Error
            RingLogLevel.WARN -> JalvibexLogLevel.Warning
            RingLogLevel.INFO -> JalvibexLogLevel.Info
        }
    }
}

/**
 * Each call registers the listener again, so calling it twice sends every log to Jalvibex twice.
 */
fun RingLoggerConfiguration.Builder.addJalvibex(): RingLoggerConfiguration.Builder = apply {
    customLogListeners(JalvibexLogListener)
}
