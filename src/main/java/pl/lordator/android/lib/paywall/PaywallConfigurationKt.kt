package pl.lordator.android.lib.paywall

import com.evrolio.logger.RingLogCategory
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus

/**
 * The log category of everything the paywall library logs.
 */
val logCategory: RingLogCategory = RingLogCategory.PAYWALL

/**
 * The paywall works only with an application id.
 */
fun PaywallConfiguration.isPayable(): Boolean = applicationId.isNotEmpty()

@JvmName("isPayableConfiguration")
fun isPayable(paywallConfiguration: PaywallConfiguration): Boolean = paywallConfiguration.isPayable()

fun PaywallConfiguration.noConfigured(): Boolean = !isPayable()

/**
 * Maps each functionality key to the active subscription that grants it, matching by sku (products of
 * the functionality) or by resource id (configured resources); in-app matches win over external ones.
 */
internal fun toFunctionality(
    pianoConfiguration: PaywallConfiguration,
    subscriptionStatusList: List<SubscriptionStatus>,
    productsIdsOfFunctionality: Map<String, List<String>>
): Map<String, SubscriptionStatus> =
    mutableMapOf<String, SubscriptionStatus>().also { functionality ->
        subscriptionStatusList
            .sortedByDescending { it.isExternalType }
            .filter { it.isActive }
            .forEach { subscriptionStatus ->
                productsIdsOfFunctionality.entries.forEach { relation ->
                    if (relation.value.contains(subscriptionStatus.sku)) functionality[relation.key] = subscriptionStatus
                }
                pianoConfiguration.functionalityResourcesIdMap.entries.forEach { relation ->
                    if (relation.value.contains(subscriptionStatus.resourceId)) functionality[relation.key] = subscriptionStatus
                }
            }
    }
