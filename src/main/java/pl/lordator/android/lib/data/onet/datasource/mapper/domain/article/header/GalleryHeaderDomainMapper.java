/*
 * Builds a GalleryHeader from an article's lead image, copying the scaled and original URLs and
 * dimensions, the caption and the author. The gallery id comes from the article identifier. The
 * size is the total that BlockGalleryDomainMapper computes over the article's contents once the
 * first content entry is dropped. An article with no image, or an image whose URL is empty, maps
 * to null, so callers must allow for a missing header.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper;
import pl.lordator.android.lib.domain.article.model.header.GalleryHeader;
import pl.lordator.android.lib.domain.article.model.header.Header;

public class GalleryHeaderDomainMapper extends RealmListToListMapper<ArticleDetailEntity, Header> {
    @NonNull
    private final BlockGalleryDomainMapper blockGalleryDomainMapper;

    @NonNull
    private final CopyrightEntityMapper copyrightEntityMapper;

    @Nullable
    @Override
    public Header mapItem(@NonNull ArticleDetailEntity articleDetailEntity) {
        ImageEntity image = articleDetailEntity.getImage();

        // This check guards every image getter used below, and it treats an empty URL the same as
        // no image at all.
        if (image == null || TextUtils.isEmpty(image.getUrl())) {
            return null;
        }

        return GalleryHeader.builder()
                .imageUrl(image.getUrl())
                .imageWidth(image.getWidth())
                .imageHeight(image.getHeight())
                .originalImageUrl(image.getOriginalUrl())
                .originalImageWidth(image.getOriginalWidth())
                .originalImageHeight(image.getOriginalHeight())
                .galleryId(articleDetailEntity.getIdentifier())
                .size(blockGalleryDomainMapper.getTotalNumber(getGalleryContents(articleDetailEntity)))
                .imageCaption(image.getCaption())
                .imageContentSource(image.getAuthor())
                .build();
    }

    /**
     * Dagger calls this constructor through GalleryHeaderDomainMapper_Factory.
     */
    @Inject
    public GalleryHeaderDomainMapper(@NonNull BlockGalleryDomainMapper blockGalleryDomainMapper,
                              CopyrightEntityMapper copyrightEntityMapper) {
        this.blockGalleryDomainMapper = blockGalleryDomainMapper;
        this.copyrightEntityMapper = copyrightEntityMapper;
    }

    /**
     * Collects every content entry after the first into a new list. For example, four contents
     * give a list of three, and one or zero contents give an empty list, which is what
     * getTotalNumber then counts over.
     */
    private List<ContentEntity> getGalleryContents(@NonNull ArticleDetailEntity articleDetailEntity) {

        return Stream.of(articleDetailEntity.getContents())
                .skip(1)
                .collect(Collectors.toList());
    }
}
