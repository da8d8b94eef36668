/*
 * Source of terms and of their bundle resources.
 */
package pl.lordator.android.lib.paywall.term.repository

import java.io.IOException

import pl.lordator.android.lib.paywall.piano.model.BundleResources
import pl.lordator.android.lib.paywall.piano.model.Term

interface TermsRepository {

    /**
     * The default argument calls getTermsNames on each call that leaves out list.
     */
    fun getTermsBundle(list: List<Term> = getTermsNames()): List<BundleResources>

    @Throws(IOException::class)
    fun getTermsNames(): List<Term>
}
