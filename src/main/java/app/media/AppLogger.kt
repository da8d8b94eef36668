package app.media

import android.util.Log

/**
 * Only warnings and errors reach the system log; other levels are dropped.
 */
internal object AppLogger {

    // Debug output is disabled.
    fun debug(tag: String, message: String) {
    }

    // Verbose output is disabled.
    fun verbose(tag: String, message: String) {
    }

    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    // Info output is disabled.
    fun info(tag: String, message: String) {
    }
}
