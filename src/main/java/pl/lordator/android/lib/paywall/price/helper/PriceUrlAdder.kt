/*
 * Builds the paywall template URL with stored product prices appended as query parameters. For
 * each stored product name, offer entries from the template's context variables are merged into
 * that product's saved plan map and written back. The merged plans then decide which saved price
 * keys are appended.
 */
package pl.lordator.android.lib.paywall.price.helper

import android.net.Uri
import javax.inject.Inject
import pl.lordator.android.lib.paywall.composer.data.ComposerResult
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences

class PriceUrlAdder @Inject constructor(private val paywallPreferences: PaywallPreferences) {

    fun addPricesWithIntroductoryToTemplateUrl(template: ComposerResult.ShowTemplate): String {
        val url = Uri.parse(template.url).buildUpon()


        val offer = "offer"
        val price = "price"
        paywallPreferences.readProductsNames().forEach { productName ->
            val productPlans = paywallPreferences.readProductPlans(productName)?.toMutableMap() ?: mutableMapOf()
            // Keys containing "offer" become plan names without the "offer_" prefix, so
            // offer_monthly maps to monthly; the same offers are merged into every product.
            val offers = template.contextVariables.filter {
                it.key.contains(offer)
            }.mapKeys {
                it.key.substringAfter("${offer}_")
            }.mapValues {
                it.value.toString()
            }
            offers.forEach {
                productPlans[it.key] = it.value.toString()
            }
            paywallPreferences.setProductPlans(productName, productPlans)
            val pricesToAdd = LinkedHashMap<String, String>()
            paywallPreferences.readProductsPrices().forEach { product ->
                productPlans.forEach {
                    // A plan with an empty value takes regular keys such as basic_monthly_price;
                    // with value intro, basic_monthly_intro_price is added under the name
                    // basic_monthly_price.
                    if ((it.value == null || it.value.isNullOrEmpty()) && product.key.startsWith("${productName}_${it.key}_${price}")) {
                        pricesToAdd[product.key] = product.value
                    } else if (it.value.isNotEmpty() && product.key.startsWith("${productName}_${it.key}_${it.value}_")) {
                        // Introductory price keys drop the plan value from their name
                        pricesToAdd[product.key.replace("${it.value}_", "")] = product.value
                    }
                }
            }
            pricesToAdd.forEach {
                url.appendQueryParameter(it.key, it.value)
            }
        }
        return url.build().toString()
    }
}
