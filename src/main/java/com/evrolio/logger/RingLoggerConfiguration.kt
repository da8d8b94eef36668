/*
 * Holds the logger's application name, minimum level, module-name mapper and extra listeners,
 * assembled through a chained builder. Each setter stores one value and returns the same builder,
 * so calls chain in any order before build(), and values never set keep the defaults given on the
 * builder fields.
 */
package com.evrolio.logger

private const val DEFAULT_APPLICATION_NAME: String = "RingLogger"

class RingLoggerConfiguration private constructor(
    val applicationName: String,
    val minLogLevel: RingLogLevel,
    val ringModuleNameMapper: RingModuleNameMapper,
    val customLoggers: List<RingLogListener>
) {

    class Builder {
        private var applicationName: String = DEFAULT_APPLICATION_NAME
        /**
         * DEBUG stays the threshold unless minLogLevel() is called.
         */
        private var minLogLevel: RingLogLevel = RingLogLevel.DEBUG
        private var ringModuleNameMapper = RingModuleNameMapper()
        private val customLoggers = mutableListOf<RingLogListener>()

        fun applicationName(appName: String): Builder {
            this.applicationName = appName
            return this
        }

        @SuppressWarnings("PMD")
        fun build(): RingLoggerConfiguration {
            return RingLoggerConfiguration(
                applicationName,
                minLogLevel,
                ringModuleNameMapper,
                customLoggers
            )
        }

        /**
         * Appends rather than replaces, so listeners accumulate across calls in call order and
         * duplicates are kept.
         */
        fun customLogListeners(vararg logger: RingLogListener): Builder {
            logger.forEach {
                this.customLoggers += it
            }
            return this
        }

        fun minLogLevel(level: RingLogLevel): Builder {
            this.minLogLevel = level
            return this
        }

        fun moduleMapper(mapper: RingModuleNameMapper): Builder {
            this.ringModuleNameMapper = mapper
            return this
        }
    }
}
