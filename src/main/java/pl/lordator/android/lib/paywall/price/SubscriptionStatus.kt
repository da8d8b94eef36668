/*
 * Forwards a resource id to the access status API and returns its account info unchanged.
 */
package pl.lordator.android.lib.paywall.price

import javax.inject.Inject
import pl.lordator.android.lib.paywall.piano.api.AccessStatusApi

class SubscriptionStatus @Inject constructor(private val accessStatusApi: AccessStatusApi) {

	fun getSubscriptionState(resourceId: String) = accessStatusApi.accountInfo(resourceId)
}
