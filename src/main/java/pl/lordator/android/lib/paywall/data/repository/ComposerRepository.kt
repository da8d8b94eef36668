/*
 * Contract for obtaining a paywall result for a composer request, emitted once as a Single.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.reactivex.Single
import pl.lordator.android.lib.paywall.composer.ComposerRequest
import pl.lordator.android.lib.paywall.composer.ComposerResult

internal interface ComposerRepository {

    fun paywall(item: ComposerRequest): Single<ComposerResult>
}
