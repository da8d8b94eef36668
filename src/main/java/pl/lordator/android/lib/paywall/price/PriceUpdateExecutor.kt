package pl.lordator.android.lib.paywall.price

import jc.n_2

/**
 * Source of product prices, keyed by product name.
 */
interface PriceUpdateExecutor {
    fun execute(): n_2<Map<String, String>>
}
