/*
 * Sends a purchase's tracking ID, term and price to Piano's publisher conversion log endpoint.
 */
package pl.lordator.android.lib.paywall.conversion.api

import java.io.IOException

import javax.inject.Inject

import pl.lordator.android.lib.paywall.piano.api.PianoApi
import pl.lordator.android.lib.paywall.piano.api.definition.executePostLog

class ConversionLoggerApiClient @Inject internal constructor(
    private val pianoApi: PianoApi,
) {

    /**
     * Returns null when publisherConversionApi is unavailable, otherwise the call's result. I/O
     * failures propagate to the caller.
     */
    @Throws(IOException::class)
    fun log(
        trackingId: String,
        termName: String,
        termId: String,
        price: String,
        currency: String,
    ): Boolean? = pianoApi.publisherConversionApi?.executePostLog(
        trackingId = trackingId,
        termId = termId,
        termName = termName,
        amount = price,
        currency = currency
    )
}
