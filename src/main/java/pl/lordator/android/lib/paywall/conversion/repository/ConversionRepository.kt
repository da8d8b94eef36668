/*
 * Declares the one operation for attempting an external conversion, which emits a Boolean result.
 */
package pl.lordator.android.lib.paywall.conversion.repository

import io.reactivex.Observable

interface ConversionRepository {

    fun tryCreateExternalConversion(loggedIn: Boolean): Observable<Boolean>

}
