/*
 * Declares the contract for a paywall cache: subscription statuses, product and resource maps,
 * terms, prices, names, plans, the last composer and Play billing results, and user-creation,
 * conversion and device-limit state. Values go in through set and save methods and come back
 * through read and get methods or properties. Delete methods exist only for the fake and converted
 * user fields and the conversion error flag.
 */
package pl.lordator.android.lib.paywall.preferences

import pl.lordator.android.lib.paywall.composer.data.ComposerRequestParams
import pl.lordator.android.lib.paywall.composer.data.ComposerResult
import pl.lordator.android.lib.paywall.devicelimit.data.DeviceLimitData
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.piano.model.Term
import pl.lordator.android.lib.paywall.subscription.play.data.SubscriptionResult

/**
 * Map and list readers return non-null types, while terms, readProductPrice, readProductPlans and
 * the user readers are nullable and can report absence.
 */
interface PaywallPreferences {

    val subscriptionStatusList: List<SubscriptionStatus>

    fun setSubscriptionStatusList(subscriptionStatus: List<SubscriptionStatus>)

    fun shouldOpenContentWhenOffline(functionalityId: String?): Boolean

    fun setHasPreviouslySubscribedInApp(hasSubscription: Boolean)

    /**
     * Boolean? lets a caller tell an unknown state (null) apart from a stored false.
     */
    fun getHasPreviouslySubscribedInApp(): Boolean?

    fun readFunctionalityProductsIdMap(): Map<String, List<String>>

    /**
     * getFunctionalityProductsIdMap reads one entry of this map and returns an empty list when the
     * key is missing.
     */
    fun setFunctionalityProductsIdMap(map: Map<String, List<String>>)

    fun readProductsToResourcesMap(): Map<String, List<String>>

    /**
     * getProductsToResourcesMap reads one entry of this map, keyed by sku.
     */
    fun setProductsToResourcesMap(map: Map<String, List<String>>)

    /**
     * Terms
     */

    val terms: List<Term>?

    fun setTerms(terms: List<Term>)

    /**
     * Prices
     */

    fun readProductPrice(productName: String): String?

    fun readProductsPrices(): Map<String, String>

    fun setProductsPrices(prices: Map<String, String>)

    /**
     * Products names
     */

    fun setProductsNames(productsNames: List<String>)

    fun readProductsNames(): List<String>

    /**
     * Composer management
     */
    fun getLastKnownComposerRequestParams(): ComposerRequestParams?

    fun getLastKnownPlaySubscriptionResult(): SubscriptionResult?

    fun getLastKnownShowTemplateEvent(): ComposerResult.ShowTemplate?

    fun getLastKnownTargetPromotionCampaignCode(): String?

    fun saveLastKnownComposerRequestParams(composerRequest: ComposerRequestParams?)

    /**
     * These save methods accept null as well as a value, matching the nullable getters above.
     */
    fun saveLastKnownPlaySubscriptionResult(subscriptionResult: SubscriptionResult?)

    fun saveLastKnownShowTemplateEvent(showTemplate: ComposerResult.ShowTemplate?)

    fun saveLastKnownTargetPromotionCampaignCode(targetPromotionCampaignCode: String?)

    /**
     * Product plans
     */
    fun readProductPlans(productId: String): Map<String, String>?

    fun setProductPlans(productId: String, plans: Map<String, String>)

    /**
     * Billing flow
     */
    fun readBillingFlowProductPlan(): Pair<String, String>?

    fun saveBillingFlowProductPlan(productPlan: Pair<String, String>?)

    /**
     * User creation
     */
    fun saveFakeUserUid(uid: String)

    fun saveFakeUserEmail(email: String)

    fun readFakeUserUid(): String?

    fun readFakeUserEmail(): String?

    fun deleteFakeUserUid()

    fun deleteFakeUserEmail()

    fun saveCreatedUserId(userId: String)

    /**
     * Takes the id to test rather than returning one stored id, so each id is checked separately.
     */
    fun haveSavedCreatedUserId(userId: String): Boolean

    /**
     * The conversion error is a flag with no payload: save sets it, hasConversionError reads it,
     * deleteConversionError clears it.
     */
    fun saveConversionError()

    fun hasConversionError(): Boolean

    fun deleteConversionError()

    fun saveConvertedUserUid(uid: String)

    fun saveConvertedUserEmail(email: String)

    fun readConvertedUserUid(): String?

    fun readConvertedUserEmail(): String?

    fun deleteConvertedUserUid()

    fun deleteConvertedUserEmail()

    /**
     * Accepts null in place of a DeviceLimitData, and readDeviceLimit may likewise return null.
     */
    fun setDeviceLimitStatus(status: DeviceLimitData?)

    fun readDeviceLimit(): DeviceLimitData?

    fun saveSubscriptionResult(userId: String, subscriptionResult: SubscriptionResult)

    /**
     * Lookup takes a nullable sku along with the user id, while saveSubscriptionResult takes only
     * the user id.
     */
    fun readConversionSubscriptionResult(userId: String, sku: String?): SubscriptionResult?
}
