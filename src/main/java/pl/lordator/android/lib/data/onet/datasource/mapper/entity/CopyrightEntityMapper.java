package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.base.Copyright;
import pl.lordator.lib.api.onet.response.base.Image;

public class CopyrightEntityMapper extends ListToRealmListMapper<Copyright, CopyrightEntity> {

    @NonNull
    private final ImageEntityMapper imageEntityMapper;

    @Inject
    public CopyrightEntityMapper(@NonNull ImageEntityMapper imageEntityMapper) {
        this.imageEntityMapper = imageEntityMapper;
    }

    @NonNull
    @Override
    public CopyrightEntity mapItem(@NonNull final Copyright entity) {
        final CopyrightEntity copyrightEntity = new CopyrightEntity();
        copyrightEntity.setNote(entity.getNote());
        copyrightEntity.setImage(mapImage(entity.getImage()));
        return copyrightEntity;
    }

    @Nullable
    private ImageEntity mapImage(@Nullable final Image image) {
        // A null image stays null instead of being passed to the image mapper.
        return image == null ? null : imageEntityMapper.mapItem(image);
    }
}
