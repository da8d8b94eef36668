/*
 * Block holding a table as rows of cells, which reports type code 19.
 */
package pl.lordator.android.lib.domain.article.model.block.table;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.domain.article.model.block.Block;

@AllArgsConstructor
@Getter @ToString @Builder
public class TableBlock extends Block {
    /**
     * Each Row carries its own cells and header flag, so tables are built row by row.
     */
    private List<Row> rows;

    @Override
    public int getType() {
        return 19;
    }
}
