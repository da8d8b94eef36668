/*
 * Loads an image from a URI through the Fresco image pipeline and delivers it as an RxJava
 * Observable, scaled and center-cropped to the platform's notification large-icon size. The icon
 * width and height are read once from system dimension resources when the object is built. Each
 * getBitmap call builds a new request and subscribes a bitmap subscriber whose callbacks run on
 * the UI thread executor. A decoded bitmap is emitted through onNext, and a failure that carries a
 * cause is passed to onError.
 */
package pl.lordator.android.lib.audioplayer.internal.notification

import android.content.Context
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import io.reactivex.rxjava3.core.Observable

internal class NotificationLargeImage(context: Context) {
    private val largeIconHeight = context.resources.getDimensionPixelSize(
        android.R.dimen.notification_large_icon_height)
    private val largeIconWidth = context.resources.getDimensionPixelSize(
        android.R.dimen.notification_large_icon_width)

    fun getBitmap(uri: Uri): Observable<Bitmap> = Observable.create<Bitmap> { subscriber ->

        val request = ImageRequestBuilder
            .newBuilderWithSource(uri)
            .build()

        Fresco.getImagePipeline()
            .fetchDecodedImage(request, Any())
            .subscribe(object : BaseBitmapDataSubscriber() {

                // A null bitmap emits nothing, so subscribers simply see no item for that result.
                override fun onNewResultImpl(bitmap: Bitmap?) {
                    bitmap?.let {
                        // extractThumbnail scales the image so it covers the target size, then
                        // crops the center to exactly that size; a 400x200 source for a 100x100
                        // icon is scaled to 200x100, then cropped to its middle 100x100.
                        subscriber.onNext(ThumbnailUtils.extractThumbnail(it, largeIconWidth,
                            largeIconHeight))
                    }
                }

                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                    dataSource.failureCause?.also {
                        subscriber.onError(it)
                    }
                }
            }, UiThreadImmediateExecutorService.getInstance())
    }
}
