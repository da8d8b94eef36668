package app.bootstrap

import com.evrolio.logger.RingLogger

// Rebuilds a two- or three-part version name from its parts; any other name is returned as is.
fun String.getPaidContentVersion(): String {
    val subNumbers = split(".")
    val result = when (subNumbers.size) {
        2 -> "${subNumbers[0]}.${subNumbers[1]}"
        3 -> "${subNumbers[0]}.${subNumbers[1]}.${subNumbers[2]}"
        else -> this
    }
    RingLogger.debug("Paid content version: $result")
    return result
}
