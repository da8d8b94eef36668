/*
 * Implements TermsRepository by handing each method to one API client: terms come from
 * TermsApiClient and bundle resources from BundleApiClient.
 */
package pl.lordator.android.lib.paywall.term.repository

import java.io.IOException

import javax.inject.Inject

import pl.lordator.android.lib.paywall.bundle.BundleApiClient
import pl.lordator.android.lib.paywall.piano.model.BundleResources
import pl.lordator.android.lib.paywall.piano.model.Term
import pl.lordator.android.lib.paywall.term.api.TermsApiClient

internal class TermsRepositoryData @Inject constructor(
    private val termsApiClient: TermsApiClient,
    private val bundleApiClient: BundleApiClient
) : TermsRepository {
    /**
     * An override cannot restate a default, so a call without list still uses the interface
     * default and fetches the names first.
     */
    override fun getTermsBundle(list: List<Term>): List<BundleResources> {
        return bundleApiClient.getBundleResourceMembers(list)
    }

    @Throws(IOException::class)
    override fun getTermsNames(): List<Term> {
        return termsApiClient.getAndroidTermsNames()
    }
}
