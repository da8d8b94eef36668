/*
 * Loads paywall terms and prices on demand as an Observable that emits one Unit and completes. The
 * terms use case feeds TermsSubscriber, which hands terms and bundles to PaymentConfigProvider. It
 * then either finishes or starts the price use case through UpdatePriceSubscriber, which stores
 * the prices. Both subscribers report through PaymentConfigCallback, and fetch maps that callback
 * onto the emitter. Success and failure therefore look the same to the subscriber.
 */
package pl.lordator.android.lib.paywall.price

import android.util.Log
import fd.c_2
import io.reactivex.Observable
import javax.inject.Inject
import pl.lordator.android.lib.paywall.data.usecase.TermsUseCase
import pl.lordator.android.lib.paywall.data.usecase.UpdatePriceUseCase
import pl.lordator.android.lib.paywall.piano.model.BundleResources
import pl.lordator.android.lib.paywall.piano.model.Term
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences

class PaymentConfig @Inject constructor(
    private val termsUseCase: TermsUseCase,
    private val updatePriceUseCase: UpdatePriceUseCase,
    private val paywallPreferences: PaywallPreferences,
    private val paymentConfigProvider: PaymentConfigProvider) {

    companion object {
        const val TAG = "paywall config"
    }

    private fun isValid() = paymentConfigProvider.isValid()

    internal fun fetch(force: Boolean = false): Observable<Unit> {
        return Observable.create { emitter ->
            when {
                (force || !isValid()).not() -> {
                    emitter.onNext(Unit)
                    emitter.onComplete()
                }
                else -> {
                    termsUseCase.execute(
                        null,
                        TermsSubscriber(
                            force = force,
                            paymentConfigCallback = object : PaymentConfigCallback {
                                override fun onComplete() {
                                    emitter.onNext(Unit)
                                    emitter.onComplete()
                                }

                                override fun onError(throwable: Throwable) {
                                    // The error is logged and swallowed. Downstream receives the
                                    // same Unit as on success, so callers cannot tell a failed
                                    // load apart.
                                    Log.e(
                                        TAG,
                                        "Piano update product config fail when no saved price on show template. Error: $throwable"
                                    )
                                    emitter.onNext(Unit)
                                    emitter.onComplete()
                                }
                            }
                        )
                    )
                }
            }
        }
    }

    inner class TermsSubscriber(
        private val force: Boolean = false,
        private val paymentConfigCallback: PaymentConfigCallback?
    ): c_2<Pair<List<Term>, List<BundleResources>>>() {

        /**
         * Provider config is updated before prices are considered, so validity can change even if
         * the price step later fails.
         */
        override fun onNext(termsPair: Pair<List<Term>, List<BundleResources>>) {
            paymentConfigProvider.updateConfig(termsPair.first, termsPair.second)
            when {
                // Prices are refetched only when forced or when none are stored. For example,
                // force false with three stored prices completes straight away without a price
                // call.
                force.not() && paywallPreferences.readProductsPrices().isEmpty().not() ->
                    paymentConfigCallback?.onComplete()
                else ->
                    updatePriceUseCase.execute(
                        null,
                        UpdatePriceSubscriber(paymentConfigCallback)
                    )
            }
        }

        override fun onError(e: Throwable) {
            paymentConfigCallback?.onError(e)
        }

        /**
         * Completion is ignored, so the callback fires only from onNext or onError. A terms stream
         * that completes without a value never ends fetch's Observable.
         */
        override fun onComplete() = Unit
    }

    inner class UpdatePriceSubscriber(private val paymentConfigCallback: PaymentConfigCallback?):
        c_2<Map<String, String>>() {
        override fun onNext(result: Map<String, String>) {
            // Replaces all stored prices with the new map before signalling completion.
            paywallPreferences.setProductsPrices(result.toMutableMap())
            paymentConfigCallback?.onComplete()
        }

        override fun onError(e: Throwable) {
            paymentConfigCallback?.onError(e)
        }

        override fun onComplete() = Unit
    }
}
