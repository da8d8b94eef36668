/*
 * Resolves which resources the bundles named in a list of terms contain. Terms whose resource is a
 * bundle are reduced to distinct resource ids. Each id's members are then fetched through
 * PianoApiClient's bundle API on a parallel stream, and null responses are dropped.
 */
package pl.lordator.android.lib.paywall.bundle

import javax.inject.Inject

import kotlin.streams.toList

import pl.lordator.android.lib.paywall.piano.api.PianoApiClient
import pl.lordator.android.lib.paywall.piano.model.BundleResources
import pl.lordator.android.lib.paywall.piano.model.Term
import pl.lordator.android.lib.paywall.piano.model.isBundle

class BundleClient @Inject constructor(private val pianoApiClient: PianoApiClient) {
    /**
     * Requests the members of every bundle RID in rids in parallel; null responses are dropped.
     */
    private fun getBundleResourceMembersParallel(rids: List<String>): List<BundleResources> {
        val stream = rids.parallelStream()
        // Requests run concurrently on the common fork-join pool; collecting keeps the results in
        // rid order.
        val responses = stream.map { rid -> pianoApiClient.getResourceBundleApi().getBundleResourceMembers(rid) }
        return responses.toList().filterNotNull()
    }

    fun getBundleResourceMembers(list: List<Term>): List<BundleResources> {
        val accessBundle = list.filter { it.resource.isBundle() }
        // distinct stops a bundle shared by several terms from being requested twice, and null
        // rids are skipped.
        val rids = accessBundle.mapNotNull { it.resource?.rid }.distinct()
        return getBundleResourceMembersParallel(rids)
    }


}
