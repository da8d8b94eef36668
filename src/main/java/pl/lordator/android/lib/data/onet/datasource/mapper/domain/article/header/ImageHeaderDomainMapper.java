/*
 * Maps an article's lead image into an ImageHeader, using the article identifier as the image id
 * and copying the URL, caption, author, and both the displayed and original dimensions. An article
 * with no image, or an image whose URL is empty, maps to null. The mapper holds no state, so one
 * instance can map any number of articles.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.header.Header;
import pl.lordator.android.lib.domain.article.model.header.ImageHeader;

public class ImageHeaderDomainMapper extends RealmListToListMapper<ArticleDetailEntity, Header> {


    @Inject
    public ImageHeaderDomainMapper() {
    }

    @Nullable
    @Override
    public Header mapItem(@NonNull ArticleDetailEntity articleDetailEntity) {
        ImageEntity image = articleDetailEntity.getImage();

        // A null image and an empty URL both mean there is no header. Every image getter in the
        // builder chain relies on this check having passed.
        if (image == null || TextUtils.isEmpty(image.getUrl())) {
            return null;
        }

        return ImageHeader.builder()
                .imageUrl(image.getUrl())
                .imageId(articleDetailEntity.getIdentifier())
                .imageCaption(image.getCaption())
                .imageContentSource(image.getAuthor())
                .imageWidth(image.getWidth())
                .imageHeight(image.getHeight())
                .originalImageUrl(image.getOriginalUrl())
                .originalImageWidth(image.getOriginalWidth())
                .originalImageHeight(image.getOriginalHeight())
                .build();
    }
}
