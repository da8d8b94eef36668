/*
 * Contract for recording one term log entry: it returns a nullable result or throws IOException.
 */
package pl.lordator.android.lib.paywall.term.domain

import java.io.IOException

interface TermLogger {

    @Throws(IOException::class)
    fun log(
        trackingId: String,
        termName: String,
        termId: String,
        price: String,
        currency: String
    ): Boolean?
}
