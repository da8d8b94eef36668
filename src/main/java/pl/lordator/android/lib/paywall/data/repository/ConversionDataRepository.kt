/*
 * Passes the logged-in flag straight to the conversion executor and returns its Single unchanged,
 * adding no caching or error handling.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.lordator.android.lib.paywall.conversion.ConversionExecutor

internal class ConversionDataRepository @Inject constructor(private val conversionExecutor: ConversionExecutor) : ConversionRepository {

    override fun conversion(loggedIn: Boolean): Single<Boolean> {
        return conversionExecutor.conversion(loggedIn)
    }
}
