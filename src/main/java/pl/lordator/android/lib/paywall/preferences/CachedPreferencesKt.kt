/*
 * Defines the preference file name and the keys for the cached offline status list and time, the
 * functionality-to-product map, product prices, names and the product-to-resource map, all private
 * to this file.
 */
package pl.lordator.android.lib.paywall.preferences

private const val KEY_OFFLINE_PREFERENCES_NAME = "CachedPreferences_v1"
private const val KEY_OFFLINE_STATUS_LIST = "CachedPreferences_offline_status_list_key"
private const val KEY_OFFLINE_STATUS_TIME = "CachedPreferences_offline_status_time_key"
private const val KEY_FUNCTIONALITY_PRODUCTS_ID_MAP = "CachedPreferences_functionality_products_id_map"
private const val KEY_PRODUCTS_PRICES = "CachedPreferences_products_prices"
private const val KEY_PRODUCTS_TO_RESOURCES_MAP = "CachedPreferences_products_to_resources_map"
private const val KEY_PRODUCTS_NAMES = "CachedPreferences_products_names"
