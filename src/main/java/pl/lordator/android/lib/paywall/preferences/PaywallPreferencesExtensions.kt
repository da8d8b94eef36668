/*
 * Adds per-key lookups over the two stored maps, each rereading the whole map and returning an
 * empty list for a missing key; Java sees them in PaywallPreferencesKt.
 */
@file:JvmName("PaywallPreferencesKt")

package pl.lordator.android.lib.paywall.preferences

fun PaywallPreferences.getFunctionalityProductsIdMap(identifier: String): List<String> = readFunctionalityProductsIdMap()[identifier] ?: listOf()

fun PaywallPreferences.getProductsToResourcesMap(sku: String): List<String> = readProductsToResourcesMap()[sku] ?: listOf()
