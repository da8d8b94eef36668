/*
 * Measures a 30-second window from start(). timeout() is true once the window has passed, and also
 * when the timer was never started or was cancelled.
 */
package pl.lordator.android.lib.ixlavia.download

import java.util.Date
import java.util.concurrent.TimeUnit

class DownloadTimer {
    private val timeout = TimeUnit.SECONDS.toMillis(30)
    var startTime: Long = 0

    fun start() {
        startTime = Date().time
    }

    fun cancel() {
        if (startTime > 0) {
            startTime = 0
        }
    }

    fun timeout() = if (startTime == 0L) true else
        Date().time - startTime > timeout
}
