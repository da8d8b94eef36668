/*
 * Severity levels ranked by priority, where a higher priority means more severe.
 */
package com.evrolio.logger

enum class RingLogLevel(val priority: Int) {
    DEBUG(0),
    INFO(1),
    WARN(2),
    ERROR(3)
}
