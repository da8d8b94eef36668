/*
 * Starts external conversions for a logged-in user's active subscriptions. conversion asks the
 * verifier for all results and starts one conversion for each ACTIVE result with a non-empty SKU.
 * It reports true without waiting for those conversions to finish.
 */
package pl.lordator.android.lib.paywall.conversion

import android.util.Log

import id.a_2

import javax.inject.Inject

import io.reactivex.Observable

import pl.lordator.android.lib.paywall.subscription.SubscriptionResult
import pl.lordator.android.lib.paywall.subscription.SubscriptionStatus
import pl.lordator.android.lib.paywall.subscription.SubscriptionVerifier
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

class ConversionExecutor @Inject constructor(
  private val threadExecutor: ThreadExecutor,
  private val subscriptionVerifier: SubscriptionVerifier,
  private val conversionClient: ConversionClient
) {

  /**
   * Logged out: false at once, without calling the verifier. Logged in: true per verifier
   * emission.
   */
  fun conversion(loggedIn: Boolean): Observable<Boolean> {
    val conversion = if (loggedIn) {
      subscriptionVerifier
          .hasAccess()
          .map { result -> executeActiveConversions(result) }
          .map { subscriptionResults -> true }
    } else {
      Observable.just(false)
    }
    return conversion
  }

  /**
   * Each conversion is subscribed separately. Its outcome reaches only logConversionStart or
   * logConversionError, and the input list is returned unchanged.
   */
  private fun executeActiveConversions(subscriptionResults: List<SubscriptionResult>): List<SubscriptionResult> {
    subscriptionResults.forEach {
      if (it.subscriptionStatus == SubscriptionStatus.ACTIVE) {
        it.sku
            ?.takeIf { sku -> sku.isNotEmpty() }
            ?.let { _ ->
              conversionClient
                  .executeExternalConversionOnSubscription(it)
                  .subscribeOn(a_2.from(threadExecutor))
                  .subscribe(
                      { result -> logConversionStart(result) },
                      { e -> logConversionError(e) }
                  )
            }
      }
    }
    return subscriptionResults
  }

  private fun logConversionStart(result: SubscriptionResult) {
    StringBuilder().append("Execute external conversion called ").append(result.sku)
  }

  private fun logConversionError(e: Throwable) {
    Log.e("paywall", "Execute external conversion called exception${e.localizedMessage}")
  }
}
