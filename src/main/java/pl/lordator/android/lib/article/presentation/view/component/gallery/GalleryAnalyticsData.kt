package pl.lordator.android.lib.article.presentation.view.component.gallery

import java.io.Serializable

/**
 * The article a gallery was opened from and what has been seen of it, for the open and close
 * events.
 */
class GalleryAnalyticsData(
    val articleUrl: String?,
    val articleUuid: String?,
    val imagesTotal: Int,
    val title: String?,
) : Serializable {

    var imagesSeen: Int = 0
        private set

    private val seenPositions = HashSet<Int>()

    val uniqueImagesSeen: Int
        get() = seenPositions.size

    fun imageSelected(position: Int) {
        imagesSeen++
        seenPositions.add(position)
    }
}
