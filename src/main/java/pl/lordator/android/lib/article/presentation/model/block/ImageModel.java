package pl.lordator.android.lib.article.presentation.model.block;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;
import pl.lordator.android.lib.article.R;

/**
 * An image address with the pixel size the content API reports for it (0 when unknown).
 */
@Builder
@Getter
@AllArgsConstructor
@ToString
public class ImageModel {

    @Nullable
    private final String url;
    private final int width;
    private final int height;

    /**
     * True when the image has no address to load.
     */
    public boolean isInvalid() {
        return TextUtils.isEmpty(url);
    }

    /**
     * True when both sides are known, so width / height is a usable aspect ratio.
     */
    public boolean hasSize() {
        return width > 0 && height > 0;
    }

    /**
     * The image a block shows: the original one when enabled and present, else the resized one.
     */
    @Nullable
    static ImageModel shown(@Nullable ImageModel image, @Nullable ImageModel originalImage, boolean originalImageEnable) {
        if (originalImageEnable && originalImage != null && !originalImage.isInvalid()) {
            return originalImage;
        }
        return image;
    }

    /**
     * Width / height of the shown image when dynamic ratio is on and its size is known, else the
     * fixed header ratio from resources (16:9).
     */
    static float aspectRatio(@Nullable ImageModel shown, boolean dynamicImageAspectRatio, @NonNull Resources resources) {
        if (dynamicImageAspectRatio && shown != null && shown.hasSize()) {
            return (float) shown.getWidth() / shown.getHeight();
        }
        return (float) resources.getInteger(R.integer.article_header_image_aspect_ratio_x)
                / resources.getInteger(R.integer.article_header_image_aspect_ratio_y);
    }
}
