package pl.lordator.android.lib.article.presentation.view.component.gallery

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Calls [onSingleTap] for a tap that did not become a double tap.
 */
class GalleryGestureListener(private val onSingleTap: () -> Unit) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        onSingleTap()
        return true
    }
}
