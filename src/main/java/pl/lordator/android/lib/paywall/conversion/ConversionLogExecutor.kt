/*
 * Logs a conversion synchronously through the Piano conversion API and returns its Boolean result.
 * Arguments are reordered for logConversion, with termId before trackingId, and ApiException
 * reaches the caller.
 */
package pl.lordator.android.lib.paywall.conversion

import io.piano.android.api.common.ApiException
import javax.inject.Inject
import pl.lordator.android.lib.paywall.piano.api.PianoApiClient

internal class ConversionLogExecutor
@Inject constructor(
    private val pianoApiClient: PianoApiClient
) {

    @Throws(ApiException::class)
    fun log(trackingId: String, termName: String, termId: String, price: String, currency: String): Boolean {

        return pianoApiClient.getConversionApi().logConversion(termId, trackingId, termName, price, currency)
    }
}
