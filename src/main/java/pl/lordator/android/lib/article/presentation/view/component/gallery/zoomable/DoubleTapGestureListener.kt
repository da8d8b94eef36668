/*
 * Handles double-tap gestures on a zoomable drawee view. A plain double tap toggles between the
 * minimum and maximum scale around the tapped point with an animation, while a double tap followed
 * by a drag zooms continuously with vertical movement. ACTION_DOWN stores the anchor point in view
 * and image coordinates and the starting scale in fields, which later MOVE and UP events reuse.
 * Each change is reported through onZoomChanged, with true when the view ends above the minimum
 * scale.
 */
package pl.lordator.android.lib.article.presentation.view.component.gallery.zoomable

import android.graphics.PointF
import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs
import kotlin.math.hypot

class DoubleTapGestureListener(
    private val mDraweeView: ZoomableDraweeView,
    var onZoomChanged: (newZoomState: Boolean) -> Unit
) : GestureDetector.SimpleOnGestureListener() {

    private val mDoubleTapViewPoint = PointF()
    private val mDoubleTapImagePoint = PointF()
    private var mDoubleTapScale = 1f
    private var mDoubleTapScroll = false

    /**
     * The factor grows with vertical distance from the down point: from scale 2, dragging down 200
     * px gives 2 × 1.2 = 2.4, and dragging up 200 px gives 2 / 1.2 ≈ 1.67, so the scale never
     * turns negative.
     */
    private fun calcScale(currentViewPoint: PointF): Float {
        val y: Float = currentViewPoint.y - mDoubleTapViewPoint.y
        // scale step per pixel of vertical drag
        val dragFactor: Float = 0.001f * abs(x = y) + 1
        return if (y < 0) {
            mDoubleTapScale / dragFactor
        } else {
            mDoubleTapScale * dragFactor
        }
    }

    /**
     * A straight-line distance is used, so a move of (12, 16) px is exactly 20 and does not yet
     * start a drag.
     */
    private fun shouldStartDoubleTapScroll(viewPoint: PointF): Boolean {
        val distanceMoved: Double = hypot(
            x = (viewPoint.x - mDoubleTapViewPoint.x).toDouble(),
            y = (viewPoint.y - mDoubleTapViewPoint.y).toDouble()
        )
        return distanceMoved > DOUBLE_TAP_SCROLL_THRESHOLD
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        // The view's controller must be an AbstractAnimatedZoomableController, or this cast
        // throws.
        val controller = mDraweeView.zoomableController as AbstractAnimatedZoomableController
        val eventViewPoint = PointF(e.x, e.y)
        val eventImagePoint = controller.mapViewToImage(eventViewPoint)
        val maxScale = controller.maxScaleFactor
        val minScale = controller.minScaleFactor

        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mDoubleTapViewPoint.set(eventViewPoint)
                mDoubleTapImagePoint.set(eventImagePoint)
                mDoubleTapScale = controller.scaleFactor
            }
            MotionEvent.ACTION_MOVE -> {
                // Once the drag has started it stays on until ACTION_UP, even if the finger comes
                // back near the anchor.
                mDoubleTapScroll = mDoubleTapScroll || shouldStartDoubleTapScroll(eventViewPoint)
                if (mDoubleTapScroll) {
                    val newScale: Float = calcScale(eventViewPoint)
                    controller.zoomToPoint(newScale, mDoubleTapImagePoint, mDoubleTapViewPoint)
                    onZoomChanged(newScale != minScale && true)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (mDoubleTapScroll) {
                    val newScale: Float = calcScale(eventViewPoint)
                    controller.zoomToPoint(newScale, mDoubleTapImagePoint, mDoubleTapViewPoint)
                    onZoomChanged(newScale != minScale)
                } else {
                    // The midpoint picks the direction: with min 1 and max 4 the midpoint is 2.5,
                    // so a tap at scale 1 zooms to 4 and a tap at scale 3 zooms back to 1.
                    if (controller.scaleFactor < (maxScale + minScale) / 2) {
                        controller.zoomToPoint(maxScale, eventImagePoint, eventViewPoint, 7, DURATION_MS.toLong(), null)
                        onZoomChanged(true)
                    } else {
                        controller.zoomToPoint(minScale, eventImagePoint, eventViewPoint, 7, DURATION_MS.toLong(), null)
                        onZoomChanged(false)
                    }
                }
                // Clearing the flag makes the next double tap start as a plain tap.
                mDoubleTapScroll = false
            }
        }
        return true
    }

    companion object {
        private const val DOUBLE_TAP_SCROLL_THRESHOLD = 20

        private const val DURATION_MS = 300
    }
}
