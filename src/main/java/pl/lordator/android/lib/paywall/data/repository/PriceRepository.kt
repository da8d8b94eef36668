/*
 * Contract for refreshing prices, emitted once as a string-to-string map.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.reactivex.Single

internal interface PriceRepository {

    fun updatePrice(): Single<Map<String, String>>
}
