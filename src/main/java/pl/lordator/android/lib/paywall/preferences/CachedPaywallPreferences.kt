/*
 * Holds the key strings for the cached paywall values: product, resource and price maps, terms,
 * names, plans, offline status, billing plan, and user-creation, conversion and device-limit
 * state.
 */
package pl.lordator.android.lib.paywall.preferences

/**
 * The first nine keys share the CachedPreferences_ prefix and the later ones have none; every
 * string must stay unique, since two entries with the same string would read and write the same
 * stored value.
 */
private const val KEY_FUNCTIONALITY_PRODUCTS_ID_MAP = "CachedPreferences_functionality_products_id_map"
private const val KEY_PRODUCTS_TO_RESOURCES_MAP = "CachedPreferences_products_to_resources_map"
private const val KEY_TERMS = "CachedPreferences_terms"
private const val KEY_PRODUCTS_PRICES = "CachedPreferences_products_prices"
private const val KEY_OFFLINE_STATUS_LIST = "CachedPreferences_offline_status_list_key"
private const val KEY_OFFLINE_STATUS_TIME = "CachedPreferences_offline_status_time_key"
private const val KEY_BILLING_FLOW_PRODUCT_PLAN = "CachedPreferences_billing_flow_product_plan"
private const val KEY_PRODUCTS_NAMES = "CachedPreferences_products_names"
private const val KEY_PRODUCT_PLANS = "CachedPreferences_products_plans"
/**
 * These keys carry no prefix, so a new key must not reuse any of these plain strings.
 */
private const val KEY_FAKE_USER_ID="fakeUserId"
private const val KEY_FAKE_USER_MAIL="fakeUserMail"
private const val PIANO_CREATED_USERS = "pianoCreatedUsers"
private const val CONVERSION_ERROR = "conversionError"
private const val CONVERTED_USER_ID = "convertedUserId"
private const val CONVERTED_USER_EMAIL = "convertedUserEmail"
private const val DEVICE_LIMIT_STATUS = "deviceLimitStatus"
private const val DEVICE_LIMIT_URL = "deviceLimitUrl"
private const val KEY_HAS_PREVIOUSLY_SUBSCRIBED_IN_APP = "hasPreviouslySubscribedInApp"
