package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.Nullable;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * A table (type 22) as rows of cells.
 */
@SuperBuilder
@Getter
@ToString
public class TableBlockModel extends BlockModel {

    @Nullable
    private final List<Row> rows;

    @Override
    public int getType() {
        return 22;
    }

    @Builder
    @Getter
    @ToString
    public static class Row {
        private final List<Cell> cells;
        private final boolean isHeader;
    }

    /**
     * alignment holds the content API's value: 0 left, 1 centre, 2 right.
     */
    @Builder
    @Getter
    @ToString
    public static class Cell {
        private final String text;
        private final boolean isHeader;
        private final int colSpan;
        private final int rowSpan;
        private final boolean italic;
        private final boolean bold;
        private final int alignment;
        private final String link;
    }
}
