/*
 * Blocking contract for logging a conversion; implementations may throw ApiException and return a
 * Boolean.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.piano.android.api.common.ApiException

internal interface LogRepository {

    @Throws(ApiException::class)
    fun log(trackingId: String, termName: String, termId: String, price: String, currency: String): Boolean
}
