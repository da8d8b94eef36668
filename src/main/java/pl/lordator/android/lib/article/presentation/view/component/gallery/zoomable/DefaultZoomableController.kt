package pl.lordator.android.lib.article.presentation.view.component.gallery.zoomable

import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF

/**
 * Holds the zoom transform of a [ZoomableDraweeView]: a uniform scale between [minScaleFactor] and
 * [maxScaleFactor] plus a translation that keeps the zoomed image over the view. Image points are
 * relative to the image bounds (0..1 on each axis).
 */
open class DefaultZoomableController {

    val transform = Matrix()

    var minScaleFactor = 1f

    var maxScaleFactor = 2f

    internal var onTransformChanged: () -> Unit = { }

    private val imageBounds = RectF()
    private val viewBounds = RectF()
    private val values = FloatArray(9)

    val scaleFactor: Float
        get() {
            transform.getValues(values)
            return values[Matrix.MSCALE_X]
        }

    val isZoomed: Boolean
        get() = scaleFactor > minScaleFactor

    internal fun setBounds(image: RectF, view: RectF) {
        imageBounds.set(image)
        viewBounds.set(view)
    }

    /**
     * The image point (relative to the image bounds) shown at the given view point.
     */
    fun mapViewToImage(viewPoint: PointF): PointF {
        val point = floatArrayOf(viewPoint.x, viewPoint.y)
        val inverse = Matrix()
        transform.invert(inverse)
        inverse.mapPoints(point)
        return PointF(
            (point[0] - imageBounds.left) / imageBounds.width().coerceAtLeast(1f),
            (point[1] - imageBounds.top) / imageBounds.height().coerceAtLeast(1f)
        )
    }

    /**
     * Zooms to [scale] (kept within the limits) so that [imagePoint] lands on [viewPoint].
     */
    open fun zoomToPoint(scale: Float, imagePoint: PointF, viewPoint: PointF) {
        setTransform(calculateZoomToPointTransform(scale, imagePoint, viewPoint))
    }

    internal fun scaleBy(factor: Float, focusX: Float, focusY: Float) {
        val scale = (scaleFactor * factor).coerceIn(minScaleFactor, maxScaleFactor) / scaleFactor
        transform.postScale(scale, scale, focusX, focusY)
        limitTranslation(transform)
        onTransformChanged()
    }

    internal fun translateBy(dx: Float, dy: Float) {
        transform.postTranslate(dx, dy)
        limitTranslation(transform)
        onTransformChanged()
    }

    protected fun setTransform(newTransform: Matrix) {
        transform.set(newTransform)
        onTransformChanged()
    }

    protected fun calculateZoomToPointTransform(scale: Float, imagePoint: PointF, viewPoint: PointF): Matrix {
        val limitedScale = scale.coerceIn(minScaleFactor, maxScaleFactor)
        val imageX = imageBounds.left + imagePoint.x * imageBounds.width()
        val imageY = imageBounds.top + imagePoint.y * imageBounds.height()
        return Matrix().apply {
            setScale(limitedScale, limitedScale)
            postTranslate(viewPoint.x - imageX * limitedScale, viewPoint.y - imageY * limitedScale)
            limitTranslation(this)
        }
    }

    /**
     * A zoomed image larger than the view is kept covering it; a smaller one is centred.
     */
    private fun limitTranslation(matrix: Matrix) {
        val bounds = RectF(imageBounds)
        matrix.mapRect(bounds)
        matrix.postTranslate(
            limitOffset(bounds.left, bounds.right, viewBounds.left, viewBounds.right),
            limitOffset(bounds.top, bounds.bottom, viewBounds.top, viewBounds.bottom)
        )
    }

    private fun limitOffset(imageStart: Float, imageEnd: Float, viewStart: Float, viewEnd: Float): Float = when {
        imageEnd - imageStart < viewEnd - viewStart -> (viewStart + viewEnd) / 2 - (imageStart + imageEnd) / 2
        imageStart > viewStart -> viewStart - imageStart
        imageEnd < viewEnd -> viewEnd - imageEnd
        else -> 0f
    }
}
