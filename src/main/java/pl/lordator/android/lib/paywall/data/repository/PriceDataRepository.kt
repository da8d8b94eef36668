/*
 * Delegates price updates to the price update executor and returns its Single map of strings to
 * strings unchanged.
 */
package pl.lordator.android.lib.paywall.data.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.lordator.android.lib.paywall.price.PriceUpdateExecutor

internal class PriceDataRepository @Inject constructor(private val priceUpdateExecutor: PriceUpdateExecutor) : PriceRepository {

    override fun updatePrice(): Single<Map<String, String>> {
        return priceUpdateExecutor.execute()
    }
}
