package pl.lordator.android.lib.article.presentation.model.block;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;


/**
 * An image inside the article body (type 10) or the image header of an article.
 */
@SuperBuilder
@Getter
@ToString
public class ImageBlockModel extends BlockModel {

    @Nullable
    private final String articleId;
    @Nullable
    private final String imageId;
    @Nullable
    private final ImageModel image;
    /**
     * Header only: the image in its original cut, shown instead of image when originalImageEnable.
     */
    @Nullable
    private final ImageModel originalImage;
    private final boolean originalImageEnable;
    /**
     * Header only: take the aspect ratio from the image size instead of the fixed header ratio.
     */
    private final boolean dynamicImageAspectRatio;
    @Nullable
    private final String description;
    @Nullable
    private final String caption;
    @Nullable
    private final String copyrightNote;
    @Nullable
    private final String author;
    @Nullable
    private final String targetUrl;

    @Override
    public int getType() {
        return 10;
    }

    /**
     * The image to show: the original one when enabled and present, else the resized one.
     */
    @Nullable
    private ImageModel getShownImage() {
        return ImageModel.shown(image, originalImage, originalImageEnable);
    }

    @Nullable
    public String getImageUrl() {
        final ImageModel shown = getShownImage();
        return shown != null ? shown.getUrl() : null;
    }

    public boolean isImageInvalid() {
        final ImageModel shown = getShownImage();
        return shown == null || shown.isInvalid();
    }

    /**
     * Width / height of the shown image when dynamic ratio is on and its size is known, else the
     * fixed header ratio from resources (16:9).
     */
    public float getImageAspectRatio(@NonNull Resources resources) {
        return ImageModel.aspectRatio(getShownImage(), dynamicImageAspectRatio, resources);
    }
}
