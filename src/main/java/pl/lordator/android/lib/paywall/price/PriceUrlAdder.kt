/*
 * Appends every stored product price to the template URL as a query parameter named by its stored
 * key.
 */
package pl.lordator.android.lib.paywall.price

import android.net.Uri
import javax.inject.Inject
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences

class PriceUrlAdder @Inject constructor(private val paywallPreferences: PaywallPreferences) {

	fun addPricesToTemplateUrl(templateUrl: String): String {
		with(Uri.parse(templateUrl).buildUpon()) {
			// Parameters are appended, not replaced, so a name already in the template ends up
			// present twice.
			paywallPreferences.readProductsPrices().forEach { appendQueryParameter(it.key, it.value) }
			return build().toString()
		}
	}
}
