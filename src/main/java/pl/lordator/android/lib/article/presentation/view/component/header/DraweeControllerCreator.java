/*
 * Builds Fresco drawee controllers for an article header image and reuses the controller that was
 * attached before. createAndRequest turns a non-empty URL into a progressive, high-priority image
 * request that is darkened by a postprocessor. An empty URL becomes no request at all. The result
 * is passed to the controller builder together with the stored old controller.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class DraweeControllerCreator {
  @NonNull
  private DraweeController oldController;

  public DraweeControllerCreator(@NonNull DraweeController oldController) {
    this.oldController = oldController;
  }

  public DraweeController createAndRequest(@NonNull Context context, @NonNull String url) {
    // An empty URL skips the request builder, and the controller is then built with a null image
    // request.
    ImageRequest imageRequest = !TextUtils.isEmpty(url) ? createImageRequestBuilder(context, url) : null;
    return createDraweeController(imageRequest);
  }

  private AbstractDraweeController createDraweeController(@Nullable ImageRequest imageRequest) {
    // Keeping the image on failure leaves the last loaded image in place when a new load fails.
    // Auto-play starts animated images without a separate call.
    return Fresco.newDraweeControllerBuilder()
        .setImageRequest(imageRequest)
        .setOldController(oldController)
        .setRetainImageOnFailure(true)
        .setAutoPlayAnimations(true)
        .build();
  }

  private ImageRequest createImageRequestBuilder(@NonNull Context context, @NonNull String url) {
    // Each request gets its own darkening postprocessor, which is created from the given context.
    return ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
        .setProgressiveRenderingEnabled(true)
        .setLocalThumbnailPreviewsEnabled(true)
        .setRequestPriority(Priority.HIGH)
        .setPostprocessor(new ImageDarkerMaskPostProcessor(context))
        .build();
  }
}
