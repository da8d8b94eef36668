/*
 * Converts a domain table block into a table block model, row by row and cell by cell, keeping the
 * order of both. Rows that are null or have no cell list are skipped, and null cells inside a kept
 * row are skipped too. Each remaining cell's text, header flag, spans, styling, alignment and link
 * are copied unchanged. The mapper holds no state and needs no dependencies.
 */
package pl.lordator.android.lib.article.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.TableBlockModel;
import pl.lordator.android.lib.domain.article.model.block.table.Cell;
import pl.lordator.android.lib.domain.article.model.block.table.Row;
import pl.lordator.android.lib.domain.article.model.block.table.TableBlock;

public class TableModelDataMapper {

    @Inject
    public TableModelDataMapper() {
    }

    private static boolean isNonNullCell(Cell cellDto) {
        return cellDto != null;
    }

    private static boolean hasCellsRow(Row rowDto) {
        return rowDto != null && rowDto.getCells() != null;
    }

    @NonNull
    private TableBlockModel.Cell mapCell(@NonNull Cell cell) {
        return TableBlockModel.Cell.builder()
                .text(cell.getText())
                .isHeader(cell.isHeader())
                .colSpan(cell.getColSpan())
                .rowSpan(cell.getRowSpan())
                .italic(cell.isItalic())
                .bold(cell.isBold())
                .alignment(cell.getAlignment())
                .link(cell.getLink())
                .build();
    }

    @NonNull
    private TableBlockModel.Row mapRow(@NonNull Row row) {
        // A row whose cells are all null still appears, with an empty cell list.
        return TableBlockModel.Row.builder()
                .cells(Stream.of(row.getCells())
                        .filter(TableModelDataMapper::isNonNullCell)
                        .map(this::mapCell)
                        .collect(Collectors.toList())
                )
                .isHeader(
                        row.isHeader())
                .build();
    }

    /**
     * A null row list gives null rows, not an empty list. The filter before mapRow ensures mapRow
     * never sees a row whose cell list is null.
     */
    @Nullable
    private List<TableBlockModel.Row> mapRows(List<Row> rows) {
        if (rows != null) {
            return Stream.of(rows)
                    .filter(TableModelDataMapper::hasCellsRow)
                    .map(this::mapRow).collect(Collectors.toList());
        }
        return null;
    }

    @NonNull
    public BlockModel map(@NonNull TableBlock block) {
        return TableBlockModel.builder().rows(
                mapRows(
                        block.getRows()))
                .build();
    }
}
