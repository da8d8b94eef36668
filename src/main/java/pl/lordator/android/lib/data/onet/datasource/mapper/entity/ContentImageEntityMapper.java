/*
 * Builds a storage ImageEntity from a content-source API item, combining the image's URL and
 * dimensions with the source's name.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.list.ContentSourcesDetails;

public class ContentImageEntityMapper implements InOutMapper<ContentSourcesDetails, ImageEntity> {

    @Inject
    public ContentImageEntityMapper() {
    }

    @Override
    public ImageEntity map(@Nullable ContentSourcesDetails entity) {
        // Returns null when either the source or its image is missing. Once an image is present,
        // its size is read without a check, so the size must be non-null.
        if (entity != null && entity.getImage() != null) {
            ImageEntity result = new ImageEntity();
            result.setUrl(entity.getImage().getUrl());
            // The caption is taken from the source's own name, not from anything on the image.
            result.setCaption(entity.getName());
            result.setHeight(entity.getImage().getSize().getHeight());
            result.setWidth(entity.getImage().getSize().getWidth());
            return result;
        }
        return null;
    }
}
