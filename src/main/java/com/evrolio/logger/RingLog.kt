/*
 * Builds and formats a single log entry. create takes the source location either from explicit
 * RingLogParams or from the caller's frame in a stack trace, and maps the class name to a module
 * name through the current RingLogger configuration. toString renders the entry as bracketed
 * fields followed by the message.
 */
package com.evrolio.logger

private const val IGNORED_FILENAME = "SourceFile"
private const val STACKTRACE_FILTER_PACKAGE = "com.evrolio.logger.RingLogger"

data class RingLog(
    val level: RingLogLevel,
    val moduleName: String,
    val category: String,
    val fileName: String?,
    val lineNumber: Int?,
    val methodName: String?,
    val message: String
) {
    override fun toString(): String {
        val logString = sequence {
            // Only the first letter of the level name is kept, so WARN gives [W].
            yield("[${level.name[0]}]")
            yield("[$moduleName]")
            yield("[$category]")

            // A null line number means the file name came from the class name, so file and method
            // are joined with a dot and no line is shown.
            when (lineNumber) {
                null -> yield("[$fileName.${methodName}]")
                else -> {
                    yield("[$fileName:${lineNumber}]")
                    yield("[${methodName}]")
                }
            }
        }.joinToString(separator = " ")

        return "$logString - $message"
    }

    companion object {
        fun create(
            message: String,
            category: String,
            level: RingLogLevel,
            stackTrace: Array<StackTraceElement>,
            logParams: RingLogParams? = null
        ): RingLog? {
            // With params the stack trace is ignored and an entry is always returned; otherwise
            // the result is null when no caller frame is found.
            val logElement = when (logParams) {
                null -> getCallingElement(stackTrace)
                else -> {
                    return RingLog(
                        level = level,
                        moduleName = getModuleName(logParams.className),
                        category = category,
                        fileName = logParams.fileName,
                        lineNumber = logParams.lineNumber,
                        methodName = logParams.methodName,
                        message = message
                    )
                }
            }

            return logElement?.let {
                RingLog(
                    level = level,
                    moduleName = getModuleName(logElement.className),
                    category = category,
                    fileName = getFileName(logElement),
                    lineNumber = getLineNumber(logElement),
                    methodName = logElement.methodName,
                    message = message
                )
            }
        }

        private fun getModuleName(className: String): String {
            return RingLogger.configuration.ringModuleNameMapper.map(className)
        }

        // The element right after the last logger frame is the caller
        private fun getCallingElement(stackTrace: Array<StackTraceElement>): StackTraceElement? {
            // Skips the first three frames, finds the last frame whose class name contains the
            // logger's name, and returns the frame after it, or null.
            return stackTrace
                .slice(3 until stackTrace.size)
                .lastOrNull { it.className.contains(STACKTRACE_FILTER_PACKAGE) }
                ?.let { stackTrace.getOrNull(stackTrace.indexOf(it) + 1) }
        }

        /**
         * Without a usable file name, takes the first class-name segment starting with an
         * uppercase letter, e.g. com.app.MainActivity gives MainActivity.
         */
        private fun getFileName(stackTraceElement: StackTraceElement) = when {
            stackTraceElement.isCorrectFilename() -> stackTraceElement.fileName
            else -> stackTraceElement.getToFileName()
        }

        /**
         * Null whenever the file name was replaced, which selects the dotted form in toString.
         */
        private fun getLineNumber(stackTraceElement: StackTraceElement) =
            stackTraceElement.takeUnless { !it.isCorrectFilename() }?.lineNumber

        private fun StackTraceElement.isCorrectFilename() = fileName?.contains(IGNORED_FILENAME) == false

        private fun StackTraceElement.getToFileName() = className
            .split(".")
            .firstOrNull { it.isNotEmpty() && it.first().isUpperCase() }
    }
}
