/*
 * Keeps the latest terms and bundle resource lists in memory and, when a non-empty term list
 * arrives, derives product lookups from them and stores them in preferences.
 * saveProductsFromTermsToPreferences must run before the private builders are used, because they
 * read the terms and bundleResources fields rather than taking arguments. getResources turns a
 * term into its resources: a bundle's member list, or the term's own resource. Both the
 * functionality map and the product-to-resource map are built from getResources.
 */
package pl.lordator.android.lib.paywall.fetch

import com.evrolio.logger.RingLogger

import javax.inject.Inject
import javax.inject.Singleton

import pl.lordator.android.lib.paywall.PaywallConfiguration
import pl.lordator.android.lib.paywall.logCategory
import pl.lordator.android.lib.paywall.piano.model.BundleResources
import pl.lordator.android.lib.paywall.piano.model.Resource
import pl.lordator.android.lib.paywall.piano.model.Term
import pl.lordator.android.lib.paywall.piano.model.isBundle
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences

@Singleton
class TermsAndPricesProvider @Inject constructor(
    private val paywallPreferences: PaywallPreferences,
    private val pianoConfiguration: PaywallConfiguration,
) {

    /**
     * Overwritten on every save, even with an empty list, so haveActualProductsAndPrices turns
     * false after an empty save.
     */
    var terms: List<Term> = emptyList()

    private var bundleResources: List<BundleResources> = emptyList()

    /**
     * Maps each functionality key to the distinct product ids of terms whose resources contain any
     * of its resource ids. Example: key a with [r1, r2], term T1 (p1, r1) and T2 (p2, bundle
     * holding r1, r2) gives r1 -> [p1, p2] and r2 -> [p2], so a -> [p1, p2]. A key with no match
     * keeps an empty list.
     */
    private fun createFunctionalityProductsIdMap(): Map<String, List<String>> {
        return pianoConfiguration
            .functionalityResourcesIdMap.mapValues { functionalityResourcesList ->
                functionalityResourcesList.value
                    .map { resourceId ->
                        terms
                            .filter { isResourceFromFunctionality(it, resourceId) }
                            .mapNotNull { it.productId }
                    }.flatten().distinct()
            }.toMutableMap()
    }

    private fun createProductsNames(terms: List<Term>) =
        terms.mapNotNull { it.productId }.distinct().toMutableList()

    /**
     * Null product ids are filtered out before grouping, which is what makes the later non-null
     * assertion hold. Each product maps to the distinct rids across all its terms, and a bundle
     * missing from bundleResources adds nothing.
     */
    private fun createProductsToResourcesMap(): MutableMap<String, List<String>> =
        terms
            .filter { it.productId != null }
            .groupBy { it.productId }
            .map { entry ->
                entry.key to
                        entry.value
                            .mapNotNull { getResources(it) }
                            .flatten()
                            .mapNotNull { it?.rid }
                            .distinct()
            }
            .associate { it.first!! to it.second }
            .toMap()
            .toMutableMap()

    /**
     * Returns null when no stored bundle's bundleId equals the term's resource rid.
     */
    private fun getResources(term: Term): List<Resource?>? =
        if (term.resource.isBundle())
            bundleResources
                .firstOrNull { it.bundleId == term.resource?.rid }
                ?.resources
        else listOf(term.resource)

    /**
     * True only if some resolved resource carries that rid; a null resolution yields false.
     */
    private fun isResourceFromFunctionality(term: Term, resourceId: String): Boolean =
        getResources(term)?.firstOrNull { it?.rid == resourceId }?.rid == resourceId

    /**
     * Prices are only read here; nothing in this class writes them.
     */
    fun haveActualProductsAndPrices() =
        terms.isNotEmpty() && paywallPreferences.readProductsNames().isNotEmpty() &&
                paywallPreferences.readProductsPrices().isNotEmpty()


    fun saveProductsFromTermsToPreferences(terms: List<Term>, bundleResources: List<BundleResources>) {
        this.bundleResources = bundleResources
        this.terms = terms
        // An empty list leaves stored preferences untouched, though the in-memory fields are
        // already replaced.
        if (terms.isNotEmpty()) {
            RingLogger.info("Save products from terms to preferences ${this.terms}", logCategory)
            paywallPreferences.setTerms(this.terms)
            paywallPreferences.setProductsNames(createProductsNames(this.terms))
            paywallPreferences.setFunctionalityProductsIdMap(createFunctionalityProductsIdMap())
            paywallPreferences.setProductsToResourcesMap(createProductsToResourcesMap())
        } else {
            RingLogger.info("In updateConfig new terms are empty!", logCategory)
        }
    }
}
