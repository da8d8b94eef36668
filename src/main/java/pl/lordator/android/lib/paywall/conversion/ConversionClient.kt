/*
 * Sends a verified external conversion to Piano for an active subscription of a logged-in user,
 * but only when the result differs from the cached one. executeExternalConversionOnSubscription
 * defers the work until subscription. The check then resolves a term id, compares the result with
 * the copy cached for that user and SKU, and sends only on a difference. It caches only after a
 * successful send. A missing term id or JSON is reported through sendToFirebase instead of sent.
 */
package pl.lordator.android.lib.paywall.conversion

import android.util.Log

import javax.inject.Inject

import io.reactivex.Observable

import pl.lordator.android.lib.paywall.account.PaywallAccount
import pl.lordator.android.lib.paywall.composer.PianoRefToken
import pl.lordator.android.lib.paywall.piano.PianoConfiguration
import pl.lordator.android.lib.paywall.piano.api.PianoApiClient
import pl.lordator.android.lib.paywall.piano.model.Term
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult
import pl.lordator.android.lib.paywall.subscription.isActive

class ConversionClient @Inject constructor(
  private val pianoApiClient: PianoApiClient,
  private val account: PaywallAccount,
  private val pianoConfiguration: PianoConfiguration,
  private val paywallPreferences: PaywallPreferences
) {

  companion object {
    const val TAG = "paywall client"
  }

  /**
   * Any non-null response from externalVerifiedCreate counts as sent; a null response gives false.
   */
  private fun conversionApiSendRequest(
    subscription: SubscriptionResult,
    termId: String,
    originalJson: String,
    signature: String
  ): Boolean {
    StringBuilder().append("Create external conversion:")
        .append("\n - Subscription: ").append(subscription)
        .append("\n - Term ID: ").append(termId)
        .append("\n - Original JSON: ").append(originalJson)
    val conversionApi = pianoApiClient.conversionExternalApi
    val refToken = createRefToken()
    val result = conversionApi.externalVerifiedCreate(
        termId, originalJson, refToken, signature)
    return result?.let { true } ?: false
  }

  /**
   * Relies on userId and email being non-null, which isLogged checks before any send.
   */
  private fun createRefToken(): String {
    val token = PianoRefToken(pianoConfiguration.privateKey)
    return token.mapToken(account.userId!!, account.email!!)
  }

  /**
   * Takes the first term whose productId equals the SKU; a null list or no match gives null.
   */
  private fun findFirstActiveTerm(terms: List<Term>?, sku: String?): Term? =
    terms?.firstOrNull { it.productId == sku }

  /**
   * A non-empty termId from verification wins; only otherwise is the publisher term list fetched
   * and matched by SKU.
   */
  private fun getActiveTermId(subscription: SubscriptionResult): String? {
    val termIdFromVerification = subscription.termId
    val activeTermId: String?
    if (termIdFromVerification.isNullOrEmpty()) {
      val terms = pianoApiClient.publisherTermApi.list()
      val activeTerm = findFirstActiveTerm(terms, subscription.sku)
      StringBuilder().append("Terms fetched: ").append(terms)
      StringBuilder().append("Active term: ").append(activeTerm)
      activeTermId = activeTerm?.termId
    } else {
      StringBuilder().append("Has termId ").append(subscription).append(".termId")
      activeTermId = subscription.termId
    }
    return activeTermId
  }

  private val isLogged: Boolean
    get() = account.isLogged && account.userId != null && account.email != null

  private fun sendOnlyNewAndActiveConversionForLoggedInUser(result: SubscriptionResult) {
    if (result.isActive && isLogged) {
      val activeTermId = getActiveTermId(result)
      val originalJson = result.originalJson
      if (!activeTermId.isNullOrEmpty() && !originalJson.isNullOrEmpty()) {
        val userId = account.userId!!
        val sameResultFromCache =
          paywallPreferences.readSubscriptionResult(userId, result.sku)
        // The resolved term id is written into the result before the comparison and the save, so
        // the cached copy carries it.
        result.termId = activeTermId
        if (!result.isTheSame(sameResultFromCache)) {
          val sent =
            conversionApiSendRequest(result, activeTermId, originalJson, result.signature)
          // Because the result is cached only after a successful send, an unsent result is tried
          // again on a later call.
          if (sent) {
            paywallPreferences.saveSubscriptionResult(userId, result)
          }
        }
      } else {
        Log.e(TAG, "Can't send conversion termId is $activeTermId")
        // The report carries "Null json" for a null JSON, otherwise the JSON itself.
        val extra = if (originalJson == null) "Null json" else originalJson
        val error = ExternalConversionError(
            "Can't send conversion termId is $activeTermId", extra)
        error.sendToFirebase()
      }
    } else {
      result.isActive
      isLogged
    }
  }

  /**
   * The map runs at subscription, on whatever scheduler the subscriber chooses, and passes the
   * same result on.
   */
  fun executeExternalConversionOnSubscription(subscription: SubscriptionResult): Observable<SubscriptionResult> {
    subscription.isActive
    isLogged
    return Observable.just(subscription).map { result ->
      sendOnlyNewAndActiveConversionForLoggedInUser(result)
      result
    }
  }
}
