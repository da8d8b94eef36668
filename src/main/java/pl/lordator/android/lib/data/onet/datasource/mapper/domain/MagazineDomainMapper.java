/*
 * Converts a MagazineEntity into a domain Magazine whose sneak peek is the entity's categories,
 * passed through an injected CategoryDomainMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper;
import pl.lordator.android.lib.domain.onet.model.Magazine;

public class MagazineDomainMapper implements InOutMapper<MagazineEntity, Magazine> {

    private CategoryDomainMapper categoryDomainMapper;

    @Override
    public Magazine map(MagazineEntity inObject) {

        // Only the categories field is carried over. The entity must be non-null, since
        // getCategories is called on it without a check.
        return Magazine.builder()
                .sneakPeek(categoryDomainMapper.map(inObject.getCategories()))
                .build();
    }

    @Inject
    public MagazineDomainMapper(CategoryDomainMapper categoryDomainMapper) {
        this.categoryDomainMapper = categoryDomainMapper;
    }
}
