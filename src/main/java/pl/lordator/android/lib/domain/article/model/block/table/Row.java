/*
 * One table row: an ordered list of cells plus a flag that marks the whole row as a header.
 */
package pl.lordator.android.lib.domain.article.model.block.table;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor
@Getter @ToString @Builder
public class Row {
    private List<Cell> cells;
    private boolean isHeader;
}
