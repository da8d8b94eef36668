/*
 * Lists publisher terms from the Piano API. Terms whose productId is blank or the literal text
 * null are dropped, and a null response gives an empty list, while API and JSON errors propagate
 * to the caller.
 */
package pl.lordator.android.lib.paywall.price

import io.piano.android.api.common.ApiException
import javax.inject.Inject
import org.json.JSONException
import pl.lordator.android.lib.paywall.piano.api.PianoApiClient
import pl.lordator.android.lib.paywall.piano.model.Term

class TermsClient @Inject constructor(private val pianoApiClient: PianoApiClient) {

	@Throws(ApiException::class, JSONException::class)
	fun getAndroidTermsNames(): List<Term> =
		pianoApiClient.publisherTermApi.list()?.asSequence()?.filterNot { term ->
			term.productId.isBlank() || term.productId == "null"
		}?.toList() ?: emptyList()
}
