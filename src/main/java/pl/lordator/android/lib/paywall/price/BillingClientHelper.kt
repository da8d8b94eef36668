package pl.lordator.android.lib.paywall.price

import io.reactivex.r

interface BillingClientHelper {
    /**
     * The result type comes from the io.reactivex package and maps string keys to nullable values.
     */
    fun getPricesAndIntroductoryParameters(): r<Map<String, Any?>>
}
