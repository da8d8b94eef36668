/*
 * Turns an image header of an article into an image block model, or returns null when there is no
 * header or its image URL is null or empty. The display image URL and the original image URL both
 * go through the injected URL provider's resize, while widths, heights, caption, source note and
 * id are copied as they are. The two display flags come from the header image section of the
 * article configuration. That configuration is field-injected after construction, so it must be
 * set before map is called.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.ImageModel;
import pl.lordator.android.lib.domain.article.model.header.ImageHeader;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

class ImageHeaderDataMapper {

    @NonNull
    private final ImageUrlProvider imageUrlProvider;

    /**
     * Field-injected rather than passed to the constructor, so an instance built with the
     * constructor alone holds null here until the members injector assigns it. map reads this
     * field only on its non-null path.
     */
    @Inject
    ArticleConfiguration articleConfiguration;

    @Inject
    public ImageHeaderDataMapper(@NonNull ImageUrlProvider imageUrlProvider) {
        this.imageUrlProvider = imageUrlProvider;
    }

    @Nullable
    public ImageBlockModel map(@Nullable ImageHeader imageHeader, @NonNull String articleId) {
        if (imageHeader != null && !TextUtils.isEmpty(imageHeader.getImageUrl())) {
            return ImageBlockModel.builder()
                    .articleId(articleId)
                    .imageId(imageHeader.getImageId())
                    .image(ImageModel.builder()
                            .url(imageUrlProvider.resize(imageHeader.getImageUrl()))
                            .width(imageHeader.getImageWidth())
                            .height(imageHeader.getImageHeight())
                            .build())
                    .originalImage(ImageModel.builder()
                            .url(imageUrlProvider.resize(imageHeader.getOriginalImageUrl()))
                            .width(imageHeader.getOriginalImageWidth())
                            .height(imageHeader.getOriginalImageHeight())
                            .build())
                    .caption(imageHeader.getImageCaption())
                    .copyrightNote(imageHeader.getImageContentSource())
                    .originalImageEnable(articleConfiguration.getHeaderImageConfiguration().isOriginalImageEnable())
                    .dynamicImageAspectRatio(articleConfiguration.getHeaderImageConfiguration().isDynamicImageAspectRatio())
                    .build();
        }
        return null;
    }
}
