/*
 * Fetches the publisher terms through PianoApi and keeps only the terms that carry a usable
 * product id.
 */
package pl.lordator.android.lib.paywall.term.api

import java.io.IOException
import javax.inject.Inject
import pl.lordator.android.lib.paywall.piano.api.PianoApi
import pl.lordator.android.lib.paywall.piano.api.definition.executeGetList
import pl.lordator.android.lib.paywall.piano.model.Term

class TermsApiClient @Inject internal constructor(private val pianoApi: PianoApi) {
    /**
     * A null publisherTermApi yields an empty list. Blank product ids and the literal text "null"
     * are filtered out.
     */
    @Throws(IOException::class)
    fun getAndroidTermsNames(): List<Term> = pianoApi.publisherTermApi?.executeGetList()
        ?.filter { !it.productId.isNullOrBlank() && it.productId != "null" }.orEmpty()
}
