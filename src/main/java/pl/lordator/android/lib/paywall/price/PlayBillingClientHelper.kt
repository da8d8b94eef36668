/*
 * Adapts the same-named helper from the billingclient subpackage to this package's price contract
 * by pure delegation.
 */
package pl.lordator.android.lib.paywall.price

import io.reactivex.Observable
import javax.inject.Inject

class PlayBillingClientHelper @Inject constructor(
    private val billingClientHelper: pl.lordator.android.lib.paywall.price.billingclient.BillingClientHelper
): BillingClientHelper {
    /**
     * Returns the delegate's Observable as is, so its emissions, errors and scheduling are
     * whatever that helper produces.
     */
    override fun getPricesAndIntroductoryParameters(): Observable<Map<String, String>> = billingClientHelper.getPricesAndIntroductoryParameters()
}
