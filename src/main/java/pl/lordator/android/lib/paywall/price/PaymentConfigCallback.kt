/*
 * Reports whether a payment configuration load finished or failed.
 */
package pl.lordator.android.lib.paywall.price

interface PaymentConfigCallback {
    fun onComplete()
    fun onError(throwable: Throwable)
}
