/*
 * Picks the header block for an article by its kind. Gallery articles go to the gallery mapper.
 * Video and live video articles with a player or embed header go to those mappers. Everything else
 * is mapped as an image header and then passed to the configured custom block mapper, and only
 * that image path reaches the custom mapper.
 */
package pl.lordator.android.lib.article.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Kind;
import pl.lordator.android.lib.domain.article.model.header.EmbedHeader;
import pl.lordator.android.lib.domain.article.model.header.GalleryHeader;
import pl.lordator.android.lib.domain.article.model.header.ImageHeader;
import pl.lordator.android.lib.domain.article.model.header.MvpHeader;

class HeaderModelDataMapper {
    @NonNull
    private final VideoHeaderDataMapper videoHeaderDataMapper;
    @NonNull
    private final GalleryHeaderDataMapper galleryHeaderDataMapper;
    @NonNull
    private final ImageHeaderDataMapper imageHeaderDataMapper;
    @NonNull
    private final EmbedHeaderDataMapper embedHeaderDataMapper;
    @NonNull
    private final CustomBlockModelMapper customBlockModelMapper;

    @Inject
    public HeaderModelDataMapper(@NonNull VideoHeaderDataMapper videoHeaderDataMapper,
                          @NonNull GalleryHeaderDataMapper galleryHeaderDataMapper,
                          @NonNull ImageHeaderDataMapper imageHeaderDataMapper,
                          @NonNull EmbedHeaderDataMapper embedHeaderDataMapper,
                          @NonNull ArticleConfiguration articleConfiguration) {
        this.videoHeaderDataMapper = videoHeaderDataMapper;
        this.galleryHeaderDataMapper = galleryHeaderDataMapper;
        this.imageHeaderDataMapper = imageHeaderDataMapper;
        this.embedHeaderDataMapper = embedHeaderDataMapper;
        // Read once here, so the mapper the configuration held at construction is used for every
        // call.
        this.customBlockModelMapper = articleConfiguration.getCustomBlockModelMapper();
    }

    @Nullable
    public BlockModel map(Kind articleKind, @NonNull Article article, @NonNull String baseImageUrl, @Nullable String itemId) {
        // The header is cast without a check, so a gallery article with another non-null header
        // type throws ClassCastException. baseImageUrl is what the gallery mapper receives as its
        // articleId argument.
        if (Kind.Gallery.INSTANCE.equals(articleKind)) {
            final GalleryHeader header = (GalleryHeader) article.getHeader();
            return galleryHeaderDataMapper.map(header, baseImageUrl);
        }

        if (Kind.LiveVideo.INSTANCE.equals(articleKind) || Kind.Video.INSTANCE.equals(articleKind)) {
            // A video article with neither header type falls through to the image path below.
            if (article.getHeader() instanceof MvpHeader) {
                return videoHeaderDataMapper.map((MvpHeader) article.getHeader(), article);
            }

            if (article.getHeader() instanceof EmbedHeader) {
                // itemId becomes the web block's url.
                return embedHeaderDataMapper.map((EmbedHeader) article.getHeader(), itemId);
            }
        }

        // Every case not returned above ends here. The cast throws ClassCastException for any
        // non-null header that is not an ImageHeader, while a null header passes the cast.
        final ImageBlockModel map = imageHeaderDataMapper.map((ImageHeader) article.getHeader(), baseImageUrl);
        // The custom mapper receives whatever imageHeaderDataMapper returned, and that same object
        // is then returned to the caller.
        customBlockModelMapper.mapHeader(map);

        return map;
    }
}
