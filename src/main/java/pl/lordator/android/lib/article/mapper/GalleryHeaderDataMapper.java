package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.GalleryBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.ImageModel;
import pl.lordator.android.lib.domain.article.model.header.GalleryHeader;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

class GalleryHeaderDataMapper {
    @NonNull
    private final ImageUrlProvider imageUrlProvider;
    /**
     * Package-private so the members injector in this package can assign it. It is null until
     * then, and map would throw NullPointerException when reading the flags.
     */
    @Inject
    ArticleConfiguration articleConfiguration;

    @Inject
    public GalleryHeaderDataMapper(@NonNull ImageUrlProvider imageUrlProvider) {
        this.imageUrlProvider = imageUrlProvider;
    }

    @Nullable
    public GalleryBlockModel map(@Nullable GalleryHeader galleryHeader, @NonNull String articleId) {
        // A missing header or an empty image url gives null. The original image url is not checked
        // before it is passed to resize.
        if (galleryHeader == null || TextUtils.isEmpty(galleryHeader.getImageUrl())) {
            return null;
        }

        // Both image urls go through imageUrlProvider.resize, while widths and heights are copied
        // as the header gives them. The two flags are read from the configuration on every call,
        // so they follow its current state.
        return GalleryBlockModel.builder()
                .articleId(articleId)
                .galleryId(galleryHeader.getGalleryId())
                .image(ImageModel.builder()
                               .url(imageUrlProvider.resize(galleryHeader.getImageUrl()))
                               .width(galleryHeader.getImageWidth())
                               .height(galleryHeader.getImageHeight())
                               .build())
                .originalImage(ImageModel.builder()
                               .url(imageUrlProvider.resize(galleryHeader.getOriginalImageUrl()))
                                       .width(galleryHeader.getOriginalImageWidth())
                                       .height(galleryHeader.getOriginalImageHeight())
                               .build())
                .gallerySize(galleryHeader.getSize())
                .caption(galleryHeader.getImageCaption())
                .copyrightNote(galleryHeader.getImageContentSource())
                .originalImageEnable(articleConfiguration.getHeaderImageConfiguration().isOriginalImageEnable())
                .dynamicImageAspectRatio(articleConfiguration.getHeaderImageConfiguration().isDynamicImageAspectRatio())
                .build();
    }


}
