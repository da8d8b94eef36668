/*
 * Fetches the member resources of bundle terms from the Piano publisher resource API.
 * getBundleResourceMembers narrows the terms to distinct bundle resource ids, then the private
 * helper requests each id on a parallel stream and drops the null answers.
 */
package pl.lordator.android.lib.paywall.bundle

import java.util.stream.Collectors
import javax.inject.Inject
import pl.lordator.android.lib.paywall.piano.api.PianoApi
import pl.lordator.android.lib.paywall.piano.api.definition.executeGetBundleMembersResources
import pl.lordator.android.lib.paywall.piano.model.BundleResources
import pl.lordator.android.lib.paywall.piano.model.Term
import pl.lordator.android.lib.paywall.piano.model.isBundle

class BundleApiClient @Inject internal constructor(
    private val pianoApi: PianoApi,
) {

    private fun getBundleResourceMembersParallel(list: List<String>): List<BundleResources> {
        // Yields null for an id when publisherResourceApi is null, so every id is skipped in that
        // case.
        val fetchBundleMembers: (String) -> BundleResources? = { rid ->
            pianoApi.publisherResourceApi?.executeGetBundleMembersResources(rid)
        }
        // The stream from a List is ordered, so Collectors.toList keeps the input id order even
        // when run in parallel; nulls are removed only after collecting.
        return list
            .parallelStream()
            .map(fetchBundleMembers)
            .let { it.collect(Collectors.toList()) }
            .mapNotNull { it }
    }

    fun getBundleResourceMembers(list: List<Term>): List<BundleResources> {
        return list
            .filter { it.resource.isBundle() }
            .mapNotNull { it.resource?.rid }
            .distinct()
            .let(this::getBundleResourceMembersParallel)
    }
}
