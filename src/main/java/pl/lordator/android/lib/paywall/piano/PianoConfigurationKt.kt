/*
 * Maps a configuration's functionality keys to resource ids, and to the active subscription that
 * grants each functionality. Statuses are matched by SKU against a product map the caller passes
 * in, and by resource id against the configured resource map.
 */
@file:JvmName("PianoConfigurationKt")

package pl.lordator.android.lib.paywall.piano

import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus

/**
 * An identifier absent from the map yields an empty list rather than null.
 */
internal fun PianoConfiguration.getFunctionalityResourcesIds(identifier: String): List<String> =
    functionalityResourcesIdMap[identifier] ?: emptyList()

internal fun PianoConfiguration.toFunctionality(
    list: List<SubscriptionStatus>,
    functionalityProductsIdMap: Map<String, List<String>>
): Map<String, SubscriptionStatus> =
    mutableMapOf<String, SubscriptionStatus>().also { functionality ->
        // external subscriptions first, so the later in-app ones take precedence
        list
            .sortedByDescending { it.isExternalType }
            .filter { it.isActive }
            .forEach { subscriptionStatus ->
                functionalityProductsIdMap.entries.forEach { relation ->
                    if (relation.value.contains(subscriptionStatus.sku)) {
                        functionality[relation.key] = subscriptionStatus
                    }
                }
                // Runs after the SKU match for the same status, so for one key the last matching
                // active status wins.
                functionalityResourcesIdMap.entries.forEach { relation ->
                    if (relation.value.contains(subscriptionStatus.resourceId)) {
                        functionality[relation.key] = subscriptionStatus
                    }
                }
            }
    }
