/*
 * Process-wide count of detail views, starting at zero and never reset here. AtomicLong keeps
 * concurrent increments from being lost.
 */
package pl.lordator.android.lib.article.presentation.presenter

import java.util.concurrent.atomic.AtomicLong

object SessionDetailViewsCounter {
    private var detailViewsCount = AtomicLong()

    fun getDetailViewsCount(): Long {
        return detailViewsCount.get()
    }

    fun increment() {
        detailViewsCount.incrementAndGet()
    }
}
