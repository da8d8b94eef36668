/*
 * Installs shared-element callbacks on an activity's enter or exit transition. When the
 * shared-element transition ends, each callback makes the drawable of every SimpleDraweeView among
 * the shared views visible again.
 */
package pl.lordator.android.lib.article.presentation.view.component.gallery.extension

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.SharedElementCallback
import com.facebook.drawee.view.SimpleDraweeView

/**
 * A fresh callback is built on each call, so the enter and exit transitions never share one
 * instance.
 */
private fun createSharedElementCallback() = object : SharedElementCallback() {
    override fun onSharedElementEnd(sharedElementNames: List<String>?, sharedElements: List<View>, sharedElementSnapshots: List<View>?) {
        super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots)
        // Views of any other type are skipped, and a SimpleDraweeView with no drawable is left
        // alone.
        sharedElements.filterIsInstance<SimpleDraweeView>().forEach {
            it.drawable?.setVisible(true, true)
        }
    }
}

fun Activity.fixEnterTransaction() {
    ActivityCompat.setEnterSharedElementCallback(this, createSharedElementCallback())
}

fun Activity.fixExitTransaction() {
    ActivityCompat.setExitSharedElementCallback(this, createSharedElementCallback())
}
