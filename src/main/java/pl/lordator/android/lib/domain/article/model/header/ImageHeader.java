package pl.lordator.android.lib.domain.article.model.header;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * The article's main image.
 */
@Builder
@Getter
@ToString
@AllArgsConstructor
public class ImageHeader extends Header {
    private final String imageUrl;
    private final String imageId;
    private final String imageCaption;
    private final String imageContentSource;
    private final int imageWidth;
    private final int imageHeight;
    private final String originalImageUrl;
    private final int originalImageWidth;
    private final int originalImageHeight;

    @Override
    public int getType() {
        return Type.IMAGE;
    }
}
