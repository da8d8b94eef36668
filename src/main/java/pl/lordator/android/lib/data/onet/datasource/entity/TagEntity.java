/*
 * Realm record for a tag: display name, name, note, uuid, idref and link strings, all null until
 * the caller sets them.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class TagEntity extends RealmObject {

    @Setter
    @Getter
    private String id;

    @Getter
    @Setter
    private String displayName;

    @Setter
    @Getter
    private String name;

    @Setter
    @Getter
    private String note;

    @Setter
    @Getter
    private String uuid;

    @Setter
    @Getter
    private String idref;

    @Setter
    @Getter
    private String link;

    public TagEntity() {
        super();
        // The id is a fresh random UUID, separate from the uuid field, which only holds what is
        // set into it.
        this.id = UUID.randomUUID().toString();
    }
}
