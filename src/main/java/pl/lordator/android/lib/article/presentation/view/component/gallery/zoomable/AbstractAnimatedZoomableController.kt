package pl.lordator.android.lib.article.presentation.view.component.gallery.zoomable

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Matrix
import android.graphics.PointF

/**
 * Zoom controller that can move to a new zoom over time instead of at once.
 */
abstract class AbstractAnimatedZoomableController : DefaultZoomableController() {

    private var animator: ValueAnimator? = null

    /**
     * Animates to [scale] with [imagePoint] landing on [viewPoint] over [durationMs]; the whole
     * transform is always kept within limits, whatever [limitFlags] asks.
     */
    fun zoomToPoint(
        scale: Float,
        imagePoint: PointF,
        viewPoint: PointF,
        @Suppress("UNUSED_PARAMETER") limitFlags: Int,
        durationMs: Long,
        onAnimationComplete: Runnable?
    ) {
        animator?.cancel()
        val target = calculateZoomToPointTransform(scale, imagePoint, viewPoint)
        if (durationMs <= 0) {
            setTransform(target)
            onAnimationComplete?.run()
            return
        }
        val start = FloatArray(9).also { transform.getValues(it) }
        val end = FloatArray(9).also { target.getValues(it) }
        val current = FloatArray(9)
        val frame = Matrix()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMs
            addUpdateListener { animation ->
                val fraction = animation.animatedValue as Float
                for (i in current.indices) current[i] = start[i] + (end[i] - start[i]) * fraction
                frame.setValues(current)
                setTransform(frame)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onAnimationComplete?.run()
                }
            })
            start()
        }
    }
}
