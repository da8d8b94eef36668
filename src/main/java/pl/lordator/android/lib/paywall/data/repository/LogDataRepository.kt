/*
 * Synchronous delegate to the conversion log executor. The five strings pass through in the same
 * order, and any ApiException propagates to the caller, as @Throws declares for Java callers.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.piano.android.api.common.ApiException
import javax.inject.Inject
import pl.lordator.android.lib.paywall.conversion.ConversionLogExecutor

internal class LogDataRepository @Inject constructor(private val conversionLogExecutor: ConversionLogExecutor) : LogRepository {

    @Throws(ApiException::class)
    override fun log(trackingId: String, termName: String, termId: String, price: String, currency: String): Boolean {
        return conversionLogExecutor.log(trackingId, termName, termId, price, currency)
    }
}
