/*
 * Abstracts a source that emits a string-to-string map as an Observable.
 */
package pl.lordator.android.lib.paywall.price

import io.reactivex.Observable

interface PriceUpdateExecutor {
    fun execute(): Observable<Map<String, String>>
}
