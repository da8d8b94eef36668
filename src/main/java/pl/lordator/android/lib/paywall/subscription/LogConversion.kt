/*
 * Sends one purchase's conversion fields to LogUseCase as a five-element array and only writes the
 * outcome to the error log. The inner CustomLogResult writes the completion, the Boolean result or
 * the error under TAG.
 */
package pl.lordator.android.lib.paywall.subscription

import android.util.Log
import fd.c_2
import javax.inject.Inject
import pl.lordator.android.lib.paywall.data.usecase.LogUseCase

internal class LogConversion @Inject constructor(private val logUseCase: LogUseCase) {
  fun log(trackingId: String, termName: String, termId: String, price: String, currency: String) {
    logUseCase.execute(arrayOf(trackingId, termName, termId, price, currency),
        CustomLogResult())
  }

  inner class CustomLogResult() : c_2<Boolean>() {
    override fun onComplete() {
      Log.e(TAG, "Log buy complete")
    }

    override fun onNext(success: Boolean) {
      Log.e(TAG, "Log buy result $success")
    }

    override fun onError(e: Throwable) {
      Log.e(TAG, "Log buy error $e")
    }
  }

  companion object {
    const val TAG = "buy log "
  }
}
