/*
 * A Realm-stored table cell that holds text, a header flag, spans, alignment and styling, with
 * Lombok accessors and a random UUID string as its id.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.domain.article.model.block.table.Cell;

@Getter
@Setter
@ToString
public class CellEntity extends RealmObject {

    private String id;
    private String text;
    private boolean isHeader;
    /**
     * Spans default to 0, not 1, because the constructor sets only the id.
     */
    private int colSpan;
    private int rowSpan;
    /**
     * The value is meant to match the Cell.Alignment annotation from the domain Cell type.
     */
    @Cell.Alignment private int alignment;
    private boolean bold;
    private boolean italic;
    private String link;

    public CellEntity() {
        this.id = UUID.randomUUID().toString();
    }
}
