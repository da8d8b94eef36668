/*
 * Copies each log entry into Firebase Crashlytics as a text log line, and adds a builder extension
 * that registers this one shared listener as a custom logger.
 */
package com.evrolio.logger.crashlytics

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.evrolio.logger.RingLog
import com.evrolio.logger.RingLogListener
import com.evrolio.logger.RingLoggerConfiguration

private object CrashlyticsLogListener : RingLogListener {
    override fun onNewLogReceived(log: RingLog) {
        Firebase.crashlytics.log(log.toString())
    }
}

/**
 * Like addJalvibex, repeated calls register duplicate listeners.
 */
fun RingLoggerConfiguration.Builder.addCrashlytics(): RingLoggerConfiguration.Builder =
    apply { customLogListeners(CrashlyticsLogListener) }
