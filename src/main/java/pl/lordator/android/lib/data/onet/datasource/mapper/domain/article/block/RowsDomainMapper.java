/*
 * Converts a table row entity into a Row domain object, as the mapItem step of the list mapper it
 * extends. The row's cells go through the injected CellsDomainMapper, and a null row maps to null.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RowEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.block.table.Row;

public class RowsDomainMapper extends RealmListToListMapper<RowEntity, Row> {
    @NonNull
    private final CellsDomainMapper cellsDomainMapper;

    @Inject
    public RowsDomainMapper(
            @NonNull CellsDomainMapper cellsDomainMapper
    ) {
        this.cellsDomainMapper = cellsDomainMapper;
    }

    @Nullable
    @Override
    public Row mapItem(@Nullable RowEntity rowEntity) {
        // row() reads the entity without checking it, so null rows must stop here.
        return rowEntity != null ? row(rowEntity) : null;
    }

    private Row row(@Nullable RowEntity rowEntity) {
        // Cells are converted with CellsDomainMapper's list mapping; the header flag is copied as
        // is.
        return Row.builder().cells(cellsDomainMapper.map(rowEntity.getCells()))
                .isHeader(rowEntity.isHeader())
                .build();
    }
}
