/*
 * Measures how long a drawee controller takes from submission to its final image, and passes the
 * elapsed milliseconds to the optional listener.
 */
package app.imaging

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.debug.listener.ImageLoadingTimeListener

public class LoadTimeListener(
    private val listener: ImageLoadingTimeListener?,
) : BaseControllerListener<Any>() {
    private var submitTime: Long = -1L

    private var finalImageTime: Long = -1L

    public override fun onSubmit(
        id: String,
        callerContext: Any?,
    ) {
        submitTime = System.currentTimeMillis()
    }

    public override fun onFinalImageSet(
        id: String,
        imageInfo: Any?,
        animatable: Animatable?,
    ) {
        finalImageTime = System.currentTimeMillis()
        // For example, submitting at 1000 ms and setting the final image at 1350 ms reports 350.
        // Nothing is reported when the listener is null.
        listener?.onFinalImageSet(finalImageTime - submitTime)
    }
}
