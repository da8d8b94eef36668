package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.base.Image;

public class ImageEntityMapper extends ListToRealmListMapper<Image, ImageEntity> {

    @NonNull
    private final PublicationIdEntityMapper publicationIdEntityMapper;

    @NonNull
    @Override
    public ImageEntity mapItem(@NonNull Image onetImage) {
        ImageEntity image = new ImageEntity();
        image.setUuid(onetImage.getUuid());
        image.setUrl(onetImage.getUrl());
        image.setOriginalUrl(onetImage.getOriginalUrl());
        image.setCaption(onetImage.getCaption());
        // PublicationIdEntityMapper.mapItem returns null for a null id, so an image without one
        // ends up with a null publication id.
        image.setPublicationId(publicationIdEntityMapper.mapItem(onetImage.getPublicationId()));
        image.setAuthor(getImageAuthor(onetImage));
        // Each size block is optional; when it is null the height and width setters are skipped
        // and the entity keeps its default values.
        if (onetImage.getSize() != null) {
            image.setHeight(onetImage.getSize().getHeight());
            image.setWidth(onetImage.getSize().getWidth());
        }
        if (onetImage.getOriginalSize() != null) {
            image.setOriginalHeight(onetImage.getOriginalSize().getHeight());
            image.setOriginalWidth(onetImage.getOriginalSize().getWidth());
        }
        return image;
    }

    @Inject
    public ImageEntityMapper(@NonNull PublicationIdEntityMapper publicationIdEntityMapper) {
        this.publicationIdEntityMapper = publicationIdEntityMapper;
    }

    @Nullable
    private String getImageAuthor(@NonNull Image image) {
        return image.getCopyright() == null ? null : image.getCopyright().getNote();
    }
}
