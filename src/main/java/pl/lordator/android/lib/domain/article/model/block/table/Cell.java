/*
 * One table cell with its text, a header flag, column and row spans, an alignment code, bold and
 * italic flags and a link string.
 */
package pl.lordator.android.lib.domain.article.model.block.table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor
@Getter @ToString @Builder
public class Cell {

    private String text;
    private boolean isHeader;
    private int colSpan;
    private int rowSpan;
    @Alignment private int alignment;
    private boolean bold;
    private boolean italic;
    private String link;

    /**
     * Marker annotation on the alignment field that lists its three values as int constants.
     */
    public @interface Alignment {
        int LEFT = 0;
        int CENTER = 1;
        int RIGHT = 2;
    }
}
