/*
 * Holds paywall preferences in memory: product names, prices, the product-to-resource and
 * functionality-to-product maps, the subscription status list and per-user subscription results.
 * All of this state sits in the companion object, so every instance shares it and it lasts only as
 * long as the process. The name and price setters clear and refill the shared collections in
 * place. The map and status setters swap the reference instead. The offline check always answers
 * false.
 */
package pl.lordator.android.lib.paywall.preferences

import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult

open class MemoryPreferences : PaywallPreferences {

    companion object {
        const val TAG = "paywall preferences"
        val namesList: MutableList<String> = ArrayList()
        val productPrices: MutableMap<String, String> = LinkedHashMap()
        var productsToResourcesMap: Map<String, List<String>> = LinkedHashMap()
        var functionalityProductsIdMap: Map<String, List<String>> = LinkedHashMap()
        /**
         * Keyed by createId, so a result can only be read back with the same user id and sku it
         * was saved under.
         */
        private var memorySubscriptionResult = mutableMapOf<String, SubscriptionResult>()
        var statusArray: List<SubscriptionStatus> = ArrayList()

        /**
         * Returns the entity unchanged and ignores the message, so every call wrapped in it
         * behaves like the bare value.
         */
        private fun <T : Any?> log(entity: T, message: String): T {
            return entity
        }
    }

    override fun readProductsNames(): List<String> {
        return log(namesList, "readProductsNames")
    }

    override fun readProductsPrices(): Map<String, String> {
        return log(productPrices, "readProductsPrices")
    }

    override fun readProductsToResourcesMap(): Map<String, List<String>> {
        return log(productsToResourcesMap, "readProductsToResourcesMap")
    }

    override fun readFunctionalityProductsIdMap(): Map<String, List<String>> {
        return log(functionalityProductsIdMap, "readFunctionalityProductsIdMap")
    }

    override fun readSubscriptionResult(userId: Long, sku: String?): SubscriptionResult? {
        return memorySubscriptionResult[createId(userId, sku)]
    }

    override fun saveSubscriptionResult(
        userId: Long,
        subscriptionResult: SubscriptionResult
    ) {
        // The key comes from the result's own sku, so a reader must pass that same sku to
        // readSubscriptionResult to find it.
        memorySubscriptionResult[createId(userId, subscriptionResult.sku)] = subscriptionResult
    }

    override fun getSubscriptionStatusList(): List<SubscriptionStatus> {
        return log(statusArray, "getSubscriptionStatusList")
    }

    override fun setSubscriptionStatusList(subscriptionStatus: List<SubscriptionStatus>) {
        statusArray = subscriptionStatus
    }

    /**
     * No offline state is tracked here, so this is false for every identifier, including null.
     */
    override fun isOfflineAndSubscriptionIsActiveForFunctionality(appFunctionalityIdentifier: String?) = false


    override fun setFunctionalityProductsIdMap(map: Map<String, List<String>>) {
        functionalityProductsIdMap = log(map, "setFunctionalityProductsIdMap")
    }

    override fun setProductsToResourcesMap(map: Map<String, List<String>>) {
        productsToResourcesMap = log(map, "setProductsToResourcesMap")
    }

    override fun readProductPrice(productName: String): String {
        // A name with no stored price yields an empty string rather than null.
        return log(productPrices[productName]?: "", "readProductPrice")
    }

    override fun setProductsPrices(map: Map<String, String>) {
        // Clearing first means a product absent from the new map does not keep a stale price.
        productPrices.clear()
        productPrices.putAll(log(map, "setProductsPrices"))

    }

    override fun setProductsNames(productsNames: List<String>) {
        namesList.clear()
        namesList.addAll(log(productsNames, "setProductsNames"))
    }

    /**
     * Concatenates the sku text with the id. Sku "monthly" and user 42 give "monthly42", and a
     * null sku gives "null42" through Kotlin's nullable string plus.
     */
    private fun createId(userId: Long, sku: String?) = sku + userId
}
