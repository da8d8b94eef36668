package pl.lordator.android.lib.article.presentation.view.component.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.futured.hauler.LockableNestedScrollView
import com.facebook.drawee.backends.pipeline.Fresco
import pl.lordator.android.lib.article.R
import pl.lordator.android.lib.article.presentation.view.component.gallery.extension.setDistractingFreeMode
import pl.lordator.android.lib.article.presentation.view.component.gallery.zoomable.DoubleTapGestureListener
import pl.lordator.android.lib.article.presentation.view.component.gallery.zoomable.IgnoredZoomableDraweeView

/**
 * One zoomable page per gallery item, with its description below. The image view of a page is
 * tagged with the page position.
 */
class GalleryAdapter(private val items: List<GalleryItemData>) : PagerAdapter() {

    var parentScrollView: LockableNestedScrollView? = null

    var onZoomChanged: (zoomedIn: Boolean) -> Unit = { }

    /**
     * In distraction-free mode the descriptions are hidden.
     */
    var distractingFreeMode: Boolean = false
        set(value) {
            field = value
            descriptions.forEach { it.setDistractingFreeMode(value) }
        }

    private val descriptions = mutableSetOf<TextView>()

    override fun getCount(): Int = items.size

    override fun getPageTitle(position: Int): CharSequence = "${position + 1}/${items.size}"

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        val view = LayoutInflater.from(container.context).inflate(R.layout.view_gallery_item, container, false)
        view.findViewById<IgnoredZoomableDraweeView>(R.id.gallery_image)?.apply {
            tag = position
            parentScrollView = this@GalleryAdapter.parentScrollView
            onZoomChanged = { this@GalleryAdapter.onZoomChanged(it) }
            setTapListener(DoubleTapGestureListener(this) { this@GalleryAdapter.onZoomChanged(it) })
            controller = Fresco.newDraweeControllerBuilder().setUri(item.imageUrl).setOldController(controller).build()
        }
        view.findViewById<TextView>(R.id.gallery_image_description)?.apply {
            text = item.description
            visibility = if (item.description.isNullOrEmpty() || distractingFreeMode) View.GONE else View.VISIBLE
            if (!item.description.isNullOrEmpty()) descriptions.add(this)
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        val view = item as View
        view.findViewById<TextView>(R.id.gallery_image_description)?.let { descriptions.remove(it) }
        container.removeView(view)
    }
}
