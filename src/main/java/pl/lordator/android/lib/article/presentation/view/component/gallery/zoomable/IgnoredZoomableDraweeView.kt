/*
 * A zoomable drawee view that reports when its image goes into or out of a zoomed state, and locks
 * its parent LockableNestedScrollView while zoomed, so panning the image does not scroll the
 * parent. After each touch it compares the controller's scale with the one from the previous
 * event, then decides whether the parent may scroll.
 */
package pl.lordator.android.lib.article.presentation.view.component.gallery.zoomable

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import app.futured.hauler.LockableNestedScrollView

/**
 * Tolerance for treating the image as unzoomed: with a minimum of 1.0, a scale of 1.005 still lets
 * the parent scroll.
 */
private const val SCALE_DELTA = 0.01f

class IgnoredZoomableDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZoomableDraweeView(context, attrs, defStyleAttr) {

    internal var onZoomChanged: (zoomedIn: Boolean) -> Unit = { }

    internal var parentScrollView: LockableNestedScrollView? = null

    /**
     * This is read during construction, so the controller must already be a
     * DefaultZoomableController by then.
     */
    private var previousScaleFactor = (zoomableController as DefaultZoomableController).minScaleFactor

    private val isScaleFactorChange
        get() = scaleFactor != previousScaleFactor

    private val scaleFactor
        get() = (zoomableController as DefaultZoomableController).scaleFactor

    private val isScrollEnabled
        get() = scaleFactor <= (zoomableController as DefaultZoomableController).minScaleFactor + SCALE_DELTA

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val subviewTouched = super.onTouchEvent(event)

        val isScrollEnabled = isScrollEnabled

        // Zoom changes are reported only when the controller handled the touch and the scale moved
        // since the last event.
        if (subviewTouched && isScaleFactorChange) {
            onZoomChanged(!isScrollEnabled)
        }

        previousScaleFactor = scaleFactor

        when {
            subviewTouched && !isScrollEnabled -> parentScrollView?.isScrollEnabled = false
            // The parent stays locked while a handled touch leaves the image zoomed, and its
            // scrolling is only restored, to match the zoom state, when the finger lifts.
            event?.action == MotionEvent.ACTION_UP -> parentScrollView?.isScrollEnabled = isScrollEnabled
        }

        return subviewTouched
    }
}
