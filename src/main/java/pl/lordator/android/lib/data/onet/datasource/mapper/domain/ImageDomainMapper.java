/*
 * Turns an ImageEntity into the domain Image, copying its uuid, url, size and caption and
 * converting its nested publication ID with an injected PublicationIdDomainMapper. It extends
 * RealmListToListMapper and supplies the per-item conversion in mapItem.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.onet.model.Image;

public class ImageDomainMapper extends RealmListToListMapper<ImageEntity, Image> {

    @Override
    @Nullable
    public Image mapItem(@Nullable ImageEntity inObject) {
        // A null entity yields null rather than an empty Image. A non-null image whose publication
        // ID is null gets a null publicationId, because the nested mapper also returns null for
        // null.
        if (inObject != null) {
            return Image.builder()
                    .uuid(inObject.getUuid())
                    .url(inObject.getUrl())
                    .width(inObject.getWidth())
                    .height(inObject.getHeight())
                    .caption(inObject.getCaption())
                    .publicationId(publicationIdDomainMapper.mapItem(inObject.getPublicationId()))
                    .build();
        } else {
            return null;
        }
    }

    @Inject
    public ImageDomainMapper(@NonNull final PublicationIdDomainMapper publicationIdDomainMapper) {
        this.publicationIdDomainMapper = publicationIdDomainMapper;
    }

    @NonNull private final PublicationIdDomainMapper publicationIdDomainMapper;
}
