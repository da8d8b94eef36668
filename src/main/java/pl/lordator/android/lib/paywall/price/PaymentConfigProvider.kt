/*
 * Turns terms and bundle resources into lookup data saved in PaywallPreferences. It builds the
 * distinct product ids, a map from each configured functionality to the product ids whose
 * resources match its resource ids, and a map from product id to resource ids. updateConfig must
 * assign both fields before the builders run, because every builder reads them. Validity only
 * means the stored functionality map is non-empty.
 */
package pl.lordator.android.lib.paywall.price

import javax.inject.Inject
import pl.lordator.android.lib.paywall.piano.PianoConfiguration
import pl.lordator.android.lib.paywall.piano.model.BundleResources
import pl.lordator.android.lib.paywall.piano.model.Resource
import pl.lordator.android.lib.paywall.piano.model.Term
import pl.lordator.android.lib.paywall.piano.model.isBundle
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences

class PaymentConfigProvider @Inject
constructor(
    private val paywallPreferences: PaywallPreferences,
    private val pianoConfiguration: PianoConfiguration
) {

    private var terms: List<Term> = listOf()
    private var bundleResources: List<BundleResources> = listOf()

    fun isValid(): Boolean {
        val functionalityProductsIdMap = paywallPreferences.readFunctionalityProductsIdMap()
        return functionalityProductsIdMap.isEmpty().not()
    }

    private fun createProductsNames() =
        terms.map { it.productId }
            .distinct()
            .toMutableList()

    // For functionality "f" with resource ids ["r1"], term A with resource r1 and term B whose
    // bundle holds r1 give "f" to [A's product, B's product], with duplicates removed.
    private fun createFunctionalityProductsIdMap(): MutableMap<String, List<String>> =
        pianoConfiguration.functionalityResourcesIdMap.map { functionalityIdsMap ->
            functionalityIdsMap.key to
                functionalityIdsMap.value.map { resourceId ->
                    terms.filter { isResourceFromFunctionality(it, resourceId) }.map { it.productId }
                }.flatten().distinct()
        }.toMap().toMutableMap()

    // Terms sharing a product id are merged. A product with a plain term on r1 and a bundle term
    // holding r1 and r2 maps to [r1, r2], and null resources are dropped.
    private fun createProductsToResourcesMap() =
        terms.groupBy { it.productId }.map { entry ->
            entry.key to entry.value
                .mapNotNull { getResources(it) }
                .flatten().mapNotNull { it?.rid }.distinct()
        }.toMap().toMutableMap()


    // A bundle term resolves to the resources of the BundleResources entry whose bundleId matches
    // its rid, or null if none matches. Any other term gives a one-item list with its own
    // resource, which may be null.
    private fun getResources(it: Term) =
        if (it.resource.isBundle())
            bundleResources.find { bundleResources ->
                bundleResources.bundleId == it.resource?.rid
            }?.resources
        else listOf(it.resource)

    // False when the term resolves to no resources or none has the given rid.
    private fun isResourceFromFunctionality(it: Term, resourceId: String) =
        getResources(it)?.find { resource -> resource?.rid == resourceId }?.rid == resourceId


    fun updateConfig(terms: List<Term>, bundleResources: List<BundleResources>) {
        this.bundleResources = bundleResources
        this.terms = terms

        paywallPreferences.setProductsNames(createProductsNames())
        paywallPreferences.setFunctionalityProductsIdMap(createFunctionalityProductsIdMap())
        paywallPreferences.setProductsToResourcesMap(createProductsToResourcesMap())
    }
}
