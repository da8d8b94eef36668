/*
 * Contract exposing prices and introductory parameters as an Observable of string-to-string maps.
 */
package pl.lordator.android.lib.paywall.price

import io.reactivex.Observable

interface BillingClientHelper {
    fun getPricesAndIntroductoryParameters(): Observable<Map<String, String>>
}
