/*
 * A table row in Data.rows, holding its cells and a header flag.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class Row {
    private List<Cell> cells;
    private boolean isHeader;
}
