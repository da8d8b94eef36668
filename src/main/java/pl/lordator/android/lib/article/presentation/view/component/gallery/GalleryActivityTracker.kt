/*
 * Builds named analytics events from GalleryAnalyticsData when the gallery opens or closes, and
 * sends each one through the injected analytics tracker. The open event carries the title. The
 * close event carries the total, seen and unique-seen image counts instead.
 */
package pl.lordator.android.lib.article.presentation.view.component.gallery

import javax.inject.Inject

import pl.lordator.android.lib.analytics.onet.Analytics
import pl.lordator.android.lib.analytics.onet.event.Event

class GalleryActivityTracker @Inject constructor(val analytics: Analytics) {

    fun trackCloseGallery(analyticsData: GalleryAnalyticsData) = Event.builder()
            .name("DETAIL_IMAGE_GALLERY_CLOSE")
            .parameter("URL", analyticsData.articleUrl)
            .parameter("DETAIL_UUID", analyticsData.articleUuid)
            .parameter("IMAGES_TOTAL", analyticsData.imagesTotal)
            .parameter("IMAGES_SEEN", analyticsData.imagesSeen)
            .parameter("UNIQUE_IMAGES_SEEN", analyticsData.uniqueImagesSeen)
            .build().track()

    fun trackOpenGallery(analyticsData: GalleryAnalyticsData) = Event.builder()
            .name("DETAIL_IMAGE_GALLERY_OPEN")
            .parameter("URL", analyticsData.articleUrl)
            .parameter("DETAIL_UUID", analyticsData.articleUuid)
            .parameter("IMAGES_TOTAL", analyticsData.imagesTotal)
            .parameter("TITLE", analyticsData.title)
            .build().track()

    /**
     * Send step shared by both events, so each builder chain ends in a single tracker call.
     */
    private fun Event.track() {
        analytics.tracker.trackEvent(this)
    }
}
