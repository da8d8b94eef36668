/*
 * Realm-stored gallery-package record of display name, name, note, uuid, idref and link strings,
 * each with Lombok accessors.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.gallery;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class UuidEntity extends RealmObject {

    private String id;

    private String displayName;
    private String name;
    private String note;
    private String uuid;
    private String idref;
    private String link;

    public UuidEntity() {
        // The id is a fresh random UUID, set apart from the separately assigned uuid field.
        this.id = UUID.randomUUID().toString();
    }
}
