/*
 * Small view animations for the gallery: fading views out and in, toggling them for a
 * distraction-free mode, and animating the current pager page back to its minimum zoom.
 */
package pl.lordator.android.lib.article.presentation.view.component.gallery.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.PointF
import android.view.View
import androidx.viewpager.widget.ViewPager
import pl.lordator.android.lib.article.presentation.view.component.gallery.zoomable.AnimatedZoomableController
import pl.lordator.android.lib.article.presentation.view.component.gallery.zoomable.ZoomableDraweeView

/**
 * Fades to transparent and only sets GONE when the fade ends, so the view keeps its space during
 * the fade.
 */
internal fun View.animateHide() {
    animate().alpha(0f).setListener(
        object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                visibility = View.GONE
            }
        }
    )
}

/**
 * Pages must be tagged with their position as the tag; if no view matches, or its controller is
 * not an AnimatedZoomableController, nothing happens.
 */
internal fun ViewPager.animateResetZoom() {
    ((findViewWithTag<View>(currentItem) as ZoomableDraweeView?)
        ?.zoomableController as? AnimatedZoomableController)
        ?.let {
            // The zoom goes back to the minimum scale over 300 ms, with the same arguments that
            // the double-tap listener uses.
            it.zoomToPoint(it.minScaleFactor, PointF(), PointF(), 7, 300L, null)
        }
}

internal fun View.animateShow() {
    visibility = View.VISIBLE
    // A listener set on a ViewPropertyAnimator stays for later animations, so without clearing it
    // this fade-in would end with the hide listener setting GONE.
    animate().alpha(1f).setListener(null)
}

/**
 * True hides the view and false shows it.
 */
internal fun View.setDistractingFreeMode(visibility: Boolean) = when {
    visibility -> animateHide()
    else -> animateShow()
}
