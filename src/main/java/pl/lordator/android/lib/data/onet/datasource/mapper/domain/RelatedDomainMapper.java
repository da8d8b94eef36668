/*
 * Turns stored related-article entities into Related domain models by copying each field through
 * the Related builder. mapItem handles one entity, and the class inherits from
 * RealmListToListMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.related.Related;

/**
 * A mapper from {@link RelatedEntity} items to {@link Related} domain models.
 */
public class RelatedDomainMapper extends RealmListToListMapper<RelatedEntity, Related> {

    /**
     * Empty injectable constructor; RelatedDomainMapper_Factory calls it directly.
     */
    @Inject
    public RelatedDomainMapper() {
    }

    @Nullable
    @Override
    public Related mapItem(@Nullable RelatedEntity relatedEntity) {
        // A null entity yields null rather than an empty Related, so callers must expect null
        // results.
        if (relatedEntity != null) {
            // Each getter feeds the builder setter of the same name, so date strings pass through
            // unparsed.
            return Related.builder()
                    .id(relatedEntity.getId())
                    .title(relatedEntity.getTitle())
                    .image(relatedEntity.getImage())
                    .lead(relatedEntity.getLead())
                    .url(relatedEntity.getUrl())
                    .type(relatedEntity.getType())
                    .dateCreated(relatedEntity.getDateCreated())
                    .dateModified(relatedEntity.getDateModified())
                    .datePublished(relatedEntity.getDatePublished())
                    .build();
        }

        return null;
    }
}
