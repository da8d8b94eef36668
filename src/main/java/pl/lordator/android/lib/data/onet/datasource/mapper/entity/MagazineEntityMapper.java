/*
 * Builds a MagazineEntity from a MagazineResult by handing the result's categories to
 * CategoryEntityMapper; no other field of the result is copied.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine.CategoryEntityMapper;
import pl.lordator.lib.api.onet.response.MagazineResult;

public class MagazineEntityMapper implements InOutMapper<MagazineResult, MagazineEntity> {

    private CategoryEntityMapper categoryEntityMapper;

    @Override
    public MagazineEntity map(MagazineResult magazineResult) {
        MagazineEntity magazineEntity = new MagazineEntity();
        // magazineResult is dereferenced directly, so a null result throws NullPointerException;
        // what a null category list yields depends on CategoryEntityMapper.
        magazineEntity.setCategories(categoryEntityMapper.map(magazineResult.getCategories()));
        return magazineEntity;
    }

    @Inject
    public MagazineEntityMapper(CategoryEntityMapper categoryEntityMapper) {
        this.categoryEntityMapper = categoryEntityMapper;
    }
}
