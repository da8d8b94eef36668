package com.evrolio.logger

import android.util.Log

object RingLogger {

    /**
     * Configuration of the RingLogger - sets to the default if not set before
     */
    var configuration = RingLoggerConfiguration.Builder().build()

    /**
     * Sets the configuration of the logger.
     */
    @JvmStatic
    fun setup(configuration: RingLoggerConfiguration) {
        this.configuration = configuration
    }

    /**
     * Log message on the DEBUG level
     *
     * @param message Message to log
     * @param category Category to assign - [RingLogCategory.DEFAULT] is set as default
     * @param logParams Log parameters - if set, the log will not be calculated from the stacktrace
     */
    @JvmStatic
    @JvmOverloads
    fun debug(
        message: String,
        category: RingLogCategory = RingLogCategory.DEFAULT,
        logParams: RingLogParams? = null
    ) {
        log(RingLogLevel.DEBUG, message, category, logParams)
    }

    /**
     * Print message on the WARN level
     *
     * @param message Message to print
     * @param category Category to assign - [RingLogCategory.DEFAULT] is set as default
     * @param logParams Log parameters - if set, the log will not be calculated from the stacktrace
     */
    @JvmStatic
    @JvmOverloads
    fun warning(
        message: String,
        category: RingLogCategory = RingLogCategory.DEFAULT,
        logParams: RingLogParams? = null
    ) {
        log(RingLogLevel.WARN, message, category, logParams)
    }

    /**
     * Print message on the INFO level
     *
     * @param message Message to print
     * @param category Category to assign - [RingLogCategory.DEFAULT] is set as default
     * @param logParams Log parameters - if set, the log will not be calculated from the stacktrace
     */
    @JvmStatic
    @JvmOverloads
    fun info(
        message: String,
        category: RingLogCategory = RingLogCategory.DEFAULT,
        logParams: RingLogParams? = null
    ) {
        log(RingLogLevel.INFO, message, category, logParams)
    }

    /**
     * Print message on the ERROR level
     *
     * @param message Message to print
     * @param category Category to assign - [RingLogCategory.DEFAULT] is set as default
     * @param logParams Log parameters - if set, the log will not be calculated from the stacktrace
     */
    @JvmStatic
    @JvmOverloads
    fun error(
        message: String,
        category: RingLogCategory = RingLogCategory.DEFAULT,
        logParams: RingLogParams? = null
    ) {
        log(RingLogLevel.ERROR, message, category, logParams)
    }

    private fun log(logLevel: RingLogLevel, message: String, category: RingLogCategory, logParams: RingLogParams?) {
        // Filtering happens before the stack trace is captured, which skips that cost for
        // suppressed levels.
        if (logLevel.priority < configuration.minLogLevel.priority) {
            return
        }

        // Stack capture depends on the call depth through these methods; adding a wrapper frame
        // changes which element is picked as the caller.
        RingLog.create(
            message = message,
            category = category.name,
            level = logLevel,
            stackTrace = Thread.currentThread().stackTrace,
            logParams = logParams
        )?.also { log ->

            // Passes log to custom loggers
            configuration.customLoggers.forEach { listener -> listener.onNewLogReceived(log) }

            val finalMessage = "$log"
            // Android Logcat may truncate or reject overly long tags on older API levels.
            val tag = configuration.applicationName

            // Prints log to the default logger; debug logs are not printed there
            when (logLevel) {
                // DEBUG still reaches custom listeners above; only Logcat output is skipped.
                RingLogLevel.DEBUG -> {}
                RingLogLevel.WARN -> Log.w(tag, finalMessage)
                RingLogLevel.ERROR -> Log.e(tag, finalMessage)
                RingLogLevel.INFO -> Log.i(tag, finalMessage)
            }
        }
    }
}
