/*
 * Passes term conversion log entries on to the conversion logger client unchanged.
 */
package pl.lordator.android.lib.paywall.term.domain

import java.io.IOException

import javax.inject.Inject

import pl.lordator.android.lib.paywall.conversion.api.ConversionLoggerApiClient

internal class PianoTermLogger @Inject constructor(
    private val client: ConversionLoggerApiClient?
) : TermLogger {

    /**
     * When client is null, no call is made and log returns null.
     */
    @Throws(IOException::class)
    override fun log(
        trackingId: String, termName: String, termId: String, price: String, currency: String
    ) = client?.log(trackingId, termName, termId, price, currency)
}
