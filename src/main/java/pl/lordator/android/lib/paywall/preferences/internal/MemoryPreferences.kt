/*
 * Keeps paywall state such as subscription statuses, fake and converted user identities, product
 * names, prices and plans, and saved subscription results in memory only, so it is lost when the
 * process ends. Every field lives in the companion object, so all instances read and write one
 * shared store. Setters and getters mostly move values straight in and out of those fields. Some
 * accessors pass values through the companion's log helper, which writes a debug line and hands
 * the value back unchanged. No call order is enforced: a getter called before its setter returns
 * null, false, an empty collection or an empty string.
 */
package pl.lordator.android.lib.paywall.preferences.internal

import com.evrolio.logger.RingLogger
import pl.lordator.android.lib.paywall.logCategory
import pl.lordator.android.lib.paywall.composer.data.ComposerRequestParams
import pl.lordator.android.lib.paywall.composer.data.ComposerResult
import pl.lordator.android.lib.paywall.devicelimit.data.DeviceLimitData
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.piano.model.Term
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.subscription.play.data.SubscriptionResult

/**
 * Preferences that stores properties in memory without long term storage.
 */
@Suppress(
    "LargeClass",
    "TooManyFunctions",
)
/**
 * Being open, subclasses can override single members, while unoverridden ones keep using the
 * shared companion fields.
 */
internal open class MemoryPreferences : PaywallPreferences {
    override val subscriptionStatusList: List<SubscriptionStatus>
        get() = log(statusArray, "getSubscriptionStatusList")

    /**
     * Terms are never stored here: the getter always yields null and setTerms discards its
     * argument.
     */
    override val terms: List<Term>?
        get() = null

    override fun setSubscriptionStatusList(subscriptionStatus: List<SubscriptionStatus>) {
        statusArray = subscriptionStatus
    }

    override fun setTerms(terms: List<Term>) { }

    override fun deleteFakeUserEmail() {
        fakeUserEmail = null
    }

    override fun deleteFakeUserUid() {
        fakeUserUid = null
    }

    /**
     * True only after saveConversionError; the initial null and the null left by
     * deleteConversionError both read as false.
     */
    override fun hasConversionError(): Boolean {
        return conversionError == true
    }

    override fun saveConversionError() {
        conversionError = true
    }

    override fun deleteConversionError() {
        conversionError = null
    }

    /**
     * Always false here, whatever functionality id is passed.
     */
    override fun shouldOpenContentWhenOffline(functionalityId: String?): Boolean {
        return false
    }

    /**
     * Null until setHasPreviouslySubscribedInApp has been called at least once in the process.
     */
    override fun getHasPreviouslySubscribedInApp(): Boolean? = MemoryPreferences.hasPreviouslySubscribedInApp

    override fun setHasPreviouslySubscribedInApp(hasSubscription: Boolean) {
        MemoryPreferences.hasPreviouslySubscribedInApp = hasSubscription
    }

    override fun setDeviceLimitStatus(status: DeviceLimitData?) {
        deviceLimitDataStatus = status
    }

    override fun readDeviceLimit(): DeviceLimitData? {
        return deviceLimitDataStatus
    }

    override fun saveFakeUserEmail(email: String) {
        fakeUserEmail = email
    }

    override fun saveFakeUserUid(uid: String) {
        fakeUserUid = uid
    }

    override fun readFakeUserEmail(): String? {
        return fakeUserEmail
    }

    override fun readFakeUserUid(): String? {
        return fakeUserUid
    }

    override fun saveConvertedUserEmail(email: String) {
        convertedUserEmail = email
    }

    override fun readConvertedUserEmail(): String? {
        return convertedUserEmail
    }

    override fun deleteConvertedUserEmail() {
        convertedUserEmail = null
    }

    override fun saveConvertedUserUid(uid: String) {
        convertedUserUid = uid
    }

    override fun readConvertedUserUid(): String? {
        return convertedUserUid
    }

    override fun deleteConvertedUserUid() {
        convertedUserUid = null
    }

    /**
     * The key is built from the result's own sku, so readConversionSubscriptionResult finds it
     * only when given the same userId and sku.
     */
    override fun saveSubscriptionResult(userId: String, subscriptionResult: SubscriptionResult) {
        memorySubscriptionResult[createId(userId, subscriptionResult.sku)] = subscriptionResult
    }

    /**
     * Backed by a set, so saving the same id twice keeps one entry.
     */
    override fun saveCreatedUserId(userId: String) {
        savedUserIds.add(userId)
    }

    override fun readConversionSubscriptionResult(userId: String, sku: String?): SubscriptionResult? {
        return memorySubscriptionResult[createId(userId, sku)]
    }

    override fun haveSavedCreatedUserId(userId: String): Boolean {
        return savedUserIds.contains(userId)
    }

    override fun saveLastKnownPlaySubscriptionResult(subscriptionResult: SubscriptionResult?) {
        memoryLastKnownPlaySubscriptionResult = subscriptionResult
    }

    override fun getLastKnownPlaySubscriptionResult(): SubscriptionResult? {
        return memoryLastKnownPlaySubscriptionResult
    }

    override fun saveLastKnownShowTemplateEvent(showTemplate: ComposerResult.ShowTemplate?) {
        memoryLastShowTemplate = showTemplate
    }

    override fun getLastKnownShowTemplateEvent(): ComposerResult.ShowTemplate? {
        return memoryLastShowTemplate
    }

    override fun saveLastKnownComposerRequestParams(composerRequest: ComposerRequestParams?) {
        memoryLastComposerRequestParams = composerRequest
    }

    override fun getLastKnownComposerRequestParams(): ComposerRequestParams? {
        return memoryLastComposerRequestParams
    }

    override fun saveLastKnownTargetPromotionCampaignCode(code: String?) {
        targetPromotionCampaignCode = code
    }

    override fun getLastKnownTargetPromotionCampaignCode(): String? {
        return targetPromotionCampaignCode
    }

    override fun setFunctionalityProductsIdMap(map: Map<String, List<String>>) {
        functionalityProductsIdMap = log(map, "setFunctionalityProductsIdMap")
    }

    override fun readFunctionalityProductsIdMap(): Map<String, List<String>> {
        return log(functionalityProductsIdMap, "readFunctionalityProductsIdMap")
    }

    /**
     * The map is cleared first, so at most one plan is ever held, and passing null just empties
     * it.
     */
    override fun saveBillingFlowProductPlan(productPlan: Pair<String, String>?) {
        buyProductPlan.clear()
        productPlan?.run {
            buyProductPlan[first] = second
        }
    }

    /**
     * Returns the single stored entry as a pair, or null when nothing is stored; after saving
     * ("prod", "plan") this gives back ("prod", "plan").
     */
    override fun readBillingFlowProductPlan(): Pair<String, String>? {
        return buyProductPlan.takeIf { it.isNotEmpty() }?.run {
            val firstItem = entries.first()
            Pair(firstItem.key, firstItem.value)
        }
    }

    override fun setProductPlans(productId: String, plans: Map<String, String>) {
        productPlans[productId] = plans
    }

    override fun readProductPlans(productId: String): Map<String, String>? {
        return productPlans[productId]
    }

    /**
     * Returns the shared list object itself, not a copy, so a later setProductsNames changes what
     * earlier callers are holding.
     */
    override fun readProductsNames(): List<String> {
        return log(namesList, "readProductsNames")
    }

    /**
     * Clears and refills the same list in place, so the new names replace the old ones instead of
     * being appended.
     */
    override fun setProductsNames(productsNames: List<String>) {
        namesList.clear()
        namesList.addAll(log(productsNames, "setProductsNames"))
    }

    /**
     * Prices are replaced wholesale, not merged: entries missing from the new map are dropped.
     */
    override fun setProductsPrices(prices: Map<String, String>) {
        productPrices.clear()
        productPrices.putAll(log(prices, "setProductsPrices"))
    }

    override fun readProductsPrices(): Map<String, String> {
        return log(productPrices, "readProductsPrices")
    }

    override fun setProductsToResourcesMap(map: Map<String, List<String>>) {
        productsToResourcesMap = log(map, "setProductsToResourcesMap")
    }

    override fun readProductsToResourcesMap(): Map<String, List<String>> {
        return log(productsToResourcesMap, "readProductsToResourcesMap")
    }

    /**
     * Falls back to an empty string when no price is stored under that name, and the result is
     * logged either way.
     */
    override fun readProductPrice(productName: String): String {
        return log(productPrices[productName] ?: "", "readProductPrice")
    }

    /**
     * Joins the two values with no separator; a null sku becomes the text "null" through
     * String?.plus, so sku "gold" with user "u1" gives "goldu1", and a null sku gives "nullu1".
     */
    private fun createId(userId: String, sku: String?): String {
        return sku + userId
    }

    /**
     * The non-private vars and collections here can also be changed directly, which bypasses the
     * setters and their logging.
     */
    companion object {
        const val TAG = "paywall preferences"
        private var conversionError: Boolean? = null
        private var fakeUserEmail: String? = null
        private var fakeUserUid: String? = null
        private var convertedUserEmail: String? = null
        private var convertedUserUid: String? = null
        var deviceLimitDataStatus: DeviceLimitData? = null
        private var hasPreviouslySubscribedInApp: Boolean? = null
        val productPrices: MutableMap<String, String> = LinkedHashMap()
        val productPlans: MutableMap<String, Map<String, String>> = LinkedHashMap()
        val buyProductPlan: MutableMap<String, String> = LinkedHashMap()
        val namesList: MutableList<String> = ArrayList()
        var productsToResourcesMap: Map<String, List<String>> = LinkedHashMap()
        var functionalityProductsIdMap: Map<String, List<String>> = LinkedHashMap()
        private var memorySubscriptionResult: MutableMap<String, SubscriptionResult> = LinkedHashMap()
        private var memoryLastKnownPlaySubscriptionResult: SubscriptionResult? = null
        private var memoryLastShowTemplate: ComposerResult.ShowTemplate? = null
        private var memoryLastComposerRequestParams: ComposerRequestParams? = null
        private var targetPromotionCampaignCode: String? = null
        var statusArray: List<SubscriptionStatus> = ArrayList()
        var savedUserIds: MutableSet<String> = LinkedHashSet()

        /**
         * Logs the name and value at debug level and returns the value unchanged, so it can wrap a
         * read or an assignment inline.
         */
        private fun <T> log(value: T, name: String): T {
            RingLogger.debug("Memory preferences change. Name: $name value:$value", logCategory)
            return value
        }
    }
}
