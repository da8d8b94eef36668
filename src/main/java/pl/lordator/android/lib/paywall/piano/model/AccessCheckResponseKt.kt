/*
 * Turns a possibly null access check reply into subscription statuses for the requested resource
 * ids. A null reply throws IOException, and a null or empty accesses list yields a single
 * INACTIVE. Otherwise the accesses are filtered and each survivor is mapped to ACTIVE with its
 * type and metadata.
 */
@file:JvmName("AccessCheckResponseKt")

package pl.lordator.android.lib.paywall.piano.model

import java.io.IOException

fun AccessCheckResponse?.parse(resourcesIds: List<String>): List<SubscriptionStatus> {
    return this?.let {
        if (accesses.isNullOrEmpty()) return listOf(SubscriptionStatus.INACTIVE)
        return toSubscriptionStatus(accesses, resourcesIds)
    } ?: throw IOException("Accesses check response fails")
}

private fun toSubscriptionStatus(
    accesses: List<Access>?,
    resourcesIds: List<String>
): List<SubscriptionStatus> =
    accesses?.let {
        // Only accesses with granted exactly true and a resource rid listed in resourcesIds
        // survive, so if none match, the result is an empty list, not INACTIVE.
        accesses.filter { it.granted == true }
            .filter { resourcesIds.contains(it.resource.rid) }
            .map {
                with(it) {
                    // A resource with an external id is treated as an in-app subscription
                    val type = if (!resource.externalId.isNullOrEmpty()) SubscriptionType.IN_APP()
                    else SubscriptionType.EXTERNAL
                    // validTo stays null when the access carries no expire date.
                    val subscriptionMeta = SubscriptionMeta(
                        resourceId = resource.rid,
                        validTo = expireDate,
                        name = resource.name,
                        subscriptionUser = SubscriptionUser(user?.email)
                    )
                    SubscriptionStatus.ACTIVE(type, subscriptionMeta)
                }
            }
    } ?: listOf(
        SubscriptionStatus.INACTIVE
    )
