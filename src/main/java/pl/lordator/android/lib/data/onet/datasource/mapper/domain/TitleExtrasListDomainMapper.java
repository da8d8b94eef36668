/*
 * Maps a list of title-extras entities to TitleExtras domain objects in one mapItem call, because
 * the base mapper's item types are lists. mapSingleItem copies each element's code, name, uuid and
 * text.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.TitleExtrasEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.onet.model.TitleExtras;

public class TitleExtrasListDomainMapper extends RealmListToListMapper<List<TitleExtrasEntity>, List<TitleExtras>> {

    @Inject
    public TitleExtrasListDomainMapper() {
        // Required by Dagger.

    }

    @Nullable
    @Override
    public List<TitleExtras> mapItem(@Nullable List<TitleExtrasEntity> titleExtrasEntity) {
        // A null input returns this empty list, not null.
        List<TitleExtras> titleExtrasObj = new ArrayList<>();

        if (titleExtrasEntity != null) {
            // The order of the source list is kept in the result, and only null mapped elements
            // are left out.
            titleExtrasObj = titleExtrasEntity.stream()
                    .map(this::mapSingleItem)
                    .filter(titleExtrasObject -> titleExtrasObject != null)
                    .collect(Collectors.toList());
        }
        return titleExtrasObj;
    }

    private TitleExtras mapSingleItem(@Nullable TitleExtrasEntity entity) {
        return TitleExtras.builder()
                .code(entity.getCode())
                .name(entity.getName())
                .uuid(entity.getUuid())
                .text(entity.getText())
                .build();
    }

}
