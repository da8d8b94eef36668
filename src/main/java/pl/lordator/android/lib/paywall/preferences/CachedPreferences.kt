/*
 * Layers disk persistence over the in-memory MemoryPreferences it extends. Most setters call super
 * first and then write the same value to the private SharedPreferences file. Many getters use the
 * in-memory value and fall back to disk, while several catalogue getters let a non-null
 * readWhenOffline result take priority over memory. Subscription status is the central case: it is
 * written to disk with a timestamp only while online, and that timestamp plus the configured
 * offline validity decides whether the cached list still grants access offline. JSON values go
 * through Moshi adapters wrapped in CachedPreferencesHelper instances, plain values use raw
 * SharedPreferences keys, and subscription results are delegated to the injected
 * SubscriptionResultPreferences.
 */
package pl.lordator.android.lib.paywall.preferences

import android.content.Context
import android.content.SharedPreferences
import com.evrolio.logger.RingLogger
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date
import java.util.concurrent.TimeUnit
import pl.lordator.android.lib.paywall.PaywallConfiguration
import pl.lordator.android.lib.paywall.devicelimit.data.DeviceLimitData
import pl.lordator.android.lib.paywall.extensions.isOffline as isContextOffline
import pl.lordator.android.lib.paywall.logCategory
import pl.lordator.android.lib.paywall.moshi.adapters.SubscriptionTypeAdapter
import pl.lordator.android.lib.paywall.piano.model.SubscriptionMeta
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.piano.model.SubscriptionType
import pl.lordator.android.lib.paywall.piano.model.SubscriptionUser
import pl.lordator.android.lib.paywall.piano.model.Term
import pl.lordator.android.lib.paywall.preferences.internal.CachedPreferencesHelper
import pl.lordator.android.lib.paywall.preferences.internal.MemoryPreferences
import pl.lordator.android.lib.paywall.preferences.internal.SubscriptionResultPreferences
import pl.lordator.android.lib.paywall.preferences.internal.read
import pl.lordator.android.lib.paywall.preferences.internal.readWhenOffline
import pl.lordator.android.lib.paywall.preferences.internal.saveWhenNotEmpty
import pl.lordator.android.lib.paywall.subscription.play.data.SubscriptionResult
import pl.lordator.android.lib.paywall.toFunctionality

/**
 * context supplies both the SharedPreferences file and the connectivity check. pianoConfiguration
 * supplies the offline validity window and the functionality mapping.
 * subscriptionResultPreferences keeps subscription results outside this class's own file.
 */
internal class CachedPreferences(
    private val context: Context,
    private val pianoConfiguration: PaywallConfiguration,
    private val subscriptionResultPreferences: SubscriptionResultPreferences
) : MemoryPreferences() {


    companion object {
        /**
         * Name of the SharedPreferences file that holds every raw key used below; values written
         * under a different name would not be read back by this class.
         */
        const val KEY_OFFLINE_PREFERENCES_NAME = "CachedPreferences_v1"
    }


    /**
     * Opened once at construction in MODE_PRIVATE; it is internal rather than private, so code
     * outside this class in the module can reach it.
     */
    internal val preferences: SharedPreferences =
        context.getSharedPreferences(KEY_OFFLINE_PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Moshi consults adapters in registration order, so the SubscriptionType and Date adapters are
     * registered ahead of the reflective KotlinJsonAdapterFactory and take precedence for those
     * types; nullSafe lets a Date be null in JSON.
     */
    private val moshi: Moshi = Moshi
        .Builder()
        .add(SubscriptionType::class.java, SubscriptionTypeAdapter())
        .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * The element type is the SubscriptionStatus.ACTIVE class, so every element is written and
     * parsed as an ACTIVE entry.
     */
    private val subscriptionStatusMoshiAdapter: JsonAdapter<List<SubscriptionStatus>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionStatus.ACTIVE::class.java))

    private val stringListMoshiAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))

    private val stringMapMoshiAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java))

    private val stringListMapMoshiAdapter: JsonAdapter<Map<String, List<String>>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, List::class.java))

    private val termsAdapter: JsonAdapter<List<Term>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Term::class.java))

    /**
     * Shares its key string with the direct putString in setSubscriptionStatusList, which is the
     * only place this class writes that list.
     */
    private val subscriptionStatusHelper = CachedPreferencesHelper(
        name = "subscriptionStatus",
        key = "CachedPreferences_offline_status_list_key",
        adapter = subscriptionStatusMoshiAdapter
    )

    private val productsNamesHelper = CachedPreferencesHelper(
        name = "productsNames",
        key = "CachedPreferences_products_names",
        adapter = stringListMoshiAdapter,
    )

    private val productsPriceHelper = CachedPreferencesHelper(
        name = "productsPrices",
        key = "CachedPreferences_products_prices",
        adapter = stringMapMoshiAdapter
    )

    private val termsHelper = CachedPreferencesHelper(
        name = "terms",
        key = "CachedPreferences_terms",
        adapter = termsAdapter
    )

    private val billingFlowProductPlanHelper = CachedPreferencesHelper(
        name = "billingFlowProductPlan",
        key = "CachedPreferences_billing_flow_product_plan",
        adapter = stringMapMoshiAdapter
    )

    private val functionalityProductsIdMapHelper = CachedPreferencesHelper(
        name = "functionalityProductsIdMap",
        key = "CachedPreferences_functionality_products_id_map",
        adapter = stringListMapMoshiAdapter
    )

    private val productsToResourcesHelper = CachedPreferencesHelper(
        name = "productsToResourcesMap",
        key = "CachedPreferences_products_to_resources_map",
        adapter = stringListMapMoshiAdapter
    )

    /**
     * Memory first; the persisted result in subscriptionResultPreferences is read only when memory
     * returns null.
     */
    override fun getLastKnownPlaySubscriptionResult(): SubscriptionResult? {
        return super.getLastKnownPlaySubscriptionResult()
            ?: subscriptionResultPreferences.readLastKnownPlaySubscriptionResult()
    }

    /**
     * Offline, the result is the cached list, or an empty list once the validity window has
     * passed. Online, it is the in-memory list, or the cached list while the in-memory list is
     * still empty.
     */
    override val subscriptionStatusList: List<SubscriptionStatus> get() {
        // Read before branching because both branches take the cached list as their input.
        val currentStateOfStatus = getActiveOfflineStatusList()

        return when {
            isOffline() -> getOfflineSubscriptionStatus(currentStateOfStatus)
            else -> getOnlineSubscriptionStatus(currentStateOfStatus)
        }
    }

    /**
     * A null plan skips the disk write but is still passed to super. The disk copy is a one-entry
     * map from the pair's first value to its second.
     */
    override fun saveBillingFlowProductPlan(productPlan: Pair<String, String>?) {
        if (productPlan != null) saveWhenNotEmpty(
            memoryPreferences = this,
            memoryPreferencesHelper = billingFlowProductPlanHelper,
            mutableMapOf(productPlan.first to productPlan.second)
        )

        super.saveBillingFlowProductPlan(productPlan)
    }

    override fun readBillingFlowProductPlan(): Pair<String, String>? {
        val m = readWhenOffline(
            memoryPreferences = this,
            memoryPreferencesHelper = billingFlowProductPlanHelper
        )
        // The stored map is the single-entry map written by saveBillingFlowProductPlan, so its
        // first entry rebuilds the pair. A null result falls through to the in-memory plan.
        if (m != null) {
            val entry = m.entries.first()
            return Pair(entry.key, entry.value)
        }

        return super.readBillingFlowProductPlan()
    }

    override fun setSubscriptionStatusList(subscriptionStatus: List<SubscriptionStatus>) {
        // Memory is updated on every call, even while offline.
        super.setSubscriptionStatusList(subscriptionStatus)

        // Offline updates are not persisted. The disk list and its timestamp therefore keep
        // describing the last status set while online, and the offline validity window is measured
        // from that timestamp.
        if (isOffline()) {
            return
        }

        RingLogger.info("Save status to preferences $subscriptionStatus", logCategory)
        // Serialised with the ACTIVE-typed adapter, so each element must be an ACTIVE entry to
        // round-trip.
        val jsonString = subscriptionStatusMoshiAdapter.toJson(subscriptionStatus)
        RingLogger.info("Save status json to preference $jsonString", logCategory)
        preferences.edit()
            .putString("CachedPreferences_offline_status_list_key", jsonString)
            .apply()

        // Records the time of this online save for
        // getLastOnlineUpdateSubscriptionStateTimeInMillis. It is a separate apply, so the list
        // and the timestamp are committed as two independent edits.
        preferences.edit()
            .putLong("CachedPreferences_offline_status_time_key", System.currentTimeMillis())
            .apply()

    }

    /**
     * Always false while online. Offline, it is true only when the cached list grants the
     * functionality and the validity window is still open.
     */
    override fun shouldOpenContentWhenOffline(functionalityId: String?): Boolean {
        if (isOffline().not()) {
            return false
        }

        val offlineStatusList = getActiveOfflineStatusList()

        val hasAccess = haveActiveSubForFunctionality(
            activeSubs = offlineStatusList,
            functionalityId = functionalityId
        )

        RingLogger.info("HasAccess: $hasAccess", logCategory)

        // Short-circuits, so the validity check and its log run only when access was found.
        val isTimeValid = hasAccess && isOfflineSubscriptionTimeValid()

        RingLogger.info("HasAccessAndTimeIsValid: $isTimeValid", logCategory)

        return isTimeValid
    }

    /**
     * We map active sub from online format to offline format
     */
    private fun getActiveOfflineStatusList(): List<SubscriptionStatus> {
        // Returns the list read through subscriptionStatusHelper when that is non-null. The elvis
        // binds only to the empty list that follows, so when nothing is stored, filter and map run
        // over no elements and an empty list is returned.
        return read(
            memoryPreferences = this,
            memoryPreferencesHelper = subscriptionStatusHelper
        ) ?: mutableListOf<SubscriptionStatus>().filter {
            it.isActive
        }.map { sub ->
            val type =
                if (sub.isInAppType) SubscriptionType.IN_APP(sub.sku) else SubscriptionType.EXTERNAL

            SubscriptionStatus.ACTIVE(
                type = type,
                meta = SubscriptionMeta(
                    resourceId = sub.resourceId,
                    validTo = if (sub.isInAppType && sub.validTo != null) sub.validTo
                    else Date(getOfflineSubscriptionTimeValidTo()),
                    name = sub.name,
                    subscriptionUser = SubscriptionUser(sub.email),
                )
            )
        }.apply {
            RingLogger.info("Offline Status List: $this", logCategory)
        }.toMutableList()
    }

    private fun getCurrentTime(): Long = System.currentTimeMillis().also {
        RingLogger.info("Current time $it", logCategory)
    }

    /**
     * Defaults to 0 when no online save has happened. The window end then equals the validity span
     * counted from the epoch, which lies in the past unless the configured validity exceeds the
     * time elapsed since the epoch, so the cached status counts as expired.
     */
    private fun getLastOnlineUpdateSubscriptionStateTimeInMillis(): Long =
        preferences.getLong("CachedPreferences_offline_status_time_key", 0).also {
            RingLogger.info("Last online update subscription state time $it", logCategory)
        }

    /**
     * Not cached: each call queries the Context again and logs. Two calls within one flow, such as
     * the status getter followed by a validity check, can therefore see different answers.
     */
    fun isOffline(): Boolean {
        return context.isContextOffline().also {
            RingLogger.info("isOffline $it", logCategory)
        }
    }

    /**
     * Returns the cached list unchanged inside the window, otherwise a new empty list; the list is
     * not filtered by each entry's own validTo.
     */
    private fun getOfflineSubscriptionStatus(offlineActiveSubs: List<SubscriptionStatus>) =
        if (isOfflineSubscriptionTimeValid()) {
            offlineActiveSubs
                .also { RingLogger.info("In offline return offlineActiveSubs=$offlineActiveSubs", logCategory) }
        } else {
            mutableListOf<SubscriptionStatus>()
                .also { RingLogger.info("In offline subscription is expired. Return empty list", logCategory) }
        }


    /**
     * Reads memory through super, not through the overridden getter, to avoid recursing back into
     * subscriptionStatusList.
     */
    private fun getOnlineSubscriptionStatus(offlineActiveSubs: List<SubscriptionStatus>): List<SubscriptionStatus> {
        val onlineSubs = super.subscriptionStatusList

        return if (onlineSubs.isEmpty()) {
            // no online status yet, fall back to the cached offline list
            offlineActiveSubs.also {
                RingLogger.info(
                    "In online return offline status before update new online status offlineActiveSubs=$offlineActiveSubs",
                    logCategory
                )
            }
        } else {
            onlineSubs.also {
                RingLogger.info("In online return onlineSubs=$onlineSubs", logCategory)
            }
        }
    }

    /**
     * Window end in epoch milliseconds. For example, a save at 1,000,000 ms with
     * subscriptionOfflineValiditySeconds of 3600 gives 1,000,000 + 3,600,000 = 4,600,000 ms.
     */
    private fun getOfflineSubscriptionTimeValidTo(): Long =
        getLastOnlineUpdateSubscriptionStateTimeInMillis() + getSubscriptionOfflineValidityMilliSeconds()

    /**
     * TimeUnit.toMillis converts the configured seconds to milliseconds, saturating at
     * Long.MAX_VALUE for very large values.
     */
    private fun getSubscriptionOfflineValidityMilliSeconds(): Long = TimeUnit.SECONDS
        .toMillis(pianoConfiguration.subscriptionOfflineValiditySeconds).also {
            RingLogger.info("Subscription offline validity $it ms", logCategory)
        }

    /**
     * The comparison is strict, so at exactly the window end the status already counts as expired.
     */
    private fun isOfflineSubscriptionTimeValid() =
        (getOfflineSubscriptionTimeValidTo() > getCurrentTime()).also {
            RingLogger.info("isOfflineSubscriptionTimeValid $it", logCategory)
        }

    /**
     * The order of cases matters. An empty list denies access before functionalityId is checked,
     * and a null id then means any active subscription is enough. Otherwise, the functionality map
     * built from the active subs must contain the id.
     */
    private fun haveActiveSubForFunctionality(activeSubs: List<SubscriptionStatus>, functionalityId: String?): Boolean {
        return when {
            activeSubs.isEmpty() -> false
            functionalityId == null -> true
            else -> {
                // The product-id map comes from readFunctionalityProductsIdMap, so a non-null
                // readWhenOffline result there takes priority over memory.
                toFunctionality(
                    pianoConfiguration = pianoConfiguration,
                    subscriptionStatusList = activeSubs,
                    productsIdsOfFunctionality = readFunctionalityProductsIdMap()
                ).containsKey(functionalityId)
            }
        }
    }

    override fun readProductsNames(): List<String> {
        // Offline, only the disk list is used, and it becomes an empty list when nothing is
        // stored.
        if (isOffline()) {
            return read(
                memoryPreferences = this,
                memoryPreferencesHelper = productsNamesHelper
            ) ?: mutableListOf()
        }

        // Online, memory wins. If memory is empty, the disk list is used and copied into memory
        // via super, so later calls skip the disk read and the same list is not written back to
        // disk.
        val onlineProductNames = super.readProductsNames().ifEmpty {
            (read(
                memoryPreferences = this,
                memoryPreferencesHelper = productsNamesHelper
            ) ?: mutableListOf()).also { cacheProductNames ->
                super.setProductsNames(cacheProductNames)
            }
        }

        return onlineProductNames
    }

    /**
     * A non-null readWhenOffline result wins; otherwise the in-memory prices are returned. The
     * product-to-resources, functionality and plan readers below follow the same rule.
     */
    override fun readProductsPrices(): Map<String, String> {
        val offlineProductsPrices = readWhenOffline(
            memoryPreferences = this,
            memoryPreferencesHelper = productsPriceHelper
        )

        return offlineProductsPrices ?: super.readProductsPrices()
    }

    override fun setProductsPrices(prices: Map<String, String>) {
        // Memory always receives the prices, while the disk copy goes through saveWhenNotEmpty.
        super.setProductsPrices(prices)

        saveWhenNotEmpty(
            memoryPreferences = this,
            memoryPreferencesHelper = productsPriceHelper,
            value = prices
        )
    }


    override fun readProductsToResourcesMap(): Map<String, List<String>> {
        val offlineProductsToResourcesMap = readWhenOffline(
            memoryPreferences = this,
            memoryPreferencesHelper = productsToResourcesHelper
        )

        return offlineProductsToResourcesMap ?: super.readProductsToResourcesMap()
    }

    override fun setProductsToResourcesMap(map: Map<String, List<String>>) {
        // Memory is updated first, then the map goes through saveWhenNotEmpty.
        super.setProductsToResourcesMap(map)
        saveWhenNotEmpty(
            memoryPreferences = this,
            memoryPreferencesHelper = productsToResourcesHelper,
            value = map
        )
    }

    override fun setProductsNames(productsNames: List<String>) {
        // Memory is updated first, so readProductsNames online returns these names without
        // touching disk.
        super.setProductsNames(productsNames)
        saveWhenNotEmpty(
            memoryPreferences = this,
            memoryPreferencesHelper = productsNamesHelper,
            value = productsNames
        )
    }

    override fun readFunctionalityProductsIdMap(): Map<String, List<String>> {
        return readWhenOffline(
            memoryPreferences = this,
            memoryPreferencesHelper = functionalityProductsIdMapHelper
        ) ?: super.readFunctionalityProductsIdMap()
    }

    override fun setFunctionalityProductsIdMap(map: Map<String, List<String>>) {
        // This map feeds haveActiveSubForFunctionality offline, so it must be persisted while
        // online for offline access checks to find any functionality.
        super.setFunctionalityProductsIdMap(map)
        saveWhenNotEmpty(
            memoryPreferences = this,
            memoryPreferencesHelper = functionalityProductsIdMapHelper,
            value = map
        )
    }

    override fun readProductPlans(productId: String): Map<String, String>? {
        // A new helper is built on every call. Every product shares one key string and only the
        // name carries productId, and setProductPlans builds an identically configured helper.
        val productPlansHelper = CachedPreferencesHelper(
            name = "productPlans_$productId",
            key = "CachedPreferences_products_plans",
            adapter = stringMapMoshiAdapter
        )

        return readWhenOffline(
            memoryPreferences = this,
            memoryPreferencesHelper = productPlansHelper
        ) ?: super.readProductPlans(productId)
    }

    override fun setProductPlans(productId: String, plans: Map<String, String>) {
        super.setProductPlans(productId, plans)

        // The name and key must match the helper in readProductPlans for the plans to be read
        // back.
        val productPlansHelper = CachedPreferencesHelper(
            name = "productPlans_$productId",
            key = "CachedPreferences_products_plans",
            adapter = stringMapMoshiAdapter
        )

        saveWhenNotEmpty(
            memoryPreferences = this,
            memoryPreferencesHelper = productPlansHelper,
            value = plans
        )
    }

    /**
     * Writes to memory and to subscriptionResultPreferences; this class's own file is not touched.
     */
    override fun saveSubscriptionResult(userId: String, subscriptionResult: SubscriptionResult) {
        super.saveSubscriptionResult(userId, subscriptionResult)
        subscriptionResultPreferences.saveConversionSubscriptionResult(
            userId,
            subscriptionResult
        )
    }

    override fun readConversionSubscriptionResult(
        userId: String,
        sku: String?,
    ): SubscriptionResult? {
        // Memory first, then the persisted store, queried with the same userId and sku.
        return super.readConversionSubscriptionResult(userId, sku)
            ?: subscriptionResultPreferences.readConversionSubscriptionResult(userId, sku)
    }

    /**
     * Unlike the other setters, this one does not call super, so terms exist only on disk; the
     * terms getter below reads disk only as well.
     */
    override fun setTerms(terms: List<Term>) {
        saveWhenNotEmpty(
            memoryPreferences = this,
            memoryPreferencesHelper = termsHelper,
            value = terms.toMutableList()
        )
    }

    override val terms: List<Term>? get() {
        return read(
            memoryPreferences = this,
            memoryPreferencesHelper = termsHelper,
        )
    }

    /**
     * A null result is passed to both stores unchanged.
     */
    override fun saveLastKnownPlaySubscriptionResult(subscriptionResult: SubscriptionResult?) {
        super.saveLastKnownPlaySubscriptionResult(subscriptionResult)
        subscriptionResultPreferences.saveLastKnownPlaySubscriptionResult(subscriptionResult)
    }

    override fun readFakeUserUid(): String {
        // getString has a nullable return type, hence the second elvis. An unset key yields an
        // empty string, so this method never returns null. The other user-id and email readers
        // below use the same pattern.
        return super.readFakeUserUid() ?: preferences.getString("fakeUserId", "") ?: ""
    }

    override fun saveFakeUserUid(uid: String) {
        super.saveFakeUserUid(uid)
        preferences.edit()
            .putString("fakeUserId", uid)
            .apply()
    }

    override fun deleteFakeUserUid() {
        // Clears both memory and disk, so the disk fallback in readFakeUserUid cannot bring the
        // removed value back. The other delete methods below follow the same pairing.
        super.deleteFakeUserUid()
        preferences.edit()
            .remove("fakeUserId")
            .apply()
    }

    override fun readFakeUserEmail(): String {
        return super.readFakeUserEmail() ?: preferences.getString("fakeUserMail", "") ?: ""
    }

    override fun saveFakeUserEmail(email: String) {
        super.saveFakeUserEmail(email)
        preferences.edit()
            .putString("fakeUserMail", email)
            .apply()
    }

    override fun deleteFakeUserEmail() {
        super.deleteFakeUserEmail()
        preferences.edit()
            .remove("fakeUserMail")
            .apply()
    }

    override fun readConvertedUserUid(): String {
        return super.readConvertedUserUid() ?: preferences.getString("convertedUserId", "") ?: ""
    }

    override fun saveConvertedUserUid(uid: String) {
        super.saveConvertedUserUid(uid)
        preferences.edit()
            .putString("convertedUserId", uid)
            .apply()
    }

    override fun deleteConvertedUserUid() {
        super.deleteConvertedUserUid()
        preferences.edit()
            .remove("convertedUserId")
            .apply()
    }

    override fun readConvertedUserEmail(): String {
        return super.readConvertedUserEmail() ?: preferences.getString("convertedUserEmail", "") ?: ""
    }

    override fun saveConvertedUserEmail(email: String) {
        super.saveConvertedUserEmail(email)
        preferences.edit()
            .putString("convertedUserEmail", email)
            .apply()
    }

    override fun deleteConvertedUserEmail() {
        super.deleteConvertedUserEmail()
        preferences.edit()
            .remove("convertedUserEmail")
            .apply()
    }

    override fun deleteConversionError() {
        super.deleteConversionError()
        preferences.edit()
            .remove("conversionError")
            .apply()
    }

    override fun hasConversionError(): Boolean {
        // True if either store holds the flag, so deleteConversionError must clear both stores for
        // this to return false.
        return super.hasConversionError() || preferences.getBoolean("conversionError", false)
    }

    override fun saveConversionError() {
        super.saveConversionError()
        // Only true is ever written; clearing the flag is done by removing the key.
        preferences.edit()
            .putBoolean("conversionError", true)
            .apply()
    }

    override fun saveCreatedUserId(userId: String) {
        super.saveCreatedUserId(userId)
        // Builds a fresh set because the instance returned by getStringSet must not be modified.
        // Copying the old ids and adding the new one keeps earlier ids when the set is written
        // back.
        val updatedSet = mutableSetOf<String>()
        val currentSet = preferences.getStringSet("pianoCreatedUsers", mutableSetOf())
        // getStringSet has a nullable return type, so the copy happens only when a set was
        // returned.
        currentSet?.let(updatedSet::addAll)
        updatedSet.add(userId)
        preferences.edit()
            .putStringSet("pianoCreatedUsers", updatedSet)
            .apply()
    }

    override fun haveSavedCreatedUserId(userId: String): Boolean {
        // A hit in memory short-circuits; otherwise, the persisted set decides.
        if (super.haveSavedCreatedUserId(userId)) return true
        val currentSet = preferences.getStringSet("pianoCreatedUsers", mutableSetOf())
        return currentSet?.contains(userId) ?: false
    }

    /**
     * Used only when memory returns null, and this path never returns null. Any stored status
     * other than OPEN_MANAGEMENT_TOOL, and a missing status, gives ACCESS. The URL stays null if
     * it was never saved.
     */
    override fun readDeviceLimit(): DeviceLimitData? = super.readDeviceLimit() ?: run {
        DeviceLimitData(
            status = preferences.getString("deviceLimitStatus", "ACCESS")
                .let { status ->
                    when (status) {
                        "OPEN_MANAGEMENT_TOOL" -> DeviceLimitData.Status.OPEN_MANAGEMENT_TOOL
                        else -> DeviceLimitData.Status.ACCESS
                    }
                },
            managementViewUrl = preferences.getString("deviceLimitUrl", null)
        )
    }

    override fun setDeviceLimitStatus(status: DeviceLimitData?) {
        super.setDeviceLimitStatus(status)
        // A null status is still passed to super but leaves the disk values in place, so the disk
        // path of readDeviceLimit keeps seeing the last non-null status.
        status?.let {
            preferences.edit()
                .putString("deviceLimitStatus", status.status.name)
                .putString("deviceLimitUrl", status.managementViewUrl)
                .apply()
        }
    }

    override fun setHasPreviouslySubscribedInApp(hasSubscription: Boolean) {
        super.setHasPreviouslySubscribedInApp(hasSubscription)
        preferences.edit()
            .putBoolean("hasPreviouslySubscribedInApp", hasSubscription)
            .apply()
    }

    override fun getHasPreviouslySubscribedInApp(): Boolean? {
        // Never null on the disk path, because an unset key reads as false; there, "never saved"
        // and false look the same.
        return super.getHasPreviouslySubscribedInApp()
            ?: preferences.getBoolean("hasPreviouslySubscribedInApp", false)
    }
}
