/*
 * Copies a table cell entity field by field into a Cell domain object, as the mapItem step of the
 * list mapper it extends; a null entity maps to null.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.CellEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.block.table.Cell;

public class CellsDomainMapper extends RealmListToListMapper<CellEntity, Cell> {
    @Inject
    public CellsDomainMapper() {
    }

    @Nullable
    @Override
    public Cell mapItem(@Nullable CellEntity cellEntity) {
        // cell() reads the entity with no check of its own, so this test is what turns null
        // entries into null results.
        return null == cellEntity ? null : cell(cellEntity);
    }

    private Cell cell(@Nullable CellEntity cellEntity) {
        // All eight fields are copied unchanged, including text, alignment and link.
        return Cell.builder()
                .text(cellEntity.getText())
                .isHeader(cellEntity.isHeader())
                .colSpan(cellEntity.getColSpan())
                .rowSpan(cellEntity.getRowSpan())
                .alignment(cellEntity.getAlignment())
                .italic(cellEntity.isItalic())
                .bold(cellEntity.isBold())
                .link(cellEntity.getLink())
                .build();
    }
}
