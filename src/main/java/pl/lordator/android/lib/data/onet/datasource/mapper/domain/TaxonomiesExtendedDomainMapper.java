/*
 * Maps a whole list of extended-taxonomy entities to domain objects in one mapItem call, because
 * the base mapper is parameterised with list types on both sides. mapSingleItem copies each
 * element field by field.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.TaxonomiesExtendedEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.onet.model.TaxonomiesExtended;

public class TaxonomiesExtendedDomainMapper extends RealmListToListMapper<List<TaxonomiesExtendedEntity>, List<TaxonomiesExtended>> {

    @Inject
    public TaxonomiesExtendedDomainMapper() {
        // Required by Dagger.

    }

    @Nullable
    @Override
    public List<TaxonomiesExtended> mapItem(@Nullable List<TaxonomiesExtendedEntity> taxonomiesExtendedEntities) {
        // Starting from an empty ArrayList means a null input returns an empty list rather than
        // null, despite the Nullable return annotation.
        List<TaxonomiesExtended> taxonomiesExtendedObj = new ArrayList<>();

        if (taxonomiesExtendedEntities != null) {
            // The stream keeps source order, so output positions follow input positions, with only
            // null results dropped.
            taxonomiesExtendedObj = taxonomiesExtendedEntities.stream()
                    .map(this::mapSingleItem)
                    .filter(titleExtrasObj -> titleExtrasObj != null)
                    .collect(Collectors.toList());
        }
        return taxonomiesExtendedObj;
    }

    private TaxonomiesExtended mapSingleItem(@Nullable TaxonomiesExtendedEntity entity) {
        // Copies display name, name, uuid and type one to one, with no conversion.
        return TaxonomiesExtended.builder()
                .displayName(entity.getDisplayName())
                .name(entity.getName())
                .uuid(entity.getUuid())
                .type(entity.getType())
                .build();
    }

}
