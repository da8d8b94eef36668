/*
 * Contract for looking up subscription statuses for resource ids. Implementations may throw
 * IOException, and a null return means no list was obtained.
 */
package pl.lordator.android.lib.paywall.subscription.piano.api

import java.io.IOException

import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus

interface SubscriptionStatusApiClient {

    @Throws(IOException::class)
    fun getSubscriptionStatus(resourcesIds: List<String>): List<SubscriptionStatus>?
}
