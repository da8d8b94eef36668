package pl.lordator.android.lib.article.presentation.model.block;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;


/**
 * A gallery shown by its cover image, as the article header (type 11) or inside the body.
 */
@SuperBuilder
@Getter
@ToString
public class GalleryBlockModel extends BlockModel {

    @Nullable
    private final String articleId;
    @Nullable
    private final String galleryId;
    @Nullable
    private final ImageModel image;
    @Nullable
    private final ImageModel originalImage;
    private final boolean originalImageEnable;
    private final boolean dynamicImageAspectRatio;
    @Nullable
    private final String description;
    @Nullable
    private final String caption;
    @Nullable
    private final String copyrightNote;
    private final int gallerySize;

    @Override
    public int getType() {
        return 11;
    }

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
     * Width / height of the cover when dynamic ratio is on and its size is known, else the fixed
     * header ratio from resources (16:9).
     */
    public float getImageAspectRatio(@NonNull Resources resources) {
        return ImageModel.aspectRatio(getShownImage(), dynamicImageAspectRatio, resources);
    }
}
