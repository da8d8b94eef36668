/*
 * A stream Function used when mapping tables. With kind 0 each element is cast to Row and passed
 * to mapRowFor. With any other kind it is cast to Cell and passed to mapCellFor. Both calls pass
 * the stored TableModelDataMapper to the static helper instead of calling an instance method.
 */
package pl.lordator.android.lib.article.mapper;

import com.annimon.stream.function.Function;

import pl.lordator.android.lib.domain.article.model.block.table.Cell;
import pl.lordator.android.lib.domain.article.model.block.table.Row;

public final class TableModelFunction implements Function {
    public final int kind;
    public final TableModelDataMapper mapper;

    public TableModelFunction(TableModelDataMapper tableModelDataMapper, int i) {
        this.kind = i;
        this.mapper = tableModelDataMapper;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return TableModelDataMapper.mapRowFor(this.mapper, (Row) obj);
            default:
                return TableModelDataMapper.mapCellFor(this.mapper, (Cell) obj);
        }
    }
}
