/*
 * Fresco image view whose aspect ratio follows whatever image finally loads. setImageURI builds a
 * high-priority ImageRequest and wraps it in a new controller that reuses the old one. The request
 * is downsampled to a suggested size if one is set, otherwise to the view's current laid-out size.
 * A listener then copies the loaded image's width-to-height ratio into setAspectRatio. The
 * suggested size is shared state: set it with setSuggestedImageSize or layoutSuggestedSize before
 * setImageURI so the request picks it up.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import pl.lordator.android.lib.toolkit.basic.L;

public class MatchDraweeView extends SimpleDraweeView {

    /**
     * Largest bitmap dimension given to ResizeOptions when resizing falls back to the view's own
     * measured size.
     */
    public static final float MAX_BITMAP_SIZE = 8192.0f;
    /**
     * When non-null it takes precedence over the measured size, and it only affects requests built
     * after it is set.
     */
    @Nullable private ResizeOptions suggestedImageSize;

    public MatchDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public MatchDraweeView(Context context) {
        super(context);
    }

    public MatchDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * setOldController lets Fresco reuse the current controller, and setRetainImageOnFailure keeps
     * the last image shown if the new load fails.
     */
    private AbstractDraweeController createController(@NonNull ImageRequest imageRequest) {
        return Fresco
            .newDraweeControllerBuilder()
            .setControllerListener(createControllerListener())
            .setImageRequest(imageRequest)
            .setRetainImageOnFailure(true)
            .setOldController(getController())
            .setAutoPlayAnimations(true)
            .build();
    }

    private ControllerListener<ImageInfo> createControllerListener() {
        return new BaseControllerListener<>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                // Example: an 800x400 image gives a ratio of 2.0, so the view's height becomes
                // half its width; without image info the ratio is left as it was.
                if (imageInfo != null) {
                    MatchDraweeView.this.setAspectRatio((float)imageInfo.getWidth() / (float)imageInfo.getHeight());
                }
            }
        };
    }

    private ImageRequest createRequest(@NonNull Uri uri) {
        L.flow("IMAGE_FLOW");

        return
            ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setRequestPriority(Priority.HIGH)
                .setResizeOptions(getResizeOptions())
                .build();
    }

    @Nullable
    private ResizeOptions getResizeOptions() {
        // Example: with no suggestion and a 1080x600 view, the request resizes to 1080x600 capped
        // at 8192; before layout the width or height is 0, so null is returned and no resize is
        // requested.
        return suggestedImageSize != null ? suggestedImageSize :
            getWidth() > 0 && getHeight() > 0 ? new ResizeOptions(getWidth(), getHeight(), MAX_BITMAP_SIZE) : null;
    }

    /**
     * Stores the size for later requests and also forces the layout params to exactly that width
     * and height, so the view takes that space before any image arrives; it expects the view to
     * already have layout params.
     */
    public void layoutSuggestedSize(@NonNull ResizeOptions suggestedImageSize) {
        this.suggestedImageSize = suggestedImageSize;

        ViewGroup.LayoutParams layoutParams = getLayoutParams();

        layoutParams.width = this.suggestedImageSize.width;
        layoutParams.height = this.suggestedImageSize.height;

        setLayoutParams(layoutParams);
    }

    @Override
    public void setImageURI(Uri uri, @Nullable Object callerContext) {
        // callerContext is not passed on, and each call replaces the controller with one built
        // from the current resize options.
        setController(createController(createRequest(uri)));
    }

    /**
     * Passing null restores the fallback to the view's measured size.
     */
    public void setSuggestedImageSize(@Nullable ResizeOptions suggestedImageSize) {
        this.suggestedImageSize = suggestedImageSize;
    }
}
