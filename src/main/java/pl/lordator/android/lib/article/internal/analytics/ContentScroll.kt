/*
 * Holds the latest scroll offset and content size in pixels and turns them into a
 * KeepAliveContentStatus snapshot. Until update is called, the snapshot reports zeros.
 */
package pl.lordator.android.lib.article.internal.analytics

import com.evrolio.tracking.data.ContentSize
import com.evrolio.tracking.data.KeepAliveContentStatus

internal class ContentScroll(
    var scrollOffsetPx: Int = 0,
    var widthPx: Int = 0,
    var heightPx: Int = 0,
) {
    fun getConsentStatus() =
        KeepAliveContentStatus(
            scrollOffsetPx = scrollOffsetPx,
            contentSize = ContentSize(
                width = widthPx,
                height = heightPx
            )
        )

    fun update(
        scrollY: Int,
        containerWidth: Int,
        maximumScrollRange: Int,
    ) {
        this.scrollOffsetPx = scrollY
        this.widthPx = containerWidth
        // The maximum scroll range is stored as the height, so the reported height is the
        // scrollable extent rather than the visible height.
        this.heightPx = maximumScrollRange
    }
}
