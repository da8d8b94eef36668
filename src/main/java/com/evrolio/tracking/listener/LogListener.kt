/*
 * Receives log messages at four severity levels: debug, info, warn and error.
 */
package com.evrolio.tracking.listener

interface LogListener {
    fun debug(message: String)
    fun info(message: String)
    fun warn(message: String)
    fun error(message: String)
}
