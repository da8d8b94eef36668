package com.evrolio.logger

/**
 * Log with this object allows to create the log entry manually
 *
 * @param className The name of the class that the log is taking from
 * @param fileName The name of the file that log is taking from
 * @param methodName The name of the method that log is taking from
 * @param lineNumber The number of the line that log is taking from
 */
data class RingLogParams(val className: String, val fileName: String, val methodName: String, val lineNumber: Int)
