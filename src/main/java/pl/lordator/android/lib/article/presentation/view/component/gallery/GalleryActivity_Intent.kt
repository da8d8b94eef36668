package pl.lordator.android.lib.article.presentation.view.component.gallery

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import pl.lordator.android.lib.article.presentation.model.block.BlockModel
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel

private const val EXTRA_GALLERY_ITEMS = "gallery_items"
private const val EXTRA_ANALYTICS_DATA = "gallery_analytics_data"
private const val EXTRA_INIT_POSITION = "gallery_init_position"

/**
 * Opens the gallery on the tapped image, with the image view as the shared element of the
 * transition.
 */
fun startGalleryActivity(
    activity: Activity?,
    imageView: ImageView,
    blocks: List<BlockModel>,
    imageBlockModel: ImageBlockModel,
    analyticsData: GalleryAnalyticsData?,
) {
    activity ?: return
    val position = blocks.getImageUrlPosition(imageBlockModel).coerceAtLeast(0)
    val transitionName = imageBlockModel.imageUrl?.createTransitionName(position)
    imageView.transitionName = transitionName
    val intent = Intent(activity, GalleryActivity::class.java)
        .putExtra(EXTRA_GALLERY_ITEMS, blocks.toGalleryItems())
        .putExtra(EXTRA_ANALYTICS_DATA, analyticsData)
        .putExtra(EXTRA_INIT_POSITION, position)
    val options = transitionName?.let { ActivityOptionsCompat.makeSceneTransitionAnimation(activity, imageView, it) }
    activity.startActivity(intent, options?.toBundle())
}

/**
 * Image URL and page position, so two pages of the same image still get distinct names.
 */
fun String.createTransitionName(position: Int): String = "$this#$position"

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal fun Activity.readGalleryItemsExtra(): ArrayList<GalleryItemData>? =
    intent.getSerializableExtra(EXTRA_GALLERY_ITEMS) as? ArrayList<GalleryItemData>

@Suppress("DEPRECATION")
internal fun Activity.readAnalyticsExtra(): GalleryAnalyticsData? =
    intent.getSerializableExtra(EXTRA_ANALYTICS_DATA) as? GalleryAnalyticsData

internal fun Activity.getInitPositionExtra(): Int = intent.getIntExtra(EXTRA_INIT_POSITION, 0)
