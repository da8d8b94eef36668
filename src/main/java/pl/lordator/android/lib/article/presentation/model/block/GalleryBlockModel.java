package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * A gallery shown by its cover image, as the article header (type 11) or inside the body. It is an
 * image block, so tapping the cover opens the gallery on that image.
 */
@SuperBuilder
@Getter
@ToString(callSuper = true)
public class GalleryBlockModel extends ImageBlockModel {

    @Nullable
    private final String galleryId;
    private final int gallerySize;

    @Override
    public int getType() {
        return 11;
    }
}
