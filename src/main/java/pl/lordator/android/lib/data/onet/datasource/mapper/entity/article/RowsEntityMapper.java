/*
 * Converts each table row from the API into a RowEntity by passing the row's cells to the injected
 * CellsEntityMapper. It uses no other fields of the row.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RowEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.Row;

public class RowsEntityMapper extends ListToRealmListMapper<Row, RowEntity> {
    @NonNull
    private final CellsEntityMapper cellsEntityMapper;

    @Inject
    public RowsEntityMapper(@NonNull CellsEntityMapper cellsEntityMapper) {
        this.cellsEntityMapper = cellsEntityMapper;
    }

    @NonNull
    @Override
    public RowEntity mapItem(@NonNull Row row) {
        final RowEntity entity = new RowEntity();
        // The whole cells collection of the row goes through CellsEntityMapper's map in one call
        // rather than cell by cell.
        entity.setCells(cellsEntityMapper.map(row.getCells()));
        return entity;
    }
}
