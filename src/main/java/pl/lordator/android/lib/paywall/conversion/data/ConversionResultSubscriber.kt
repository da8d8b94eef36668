/*
 * Observes a Boolean conversion stream and only logs each result, its completion or its error. It
 * takes no other action and passes nothing on.
 */
package pl.lordator.android.lib.paywall.conversion.data

import com.evrolio.logger.RingLogger

import io.reactivex.observers.DisposableObserver

import pl.lordator.android.lib.paywall.logCategory

internal class ConversionResultSubscriber : DisposableObserver<Boolean>() {
    override fun onNext(result: Boolean) {
        RingLogger.info("Conversion result $result", logCategory)
    }

    override fun onComplete() {
        RingLogger.info("Conversion completed", logCategory)
    }

    override fun onError(e: Throwable) {
        // Any upstream error is logged, keeping only the
        // original message text.
        RingLogger.error("Conversion error $e", logCategory)
    }
}
