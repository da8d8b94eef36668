/*
 * Puts two clients behind one repository: the terms client supplies the Android term names, and
 * the bundle client resolves bundle resources for a term list. Both calls block.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.piano.android.api.common.ApiException
import javax.inject.Inject
import org.json.JSONException
import pl.lordator.android.lib.paywall.bundle.BundleClient
import pl.lordator.android.lib.paywall.piano.model.BundleResources
import pl.lordator.android.lib.paywall.piano.model.Term
import pl.lordator.android.lib.paywall.price.TermsClient

internal class TermsDataRepository @Inject constructor(private val termsClient: TermsClient, private val bundleClient: BundleClient) : TermsRepository {

    @Throws(ApiException::class, JSONException::class)
    override fun getTermsNames(): List<Term> {
        return termsClient.getAndroidTermsNames()
    }

    /**
     * Called with no list, the interface default fetches term names first, so ApiException or
     * JSONException can also surface here.
     */
    override fun getTermsBundle(list: List<Term>): List<BundleResources> {
        return bundleClient.getBundleResourceMembers(list)
    }
}
