package pl.lordator.android.lib.article.presentation.view.component.gallery.zoomable

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.GenericDraweeView

/**
 * Drawee view whose image can be pinched, dragged and (through a tap listener) double-tapped to
 * zoom; the drawing goes through the transform of its [zoomableController].
 */
open class ZoomableDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GenericDraweeView(context, attrs, defStyleAttr) {

    val zoomableController: DefaultZoomableController = AnimatedZoomableController().also {
        it.onTransformChanged = { invalidate() }
    }

    private val imageBounds = RectF()
    private val viewBounds = RectF()
    private var tapDetector: GestureDetector? = null
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomableController.scaleBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    init {
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
    }

    fun setTapListener(tapListener: GestureDetector.SimpleOnGestureListener) {
        tapDetector = GestureDetector(context, tapListener)
    }

    override fun onDraw(canvas: Canvas) {
        updateBounds()
        val saveCount = canvas.save()
        canvas.concat(zoomableController.transform)
        super.onDraw(canvas)
        canvas.restoreToCount(saveCount)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false
        updateBounds()
        tapDetector?.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (event.pointerCount == 1 && !scaleDetector.isInProgress && zoomableController.isZoomed) {
                    zoomableController.translateBy(event.x - lastX, event.y - lastY)
                }
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining)
                lastY = event.getY(remaining)
            }
        }
        // While zoomed the pager must not take the drag away.
        if (zoomableController.isZoomed || scaleDetector.isInProgress) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return true
    }

    private fun updateBounds() {
        hierarchy.getActualImageBounds(imageBounds)
        viewBounds.set(0f, 0f, width.toFloat(), height.toFloat())
        zoomableController.setBounds(imageBounds, viewBounds)
    }
}
