package pl.lordator.android.lib.domain.article.model.header;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * Cover of a gallery article: its first image and the number of gallery images.
 */
@Builder
@Getter
@ToString
@AllArgsConstructor
public class GalleryHeader extends Header {
    private final String imageUrl;
    private final int imageWidth;
    private final int imageHeight;
    private final String originalImageUrl;
    private final int originalImageWidth;
    private final int originalImageHeight;
    private final String galleryId;
    private final int size;
    private final String imageCaption;
    private final String imageContentSource;

    @Override
    public int getType() {
        return Type.GALLERY;
    }
}
