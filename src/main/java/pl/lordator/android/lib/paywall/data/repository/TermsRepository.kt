/*
 * Contract for fetching terms and the bundle resources linked to them, both as blocking calls.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.piano.android.api.common.ApiException
import org.json.JSONException
import pl.lordator.android.lib.paywall.piano.model.BundleResources
import pl.lordator.android.lib.paywall.piano.model.Term

internal interface TermsRepository {

    @Throws(ApiException::class, JSONException::class)
    fun getTermsNames(): List<Term>

    /**
     * The default evaluates getTermsNames at call time, so omitting the list costs an extra fetch
     * that can throw.
     */
    fun getTermsBundle(list: List<Term> = getTermsNames()): List<BundleResources>
}
