/*
 * Sends a buy-subscription log entry through SendLogUseCase and writes the outcome to RingLogger
 * under logCategory. log packs its five strings into an array and starts the use case with a new
 * LogResultSubscriber, whose callbacks record each result, the completion or the error message.
 */
package pl.lordator.android.lib.paywall.subscription.play.logger

import com.evrolio.logger.RingLogger
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import pl.lordator.android.lib.paywall.logCategory
import pl.lordator.android.lib.paywall.term.domain.SendLogUseCase

internal class BuySubscriptionLogger
@Inject constructor(private val sendLogUseCase: SendLogUseCase) {

    fun log(
        trackingId: String,
        termName: String,
        termId: String,
        price: String,
        currency: String
    ) {
        // The parameters carry no names, so this fixed order is the only thing that tells the five
        // values apart.
        val parameters = arrayOf(trackingId, termName, termId, price, currency)
        sendLogUseCase.execute(parameters, LogResultSubscriber())
    }

    // Inner class, and each log call creates its own instance; it only records outcomes and does
    // not retry or hand the result back.
    inner class LogResultSubscriber : DisposableObserver<Boolean?>() {

        override fun onNext(result: Boolean) {
            RingLogger.info("Buy result: $result", logCategory)
        }

        override fun onComplete() {
            RingLogger.info("Buy completed", logCategory)
        }

        override fun onError(e: Throwable) {
            RingLogger.error("Buy error: ${e.message}", logCategory)
        }
    }
}
