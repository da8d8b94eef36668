/*
 * Fetches subscription statuses for a list of resource ids through an access check on the Piano
 * publisher user API. The user id comes from the account, and the cross-app flag comes from the
 * configuration.
 */
package pl.lordator.android.lib.paywall.subscription.piano.api

import javax.inject.Inject

import pl.lordator.android.lib.paywall.PaywallAccount
import pl.lordator.android.lib.paywall.PaywallConfiguration
import pl.lordator.android.lib.paywall.piano.api.PianoApi
import pl.lordator.android.lib.paywall.piano.api.definition.executeAccessCheck
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus

@Suppress("UNCHECKED_CAST")
internal class PianoSubscriptionStatusApiClient @Inject constructor(
    private val pianoApi: PianoApi,
    private val account: PaywallAccount,
    private val configuration: PaywallConfiguration
) : SubscriptionStatusApiClient {

    /**
     * If publisherUserApi is null, this returns null and makes no request. Otherwise it returns
     * whatever executeAccessCheck returns, without changes.
     */
    override fun getSubscriptionStatus(resourcesIds: List<String>): List<SubscriptionStatus>? {
        return pianoApi.publisherUserApi
            ?.executeAccessCheck(
                userId = account.userId,
                crossApp = configuration.useCrossAppResourcesCheck,
                resourcesIds = resourcesIds
            )
    }
}
